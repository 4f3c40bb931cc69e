/*
 * Binds R.layout.activity_pin to an ImageView, a RecyclerView and a SearchView found under a
 * LinearLayoutCompat root. It uses the same flow as the other bindings: inflate builds the tree,
 * and bind looks up imgback, rvPin and searchView in that order, constructing the holder only if
 * all three exist.
 */
package com.pelvomex.pelvomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.multicode.solution.pelvomex.R;

public final class ActivityPinBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final RecyclerView rvPin;

  @NonNull
  public final SearchView searchView;

  private ActivityPinBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView imgback,
      @NonNull RecyclerView rvPin, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.imgback = imgback;
    this.rvPin = rvPin;
    this.searchView = searchView;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imgback;
      ImageView imgback = rootView.findViewById(id);
      if (imgback == null) {
        break missingId;
      }

      id = R.id.rvPin;
      RecyclerView rvPin = rootView.findViewById(id);
      if (rvPin == null) {
        break missingId;
      }

      id = R.id.searchView;
      // This is android.widget.SearchView from the import, so a layout using the AndroidX
      // SearchView widget under this id fails the implicit cast with ClassCastException.
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      return new ActivityPinBinding((LinearLayoutCompat) rootView, imgback, rvPin, searchView);
    }
    // With searchView absent, imgback and rvPin are found, id holds R.id.searchView, and the
    // message names id/searchView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
