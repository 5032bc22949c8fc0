/*
 * Binds the free-user dashboard layout, which has a ConstraintLayout root. Both inflate overloads
 * end in bind, which looks up ten child views by ID in a fixed order and takes the root itself as
 * layMain. The binding is built only once every lookup succeeds. When a view is absent, the first
 * ID not found is reported in a NullPointerException.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class ActivityFreeUserDashboardBinding implements ViewBinding {
  /**
   * Returned by getRoot; layMain refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final RelativeLayout bellHolder;

  /**
   * Typed as FrameLayout, so the view with this ID must be a FrameLayout or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout imgNotification;

  @NonNull
  public final ImageView imgSettings;

  /**
   * Not a looked-up child: bind fills it by casting the root, so it is always identical to
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layMain;

  @NonNull
  public final ImageView logout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtNotificationCount;

  /**
   * Private, and only called by bind once every looked-up view is known to be non-null.
   */
  private ActivityFreeUserDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull RelativeLayout bellHolder,
      @NonNull FrameLayout imgNotification, @NonNull ImageView imgSettings,
      @NonNull ConstraintLayout layMain, @NonNull ImageView logout,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TextView title, @NonNull TextView txtDate, @NonNull TextView txtNotificationCount) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.bellHolder = bellHolder;
    this.imgNotification = imgNotification;
    this.imgSettings = imgSettings;
    this.layMain = layMain;
    this.logout = logout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.title = title;
    this.txtDate = txtDate;
    this.txtNotificationCount = txtNotificationCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeUserDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view comes back unattached and its root layout_ attributes are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeUserDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added manually, so the object handed to bind is the
    // layout's root and not the parent. parent must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_free_user_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeUserDashboardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Resource IDs are case-sensitive, so the layout must spell this ID with the same mixed
      // case. Because id is set before each lookup, a break leaves it naming the view that failed.
      id = R.id.action_Bar;
      ConstraintLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.bell_holder;
      RelativeLayout bellHolder = ViewBindings.findChildViewById(rootView, id);
      if (bellHolder == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      FrameLayout imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.imgSettings;
      ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      // This cast sits between lookups and is reached only after the first four views are found.
      // If the root is not a ConstraintLayout, it throws ClassCastException rather than the
      // missing-view exception.
      ConstraintLayout layMain = (ConstraintLayout) rootView;

      id = R.id.logout;
      ImageView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_notification_count;
      TextView txtNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationCount == null) {
        break missingId;
      }

      // The root is cast again here for the private field; it is the same object as layMain.
      return new ActivityFreeUserDashboardBinding((ConstraintLayout) rootView, actionBar, bellHolder,
          imgNotification, imgSettings, layMain, logout, recyclerView, scrollView, title, txtDate,
          txtNotificationCount);
    }
    // Example result: "Missing required view with ID:
    // com.calrotia.prajnayoga:id/txt_notification_count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
