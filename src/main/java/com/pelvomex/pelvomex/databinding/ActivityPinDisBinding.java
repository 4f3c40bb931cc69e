/*
 * Binds the activity_pin_dis layout to typed fields: a back image, a RecyclerView, a SearchView
 * and a title TextView, all under a LinearLayoutCompat root. Both inflate methods build the view
 * tree and pass it to bind. bind looks up each view by id and either returns a binding holding all
 * four or throws.
 */
package com.pelvomex.pelvomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.multicode.solution.pelvomex.R;

public final class ActivityPinDisBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final RecyclerView rvPinDis;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvTitl;

  private ActivityPinDisBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView imgback,
      @NonNull RecyclerView rvPinDis, @NonNull SearchView searchView,
      @NonNull TextView tvTitl) {
    this.rootView = rootView;
    this.imgback = imgback;
    this.rvPinDis = rvPinDis;
    this.searchView = searchView;
    this.tvTitl = tvTitl;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinDisBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinDisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than the parent. A parent,
    // if given, only supplies layout params, and the attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_pin_dis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinDisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.imgback;
      ImageView imgback = rootView.findViewById(id);
      if (imgback == null) {
        break missingId;
      }

      id = R.id.rvPinDis;
      RecyclerView rvPinDis = rootView.findViewById(id);
      if (rvPinDis == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvTitl;
      TextView tvTitl = rootView.findViewById(id);
      if (tvTitl == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat. Any other root type fails here with
      // ClassCastException, not with the missing-view error.
      return new ActivityPinDisBinding((LinearLayoutCompat) rootView, imgback, rvPinDis,
          searchView, tvTitl);
    }
    // The message names the first missing id in check order. For example, with rvPinDis and tvTitl
    // both absent, it reports rvPinDis.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
