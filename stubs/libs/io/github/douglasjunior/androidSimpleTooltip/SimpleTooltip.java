/*
 * Stand-in for the tooltip library (io.github.douglasjunior.androidSimpleTooltip), which no
 * registry serves: a PopupWindow holding the given content layout, shown beside its anchor view.
 */
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Wraps the builder's inflated layout in a PopupWindow shown under the anchor, or above it for
 * TOP, and reports every dismissal to the builder's listener.
 */
public class SimpleTooltip {

    public interface OnDismissListener {
        void onDismiss(SimpleTooltip tooltip);
    }

    private final Builder builder;
    private final PopupWindow popup;
    private final View content;

    private SimpleTooltip(Builder builder) {
        this.builder = builder;
        content = LayoutInflater.from(builder.context).inflate(builder.contentLayout, null);
        popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, builder.focusable);
        popup.setOutsideTouchable(builder.dismissOnOutsideTouch);
        // Here arrowColor only tints the popup's background; the library draws an arrow in that
        // colour.
        popup.setBackgroundDrawable(new ColorDrawable(builder.arrowColor));
        if (builder.dismissOnInsideTouch) {
            content.setOnClickListener(v -> dismiss());
        }
        popup.setOnDismissListener(() -> {
            if (builder.onDismissListener != null) builder.onDismissListener.onDismiss(this);
        });
    }

    public void show() {
        // Any gravity but TOP shows the tooltip below the anchor here, whereas the library also
        // places tooltips at the anchor's start and end.
        if (builder.gravity == Gravity.TOP) {
            popup.showAsDropDown(builder.anchorView, 0, -builder.anchorView.getHeight() * 2);
        } else {
            popup.showAsDropDown(builder.anchorView);
        }
    }

    public void dismiss() {
        if (popup.isShowing()) popup.dismiss();
    }

    public <T extends View> T findViewById(int id) {
        return content.findViewById(id);
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private int gravity = Gravity.BOTTOM;
        private boolean dismissOnOutsideTouch = true;
        private boolean dismissOnInsideTouch = true;
        private int arrowColor;
        private int contentLayout;
        private boolean focusable;
        private OnDismissListener onDismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder dismissOnOutsideTouch(boolean dismiss) {
            this.dismissOnOutsideTouch = dismiss;
            return this;
        }

        public Builder dismissOnInsideTouch(boolean dismiss) {
            this.dismissOnInsideTouch = dismiss;
            return this;
        }

        public Builder arrowColor(int color) {
            this.arrowColor = color;
            return this;
        }

        public Builder contentView(int layoutId) {
            this.contentLayout = layoutId;
            return this;
        }

        public Builder focusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder onDismissListener(OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
