/*
 * Binds an existing view tree to typed fields: two FrameLayouts and an AppCompatImageView found
 * under a FrameLayout root. The class offers bind and no inflate or getRoot, so it works on a view
 * already in a hierarchy, as ActivityStartBinding does with its nativads view.
 */
package com.pelvomex.pelvomex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.multicode.solution.pelvomex.R;

public final class FstNativeLayout1Binding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flNativeAd1;

  @NonNull
  public final FrameLayout frmLyntv1;

  @NonNull
  public final AppCompatImageView qrekaNtiv1;

  private FstNativeLayout1Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flNativeAd1, @NonNull FrameLayout frmLyntv1,
      @NonNull AppCompatImageView qrekaNtiv1) {
    this.rootView = rootView;
    this.flNativeAd1 = flNativeAd1;
    this.frmLyntv1 = frmLyntv1;
    this.qrekaNtiv1 = qrekaNtiv1;
  }

  /**
   * Lookups run flNativeAd1, then frm_lyntv1, then qrekaNtiv1. The first one that comes back null
   * is reported by resource name in the thrown NullPointerException.
   */
  @NonNull
  public static FstNativeLayout1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.flNativeAd1;
      FrameLayout flNativeAd1 = rootView.findViewById(id);
      if (flNativeAd1 == null) {
        break missingId;
      }

      id = R.id.frm_lyntv1;
      FrameLayout frmLyntv1 = rootView.findViewById(id);
      if (frmLyntv1 == null) {
        break missingId;
      }

      id = R.id.qrekaNtiv1;
      AppCompatImageView qrekaNtiv1 = rootView.findViewById(id);
      if (qrekaNtiv1 == null) {
        break missingId;
      }

      // The passed view must itself be a FrameLayout, or this cast throws ClassCastException.
      return new FstNativeLayout1Binding((FrameLayout) rootView, flNativeAd1, frmLyntv1,
          qrekaNtiv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
