/*
 * Binds the monthly journal group item: a LinearLayout root with a RecyclerView, a month name text
 * and a plain View. inflate passes the new tree to bind. bind resolves the three children in order
 * and throws a NullPointerException naming the first missing one. The class sets no adapter or
 * layout manager on the RecyclerView; it only exposes it.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

/**
 * Binding class for the layout "res/layout/item_list_journal.xml".
 */
public final class ItemListJournalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerMonth;

  @NonNull
  public final TextView txtMonthName;

  /**
   * Typed only as View, so any widget with this id passes the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemListJournalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerMonth, @NonNull TextView txtMonthName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.recyclerMonth = recyclerMonth;
    this.txtMonthName = txtMonthName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is left detached.
   */
  @NonNull
  public static ItemListJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is a separate addView after inflation, so attachToParent true with a null parent
   * fails there.
   */
  @NonNull
  public static ItemListJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_journal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListJournalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its id.
    int id;
    // The order is recycler_Month, txt_monthName, view_line. For example, if the RecyclerView is
    // found but the month text is not, the block exits at the second step, and view_line is never
    // searched.
    missingId: {
      id = R.id.recycler_Month;
      RecyclerView recyclerMonth = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMonth == null) {
        break missingId;
      }

      id = R.id.txt_monthName;
      TextView txtMonthName = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; another root type throws ClassCastException here.
      return new ItemListJournalBinding((LinearLayout) rootView, recyclerMonth, txtMonthName,
          viewLine);
    }
    // id still holds the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
