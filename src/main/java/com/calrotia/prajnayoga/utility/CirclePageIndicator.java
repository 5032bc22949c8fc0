/*
 * Draws one circle per ViewPager page and slides or snaps a filled circle to the current one.
 * setViewPager registers this view as the pager's page change listener. The three callbacks record
 * the position, offset and scroll state, invalidate the view, and forward each event to the
 * optional mListener. onMeasure and onDraw treat the row as a long axis and a short axis, so one
 * piece of code serves both orientations and only the final drawCircle swaps x and y.
 * setCurrentItem needs a pager attached first.
 */
package com.calrotia.prajnayoga.utility;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.calrotia.prajnayoga.R;

/**
 * A row (or column, with android:orientation="vertical") of circles, one per page of a ViewPager,
 * the current page's circle filled. Attributes: centered, circleindicator_strokeColor,
 * circleindicator_strokeWidth, fillColor, pageColor, radius, snap (move the filled circle only
 * when a page is selected, not while scrolling).
 */
public class CirclePageIndicator extends View implements PageIndicator {

    private float mRadius;
    private final Paint mPaintPageFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    /**
     * The page reported by onPageScrolled. Together with mPageOffset, which runs from 0 to 1, it
     * places the sliding fill circle.
     */
    private int mCurrentPage;
    /**
     * The page the fill shows in snap mode. It changes only on selection, setCurrentItem or
     * attaching a pager, never while scrolling.
     */
    private int mSnapPage;
    private float mPageOffset;
    /**
     * The last scroll state from the pager, which onPageSelected checks.
     */
    private int mScrollState;
    private int mOrientation;
    private boolean mCentered;
    private boolean mSnap;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CirclePageIndicator);
        mCentered = a.getBoolean(R.styleable.CirclePageIndicator_centered, true);
        mOrientation = a.getInt(R.styleable.CirclePageIndicator_android_orientation, LinearLayout.HORIZONTAL);
        mPaintPageFill.setStyle(Paint.Style.FILL);
        mPaintPageFill.setColor(a.getColor(R.styleable.CirclePageIndicator_pageColor, Color.TRANSPARENT));
        mPaintStroke.setStyle(Paint.Style.STROKE);
        mPaintStroke.setColor(a.getColor(R.styleable.CirclePageIndicator_circleindicator_strokeColor, Color.LTGRAY));
        // The ring width defaults to 1dp.
        mPaintStroke.setStrokeWidth(a.getDimension(R.styleable.CirclePageIndicator_circleindicator_strokeWidth, density));
        mPaintFill.setStyle(Paint.Style.FILL);
        mPaintFill.setColor(a.getColor(R.styleable.CirclePageIndicator_fillColor, Color.WHITE));
        // The circle radius defaults to 3dp.
        mRadius = a.getDimension(R.styleable.CirclePageIndicator_radius, 3 * density);
        mSnap = a.getBoolean(R.styleable.CirclePageIndicator_snap, false);
        Drawable background = a.getDrawable(R.styleable.CirclePageIndicator_android_background);
        if (background != null) {
            setBackground(background);
        }
        a.recycle();
    }

    /**
     * Returns zero without a pager or adapter, so onDraw draws nothing and measureLong returns
     * only padding plus 1.
     */
    private int getCount() {
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            return 0;
        }
        return mViewPager.getAdapter().getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) {
            return;
        }
        // If the adapter shrank below the current page, this moves to the last page and skips the
        // frame. The invalidate in setCurrentItem schedules the real draw.
        if (mCurrentPage >= count) {
            setCurrentItem(count - 1);
            return;
        }

        int longSize, longPaddingBefore, longPaddingAfter, shortPaddingBefore;
        if (mOrientation == LinearLayout.HORIZONTAL) {
            longSize = getWidth();
            longPaddingBefore = getPaddingLeft();
            longPaddingAfter = getPaddingRight();
            shortPaddingBefore = getPaddingTop();
        } else {
            longSize = getHeight();
            longPaddingBefore = getPaddingTop();
            longPaddingAfter = getPaddingBottom();
            shortPaddingBefore = getPaddingLeft();
        }

        // Circles are 2 radii wide with one radius between them.
        float threeRadius = mRadius * 3;
        float shortOffset = shortPaddingBefore + mRadius;
        float longOffset = longPaddingBefore + mRadius;
        if (mCentered) {
            // For a length of 100, no padding, radius 4 and 5 pages, threeRadius is 12 and
            // longOffset is 4 + 50 - 30 = 24. The centres then fall at 24, 36, 48, 60 and 72.
            longOffset += ((longSize - longPaddingBefore - longPaddingAfter) / 2.0f) - ((count * threeRadius) / 2.0f);
        }

        float pageFillRadius = mRadius;
        // The stroke straddles the circle's edge, so shrinking the fill by half the stroke keeps
        // the page colour inside the ring.
        if (mPaintStroke.getStrokeWidth() > 0) {
            pageFillRadius -= mPaintStroke.getStrokeWidth() / 2.0f;
        }
        for (int i = 0; i < count; i++) {
            float drawLong = longOffset + (i * threeRadius);
            drawCircle(canvas, drawLong, shortOffset, pageFillRadius, mPaintPageFill);
            // The ring is only drawn when the stroke has a positive width.
            if (pageFillRadius != mRadius) {
                drawCircle(canvas, drawLong, shortOffset, mRadius, mPaintStroke);
            }
        }

        // Without snap, position 1 and offset 0.5 with threeRadius 12 give 12 + 6 = 18, placing
        // the fill halfway between the second and third circles.
        float cx = (mSnap ? mSnapPage : mCurrentPage) * threeRadius;
        if (!mSnap) {
            cx += mPageOffset * threeRadius;
        }
        drawCircle(canvas, longOffset + cx, shortOffset, mRadius, mPaintFill);
    }

    private void drawCircle(Canvas canvas, float longPos, float shortPos, float radius, Paint paint) {
        // Fully transparent paints are skipped, such as the default page colour.
        if (paint.getAlpha() == 0) {
            return;
        }
        if (mOrientation == LinearLayout.HORIZONTAL) {
            canvas.drawCircle(longPos, shortPos, radius, paint);
        } else {
            canvas.drawCircle(shortPos, longPos, radius, paint);
        }
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Attaching the same pager again does nothing, so the listener is never registered twice
        // on it.
        if (mViewPager == view) {
            return;
        }
        if (mViewPager != null) {
            // Detaches from the previous pager so its events stop moving this indicator.
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = view;
        mViewPager.addOnPageChangeListener(this);
        // Starts from the pager's own page so the fill is right before any scroll happens.
        mCurrentPage = mViewPager.getCurrentItem();
        mSnapPage = mCurrentPage;
        requestLayout();
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        // Runs after attaching because setCurrentItem drives mViewPager.
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        // Updates both page fields so the fill jumps in both snap and sliding modes.
        mViewPager.setCurrentItem(item);
        mCurrentPage = item;
        mSnapPage = item;
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        // The page count sets the measured length, so layout is requested as well as a redraw.
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Updated on every scroll frame. In snap mode onDraw ignores this and uses mSnapPage.
        mCurrentPage = position;
        mPageOffset = positionOffset;
        invalidate();
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // In sliding mode, onPageScrolled already moves the fill during a scroll, so a selection
        // only updates it here when the pager is idle.
        if (mSnap || mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            mCurrentPage = position;
            mSnapPage = position;
            invalidate();
        }
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mOrientation == LinearLayout.HORIZONTAL) {
            setMeasuredDimension(measureLong(widthMeasureSpec), measureShort(heightMeasureSpec));
        } else {
            setMeasuredDimension(measureShort(widthMeasureSpec), measureLong(heightMeasureSpec));
        }
    }

    /**
     * Length along the row: every circle and the gaps between them, unless the parent fixes it.
     */
    private int measureLong(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            return specSize;
        }
        int count = getCount();
        int padding = mOrientation == LinearLayout.HORIZONTAL
                ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        // Two radii per circle plus one radius between neighbours, plus 1 so the float-to-int cast
        // cannot cut off the last circle. Radius 4 with 5 pages and no padding gives 40 + 16 + 1 =
        // 57px.
        int result = (int) (padding + (count * 2 * mRadius) + (Math.max(count - 1, 0) * mRadius) + 1);
        if (specMode == MeasureSpec.AT_MOST) {
            // AT_MOST caps the wanted length at the parent's limit.
            result = Math.min(result, specSize);
        }
        return result;
    }

    /**
     * Thickness across the row: one circle.
     */
    private int measureShort(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            return specSize;
        }
        int padding = mOrientation == LinearLayout.HORIZONTAL
                ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        // One circle's diameter plus padding plus 1, so radius 4 gives 9px before padding.
        int result = (int) (2 * mRadius + padding + 1);
        if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        return result;
    }
}
