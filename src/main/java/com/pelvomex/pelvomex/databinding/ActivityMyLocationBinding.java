/*
 * Holds typed references to the address text, back image and share button of the
 * activity_my_location layout. inflate creates the layout and passes its root to bind, which finds
 * each view by id. bind either returns a filled binding or throws a NullPointerException naming
 * the first view it could not find.
 */
package com.pelvomex.pelvomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.multicode.solution.pelvomex.R;

public final class ActivityMyLocationBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatButton shareBtn;

  private ActivityMyLocationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView address, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatButton shareBtn) {
    this.rootView = rootView;
    this.address = address;
    this.imgBack = imgBack;
    this.shareBtn = shareBtn;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so bind gets the layout root. Setting
    // attachToParent to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLocationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.address;
      AppCompatTextView address = rootView.findViewById(R.id.address);
      if (address == null) {
        break missingId;
      }

      // Resource ids use snake_case names while the fields use camelCase, so imgBack is looked up
      // as img_back.
      id = R.id.img_back;
      AppCompatImageView imgBack = rootView.findViewById(R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.share_btn;
      AppCompatButton shareBtn = rootView.findViewById(R.id.share_btn);
      if (shareBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ActivityMyLocationBinding((LinearLayoutCompat) rootView, address, imgBack,
          shareBtn);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
