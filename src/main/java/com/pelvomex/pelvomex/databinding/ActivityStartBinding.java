/*
 * Binds the activity_start layout: nine AppCompatImageView fields plus a nested binding for the
 * view with id nativads, all under a LinearLayoutCompat root. inflate builds the tree and hands it
 * to bind. bind checks the image views one at a time in declaration order, then binds nativads
 * through FstNativeLayout1Binding, and only then constructs the binding. A missing view at any
 * step ends in a NullPointerException that names a resource id.
 */
package com.pelvomex.pelvomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.multicode.solution.pelvomex.R;

public final class ActivityStartBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgCodes;

  @NonNull
  public final AppCompatImageView imgFind;

  @NonNull
  public final AppCompatImageView imgLoctinfo;

  @NonNull
  public final AppCompatImageView imgNearplace;

  @NonNull
  public final AppCompatImageView imgNotfond;

  @NonNull
  public final AppCompatImageView imgPolicy;

  @NonNull
  public final AppCompatImageView imgRate;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView imgState;

  @NonNull
  public final FstNativeLayout1Binding nativads;

  private ActivityStartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgCodes, @NonNull AppCompatImageView imgFind,
      @NonNull AppCompatImageView imgLoctinfo, @NonNull AppCompatImageView imgNearplace,
      @NonNull AppCompatImageView imgNotfond, @NonNull AppCompatImageView imgPolicy,
      @NonNull AppCompatImageView imgRate, @NonNull AppCompatImageView imgShare,
      @NonNull AppCompatImageView imgState, @NonNull FstNativeLayout1Binding nativads) {
    this.rootView = rootView;
    this.imgCodes = imgCodes;
    this.imgFind = imgFind;
    this.imgLoctinfo = imgLoctinfo;
    this.imgNearplace = imgNearplace;
    this.imgNotfond = imgNotfond;
    this.imgPolicy = imgPolicy;
    this.imgRate = imgRate;
    this.imgShare = imgShare;
    this.imgState = imgState;
    this.nativads = nativads;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the result is detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself. Attaching to the parent is
    // done explicitly, so bind always receives that root.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.imgCodes;
      AppCompatImageView imgCodes = rootView.findViewById(id);
      if (imgCodes == null) {
        break missingId;
      }

      id = R.id.imgFind;
      AppCompatImageView imgFind = rootView.findViewById(id);
      if (imgFind == null) {
        break missingId;
      }

      id = R.id.imgLoctinfo;
      AppCompatImageView imgLoctinfo = rootView.findViewById(id);
      if (imgLoctinfo == null) {
        break missingId;
      }

      id = R.id.imgNearplace;
      AppCompatImageView imgNearplace = rootView.findViewById(id);
      if (imgNearplace == null) {
        break missingId;
      }

      id = R.id.imgNotfond;
      AppCompatImageView imgNotfond = rootView.findViewById(id);
      if (imgNotfond == null) {
        break missingId;
      }

      id = R.id.imgPolicy;
      AppCompatImageView imgPolicy = rootView.findViewById(id);
      if (imgPolicy == null) {
        break missingId;
      }

      id = R.id.imgRate;
      AppCompatImageView imgRate = rootView.findViewById(id);
      if (imgRate == null) {
        break missingId;
      }

      id = R.id.imgShare;
      AppCompatImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgState;
      AppCompatImageView imgState = rootView.findViewById(id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.nativads;
      // This is fetched as a plain View because its children are typed by a separate binding
      // class.
      View nativads = rootView.findViewById(id);
      if (nativads == null) {
        break missingId;
      }
      // FstNativeLayout1Binding.bind casts this view to FrameLayout. It throws its own
      // NullPointerException if flNativeAd1, frm_lyntv1 or qrekaNtiv1 is missing, so a failure
      // here names one of those ids rather than nativads.
      FstNativeLayout1Binding binding_nativads = FstNativeLayout1Binding.bind(nativads);

      // This line is reached only when all ten lookups succeeded. The root must be a
      // LinearLayoutCompat, or the cast throws ClassCastException.
      return new ActivityStartBinding((LinearLayoutCompat) rootView, imgCodes, imgFind, imgLoctinfo,
          imgNearplace, imgNotfond, imgPolicy, imgRate, imgShare, imgState, binding_nativads);
    }
    // id holds the last id tried, which is the one that was null. For example, if imgRate is
    // absent, imgShare, imgState and nativads are never looked up, and imgRate is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
