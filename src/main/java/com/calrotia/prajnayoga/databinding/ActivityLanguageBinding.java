/*
 * Gives typed access to the activity_language layout, whose root is a LinearLayout, and eleven of
 * its children: four ImageViews, two RelativeLayouts and five TextViews. inflate builds the tree
 * and hands the root to bind. bind resolves the eleven ids in a fixed order and either constructs
 * the binding with all of them or throws, naming the first id that could not be found. Afterwards
 * getRoot returns that same root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEng;

  @NonNull
  public final ImageView imgHind;

  @NonNull
  public final ImageView imgSelcUnselc1;

  @NonNull
  public final ImageView imgSelcUnselc2;

  @NonNull
  public final RelativeLayout rlytEnglishSetting;

  @NonNull
  public final RelativeLayout rlytHindiSetting;

  @NonNull
  public final TextView tvEnglishSetting;

  @NonNull
  public final TextView tvHindiSetting;

  @NonNull
  public final TextView tvSaveLanguage;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtHeader;

  /**
   * Private and called only from bind, so every field is set exactly once to a view already
   * checked for null. The fields are final and cannot be reassigned afterwards.
   */
  private ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEng,
      @NonNull ImageView imgHind, @NonNull ImageView imgSelcUnselc1,
      @NonNull ImageView imgSelcUnselc2, @NonNull RelativeLayout rlytEnglishSetting,
      @NonNull RelativeLayout rlytHindiSetting, @NonNull TextView tvEnglishSetting,
      @NonNull TextView tvHindiSetting, @NonNull TextView tvSaveLanguage,
      @NonNull TextView txtDesc, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.imgEng = imgEng;
    this.imgHind = imgHind;
    this.imgSelcUnselc1 = imgSelcUnselc1;
    this.imgSelcUnselc2 = imgSelcUnselc2;
    this.rlytEnglishSetting = rlytEnglishSetting;
    this.rlytHindiSetting = rlytHindiSetting;
    this.tvEnglishSetting = tvEnglishSetting;
    this.tvHindiSetting = tvHindiSetting;
    this.tvSaveLanguage = tvSaveLanguage;
    this.txtDesc = txtDesc;
    this.txtHeader = txtHeader;
  }

  /**
   * Returns the LinearLayout that bind received, the view to place in a window or parent; the
   * covariant return type saves callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than parent, which
    // bind needs. When asked, the root is added to parent afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the eleven steps sets id, searches, and leaves the block on null; reaching the
    // return means all were found.
    missingId: {
      id = R.id.img_eng;
      // A match of another view type makes this assignment throw ClassCastException rather than
      // break to the label, since the call returns its generic type unchecked.
      ImageView imgEng = ViewBindings.findChildViewById(rootView, id);
      if (imgEng == null) {
        break missingId;
      }

      id = R.id.img_hind;
      ImageView imgHind = ViewBindings.findChildViewById(rootView, id);
      if (imgHind == null) {
        break missingId;
      }

      id = R.id.img_selc_unselc_1;
      ImageView imgSelcUnselc1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSelcUnselc1 == null) {
        break missingId;
      }

      id = R.id.img_selc_unselc_2;
      ImageView imgSelcUnselc2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSelcUnselc2 == null) {
        break missingId;
      }

      id = R.id.rlyt_english_setting;
      RelativeLayout rlytEnglishSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlytEnglishSetting == null) {
        break missingId;
      }

      id = R.id.rlyt_hindi_setting;
      RelativeLayout rlytHindiSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlytHindiSetting == null) {
        break missingId;
      }

      id = R.id.tv_english_setting;
      TextView tvEnglishSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishSetting == null) {
        break missingId;
      }

      id = R.id.tv_hindi_setting;
      TextView tvHindiSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvHindiSetting == null) {
        break missingId;
      }

      id = R.id.tv_save_language;
      TextView tvSaveLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveLanguage == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is the last check. For example, a root of another layout
      // type passes all eleven lookups and then fails here with ClassCastException.
      return new ActivityLanguageBinding((LinearLayout) rootView, imgEng, imgHind, imgSelcUnselc1,
          imgSelcUnselc2, rlytEnglishSetting, rlytHindiSetting, tvEnglishSetting, tvHindiSetting,
          tvSaveLanguage, txtDesc, txtHeader);
    }
    // id here is the first view not found. getResourceName gives a name such as
    // "com.calrotia.prajnayoga:id/img_hind".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
