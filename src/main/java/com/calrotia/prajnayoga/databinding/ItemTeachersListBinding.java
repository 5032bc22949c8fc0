/*
 * Binds the item_teachers_list row, giving direct access to its added-state image, right-hand
 * layout, four text fields and a line view. inflate may attach the row to a parent and then
 * delegates to bind. bind checks seven child ids in turn and either returns a fully populated
 * holder or throws naming the first absent id.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class ItemTeachersListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAdded;

  @NonNull
  public final LinearLayout layRight;

  @NonNull
  public final TextView txtAttended;

  @NonNull
  public final TextView txtCourseId;

  @NonNull
  public final TextView txtStudentName;

  @NonNull
  public final TextView txtUserMail;

  @NonNull
  public final View viewLine;

  private ItemTeachersListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAdded,
      @NonNull LinearLayout layRight, @NonNull TextView txtAttended, @NonNull TextView txtCourseId,
      @NonNull TextView txtStudentName, @NonNull TextView txtUserMail, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgAdded = imgAdded;
    this.layRight = layRight;
    this.txtAttended = txtAttended;
    this.txtCourseId = txtCourseId;
    this.txtStudentName = txtStudentName;
    this.txtUserMail = txtUserMail;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeachersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeachersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout parameters; attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.item_teachers_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case parent must be non-null or this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeachersListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // There are seven lookups in declaration order. The label lets any failed check jump straight
    // to the error path with id still set to that view's id. A row lacking both txt_course_id and
    // view_line reports only txt_course_id.
    missingId: {
      id = R.id.img_added;
      ImageView imgAdded = ViewBindings.findChildViewById(rootView, id);
      if (imgAdded == null) {
        break missingId;
      }

      id = R.id.lay_right;
      LinearLayout layRight = ViewBindings.findChildViewById(rootView, id);
      if (layRight == null) {
        break missingId;
      }

      id = R.id.txt_attended;
      TextView txtAttended = ViewBindings.findChildViewById(rootView, id);
      if (txtAttended == null) {
        break missingId;
      }

      id = R.id.txt_course_id;
      TextView txtCourseId = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseId == null) {
        break missingId;
      }

      id = R.id.txt_student_name;
      TextView txtStudentName = ViewBindings.findChildViewById(rootView, id);
      if (txtStudentName == null) {
        break missingId;
      }

      id = R.id.txt_user_mail;
      TextView txtUserMail = ViewBindings.findChildViewById(rootView, id);
      if (txtUserMail == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, so a root of another type throws
      // ClassCastException only once all seven children have been found.
      return new ItemTeachersListBinding((LinearLayout) rootView, imgAdded, layRight, txtAttended,
          txtCourseId, txtStudentName, txtUserMail, viewLine);
    }
    // getResourceName turns the numeric id into a "package:type/entry" string for the message, and
    // this lookup happens only on failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
