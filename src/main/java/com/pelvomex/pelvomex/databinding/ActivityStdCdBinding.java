/*
 * Maps the activity_std_cd layout onto typed fields: a back image, the rvStd RecyclerView, a
 * SearchView and the tvtitle TextView inside a LinearLayoutCompat root. Inflating builds the views
 * and passes the root to bind. bind finds each view by id and returns a complete binding or throws
 * for the first id missing.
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

public final class ActivityStdCdBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final RecyclerView rvStd;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvtitle;

  private ActivityStdCdBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView imgback,
      @NonNull RecyclerView rvStd, @NonNull SearchView searchView, @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.imgback = imgback;
    this.rvStd = rvStd;
    this.searchView = searchView;
    this.tvtitle = tvtitle;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStdCdBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent, so it stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStdCdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself. A parent only lends layout params here,
    // and attachment is handled on the following lines.
    View root = inflater.inflate(R.layout.activity_std_cd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStdCdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.imgback;
      ImageView imgback = rootView.findViewById(id);
      if (imgback == null) {
        break missingId;
      }

      id = R.id.rvStd;
      RecyclerView rvStd = rootView.findViewById(id);
      if (rvStd == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = rootView.findViewById(id);
      if (tvtitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat. A different root type fails with
      // ClassCastException instead.
      return new ActivityStdCdBinding((LinearLayoutCompat) rootView, imgback, rvStd, searchView,
          tvtitle);
    }
    // The resource name of the failing id goes into the message. For example, a layout lacking
    // both rvStd and tvtitle reports rvStd, since rvStd is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
