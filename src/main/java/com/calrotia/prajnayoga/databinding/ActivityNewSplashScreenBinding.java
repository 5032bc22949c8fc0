/*
 * Binds the splash layout, a LinearLayout root with two ImageViews. inflate builds the tree from
 * R.layout.activity_new_splash_screen and passes it to bind. bind finds img_logo and then
 * img_title. It either returns a binding holding both views or throws, naming the first view it
 * could not find.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class ActivityNewSplashScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgTitle;

  private ActivityNewSplashScreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ImageView imgTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgTitle = imgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. A non-null parent only shapes the layout
    // params, and the add happens below only when attachToParent is true, which then requires that
    // parent.
    View root = inflater.inflate(R.layout.activity_new_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSplashScreenBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. A break leaves the block with the ID of the view that was
    // not found.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given view is not a LinearLayout.
      return new ActivityNewSplashScreenBinding((LinearLayout) rootView, imgLogo, imgTitle);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/img_logo
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
