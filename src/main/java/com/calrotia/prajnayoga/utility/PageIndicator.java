package com.calrotia.prajnayoga.utility;

import androidx.viewpager.widget.ViewPager;

/**
 * Extends OnPageChangeListener so the indicator can follow ViewPager page changes. Events are also
 * forwarded to any listener set through setOnPageChangeListener.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener
{
    /**
     * Bind the indicator to a ViewPager.
     *
     * @param view The view to be bound to.
     */
    void setViewPager(ViewPager view);

    /**
     * Bind the indicator to a ViewPager.
     *
     * @param view        The view to be bound to.
     * @param initialPosition The position of the current item to highlight.
     */
    void setViewPager(ViewPager view, int initialPosition);

    /**
     * Set the current page of both the ViewPager and indicator.
     *
     * @param item The item to be set
     */
    void setCurrentItem(int item);

    /**
     * Set a page change listener which will receive forwarded events.
     *
     * @param listener The ViewPager.OnPageChangeListener to be called
     */
    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    /**
     * Notify the indicator that the fragment list has changed.
     */
    void notifyDataSetChanged();

}
