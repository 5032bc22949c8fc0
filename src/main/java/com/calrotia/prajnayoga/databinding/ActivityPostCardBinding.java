/*
 * Binds the post-card layout, whose root is a RelativeLayout, to eight public view fields. inflate
 * builds the tree from R.layout.activity_post_card and calls bind. bind looks up each child in
 * declaration order, from img_back to tv_view_older_entries. The first lookup that returns null
 * aborts the whole binding with an exception naming that ID. Callers therefore either receive
 * every view or none.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class ActivityPostCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView, while imgCard below is AppCompatImageView. bind's lookups infer these
   * types, so a view of another class under the same ID would fail with ClassCastException.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgCard;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Three of the text fields use AppCompatTextView and tvTitle uses plain TextView. The declared
   * type here must match the class of the view that carries the ID.
   */
  @NonNull
  public final AppCompatTextView tvAddNew;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvViewOlderEntries;

  /**
   * Private, so the only route to an instance is bind, which guarantees all arguments are
   * non-null.
   */
  private ActivityPostCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull AppCompatImageView imgCard, @NonNull RelativeLayout layTop,
      @NonNull NestedScrollView nestedScroll, @NonNull AppCompatTextView tvAddNew,
      @NonNull AppCompatTextView tvDesc, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView tvViewOlderEntries) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgCard = imgCard;
    this.layTop = layTop;
    this.nestedScroll = nestedScroll;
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
  public static ActivityPostCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only borrows parent for layout params. The add to parent is
    // a separate step that runs only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_post_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostCardBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for. After a break it identifies the view that was missing.
    int id;
    // All eight lookups sit inside this labeled block. Any break jumps straight past the return to
    // the throw that follows the block.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_card;
      AppCompatImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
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

      // tv_title is looked up after the AppCompat views. If both tv_title and an earlier ID were
      // missing, only the earlier one would be reported.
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

      // Reached only when all eight lookups succeeded. The root is cast to RelativeLayout,
      // matching getRoot's return type.
      return new ActivityPostCardBinding((RelativeLayout) rootView, imgBack, imgCard, layTop,
          nestedScroll, tvAddNew, tvDesc, tvTitle, tvViewOlderEntries);
    }
    // getResourceName converts the stored int to a name such as package:id/tv_desc, so the message
    // says which layout ID is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
