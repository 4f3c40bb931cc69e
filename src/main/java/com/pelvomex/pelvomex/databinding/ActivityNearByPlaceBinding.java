/*
 * Wraps the layout R.layout.activity_near_by_place in a holder of typed view references, so
 * callers reach its views without repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind, or a caller passes an already built tree straight to bind. bind looks up
 * 49 image views by id in a fixed order and calls the private constructor only when every one is
 * found; the constructor stores them in final fields, and a lookup that comes back null aborts
 * with a NullPointerException naming the first absent id.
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

/**
 * Instances come only from bind, since the constructor is private; each one holds the views of one
 * tree and never changes them after construction.
 */
public final class ActivityNearByPlaceBinding {
  /**
   * Kept private and reached only through getRoot; it is the view passed to bind itself, not a
   * view looked up by id.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * img01 through img48 map one to one onto the ids img_01 through img_48 in numeric order, with
   * the underscore dropped from the field name, so renaming an id in the layout means changing the
   * matching R.id reference in bind.
   */
  @NonNull
  public final AppCompatImageView img01;

  @NonNull
  public final AppCompatImageView img02;

  @NonNull
  public final AppCompatImageView img03;

  @NonNull
  public final AppCompatImageView img04;

  @NonNull
  public final AppCompatImageView img05;

  @NonNull
  public final AppCompatImageView img06;

  @NonNull
  public final AppCompatImageView img07;

  @NonNull
  public final AppCompatImageView img08;

  @NonNull
  public final AppCompatImageView img09;

  @NonNull
  public final AppCompatImageView img10;

  @NonNull
  public final AppCompatImageView img11;

  @NonNull
  public final AppCompatImageView img12;

  @NonNull
  public final AppCompatImageView img13;

  @NonNull
  public final AppCompatImageView img14;

  @NonNull
  public final AppCompatImageView img15;

  @NonNull
  public final AppCompatImageView img16;

  @NonNull
  public final AppCompatImageView img17;

  @NonNull
  public final AppCompatImageView img18;

  @NonNull
  public final AppCompatImageView img19;

  @NonNull
  public final AppCompatImageView img20;

  @NonNull
  public final AppCompatImageView img21;

  @NonNull
  public final AppCompatImageView img22;

  @NonNull
  public final AppCompatImageView img23;

  @NonNull
  public final AppCompatImageView img24;

  @NonNull
  public final AppCompatImageView img25;

  @NonNull
  public final AppCompatImageView img26;

  @NonNull
  public final AppCompatImageView img27;

  @NonNull
  public final AppCompatImageView img28;

  @NonNull
  public final AppCompatImageView img29;

  @NonNull
  public final AppCompatImageView img30;

  @NonNull
  public final AppCompatImageView img31;

  @NonNull
  public final AppCompatImageView img32;

  @NonNull
  public final AppCompatImageView img33;

  @NonNull
  public final AppCompatImageView img34;

  @NonNull
  public final AppCompatImageView img35;

  @NonNull
  public final AppCompatImageView img36;

  @NonNull
  public final AppCompatImageView img37;

  @NonNull
  public final AppCompatImageView img38;

  @NonNull
  public final AppCompatImageView img39;

  @NonNull
  public final AppCompatImageView img40;

  @NonNull
  public final AppCompatImageView img41;

  @NonNull
  public final AppCompatImageView img42;

  @NonNull
  public final AppCompatImageView img43;

  @NonNull
  public final AppCompatImageView img44;

  @NonNull
  public final AppCompatImageView img45;

  @NonNull
  public final AppCompatImageView img46;

  @NonNull
  public final AppCompatImageView img47;

  @NonNull
  public final AppCompatImageView img48;

