/*
 * Holds typed references to the views of the activity_code layout. inflate builds the layout and
 * hands its root to bind, which looks up every required view by id. bind wraps the nativads child
 * in its own FstNativeLayout1Binding and passes all of them to the private constructor. If any
 * lookup fails, bind throws a NullPointerException naming the missing view's resource, so a
 * binding never holds a null view.
 */
package com.pelvomex.pelvomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.multicode.solution.pelvomex.R;

public final class ActivityCodeBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appdistrict;

  @NonNull
  public final AppCompatImageView imgIsdcd;

  @NonNull
  public final AppCompatImageView imgPincd;

  @NonNull
  public final AppCompatImageView imgStdcd;

  @NonNull
  public final ImageView imgback;

  /**
   * A nested binding for the included native ad layout, not a view itself.
   */
  @NonNull
  public final FstNativeLayout1Binding nativads;

  @NonNull
  public final Toolbar toolweb;

  private ActivityCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appdistrict, @NonNull AppCompatImageView imgIsdcd,
      @NonNull AppCompatImageView imgPincd, @NonNull AppCompatImageView imgStdcd,
      @NonNull ImageView imgback, @NonNull FstNativeLayout1Binding nativads,
      @NonNull Toolbar toolweb) {
    this.rootView = rootView;
    this.appdistrict = appdistrict;
    this.imgIsdcd = imgIsdcd;
    this.imgPincd = imgPincd;
    this.imgStdcd = imgStdcd;
    this.imgback = imgback;
    this.nativads = nativads;
    this.toolweb = toolweb;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so bind receives the layout root rather than the
    // parent. It is then added to the parent by hand, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appdistrict;
      AppBarLayout appdistrict = rootView.findViewById(R.id.appdistrict);
      if (appdistrict == null) {
        break missingId;
      }

      id = R.id.imgIsdcd;
      AppCompatImageView imgIsdcd = rootView.findViewById(R.id.imgIsdcd);
      if (imgIsdcd == null) {
        break missingId;
      }

      id = R.id.imgPincd;
      AppCompatImageView imgPincd = rootView.findViewById(R.id.imgPincd);
      if (imgPincd == null) {
        break missingId;
      }

      id = R.id.imgStdcd;
      AppCompatImageView imgStdcd = rootView.findViewById(R.id.imgStdcd);
      if (imgStdcd == null) {
        break missingId;
      }

      id = R.id.imgback;
      ImageView imgback = rootView.findViewById(R.id.imgback);
      if (imgback == null) {
        break missingId;
      }

      id = R.id.nativads;
      View nativads = rootView.findViewById(R.id.nativads);
      if (nativads == null) {
        break missingId;
      }
      // Binding the nested layout here can throw for views missing inside it, before toolweb is
      // checked.
      FstNativeLayout1Binding binding_nativads = FstNativeLayout1Binding.bind(nativads);

      id = R.id.toolweb;
      Toolbar toolweb = rootView.findViewById(R.id.toolweb);
      if (toolweb == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; another root type would throw
      // ClassCastException.
      return new ActivityCodeBinding((LinearLayoutCompat) rootView, appdistrict, imgIsdcd, imgPincd,
          imgStdcd, imgback, binding_nativads, toolweb);
    }
    // Because id is set before each lookup, it holds the id of the view that failed when the block
    // is left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
