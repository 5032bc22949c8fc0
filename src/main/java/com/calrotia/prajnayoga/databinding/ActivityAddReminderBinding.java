/*
 * Binds the activity_add_reminder layout to typed references: the RelativeLayout root, three
 * NumberPickers, a ListView, an EditText, and further text, image and layout views. inflate builds
 * the tree and always delegates to bind. bind casts the root first, then finds nine children by id
 * in a fixed order. The root is stored twice, as the private rootView returned by getRoot and as
 * the public activityCreateReminder. If any lookup returns null, bind throws with that id's
 * resource name, so no instance ever holds a null field.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class ActivityAddReminderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child view: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout activityCreateReminder;

  /**
   * Typed as TextView; bind looks up R.id.imgBack with this type, and code using it gets TextView
   * methods, not ImageView ones.
   */
  @NonNull
  public final TextView imgBack;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final NumberPicker mainWheelCenter;

  @NonNull
  public final NumberPicker mainWheelLeft;

  @NonNull
  public final NumberPicker mainWheelRight;

  @NonNull
  public final ListView reminderList;

  @NonNull
  public final EditText reminderName;

  @NonNull
  public final RelativeLayout rlHeadingLayer;

  @NonNull
  public final TextView txtSaveReminders;

  private ActivityAddReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityCreateReminder, @NonNull TextView imgBack,
      @NonNull ImageView imgClose, @NonNull NumberPicker mainWheelCenter,
      @NonNull NumberPicker mainWheelLeft, @NonNull NumberPicker mainWheelRight,
      @NonNull ListView reminderList, @NonNull EditText reminderName,
      @NonNull RelativeLayout rlHeadingLayer, @NonNull TextView txtSaveReminders) {
    this.rootView = rootView;
    this.activityCreateReminder = activityCreateReminder;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.mainWheelCenter = mainWheelCenter;
    this.mainWheelLeft = mainWheelLeft;
    this.mainWheelRight = mainWheelRight;
    this.reminderList = reminderList;
    this.reminderName = reminderName;
    this.rlHeadingLayer = rlHeadingLayer;
    this.txtSaveReminders = txtSaveReminders;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root stays
    // unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root rather than the parent; attaching, when
    // asked for, is left to the addView below.
    View root = inflater.inflate(R.layout.activity_add_reminder, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddReminderBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout fails at once with
      // ClassCastException instead of with a missing-view message.
      RelativeLayout activityCreateReminder = (RelativeLayout) rootView;

      id = R.id.imgBack;
      // The assignment casts the found view to the declared type, so a view of another class under
      // this id throws ClassCastException rather than reaching the null check.
      TextView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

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

      id = R.id.reminder_list;
      ListView reminderList = ViewBindings.findChildViewById(rootView, id);
      if (reminderList == null) {
        break missingId;
      }

      id = R.id.reminder_name;
      EditText reminderName = ViewBindings.findChildViewById(rootView, id);
      if (reminderName == null) {
        break missingId;
      }

      id = R.id.rlHeadingLayer;
      RelativeLayout rlHeadingLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadingLayer == null) {
        break missingId;
      }

      id = R.id.txtSaveReminders;
      TextView txtSaveReminders = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveReminders == null) {
        break missingId;
      }

      // The root appears twice in the arguments, once for rootView and once for
      // activityCreateReminder.
      return new ActivityAddReminderBinding((RelativeLayout) rootView, activityCreateReminder,
          imgBack, imgClose, mainWheelCenter, mainWheelLeft, mainWheelRight, reminderList,
          reminderName, rlHeadingLayer, txtSaveReminders);
    }
    // Example: with main_wheel_left absent, the block exits right after main_wheel_center
    // succeeded, id holds R.id.main_wheel_left, and that name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