  /**
   * Bound from img_back, the last of the 49 lookups in bind, so it is reported missing only when
   * all 48 numbered views were found.
   */
  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * Takes the root and the 49 views in the same order that bind finds them; the arguments are
   * positional and share one type, so swapping two of them still compiles but ties a field to the
   * wrong view.
   */
  private ActivityNearByPlaceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView img01, @NonNull AppCompatImageView img02, @NonNull AppCompatImageView img03,
      @NonNull AppCompatImageView img04, @NonNull AppCompatImageView img05, @NonNull AppCompatImageView img06,
      @NonNull AppCompatImageView img07, @NonNull AppCompatImageView img08, @NonNull AppCompatImageView img09,
      @NonNull AppCompatImageView img10, @NonNull AppCompatImageView img11, @NonNull AppCompatImageView img12,
      @NonNull AppCompatImageView img13, @NonNull AppCompatImageView img14, @NonNull AppCompatImageView img15,
      @NonNull AppCompatImageView img16, @NonNull AppCompatImageView img17, @NonNull AppCompatImageView img18,
      @NonNull AppCompatImageView img19, @NonNull AppCompatImageView img20, @NonNull AppCompatImageView img21,
      @NonNull AppCompatImageView img22, @NonNull AppCompatImageView img23, @NonNull AppCompatImageView img24,
      @NonNull AppCompatImageView img25, @NonNull AppCompatImageView img26, @NonNull AppCompatImageView img27,
      @NonNull AppCompatImageView img28, @NonNull AppCompatImageView img29, @NonNull AppCompatImageView img30,
      @NonNull AppCompatImageView img31, @NonNull AppCompatImageView img32, @NonNull AppCompatImageView img33,
      @NonNull AppCompatImageView img34, @NonNull AppCompatImageView img35, @NonNull AppCompatImageView img36,
      @NonNull AppCompatImageView img37, @NonNull AppCompatImageView img38, @NonNull AppCompatImageView img39,
      @NonNull AppCompatImageView img40, @NonNull AppCompatImageView img41, @NonNull AppCompatImageView img42,
      @NonNull AppCompatImageView img43, @NonNull AppCompatImageView img44, @NonNull AppCompatImageView img45,
      @NonNull AppCompatImageView img46, @NonNull AppCompatImageView img47, @NonNull AppCompatImageView img48,
      @NonNull AppCompatImageView imgBack) {
    // Plain assignments with no checks; the non-null guarantee comes from bind, which calls this
    // only after every lookup returned a view.
    this.rootView = rootView;
    this.img01 = img01;
    this.img02 = img02;
    this.img03 = img03;
    this.img04 = img04;
    this.img05 = img05;
    this.img06 = img06;
    this.img07 = img07;
    this.img08 = img08;
    this.img09 = img09;
    this.img10 = img10;
    this.img11 = img11;
    this.img12 = img12;
    this.img13 = img13;
    this.img14 = img14;
    this.img15 = img15;
    this.img16 = img16;
    this.img17 = img17;
    this.img18 = img18;
    this.img19 = img19;
    this.img20 = img20;
    this.img21 = img21;
    this.img22 = img22;
    this.img23 = img23;
    this.img24 = img24;
    this.img25 = img25;
    this.img26 = img26;
    this.img27 = img27;
    this.img28 = img28;
    this.img29 = img29;
    this.img30 = img30;
    this.img31 = img31;
    this.img32 = img32;
    this.img33 = img33;
    this.img34 = img34;
    this.img35 = img35;
    this.img36 = img36;
    this.img37 = img37;
    this.img38 = img38;
    this.img39 = img39;
    this.img40 = img40;
    this.img41 = img41;
    this.img42 = img42;
    this.img43 = img43;
    this.img44 = img44;
    this.img45 = img45;
    this.img46 = img46;
    this.img47 = img47;
    this.img48 = img48;
    this.imgBack = imgBack;
  }

  /**
   * Returns the view that was given to bind; when built through inflate, this is the freshly
   * inflated top element, which is attached to a parent only if attachToParent was true.
   */
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment, so the inflated root gets no layout params from a
   * parent and its placement is left to the caller.
   */
  @NonNull
  public static ActivityNearByPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, addView is called on
   * parent directly, so a null parent then throws NullPointerException.
   */
  @NonNull
  public static ActivityNearByPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from the parent's type without adding it. Attachment is done below as a separate step, so
    // the view returned here is the layout's own top element rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.activity_near_by_place, parent, false);
    // Adds the root as the last child of parent, using the layout params set during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id surfaces here as the NullPointerException from bind, and by then the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one produced by inflate; findViewById searches rootView and
   * its descendants, so the ids must sit under this root, and a matching view elsewhere in the
   * window is not found.
   */
  @NonNull
  public static ActivityNearByPlaceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the fixed order below and the first null ends the block, so later ids are
    // never checked. For example, with img_07 and img_30 both absent, six lookups succeed, the
    // seventh returns null, and only img_07 is reported.
    missingId: {
      // findViewById is generic, so its result is cast to AppCompatImageView at the assignment; a
      // view with this id but an unrelated type throws ClassCastException here instead of taking
      // the null path.
      id = R.id.img_01;
      AppCompatImageView img01 = rootView.findViewById(id);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.img_02;
      AppCompatImageView img02 = rootView.findViewById(id);
      if (img02 == null) {
        break missingId;
      }

      id = R.id.img_03;
      AppCompatImageView img03 = rootView.findViewById(id);
      if (img03 == null) {
        break missingId;
      }

      id = R.id.img_04;
      AppCompatImageView img04 = rootView.findViewById(id);
      if (img04 == null) {
        break missingId;
      }

      id = R.id.img_05;
      AppCompatImageView img05 = rootView.findViewById(id);
      if (img05 == null) {
        break missingId;
      }

      id = R.id.img_06;
      AppCompatImageView img06 = rootView.findViewById(id);
      if (img06 == null) {
        break missingId;
      }

      id = R.id.img_07;
      AppCompatImageView img07 = rootView.findViewById(id);
      if (img07 == null) {
        break missingId;
      }

      id = R.id.img_08;
      AppCompatImageView img08 = rootView.findViewById(id);
      if (img08 == null) {
        break missingId;
      }

      id = R.id.img_09;
      AppCompatImageView img09 = rootView.findViewById(id);
      if (img09 == null) {
        break missingId;
      }

      id = R.id.img_10;
      AppCompatImageView img10 = rootView.findViewById(id);
      if (img10 == null) {
        break missingId;
      }

      id = R.id.img_11;
      AppCompatImageView img11 = rootView.findViewById(id);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.img_12;
      AppCompatImageView img12 = rootView.findViewById(id);
      if (img12 == null) {
        break missingId;
      }

      id = R.id.img_13;
      AppCompatImageView img13 = rootView.findViewById(id);
      if (img13 == null) {
        break missingId;
      }

      id = R.id.img_14;
      AppCompatImageView img14 = rootView.findViewById(id);
      if (img14 == null) {
        break missingId;
      }

      id = R.id.img_15;
      AppCompatImageView img15 = rootView.findViewById(id);
      if (img15 == null) {
        break missingId;
      }

      id = R.id.img_16;
      AppCompatImageView img16 = rootView.findViewById(id);
      if (img16 == null) {
        break missingId;
      }

      id = R.id.img_17;
      AppCompatImageView img17 = rootView.findViewById(id);
      if (img17 == null) {
        break missingId;
      }

      id = R.id.img_18;
      AppCompatImageView img18 = rootView.findViewById(id);
      if (img18 == null) {
        break missingId;
      }

      id = R.id.img_19;
      AppCompatImageView img19 = rootView.findViewById(id);
      if (img19 == null) {
        break missingId;
      }

      id = R.id.img_20;
      AppCompatImageView img20 = rootView.findViewById(id);
      if (img20 == null) {
        break missingId;
      }

      id = R.id.img_21;
      AppCompatImageView img21 = rootView.findViewById(id);
      if (img21 == null) {
        break missingId;
      }

      id = R.id.img_22;
      AppCompatImageView img22 = rootView.findViewById(id);
      if (img22 == null) {
        break missingId;
      }

      id = R.id.img_23;
      AppCompatImageView img23 = rootView.findViewById(id);
      if (img23 == null) {
        break missingId;
      }

      id = R.id.img_24;
      AppCompatImageView img24 = rootView.findViewById(id);
      if (img24 == null) {
        break missingId;
      }

      id = R.id.img_25;
      AppCompatImageView img25 = rootView.findViewById(id);
      if (img25 == null) {
        break missingId;
      }

      id = R.id.img_26;
      AppCompatImageView img26 = rootView.findViewById(id);
      if (img26 == null) {
        break missingId;
      }

      id = R.id.img_27;
      AppCompatImageView img27 = rootView.findViewById(id);
      if (img27 == null) {
        break missingId;
      }

      id = R.id.img_28;
      AppCompatImageView img28 = rootView.findViewById(id);
      if (img28 == null) {
        break missingId;
      }

      id = R.id.img_29;
      AppCompatImageView img29 = rootView.findViewById(id);
      if (img29 == null) {
        break missingId;
      }

      id = R.id.img_30;
      AppCompatImageView img30 = rootView.findViewById(id);
      if (img30 == null) {
        break missingId;
      }

      id = R.id.img_31;
      AppCompatImageView img31 = rootView.findViewById(id);
      if (img31 == null) {
        break missingId;
      }

      id = R.id.img_32;
      AppCompatImageView img32 = rootView.findViewById(id);
      if (img32 == null) {
        break missingId;
      }

      id = R.id.img_33;
      AppCompatImageView img33 = rootView.findViewById(id);
      if (img33 == null) {
        break missingId;
      }

      id = R.id.img_34;
      AppCompatImageView img34 = rootView.findViewById(id);
      if (img34 == null) {
        break missingId;
      }

      id = R.id.img_35;
      AppCompatImageView img35 = rootView.findViewById(id);
      if (img35 == null) {
        break missingId;
      }

      id = R.id.img_36;
      AppCompatImageView img36 = rootView.findViewById(id);
      if (img36 == null) {
        break missingId;
      }

      id = R.id.img_37;
      AppCompatImageView img37 = rootView.findViewById(id);
      if (img37 == null) {
        break missingId;
      }

      id = R.id.img_38;
      AppCompatImageView img38 = rootView.findViewById(id);
      if (img38 == null) {
        break missingId;
      }

      id = R.id.img_39;
      AppCompatImageView img39 = rootView.findViewById(id);
      if (img39 == null) {
        break missingId;
      }

      id = R.id.img_40;
      AppCompatImageView img40 = rootView.findViewById(id);
      if (img40 == null) {
        break missingId;
      }

      id = R.id.img_41;
      AppCompatImageView img41 = rootView.findViewById(id);
      if (img41 == null) {
        break missingId;
      }

      id = R.id.img_42;
      AppCompatImageView img42 = rootView.findViewById(id);
      if (img42 == null) {
        break missingId;
      }

      id = R.id.img_43;
      AppCompatImageView img43 = rootView.findViewById(id);
      if (img43 == null) {
        break missingId;
      }

      id = R.id.img_44;
      AppCompatImageView img44 = rootView.findViewById(id);
      if (img44 == null) {
        break missingId;
      }

      id = R.id.img_45;
      AppCompatImageView img45 = rootView.findViewById(id);
      if (img45 == null) {
        break missingId;
      }

      id = R.id.img_46;
      AppCompatImageView img46 = rootView.findViewById(id);
      if (img46 == null) {
        break missingId;
      }

      id = R.id.img_47;
      AppCompatImageView img47 = rootView.findViewById(id);
      if (img47 == null) {
        break missingId;
      }

      // img_48 closes the numbered series; adding a numbered view needs its own block here, a
      // constructor parameter in the matching position, and a field.
      id = R.id.img_48;
      AppCompatImageView img48 = rootView.findViewById(id);
      if (img48 == null) {
        break missingId;
      }

      // img_back is looked up after the numbered series, under its own id, and goes into imgBack.
      id = R.id.img_back;
      AppCompatImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // Reached only when all 49 lookups returned non-null. The cast of rootView happens here,
      // after the lookups, so a root of another type fails with ClassCastException only once every
      // child id was found.
      return new ActivityNearByPlaceBinding((LinearLayoutCompat) rootView, img01, img02, img03,
          img04, img05, img06, img07, img08, img09, img10, img11, img12, img13, img14, img15, img16,
          img17, img18, img19, img20, img21, img22, img23, img24, img25, img26, img27, img28, img29,
          img30, img31, img32, img33, img34, img35, img36, img37, img38, img39, img40, img41, img42,
          img43, img44, img45, img46, img47, img48, imgBack);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so for
    // the example above the message ends in id/img_07. If the id has no name in these resources,
    // it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so a caller never receives a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
