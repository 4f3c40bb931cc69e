/*
 * Gives typed access to the activity_pin_village layout: a back image, the rvPinVil RecyclerView,
 * a SearchView and a title TextView under a LinearLayoutCompat root. The inflate overloads create
 * the tree and delegate to bind. bind resolves every view by id and either wraps them in a new
 * binding or throws a NullPointerException.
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

public final class ActivityPinVillageBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final RecyclerView rvPinVil;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvTitl;

  private ActivityPinVillageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgback, @NonNull RecyclerView rvPinVil, @NonNull SearchView searchView,
      @NonNull TextView tvTitl) {
    this.rootView = rootView;
    this.imgback = imgback;
    this.rvPinVil = rvPinVil;
    this.searchView = searchView;
    this.tvTitl = tvTitl;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinVillageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller gets a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. The optional parent only shapes
    // layout params, and adding to it happens separately when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pin_village, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinVillageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.imgback;
      ImageView imgback = rootView.findViewById(id);
      if (imgback == null) {
        break missingId;
      }

      id = R.id.rvPinVil;
      RecyclerView rvPinVil = rootView.findViewById(id);
      if (rvPinVil == null) {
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

      // All four lookups succeeded by this point. The cast needs a LinearLayoutCompat root, or it
      // throws ClassCastException.
      return new ActivityPinVillageBinding((LinearLayoutCompat) rootView, imgback, rvPinVil,
          searchView, tvTitl);
    }
    // id still holds the value that failed. For example, if searchView is absent, tvTitl is never
    // looked up and searchView is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
