/*
 * Binds the share-quotes layout, whose FrameLayout root also serves as the fltShareBg field,
 * together with a logo image and two header texts. inflate builds the tree and calls bind. bind
 * casts the root and then looks up the three children in order, throwing on the first one that is
 * missing.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class ShareQuotesBinding implements ViewBinding {
  /**
   * Same object as fltShareBg; bind fills both from one rootView.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fltShareBg;

  @NonNull
  public final ImageView swanLogo;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHeaderTxt;

  private ShareQuotesBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fltShareBg,
      @NonNull ImageView swanLogo, @NonNull TextView tvHeader, @NonNull TextView tvHeaderTxt) {
    this.rootView = rootView;
    this.fltShareBg = fltShareBg;
    this.swanLogo = swanLogo;
    this.tvHeader = tvHeader;
    this.tvHeaderTxt = tvHeaderTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or the addView below throws.
    View root = inflater.inflate(R.layout.share_quotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareQuotesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken straight from the root rather than looked up, so it cannot be missing. A
      // non-FrameLayout root throws ClassCastException here, before any child is checked.
      FrameLayout fltShareBg = (FrameLayout) rootView;

      id = R.id.swan_logo;
      ImageView swanLogo = ViewBindings.findChildViewById(rootView, id);
      if (swanLogo == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_header_txt;
      TextView tvHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTxt == null) {
        break missingId;
      }

      return new ShareQuotesBinding((FrameLayout) rootView, fltShareBg, swanLogo, tvHeader,
          tvHeaderTxt);
    }
    // Only the three child ids can reach this point; a missing tv_header, for example, produces a
    // message naming tv_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
