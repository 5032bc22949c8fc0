/*
 * Wraps the item_text_view layout, whose root is itself the only bound view, so bind needs no
 * child lookups and just checks and casts the root.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.calrotia.prajnayoga.R;

public final class ItemTextViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemTextViewBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches with addView only on request. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextViewBinding bind(@NonNull View rootView) {
    // This check is explicit because no child lookup would fail first. The cast below throws
    // ClassCastException if the root is not an AppCompatTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTextViewBinding((AppCompatTextView) rootView);
  }
}
