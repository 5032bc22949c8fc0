/*
 * Connects the views of the dialog_intution_create layout to typed fields, using the same six ID
 * names and view types as the ability-info dialog binding but inflating its own layout. The
 * inflate overloads create the tree and pass its root to bind, which finds each required child by
 * ID and builds the instance only when all are present. A missing view stops binding with an
 * exception naming the first absent ID. Fields are final and assigned once.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

/**
 * Wires the compiled XML layout {@code dialog_intution_create} to {@link DialogIntutionCreateBinding}.
 * The actual shape depends on your layout file.
 */
public final class DialogIntutionCreateBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to RelativeLayout when constructing, so a
   * root of any other type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgInt;

  @NonNull
  public final AppCompatTextView tvAbilityButton;

  @NonNull
  public final AppCompatTextView tvAbilityDesc;

  @NonNull
  public final AppCompatTextView tvAbilityProfileName;

  @NonNull
  public final AppCompatTextView tvAbilityTitle;

  @NonNull
  public final AppCompatTextView tvDismissAbility;

  /**
   * Only bind calls this, and only with views it located, so all six fields are guaranteed
   * non-null.
   */
  private DialogIntutionCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgInt, @NonNull AppCompatTextView tvAbilityButton,
      @NonNull AppCompatTextView tvAbilityDesc, @NonNull AppCompatTextView tvAbilityProfileName,
      @NonNull AppCompatTextView tvAbilityTitle, @NonNull AppCompatTextView tvDismissAbility) {
    this.rootView = rootView;
    this.imgInt = imgInt;
    this.tvAbilityButton = tvAbilityButton;
    this.tvAbilityDesc = tvAbilityDesc;
    this.tvAbilityProfileName = tvAbilityProfileName;
    this.tvAbilityTitle = tvAbilityTitle;
    this.tvDismissAbility = tvDismissAbility;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new {@link DialogIntutionCreateBinding} to inflate the layout.
   *
   * @return inflated {@code DialogIntutionCreateBinding}
   */
  @NonNull
  public static DialogIntutionCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root has no parent layout parameters; the
    // caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@link DialogIntutionCreateBinding} to inflate the layout.
   *
   * @return inflated {@code DialogIntutionCreateBinding}
   */
  @NonNull
  public static DialogIntutionCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root instead of the parent; a
    // given parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.dialog_intution_create, parent, false);
    if (attachToParent) {
      // Executes only for attachToParent true and dereferences parent, so a parent must be
      // supplied with that flag.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the generated widget to the layout view hierarchy.
   *
   * @return bound {@code DialogIntutionCreateBinding} if integrity checks pass
   */
  @NonNull
  public static DialogIntutionCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id and then searches, so a break leaves id at the missing view's ID. If
    // tv_ability_title is absent, the first four lookups succeed, the fifth breaks,
    // tv_dismiss_ability is never searched, and the message names tv_ability_title.
    missingId: {
      id = R.id.img_int;
      AppCompatImageView imgInt = ViewBindings.findChildViewById(rootView, id);
      if (imgInt == null) {
        break missingId;
      }

      id = R.id.tv_ability_button;
      AppCompatTextView tvAbilityButton = ViewBindings.findChildViewById(rootView, id);
      if (tvAbilityButton == null) {
        break missingId;
      }

      id = R.id.tv_ability_desc;
      AppCompatTextView tvAbilityDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAbilityDesc == null) {
        break missingId;
      }

      id = R.id.tv_ability_profileName;
      AppCompatTextView tvAbilityProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvAbilityProfileName == null) {
        break missingId;
      }

      id = R.id.tv_ability_title;
      AppCompatTextView tvAbilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAbilityTitle == null) {
        break missingId;
      }

      id = R.id.tv_dismiss_ability;
      AppCompatTextView tvDismissAbility = ViewBindings.findChildViewById(rootView, id);
      if (tvDismissAbility == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views.
      return new DialogIntutionCreateBinding((RelativeLayout) rootView, imgInt, tvAbilityButton,
          tvAbilityDesc, tvAbilityProfileName, tvAbilityTitle, tvDismissAbility);
    }
    // Converts the ID left in id into its resource name so the thrown message identifies which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
