/*
 * Gives typed access to the views of the activity_graduate_journal layout. Both inflate overloads
 * build the view tree from that layout and hand its root to bind. bind looks up seven required
 * children by id and, only when every one is found, passes them with the root to the private
 * constructor. The resulting object keeps those references in final fields for its whole life.
 * getRoot returns the same root that bind received, which must be a RelativeLayout.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class ActivityGraduateJournalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayoutCompat layBottom;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final AppCompatTextView tvAddNew;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvViewOlderEntries;

  /**
   * Private, so bind is the only way to create an instance. It stores the arguments as given,
   * without checks, relying on bind to have found each one.
   */
  private ActivityGraduateJournalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayoutCompat layBottom,
      @NonNull RelativeLayout layTop, @NonNull AppCompatTextView tvAddNew,
      @NonNull AppCompatTextView tvDesc, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView tvViewOlderEntries) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layBottom = layBottom;
    this.layTop = layTop;
    this.tvAddNew = tvAddNew;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvViewOlderEntries = tvViewOlderEntries;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGraduateJournalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGraduateJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater use parent to create layout
    // parameters for the root without adding it; the add happens below only when asked. If
    // attachToParent is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_graduate_journal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGraduateJournalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. So when a view is missing and the code
    // breaks out of this labeled block, id names the first absent view in the order listed.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayoutCompat layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.tv_add_new;
      AppCompatTextView tvAddNew = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNew == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_older_entries;
      AppCompatTextView tvViewOlderEntries = ViewBindings.findChildViewById(rootView, id);
      if (tvViewOlderEntries == null) {
        break missingId;
      }

      return new ActivityGraduateJournalBinding((RelativeLayout) rootView, imgBack, layBottom,
          layTop, tvAddNew, tvDesc, tvTitle, tvViewOlderEntries);
    }
    // This turns the int id into its full name, such as "com.calrotia.prajnayoga:id/tv_desc", so
    // the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
