/*
 * Connects the views of the dialog_ability_info layout to typed fields. Both inflate overloads
 * build the tree from that layout and pass its root to bind, which looks up six required child
 * views by ID and wraps them, with the root, in a new instance. A binding exists only if every
 * lookup succeeds; otherwise bind throws and names the first ID it could not find. The instance
 * holds only these references, each set once in the constructor.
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
 * Wires the compiled XML layout {@code dialog_ability_info} to {@link DialogAbilityInfoBinding}.
 * The actual shape depends on your layout file.
 */
public final class DialogAbilityInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to RelativeLayout when it builds the
   * instance, so a root of another type fails there with a ClassCastException.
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
   * Private, so bind is the only caller, and bind passes only views it actually found, so every
   * field is non-null for the life of the instance.
   */
  private DialogAbilityInfoBinding(@NonNull RelativeLayout rootView,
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
   * Inflate a new {@link DialogAbilityInfoBinding} to inflate the layout.
   *
   * @return inflated {@code DialogAbilityInfoBinding}
   */
  @NonNull
  public static DialogAbilityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no parent layout parameters and stays detached
    // until the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@link DialogAbilityInfoBinding} to inflate the layout.
   *
   * @return inflated {@code DialogAbilityInfoBinding}
   */
  @NonNull
  public static DialogAbilityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent; a non-null parent only supplies layout parameters, and any attaching happens below.
    View root = inflater.inflate(R.layout.dialog_ability_info, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and dereferences parent, so that flag needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the generated widget to the layout view hierarchy.
   *
   * @return bound {@code DialogAbilityInfoBinding} if integrity checks pass
   */
  @NonNull
  public static DialogAbilityInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so after a break id still holds the ID
    // that was missing. For example, if tv_ability_desc is absent, img_int and tv_ability_button
    // are found, the third check breaks, and the error names tv_ability_desc. Because checks run
    // in this order, only the first missing view is reported.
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

      // Reached only after all six lookups returned non-null views.
      return new DialogAbilityInfoBinding((RelativeLayout) rootView, imgInt, tvAbilityButton,
          tvAbilityDesc, tvAbilityProfileName, tvAbilityTitle, tvDismissAbility);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
