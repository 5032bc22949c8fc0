/*
 * Binds a reminder row whose root is a swipe layout. inflate creates it detached, optionally adds
 * it to the parent, and calls bind. bind checks six child ids in order and throws a
 * NullPointerException naming the first one absent. The root needs no lookup and is stored twice,
 * as rootView for getRoot and as the public swipeLayout field. Every field is final and set once
 * in the private constructor.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aitsuki.swipe.SwipeItemLayout;
import com.calrotia.prajnayoga.R;

/**
 * Binding for R.layout.layout_reminders_row_item: a SwipeItemLayout root (also bound as
 * swipeLayout) holding the reminder row and its delete menu, all required.
 */
public final class LayoutRemindersRowItemBinding implements ViewBinding {
  /**
   * Same object as swipeLayout. getRoot exposes it as the ViewBinding root.
   */
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final RelativeLayout layRemainItem;

  @NonNull
  public final LinearLayout layoutDelete;

  /**
   * Taken from the root rather than searched for, so it can never be the view that bind reports as
   * missing.
   */
  @NonNull
  public final SwipeItemLayout swipeLayout;

  @NonNull
  public final ToggleButton switchEnableAlarm;

  @NonNull
  public final TextView txtRepeatFreq;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  private LayoutRemindersRowItemBinding(@NonNull SwipeItemLayout rootView,
      @NonNull RelativeLayout layRemainItem, @NonNull LinearLayout layoutDelete,
      @NonNull SwipeItemLayout swipeLayout, @NonNull ToggleButton switchEnableAlarm,
      @NonNull TextView txtRepeatFreq, @NonNull TextView txtTime, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.layRemainItem = layRemainItem;
    this.layoutDelete = layoutDelete;
    this.swipeLayout = swipeLayout;
    this.switchEnableAlarm = switchEnableAlarm;
    this.txtRepeatFreq = txtRepeatFreq;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRemindersRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRemindersRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding separately means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_reminders_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRemindersRowItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so the code after the block can report which view was not
    // found. The lookups run in field order.
    missingId: {
      id = R.id.lay_remain_item;
      RelativeLayout layRemainItem = ViewBindings.findChildViewById(rootView, id);
      if (layRemainItem == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      LinearLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      // Cast here rather than looked up. A root of another type fails with ClassCastException
      // instead of the missing-view error.
      SwipeItemLayout swipeLayout = (SwipeItemLayout) rootView;

      id = R.id.switchEnableAlarm;
      ToggleButton switchEnableAlarm = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableAlarm == null) {
        break missingId;
      }

      id = R.id.txtRepeatFreq;
      TextView txtRepeatFreq = ViewBindings.findChildViewById(rootView, id);
      if (txtRepeatFreq == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, giving the same object as swipeLayout.
      return new LayoutRemindersRowItemBinding((SwipeItemLayout) rootView, layRemainItem,
          layoutDelete, swipeLayout, switchEnableAlarm, txtRepeatFreq, txtTime, txtTitle);
    }
    // Reached only through a break, with id holding the last id searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
