/*
 * inflate creates the list screen detached, adds it to a parent when asked, and calls bind. bind
 * looks up four children by id in order and throws a NullPointerException naming the first one
 * absent. The root is not looked up: it is cast and stored twice, as rootView for getRoot and as
 * the public layMain field. Every field is final and set once by the private constructor.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

/**
 * Binding for R.layout.notification_and_events_list: a LinearLayout root (also bound as layMain)
 * holding the back image, the list, its progress bar and the empty text, all required.
 */
public final class NotificationAndEventsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  /**
   * Same object as the root, taken directly from it, so it can never be the view reported as
   * missing.
   */
  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNoData;

  private NotificationAndEventsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBack, @NonNull LinearLayout layMain, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.layMain = layMain;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAndEventsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAndEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then adds the root only when requested. parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.notification_and_events_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAndEventsListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the code after the block knows which child was not found.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      // Cast in place of a lookup. A root that is not a LinearLayout throws ClassCastException
      // here, not the missing-view error.
      LinearLayout layMain = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // rootView and layMain receive the same object.
      return new NotificationAndEventsListBinding((LinearLayout) rootView, imageBack, layMain,
          progressBar, recyclerView, tvNoData);
    }
    // Reached only through a break. The message carries the full resource name of the id not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
