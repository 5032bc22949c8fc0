/*
 * Binds the journal add-entry item: a LinearLayoutCompat root with a check image, a LinedEditText
 * from this app's own package, and a text view. inflate builds the tree and passes it to bind.
 * bind finds the three children in order and builds the binding only if all exist, otherwise it
 * throws a NullPointerException naming the first missing id.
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

import com.calrotia.prajnayoga.LinedEditText;
import com.calrotia.prajnayoga.R;

/**
 * Binding class for the layout "res/layout/item_journal_add_entry.xml".
 */
public final class ItemJournalAddEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgChecked;

  @NonNull
  public final LinedEditText linedText;

  @NonNull
  public final AppCompatTextView tvLinedText;

  private ItemJournalAddEntryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgChecked, @NonNull LinedEditText linedText,
      @NonNull AppCompatTextView tvLinedText) {
    this.rootView = rootView;
    this.imgChecked = imgChecked;
    this.linedText = linedText;
    this.tvLinedText = tvLinedText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither given container layout params nor attached.
   */
  @NonNull
  public static ItemJournalAddEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves only layout-param generation during inflation. addView attaches afterwards
   * and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemJournalAddEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_journal_add_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJournalAddEntryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its id.
    int id;
    // The order is img_checked, lined_text, tv_lined_text. If only tv_lined_text is missing, the
    // first two lookups pass and id is last set to tv_lined_text, so that is the name reported.
    missingId: {
      id = R.id.img_checked;
      AppCompatImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.lined_text;
      // The lookup result is cast to LinedEditText on assignment, so a view of another class with
      // this id throws ClassCastException instead of the missing-view error.
      LinedEditText linedText = ViewBindings.findChildViewById(rootView, id);
      if (linedText == null) {
        break missingId;
      }

      id = R.id.tv_lined_text;
      AppCompatTextView tvLinedText = ViewBindings.findChildViewById(rootView, id);
      if (tvLinedText == null) {
        break missingId;
      }

      // The cast expects a LinearLayoutCompat root; any other root type throws ClassCastException
      // here.
      return new ItemJournalAddEntryBinding((LinearLayoutCompat) rootView, imgChecked, linedText,
          tvLinedText);
    }
    // Reached only by a break, reporting the id of the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
