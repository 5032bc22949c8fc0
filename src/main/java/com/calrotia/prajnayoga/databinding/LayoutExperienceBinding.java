/*
 * Binds the layout_experience layout: an image, three text views, and a LinearLayoutCompat that is
 * the root itself. inflate builds the view and optionally attaches it, then bind looks up the
 * children and fails on the first absent id.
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

public final class LayoutExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgExperience;

  @NonNull
  public final LinearLayoutCompat layExperience;

  @NonNull
  public final AppCompatTextView tvExpDescription;

  @NonNull
  public final AppCompatTextView tvExpTitle;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  private LayoutExperienceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgExperience, @NonNull LinearLayoutCompat layExperience,
      @NonNull AppCompatTextView tvExpDescription, @NonNull AppCompatTextView tvExpTitle,
      @NonNull AppCompatTextView tvSubtitle) {
    this.rootView = rootView;
    this.imgExperience = imgExperience;
    this.layExperience = layExperience;
    this.tvExpDescription = tvExpDescription;
    this.tvExpTitle = tvExpTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation. The addView below attaches on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExperienceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookup order is img_experience, tv_exp_description, tv_exp_title, tv_subtitle, and
    // layExperience gets no lookup among them.
    missingId: {
      id = R.id.img_experience;
      AppCompatImageView imgExperience = ViewBindings.findChildViewById(rootView, id);
      if (imgExperience == null) {
        break missingId;
      }

      // layExperience is the root view carrying that id, so it is cast instead of searched for,
      // and it and rootView end up as the same object. The cast runs after img_experience is found
      // but before the text lookups. A root of another type therefore throws ClassCastException
      // even if later children are also missing.
      LinearLayoutCompat layExperience = (LinearLayoutCompat) rootView;

      id = R.id.tv_exp_description;
      AppCompatTextView tvExpDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvExpDescription == null) {
        break missingId;
      }

      id = R.id.tv_exp_title;
      AppCompatTextView tvExpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new LayoutExperienceBinding((LinearLayoutCompat) rootView, imgExperience,
          layExperience, tvExpDescription, tvExpTitle, tvSubtitle);
    }
    // The numeric id is resolved to its resource name only on this failure path, so the message
    // names the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
