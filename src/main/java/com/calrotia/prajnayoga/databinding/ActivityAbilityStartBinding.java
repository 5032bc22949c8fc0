/*
 * Gives typed references to the views of the activity_ability_start layout, among them five
 * EditText inputs. Callers either inflate the layout through one of the inflate overloads, which
 * both end in bind, or call bind on a tree that was inflated elsewhere. bind resolves each child
 * id in turn and throws as soon as one is missing, so a returned binding always has every field
 * set. Nothing is mutable after construction.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

/**
 * Public fields give direct access to the views; the private constructor leaves bind as the only
 * way to create an instance.
 */
public final class ActivityAbilityStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtChildName;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstPrajna;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FrameLayout layFrame;

  /**
   * The root itself, held under a second name.
   */
  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final AppCompatTextView tvAbilityDesc;

  @NonNull
  public final AppCompatTextView tvAbilityTitle;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only assigns; every argument was checked non-null by bind first.
   */
  private ActivityAbilityStartBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtChildName, @NonNull EditText edtEmail, @NonNull EditText edtFirstPrajna,
      @NonNull EditText edtName, @NonNull EditText edtPhone, @NonNull ImageView imgBack,
      @NonNull FrameLayout layFrame, @NonNull RelativeLayout layMain, @NonNull RelativeLayout layTop,
      @NonNull AppCompatTextView tvAbilityDesc, @NonNull AppCompatTextView tvAbilityTitle,
      @NonNull AppCompatTextView tvStart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtChildName = edtChildName;
    this.edtEmail = edtEmail;
    this.edtFirstPrajna = edtFirstPrajna;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.imgBack = imgBack;
    this.layFrame = layFrame;
    this.layMain = layMain;
    this.layTop = layTop;
    this.tvAbilityDesc = tvAbilityDesc;
    this.tvAbilityTitle = tvAbilityTitle;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbilityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and the root's layout_* attributes are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbilityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; parent is used only for layout
    // params here.
    View root = inflater.inflate(R.layout.activity_ability_start, parent, false);
    // Attaching needs a non-null parent; it happens before bind, so a missing view still leaves
    // the root added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in the order below; with both edt_child_name and tv_start absent, for
   * example, only edt_child_name is reported.
   */
  @NonNull
  public static ActivityAbilityStartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.edt_child_name;
      // The generic lookup is cast to EditText on assignment, so a view with this id of another
      // class throws ClassCastException.
      EditText edtChildName = ViewBindings.findChildViewById(rootView, id);
      if (edtChildName == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_first_prajna;
      EditText edtFirstPrajna = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstPrajna == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lay_frame;
      FrameLayout layFrame = ViewBindings.findChildViewById(rootView, id);
      if (layFrame == null) {
        break missingId;
      }

      // layMain is rootView cast to RelativeLayout rather than found among the children; another
      // root class throws ClassCastException before later ids are checked.
      RelativeLayout layMain = (RelativeLayout) rootView;

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.tv_ability_desc;
      AppCompatTextView tvAbilityDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAbilityDesc == null) {
        break missingId;
      }

      id = R.id.tv_ability_title;
      AppCompatTextView tvAbilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAbilityTitle == null) {
        break missingId;
      }

      id = R.id.tv_start;
      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All twelve lookups succeeded; rootView is cast once more and stored as both rootView and
      // layMain.
      return new ActivityAbilityStartBinding((RelativeLayout) rootView, edtChildName, edtEmail,
          edtFirstPrajna, edtName, edtPhone, imgBack, layFrame, layMain, layTop, tvAbilityDesc,
          tvAbilityTitle, tvStart, tvTitle);
    }
    // For example, a layout without tv_start yields "Missing required view with ID:
    // com.calrotia.prajnayoga:id/tv_start".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise of the return type; the error surfaces at inflate
    // or bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
