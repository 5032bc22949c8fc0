/*
 * Inflates or binds the activity_teacher_list layout and exposes its 21 child views as typed,
 * non-null fields. Both inflate overloads load R.layout.activity_teacher_list and hand the
 * resulting tree to bind. bind looks up every required id in a fixed order inside a labelled
 * block. Only when all 21 views are found does bind call the private constructor, so an instance
 * never holds a null field. A missing view aborts the whole bind with a NullPointerException
 * naming that resource.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class ActivityTeacherListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached only through getRoot. bind casts it to RelativeLayout, so a
   * layout whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a view that bind has already
   * checked is non-null, so callers can use them without null checks.
   */
  @NonNull
  public final FrameLayout addImage;

  @NonNull
  public final RelativeLayout addStudent;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView coursetypeTxt;

  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final ImageView imgCourseDropdown;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final RelativeLayout layCourseType;

  @NonNull
  public final LinearLayout layList;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final RelativeLayout layoutSearchBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final EditText searchName;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final RelativeLayout viewWorkbook;

  @NonNull
  public final FrameLayout workbook;

  /**
   * Only bind calls this constructor, and the argument order must match the field list. Swapping
   * two views of the same type, such as two TextViews, would still compile but wire the wrong
   * widgets.
   */
  private ActivityTeacherListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout addImage, @NonNull RelativeLayout addStudent, @NonNull Button btnSave,
      @NonNull TextView coursetypeTxt, @NonNull AppCompatImageView imgClear,
      @NonNull ImageView imgCourseDropdown, @NonNull ImageView imgSettings,
      @NonNull RelativeLayout layCourseType, @NonNull LinearLayout layList,
      @NonNull RelativeLayout layTop, @NonNull RelativeLayout layoutSearchBar,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout saveLayout,
      @NonNull EditText searchName, @NonNull TextView title, @NonNull TextView txtDesc,
      @NonNull TextView txtNoData, @NonNull TextView txtTitle, @NonNull View viewLine,
      @NonNull RelativeLayout viewWorkbook, @NonNull FrameLayout workbook) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.addStudent = addStudent;
    this.btnSave = btnSave;
    this.coursetypeTxt = coursetypeTxt;
    this.imgClear = imgClear;
    this.imgCourseDropdown = imgCourseDropdown;
    this.imgSettings = imgSettings;
    this.layCourseType = layCourseType;
    this.layList = layList;
    this.layTop = layTop;
    this.layoutSearchBar = layoutSearchBar;
    this.recyclerView = recyclerView;
    this.saveLayout = saveLayout;
    this.searchName = searchName;
    this.title = title;
    this.txtDesc = txtDesc;
    this.txtNoData = txtNoData;
    this.txtTitle = txtTitle;
    this.viewLine = viewLine;
    this.viewWorkbook = viewWorkbook;
    this.workbook = workbook;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflater applies no container layout params
   * to the root.
   */
  @NonNull
  public static ActivityTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for root from
    // parent, while attachment is left to the step below.
    View root = inflater.inflate(R.layout.activity_teacher_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The root is attached before bind, so the lookups run on the attached tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose top element is a RelativeLayout holding all 21 ids, for example
   * one inflated elsewhere.
   */
  @NonNull
  public static ActivityTeacherListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the id that failed. For
      // example, if add_image and add_student are found but btn_save is not, the third break fires
      // with id equal to R.id.btn_save.
      id = R.id.add_image;
      FrameLayout addImage = ViewBindings.findChildViewById(rootView, id);
      // The lookups stop at the first missing view, so later ids are never checked and only one
      // missing resource is reported per call.
      if (addImage == null) {
        break missingId;
      }

      id = R.id.add_student;
      RelativeLayout addStudent = ViewBindings.findChildViewById(rootView, id);
      if (addStudent == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.coursetypeTxt;
      TextView coursetypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (coursetypeTxt == null) {
        break missingId;
      }

      id = R.id.img_clear;
      AppCompatImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_course_dropdown;
      ImageView imgCourseDropdown = ViewBindings.findChildViewById(rootView, id);
      if (imgCourseDropdown == null) {
        break missingId;
      }

      id = R.id.imgSettings;
      ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.lay_course_type;
      RelativeLayout layCourseType = ViewBindings.findChildViewById(rootView, id);
      if (layCourseType == null) {
        break missingId;
      }

      id = R.id.lay_list;
      LinearLayout layList = ViewBindings.findChildViewById(rootView, id);
      if (layList == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.layoutSearchBar;
      RelativeLayout layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save_layout;
      LinearLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.search_name;
      EditText searchName = ViewBindings.findChildViewById(rootView, id);
      if (searchName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_no_data;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_workbook;
      RelativeLayout viewWorkbook = ViewBindings.findChildViewById(rootView, id);
      if (viewWorkbook == null) {
        break missingId;
      }

      id = R.id.workbook;
      FrameLayout workbook = ViewBindings.findChildViewById(rootView, id);
      if (workbook == null) {
        break missingId;
      }

      // Reached only after all 21 null checks have passed; the cast of rootView is the one check
      // here that is not done by id.
      return new ActivityTeacherListBinding((RelativeLayout) rootView, addImage, addStudent,
          btnSave, coursetypeTxt, imgClear, imgCourseDropdown, imgSettings, layCourseType, layList,
          layTop, layoutSearchBar, recyclerView, saveLayout, searchName, title, txtDesc, txtNoData,
          txtTitle, viewLine, viewWorkbook, workbook);
    }
    // getResourceName turns the numeric id into package:type/entry form, and it throws
    // Resources.NotFoundException if the id is absent from rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
