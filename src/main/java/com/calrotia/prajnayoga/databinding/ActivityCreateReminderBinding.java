/*
 * Binds the reminder-creation layout by inflating it, finding its three NumberPickers, two
 * TextViews and ListView by ID, and exposing them as final fields. Both inflate overloads end in
 * bind, and bind can also be called on a view tree that already exists. getRoot then returns the
 * outer LinearLayout. If any required view is absent, bind throws an exception naming that ID and
 * builds no binding.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class ActivityCreateReminderBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; activityCreateReminder holds the very same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityCreateReminder;

  @NonNull
  public final NumberPicker mainWheelCenter;

  @NonNull
  public final NumberPicker mainWheelLeft;

  @NonNull
  public final NumberPicker mainWheelRight;

  @NonNull
  public final TextView reminderAddTv;

  @NonNull
  public final TextView reminderCancel;

  @NonNull
  public final ListView reminderList;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field here is ever null.
   */
  private ActivityCreateReminderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCreateReminder, @NonNull NumberPicker mainWheelCenter,
      @NonNull NumberPicker mainWheelLeft, @NonNull NumberPicker mainWheelRight,
      @NonNull TextView reminderAddTv, @NonNull TextView reminderCancel,
      @NonNull ListView reminderList) {
    this.rootView = rootView;
    this.activityCreateReminder = activityCreateReminder;
    this.mainWheelCenter = mainWheelCenter;
    this.mainWheelLeft = mainWheelLeft;
    this.mainWheelRight = mainWheelRight;
    this.reminderAddTv = reminderAddTv;
    this.reminderCancel = reminderCancel;
    this.reminderList = reminderList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view unattached, and the root's layout_ attributes are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is asked for, so the returned view is
    // the layout's own root and not the parent, while the parent still supplies layout params.
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_create_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateReminderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The root is taken by cast rather than looked up, because it is the view being bound; the
      // cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout activityCreateReminder = (LinearLayout) rootView;

      // Each step stores its ID in id before the lookup, so when a break fires, id names the view
      // that was absent. If several views are missing, only the first in this order is reported.
      id = R.id.main_wheel_center;
      NumberPicker mainWheelCenter = ViewBindings.findChildViewById(rootView, id);
      if (mainWheelCenter == null) {
        break missingId;
      }

      id = R.id.main_wheel_left;
      NumberPicker mainWheelLeft = ViewBindings.findChildViewById(rootView, id);
      if (mainWheelLeft == null) {
        break missingId;
      }

      id = R.id.main_wheel_right;
      NumberPicker mainWheelRight = ViewBindings.findChildViewById(rootView, id);
      if (mainWheelRight == null) {
        break missingId;
      }

      id = R.id.reminder_add_tv;
      TextView reminderAddTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderAddTv == null) {
        break missingId;
      }

      id = R.id.reminder_cancel;
      TextView reminderCancel = ViewBindings.findChildViewById(rootView, id);
      if (reminderCancel == null) {
        break missingId;
      }

      id = R.id.reminder_list;
      ListView reminderList = ViewBindings.findChildViewById(rootView, id);
      if (reminderList == null) {
        break missingId;
      }

      // Reached only after all six lookups have found their views.
      return new ActivityCreateReminderBinding((LinearLayout) rootView, activityCreateReminder,
          mainWheelCenter, mainWheelLeft, mainWheelRight, reminderAddTv, reminderCancel,
          reminderList);
    }
    // Gives the "package:id/name" form, e.g. "com.calrotia.prajnayoga:id/reminder_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
