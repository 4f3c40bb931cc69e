/*
 * Binds R.layout.activity_pin_detail, giving typed access to one ImageView and 14 TextViews under
 * a LinearLayoutCompat root. inflate creates the tree and passes it to bind, which looks up the 15
 * ids in a fixed order and stops at the first one absent, throwing a NullPointerException that
 * names it. Only a complete set reaches the private constructor. The fields are final, so one
 * instance stays tied to the tree it was built from.
 */
package com.pelvomex.pelvomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.multicode.solution.pelvomex.R;

public final class ActivityPinDetailBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgback;

  /**
   * tvTitl and the 13 txt fields carry the same names as their ids, and all are typed TextView, so
   * the layout may use any TextView subclass for them but not an unrelated view.
   */
  @NonNull
  public final TextView tvTitl;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtCrcl;

  @NonNull
  public final TextView txtDist;

  @NonNull
  public final TextView txtDlS;

  @NonNull
  public final TextView txtDvsn;

  @NonNull
  public final TextView txtHdof;

  @NonNull
  public final TextView txtNam;

  @NonNull
  public final TextView txtOficTp;

  @NonNull
  public final TextView txtRegn;

  @NonNull
  public final TextView txtSbOf;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtTluka;

  @NonNull
  public final TextView txtTlypn;

  /**
   * The 14 TextView parameters share one type, so the call in bind must pass them in this exact
   * order; a swap compiles silently and binds a field to the wrong text.
   */
  private ActivityPinDetailBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView imgback,
      @NonNull TextView tvTitl, @NonNull TextView txtCode, @NonNull TextView txtCrcl,
      @NonNull TextView txtDist, @NonNull TextView txtDlS, @NonNull TextView txtDvsn,
      @NonNull TextView txtHdof, @NonNull TextView txtNam, @NonNull TextView txtOficTp,
      @NonNull TextView txtRegn, @NonNull TextView txtSbOf, @NonNull TextView txtState,
      @NonNull TextView txtTluka, @NonNull TextView txtTlypn) {
    this.rootView = rootView;
    this.imgback = imgback;
    this.tvTitl = tvTitl;
    this.txtCode = txtCode;
    this.txtCrcl = txtCrcl;
    this.txtDist = txtDist;
    this.txtDlS = txtDlS;
    this.txtDvsn = txtDvsn;
    this.txtHdof = txtHdof;
    this.txtNam = txtNam;
    this.txtOficTp = txtOficTp;
    this.txtRegn = txtRegn;
    this.txtSbOf = txtSbOf;
    this.txtState = txtState;
    this.txtTluka = txtTluka;
    this.txtTlypn = txtTlypn;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityPinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pin_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order matches the constructor's parameter order: imgback first, then tvTitl,
      // then the txt views as the fields list them.
      id = R.id.imgback;
      ImageView imgback = rootView.findViewById(id);
      if (imgback == null) {
        break missingId;
      }

      id = R.id.tvTitl;
      TextView tvTitl = rootView.findViewById(id);
      if (tvTitl == null) {
        break missingId;
      }

      id = R.id.txtCode;
      TextView txtCode = rootView.findViewById(id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txtCrcl;
      TextView txtCrcl = rootView.findViewById(id);
      if (txtCrcl == null) {
        break missingId;
      }

      id = R.id.txtDist;
      TextView txtDist = rootView.findViewById(id);
      if (txtDist == null) {
        break missingId;
      }

      id = R.id.txtDlS;
      TextView txtDlS = rootView.findViewById(id);
      if (txtDlS == null) {
        break missingId;
      }

      id = R.id.txtDvsn;
      TextView txtDvsn = rootView.findViewById(id);
      if (txtDvsn == null) {
        break missingId;
      }

      id = R.id.txtHdof;
      TextView txtHdof = rootView.findViewById(id);
      if (txtHdof == null) {
        break missingId;
      }

      id = R.id.txtNam;
      TextView txtNam = rootView.findViewById(id);
      if (txtNam == null) {
        break missingId;
      }

      id = R.id.txtOficTp;
      TextView txtOficTp = rootView.findViewById(id);
      if (txtOficTp == null) {
        break missingId;
      }

      id = R.id.txtRegn;
      TextView txtRegn = rootView.findViewById(id);
      if (txtRegn == null) {
        break missingId;
      }

      id = R.id.txtSbOf;
      TextView txtSbOf = rootView.findViewById(id);
      if (txtSbOf == null) {
        break missingId;
      }

      id = R.id.txtState;
      TextView txtState = rootView.findViewById(id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txtTluka;
      TextView txtTluka = rootView.findViewById(id);
      if (txtTluka == null) {
        break missingId;
      }

      id = R.id.txtTlypn;
      TextView txtTlypn = rootView.findViewById(id);
      if (txtTlypn == null) {
        break missingId;
      }

      // Reached only after all 15 lookups succeeded; the root is cast here, so a root that is not
      // a LinearLayoutCompat fails with ClassCastException rather than the missing-view error.
      return new ActivityPinDetailBinding((LinearLayoutCompat) rootView, imgback, tvTitl, txtCode,
          txtCrcl, txtDist, txtDlS, txtDvsn, txtHdof, txtNam, txtOficTp, txtRegn, txtSbOf, txtState,
          txtTluka, txtTlypn);
    }
    // If txtNam were absent, the eight lookups before it would succeed, the message would name
    // id/txtNam, and the views after it would not be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
