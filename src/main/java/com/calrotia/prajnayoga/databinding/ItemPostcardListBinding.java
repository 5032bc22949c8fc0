/*
 * Binds the item_postcard_list layout, whose root is a SwipeItemLayout, to typed references for
 * its date, day, time and title text views, its delete image, text and container, and several
 * other layout and image children. The inflate overloads build the view tree and pass its root to
 * bind; bind can also be called directly on a view inflated elsewhere. bind looks up each child in
 * a fixed order, throws with the resource name of the first one it cannot find, and otherwise
 * builds the binding through the private constructor. The root is exposed twice, through getRoot
 * and through the swipeLayout field.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aitsuki.swipe.SwipeItemLayout;
import com.calrotia.prajnayoga.R;

/**
 * All fields are final and set once, so the binding keeps pointing at the views found during bind.
 */
public final class ItemPostcardListBinding implements ViewBinding {
  /**
   * getRoot returns this with its concrete type, so callers can use SwipeItemLayout methods
   * without casting.
   */
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgRight;

  @NonNull
  public final LinearLayoutCompat layLeft;

  @NonNull
  public final LinearLayoutCompat layMid;

  @NonNull
  public final LinearLayoutCompat layoutDelete;

  /**
   * Holds the root cast by bind, not a looked-up child, so it is the same object getRoot returns.
   */
  @NonNull
  public final SwipeItemLayout swipeLayout;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtDay;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView viewLine;

  /**
   * Private, so instances come only from bind, and only after all eleven child lookups succeed.
   */
  private ItemPostcardListBinding(@NonNull SwipeItemLayout rootView, @NonNull ImageView imgDelete,
      @NonNull AppCompatImageView imgRight, @NonNull LinearLayoutCompat layLeft,
      @NonNull LinearLayoutCompat layMid, @NonNull LinearLayoutCompat layoutDelete,
      @NonNull SwipeItemLayout swipeLayout, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtDay, @NonNull TextView txtDelete,
      @NonNull AppCompatTextView txtTime, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView viewLine) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgRight = imgRight;
    this.layLeft = layLeft;
    this.layMid = layMid;
    this.layoutDelete = layoutDelete;
    this.swipeLayout = swipeLayout;
    this.txtDate = txtDate;
    this.txtDay = txtDay;
    this.txtDelete = txtDelete;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no container supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static ItemPostcardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostcardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is left to the next step so
    // that the returned view is the SwipeItemLayout root that bind casts; if the inflater attached
    // it, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_postcard_list, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostcardListBinding bind(@NonNull View rootView) {
    // Records which id is being looked up, so the error path after the block can name it.
    int id;
    // Any null lookup breaks out of this block to the throw below; the return at its end runs only
    // when all lookups succeed.
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_right;
      AppCompatImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.lay_left;
      LinearLayoutCompat layLeft = ViewBindings.findChildViewById(rootView, id);
      if (layLeft == null) {
        break missingId;
      }

      id = R.id.lay_mid;
      LinearLayoutCompat layMid = ViewBindings.findChildViewById(rootView, id);
      if (layMid == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      LinearLayoutCompat layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root of the wrong type therefore throws
      // ClassCastException after the first five lookups pass but before the remaining ones run.
      SwipeItemLayout swipeLayout = (SwipeItemLayout) rootView;

      id = R.id.txt_date;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_day;
      AppCompatTextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_delete;
      TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txt_time;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      AppCompatTextView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemPostcardListBinding((SwipeItemLayout) rootView, imgDelete, imgRight, layLeft,
          layMid, layoutDelete, swipeLayout, txtDate, txtDay, txtDelete, txtTime, txtTitle,
          viewLine);
    }
    // For example, if txt_day is missing, the lookups from img_delete through txt_date have
    // succeeded and id still holds R.id.txt_day, so the message names it in package:id/txt_day
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
