/*
 * Binds the journal entry item. Its root is a SwipeItemLayout from the com.aitsuki.swipe library,
 * holding date, day, time and title texts, a right-side image, three LinearLayoutCompat containers
 * and a delete area made of an ImageView and a TextView. bind looks up eleven children in
 * declaration order and creates the binding only when every one is found, so all twelve public
 * fields are non-null. The root is used twice: as the private rootView returned by getRoot and as
 * the public swipeLayout field, so both reach the same swipe container.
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
 * Binding class for the layout "res/layout/item_inner_journal.xml".
 */
public final class ItemInnerJournalBinding implements ViewBinding {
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
   * The same object as rootView; bind casts it from the root instead of searching for it.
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

  /**
   * Typed as AppCompatTextView, so the view with id view_line in this layout must be a text view,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView viewLine;

  private ItemInnerJournalBinding(@NonNull SwipeItemLayout rootView,
      @NonNull ImageView imgDelete, @NonNull AppCompatImageView imgRight,
      @NonNull LinearLayoutCompat layLeft, @NonNull LinearLayoutCompat layMid,
      @NonNull LinearLayoutCompat layoutDelete, @NonNull SwipeItemLayout swipeLayout,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtDay,
      @NonNull TextView txtDelete, @NonNull AppCompatTextView txtTime,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView viewLine) {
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
   * Inflates with no parent, so the swipe root gets no container layout params and stays detached.
   */
  @NonNull
  public static ItemInnerJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. addView then attaches by hand, so
   * attachToParent true with a null parent fails there.
   */
  @NonNull
  public static ItemInnerJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inner_journal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInnerJournalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its id.
    int id;
    // If the first five lookups succeed and txt_date is missing, id was last set to txt_date, so
    // that name is reported. The swipe root cast between layout_delete and txt_date never changes
    // id.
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

      // Taken from the root rather than looked up, so it cannot cause the missing-view error. A
      // root of another type throws ClassCastException here, before txt_date and the later views
      // are searched.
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

      // The root is cast again for rootView. Both casts are of the same object, which already
      // passed the earlier cast, so this one cannot fail.
      return new ItemInnerJournalBinding((SwipeItemLayout) rootView, imgDelete, imgRight, layLeft,
          layMid, layoutDelete, swipeLayout, txtDate, txtDay, txtDelete, txtTime, txtTitle,
          viewLine);
    }
    // Only a break reaches here, with id naming the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
