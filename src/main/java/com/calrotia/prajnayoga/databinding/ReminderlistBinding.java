/*
 * Wraps the reminder list layout and returns typed references to its LinearLayout root and its six
 * required child views. Callers either inflate the layout through one of the inflate methods or
 * hand an existing view to bind. Both paths end in bind, which looks up each child once and throws
 * a NullPointerException naming the first id it cannot find. The fields are final, so the object
 * keeps the views found at bind time.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class ReminderlistBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llytReminderempty;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final TextView reminderAddTv;

  @NonNull
  public final TextView reminderLblReminder;

  @NonNull
  public final RelativeLayout rllyTopReminder;

  @NonNull
  public final TextView tvAddEmptyreminder;

  /**
   * Private, so an instance can only come from bind, after every view has been found non-null.
   */
  private ReminderlistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llytReminderempty, @NonNull RecyclerView recylerView,
      @NonNull TextView reminderAddTv, @NonNull TextView reminderLblReminder,
      @NonNull RelativeLayout rllyTopReminder, @NonNull TextView tvAddEmptyreminder) {
    this.rootView = rootView;
    this.llytReminderempty = llytReminderempty;
    this.recylerView = recylerView;
    this.reminderAddTv = reminderAddTv;
    this.reminderLblReminder = reminderLblReminder;
    this.rllyTopReminder = rllyTopReminder;
    this.tvAddEmptyreminder = tvAddEmptyreminder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it supplies layout params while the add
    // happens separately below. When attachToParent is true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.reminderlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderlistBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor. Control falls
    // through to the throw with id still holding the id that failed.
    missingId: {
      id = R.id.llyt_reminderempty;
      LinearLayout llytReminderempty = ViewBindings.findChildViewById(rootView, id);
      if (llytReminderempty == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.reminder_add_tv;
      TextView reminderAddTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderAddTv == null) {
        break missingId;
      }

      id = R.id.reminder_lbl_reminder;
      TextView reminderLblReminder = ViewBindings.findChildViewById(rootView, id);
      if (reminderLblReminder == null) {
        break missingId;
      }

      id = R.id.rlly_top_reminder;
      RelativeLayout rllyTopReminder = ViewBindings.findChildViewById(rootView, id);
      if (rllyTopReminder == null) {
        break missingId;
      }

      id = R.id.tv_add_emptyreminder;
      TextView tvAddEmptyreminder = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEmptyreminder == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ReminderlistBinding((LinearLayout) rootView, llytReminderempty, recylerView,
          reminderAddTv, reminderLblReminder, rllyTopReminder, tvAddEmptyreminder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
