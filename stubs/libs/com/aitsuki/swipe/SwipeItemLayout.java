/*
 * Stand-in for the swipe-to-reveal list row library (com.aitsuki.swipe), which no registry
 * serves: the first child fills the row, the other children (the menu) wait past its right edge.
 * A left swipe of more than half the menu's width opens the row, a right swipe closes it.
 */
package com.aitsuki.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts the first child at full width with the other children side by side past its right edge,
 * scrolls them in on a left drag longer than half their width or back out on a right drag, and
 * calls listeners only when the open state changes.
 */
public class SwipeItemLayout extends ViewGroup {

    public interface SwipeListener {
        void onSwipeOpen(SwipeItemLayout swipeItemLayout);

        void onSwipeClose(SwipeItemLayout swipeItemLayout);
    }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private boolean open;
    private float downX;

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public boolean isOpen() {
        return open;
    }

    /**
     * Jumps straight to the end position through scrollTo, with no animation, where the library
     * slides the row smoothly.
     */
    public void open() {
        scrollTo(menuWidth(), 0);
        if (!open) {
            open = true;
            for (SwipeListener l : new ArrayList<>(listeners)) l.onSwipeOpen(this);
        }
    }

    public void close() {
        scrollTo(0, 0);
        if (open) {
            open = false;
            for (SwipeListener l : new ArrayList<>(listeners)) l.onSwipeClose(this);
        }
    }

    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = i == 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width);
            child.measure(childWidth, getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height));
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, 0, left + child.getMeasuredWidth(), getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }
        return ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > 20;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float dx = downX - ev.getX();
                if (dx > menuWidth() / 2f) open();
                else if (dx < 0) close();
                return true;
            default:
                return true;
        }
    }
}
