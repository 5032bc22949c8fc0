/*
 * Binds the item_promotion layout, whose root is a LinearLayoutCompat, to typed references for its
 * banner and promo images and its title, description and button text views. The inflate overloads
 * inflate the layout and pass its root to bind, or bind is called directly on an existing view.
 * bind looks up each child by id, throws with the resource name of the first one missing, and
 * otherwise returns a binding from the private constructor. The root is reachable both through
 * getRoot and through the layPromotion field.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

/**
 * Every field is final and assigned once, so a binding always refers to the views found by bind.
 */
public final class ItemPromotionBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final AppCompatImageView imgPromo;

  /**
   * Same object as the root: bind casts the root into this field instead of searching for a child.
   */
  @NonNull
  public final LinearLayoutCompat layPromotion;

  @NonNull
  public final AppCompatTextView tvPromoButton;

  @NonNull
  public final AppCompatTextView tvPromoDescription;

  @NonNull
  public final AppCompatTextView tvPromoTitle;

  /**
   * Private, so instances exist only when bind found all five children.
   */
  private ItemPromotionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgBanner, @NonNull AppCompatImageView imgPromo,
      @NonNull LinearLayoutCompat layPromotion, @NonNull AppCompatTextView tvPromoButton,
      @NonNull AppCompatTextView tvPromoDescription, @NonNull AppCompatTextView tvPromoTitle) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.imgPromo = imgPromo;
    this.layPromotion = layPromotion;
    this.tvPromoButton = tvPromoButton;
    this.tvPromoDescription = tvPromoDescription;
    this.tvPromoTitle = tvPromoTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here. That way the inflater returns the layout's own root, which bind
    // casts to LinearLayoutCompat, rather than the parent it would return if it attached the view
    // itself.
    View root = inflater.inflate(R.layout.item_promotion, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the throw after the block can name the missing view.
    int id;
    // Each null lookup breaks out of this labeled block; the return inside is reached only when
    // every lookup succeeds.
    missingId: {
      id = R.id.img_banner;
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_promo;
      AppCompatImageView imgPromo = ViewBindings.findChildViewById(rootView, id);
      if (imgPromo == null) {
        break missingId;
      }

      // Cast after the two image lookups and before the text lookups. A root of the wrong type
      // throws ClassCastException at this point, even if a later text view is also missing.
      LinearLayoutCompat layPromotion = (LinearLayoutCompat) rootView;

      id = R.id.tv_promo_button;
      AppCompatTextView tvPromoButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoButton == null) {
        break missingId;
      }

      id = R.id.tv_promo_description;
      AppCompatTextView tvPromoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoDescription == null) {
        break missingId;
      }

      id = R.id.tv_promo_title;
      AppCompatTextView tvPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layPromotion, so both fields refer
      // to the same view.
      return new ItemPromotionBinding((LinearLayoutCompat) rootView, imgBanner, imgPromo,
          layPromotion, tvPromoButton, tvPromoDescription, tvPromoTitle);
    }
    // For example, if tv_promo_description is missing, id holds R.id.tv_promo_description and the
    // message ends with package:id/tv_promo_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
