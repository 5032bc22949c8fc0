/*
 * Binds the thirteen views of the activity_reminders_list layout to public final fields. They
 * include three NumberPicker wheels, an EditText, a ListView and a RecyclerView. inflate builds
 * the tree and passes its root to bind. bind looks up each view by id in a fixed order and throws
 * a NullPointerException naming the first id it cannot find, or else returns a binding whose
 * getRoot is the RelativeLayout root. The layout mixes camelCase ids with snake_case ones, so each
 * lookup must use the exact spelling that appears in the layout.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class ActivityRemindersListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The RelativeLayout type matches the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layoutAddReminder;

  @NonNull
  public final LinearLayout llTitleLayer;

  @NonNull
  public final NumberPicker mainWheelCenter;

  @NonNull
  public final NumberPicker mainWheelLeft;

  @NonNull
  public final NumberPicker mainWheelRight;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final ListView reminderList;

  @NonNull
  public final EditText reminderName;

  @NonNull
  public final RelativeLayout rlHeadingLayer;

  @NonNull
  public final TextView txtAddReminders;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtSaveReminders;

  /**
   * Private, so the only route to an instance is bind, which has already checked all thirteen
   * views for null.
   */
  private ActivityRemindersListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull RelativeLayout layoutAddReminder,
      @NonNull LinearLayout llTitleLayer, @NonNull NumberPicker mainWheelCenter,
      @NonNull NumberPicker mainWheelLeft, @NonNull NumberPicker mainWheelRight,
      @NonNull RecyclerView recylerView, @NonNull ListView reminderList,
      @NonNull EditText reminderName, @NonNull RelativeLayout rlHeadingLayer,
      @NonNull TextView txtAddReminders, @NonNull TextView txtEdit,
      @NonNull TextView txtSaveReminders) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layoutAddReminder = layoutAddReminder;
    this.llTitleLayer = llTitleLayer;
    this.mainWheelCenter = mainWheelCenter;
    this.mainWheelLeft = mainWheelLeft;
    this.mainWheelRight = mainWheelRight;
    this.recylerView = recylerView;
    this.reminderList = reminderList;
    this.reminderName = reminderName;
    this.rlHeadingLayer = rlHeadingLayer;
    this.txtAddReminders = txtAddReminders;
    this.txtEdit = txtEdit;
    this.txtSaveReminders = txtSaveReminders;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindersListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the call returns the layout's own root for bind while a given
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_reminders_list, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindersListBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    missingId: {
      // This layout names its back image R.id.imgBack, not the R.id.img_back used by the other
      // layouts here, so the two ids are separate resources.
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_add_reminder;
      RelativeLayout layoutAddReminder = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddReminder == null) {
        break missingId;
      }

      id = R.id.llTitleLayer;
      LinearLayout llTitleLayer = ViewBindings.findChildViewById(rootView, id);
      if (llTitleLayer == null) {
        break missingId;
      }

      // The wheels are looked up in the order center, left, right. If more than one is absent, the
      // error names main_wheel_center first.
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

      // The id is spelled recylerView, like the field, and is a separate resource from
      // R.id.recyclerView and R.id.recycler_view.
      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      // A ListView and the RecyclerView above are both required, so the layout must contain both
      // even if only one is shown.
      id = R.id.reminder_list;
      ListView reminderList = ViewBindings.findChildViewById(rootView, id);
      if (reminderList == null) {
        break missingId;
      }

      id = R.id.reminder_name;
      // The lookup type is EditText. A view with this id of another class fails with
      // ClassCastException at this assignment rather than with the missing-view error.
      EditText reminderName = ViewBindings.findChildViewById(rootView, id);
      if (reminderName == null) {
        break missingId;
      }

      id = R.id.rlHeadingLayer;
      RelativeLayout rlHeadingLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadingLayer == null) {
        break missingId;
      }

      id = R.id.txtAddReminders;
      TextView txtAddReminders = ViewBindings.findChildViewById(rootView, id);
      if (txtAddReminders == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      TextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txtSaveReminders;
      TextView txtSaveReminders = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveReminders == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups succeed. A root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new ActivityRemindersListBinding((RelativeLayout) rootView, imgBack,
          layoutAddReminder, llTitleLayer, mainWheelCenter, mainWheelLeft, mainWheelRight,
          recylerView, reminderList, reminderName, rlHeadingLayer, txtAddReminders, txtEdit,
          txtSaveReminders);
    }
    // Uses the id from the last assignment before the break, giving a package:id/entry name. If
    // reminder_name and txtEdit are both absent, only reminder_name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
