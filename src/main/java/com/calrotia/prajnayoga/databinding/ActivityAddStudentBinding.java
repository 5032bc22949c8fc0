/*
 * Holds the views of the activity_add_student layout: EditText fields, TextViews, ImageViews and
 * RelativeLayout groups under a RelativeLayout root. Both inflate overloads end in bind, which
 * checks eighteen ids one after another. bind calls the private constructor only when all of them
 * are present. The first id that yields null stops the chain, and its resource name goes into a
 * NullPointerException, so callers get either a fully populated binding or an exception. The
 * fields are final, so each reference stays fixed for the binding's lifetime, while the views
 * themselves remain mutable.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class ActivityAddStudentBinding implements ViewBinding {
  /**
   * The inflated layout root itself, cast to RelativeLayout in bind and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Save;

  @NonNull
  public final EditText addressTxt;

  @NonNull
  public final EditText courseId;

  @NonNull
  public final TextView coursetypeTxt;

  @NonNull
  public final EditText emailAdd;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCourseDropdown;

  @NonNull
  public final ImageView imgDropdown;

  @NonNull
  public final RelativeLayout layCourseType;

  @NonNull
  public final RelativeLayout layPaymentType;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final EditText lstname;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText paymentAmount;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView paymenttypeTxt;

  @NonNull
  public final TextView txtEdit;

  /**
   * Private: bind is the only caller, and it reaches this constructor only after all eighteen
   * lookups returned non-null views.
   */
  private ActivityAddStudentBinding(@NonNull RelativeLayout rootView, @NonNull TextView Save,
      @NonNull EditText addressTxt, @NonNull EditText courseId, @NonNull TextView coursetypeTxt,
      @NonNull EditText emailAdd, @NonNull EditText firstName, @NonNull ImageView imgBack,
      @NonNull ImageView imgCourseDropdown, @NonNull ImageView imgDropdown,
      @NonNull RelativeLayout layCourseType, @NonNull RelativeLayout layPaymentType,
      @NonNull RelativeLayout layTop, @NonNull EditText lstname, @NonNull EditText mobile,
      @NonNull EditText paymentAmount, @NonNull TextView paymentDate,
      @NonNull TextView paymenttypeTxt, @NonNull TextView txtEdit) {
    this.rootView = rootView;
    this.Save = Save;
    this.addressTxt = addressTxt;
    this.courseId = courseId;
    this.coursetypeTxt = coursetypeTxt;
    this.emailAdd = emailAdd;
    this.firstName = firstName;
    this.imgBack = imgBack;
    this.imgCourseDropdown = imgCourseDropdown;
    this.imgDropdown = imgDropdown;
    this.layCourseType = layCourseType;
    this.layPaymentType = layPaymentType;
    this.layTop = layTop;
    this.lstname = lstname;
    this.mobile = mobile;
    this.paymentAmount = paymentAmount;
    this.paymentDate = paymentDate;
    this.paymenttypeTxt = paymenttypeTxt;
    this.txtEdit = txtEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root has no parent layout params and
    // is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the return value is the form's root, which bind
    // requires. A given parent only shapes the root's layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_add_student, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddStudentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it identifies exactly the view that
      // was not found.
      id = R.id.Save;
      TextView Save = ViewBindings.findChildViewById(rootView, id);
      if (Save == null) {
        break missingId;
      }

      id = R.id.addressTxt;
      // findChildViewById's result is cast to the declared type on assignment, so a view of
      // another class under this id throws ClassCastException instead of the missing-view
      // exception.
      EditText addressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.course_id;
      EditText courseId = ViewBindings.findChildViewById(rootView, id);
      if (courseId == null) {
        break missingId;
      }

      id = R.id.coursetypeTxt;
      TextView coursetypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (coursetypeTxt == null) {
        break missingId;
      }

      id = R.id.emailAdd;
      EditText emailAdd = ViewBindings.findChildViewById(rootView, id);
      if (emailAdd == null) {
        break missingId;
      }

      id = R.id.first_name;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_course_dropdown;
      ImageView imgCourseDropdown = ViewBindings.findChildViewById(rootView, id);
      if (imgCourseDropdown == null) {
        break missingId;
      }

      id = R.id.img_dropdown;
      ImageView imgDropdown = ViewBindings.findChildViewById(rootView, id);
      if (imgDropdown == null) {
        break missingId;
      }

      id = R.id.lay_course_type;
      RelativeLayout layCourseType = ViewBindings.findChildViewById(rootView, id);
      if (layCourseType == null) {
        break missingId;
      }

      id = R.id.lay_payment_type;
      RelativeLayout layPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (layPaymentType == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.lstname;
      EditText lstname = ViewBindings.findChildViewById(rootView, id);
      if (lstname == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.paymentAmount;
      EditText paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.paymentDate;
      TextView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.paymenttypeTxt;
      TextView paymenttypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymenttypeTxt == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      TextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      // Reached only after all eighteen checks passed; the root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ActivityAddStudentBinding((RelativeLayout) rootView, Save, addressTxt, courseId,
          coursetypeTxt, emailAdd, firstName, imgBack, imgCourseDropdown, imgDropdown,
          layCourseType, layPaymentType, layTop, lstname, mobile, paymentAmount, paymentDate,
          paymenttypeTxt, txtEdit);
    }
    // Example: if paymentAmount and txtEdit are both missing, the chain stops at paymentAmount,
    // because it is checked earlier, and only that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
