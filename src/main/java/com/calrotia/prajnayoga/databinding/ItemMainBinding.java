/*
 * Binds the item_main layout, whose root is a LinearLayout, to typed references for its animation,
 * card, logo, container and title views. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated view to bind. Both paths end in bind, which finds
 * each required child by id and calls the private constructor only after every lookup succeeds. A
 * returned binding therefore holds twelve child views plus the root itself, which appears twice:
 * through getRoot and as the rootLayer field.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calrotia.prajnayoga.R;

/**
 * Every view field is final and assigned once in the constructor, so a binding always refers to
 * the views that bind found.
 */
public final class ItemMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete LinearLayout type
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animViewJunior;

  @NonNull
  public final LottieAnimationView animViewSenior;

  @NonNull
  public final CardView cvPracticeInner;

  @NonNull
  public final CardView cvcard;

  @NonNull
  public final CardView cvcardSenior;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgLogoSenior;

  @NonNull
  public final RelativeLayout layBg;

  @NonNull
  public final LinearLayoutCompat layJunior;

  @NonNull
  public final LinearLayoutCompat laySenior;

  /**
   * Not a child view: bind casts the root into this field, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootLayer;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleSenior;

  /**
   * Private so that bind is the only way to create a binding, and bind reaches it only when no
   * lookup returned null.
   */
  private ItemMainBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animViewJunior, @NonNull LottieAnimationView animViewSenior,
      @NonNull CardView cvPracticeInner, @NonNull CardView cvcard, @NonNull CardView cvcardSenior,
      @NonNull ImageView imgLogo, @NonNull ImageView imgLogoSenior,
      @NonNull RelativeLayout layBg, @NonNull LinearLayoutCompat layJunior,
      @NonNull LinearLayoutCompat laySenior, @NonNull LinearLayout rootLayer,
      @NonNull TextView txtTitle, @NonNull TextView txtTitleSenior) {
    this.rootView = rootView;
    this.animViewJunior = animViewJunior;
    this.animViewSenior = animViewSenior;
    this.cvPracticeInner = cvPracticeInner;
    this.cvcard = cvcard;
    this.cvcardSenior = cvcardSenior;
    this.imgLogo = imgLogo;
    this.imgLogoSenior = imgLogoSenior;
    this.layBg = layBg;
    this.layJunior = layJunior;
    this.laySenior = laySenior;
    this.rootLayer = rootLayer;
    this.txtTitle = txtTitle;
    this.txtTitleSenior = txtTitleSenior;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when a parent is given. The parent is used only so the
    // inflater can create matching layout params for the root. Attaching happens in the next step,
    // so the value passed to bind is always the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_main, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so inflated and supplied views go through the same lookups
    // and checks.
    return bind(root);
  }

  @NonNull
  public static ItemMainBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the code after the labeled block can report which
    // view was missing.
    int id;
    // Each failed lookup breaks out of this labeled block. The return at the end of the block runs
    // only when all lookups succeed, so the statements after the block run only for a missing
    // view.
    missingId: {
      id = R.id.anim_view_junior;
      // Searches beneath the root for this id; null means no view with this id exists under the
      // root.
      LottieAnimationView animViewJunior = ViewBindings.findChildViewById(rootView, id);
      if (animViewJunior == null) {
        break missingId;
      }

      id = R.id.anim_view_senior;
      LottieAnimationView animViewSenior = ViewBindings.findChildViewById(rootView, id);
      if (animViewSenior == null) {
        break missingId;
      }

      id = R.id.cvPracticeInner;
      CardView cvPracticeInner = ViewBindings.findChildViewById(rootView, id);
      if (cvPracticeInner == null) {
        break missingId;
      }

      id = R.id.cvcard;
      CardView cvcard = ViewBindings.findChildViewById(rootView, id);
      if (cvcard == null) {
        break missingId;
      }

      id = R.id.cvcard_senior;
      CardView cvcardSenior = ViewBindings.findChildViewById(rootView, id);
      if (cvcardSenior == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_logo_senior;
      ImageView imgLogoSenior = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoSenior == null) {
        break missingId;
      }

      id = R.id.lay_bg;
      RelativeLayout layBg = ViewBindings.findChildViewById(rootView, id);
      if (layBg == null) {
        break missingId;
      }

      id = R.id.lay_junior;
      LinearLayoutCompat layJunior = ViewBindings.findChildViewById(rootView, id);
      if (layJunior == null) {
        break missingId;
      }

      id = R.id.lay_senior;
      LinearLayoutCompat laySenior = ViewBindings.findChildViewById(rootView, id);
      if (laySenior == null) {
        break missingId;
      }

      // Cast instead of looked up, because rootLayer is the root itself. If the root is not a
      // LinearLayout, this throws ClassCastException before the txtTitle lookups run, so only the
      // ten earlier views are checked for absence first.
      LinearLayout rootLayer = (LinearLayout) rootView;

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle_senior;
      TextView txtTitleSenior = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSenior == null) {
        break missingId;
      }

      return new ItemMainBinding((LinearLayout) rootView, animViewJunior, animViewSenior,
          cvPracticeInner, cvcard, cvcardSenior, imgLogo, imgLogoSenior, layBg, layJunior,
          laySenior, rootLayer, txtTitle, txtTitleSenior);
    }
    // Converts the failed id into its full resource name. For example, if lay_bg is missing, id
    // still holds R.id.lay_bg and the message ends with a name of the form package:id/lay_bg.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name; a partial binding
    // is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
