/*
 * Binds the webview_activity layout: a ConstraintLayout root with a nested ConstraintLayout
 * header, an ImageView, a ProgressBar, a TextView and a WebView. bind looks the five views up
 * below the root in a fixed order and builds the binding only when all are found, otherwise
 * throwing a NullPointerException that names the first absent ID. Both inflate overloads inflate
 * the layout unattached, optionally add it to the parent, and return bind's result.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class WebviewActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Its own ConstraintLayout, separate from the root; the lookup searches below the root, so it
   * never returns the root itself.
   */
  @NonNull
  public final ConstraintLayout layHeader;

  @NonNull
  public final ProgressBar pB1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private WebviewActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout layHeader, @NonNull ProgressBar pB1, @NonNull TextView tvTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.layHeader = layHeader;
    this.pB1 = pB1;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from the
    // parent; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The order back, layHeader, pB1, tv_title, web_view decides which ID is named when several
      // are missing.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layHeader;
      ConstraintLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.pB1;
      ProgressBar pB1 = ViewBindings.findChildViewById(rootView, id);
      if (pB1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebviewActivityBinding((ConstraintLayout) rootView, back, layHeader, pB1, tvTitle,
          webView);
    }
    // Only reached via break, with id holding the ID whose lookup returned null; getResourceName
    // gives its full name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
