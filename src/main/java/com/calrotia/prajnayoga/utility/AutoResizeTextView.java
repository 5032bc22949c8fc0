/*
 * Shrinks text to fit in steps of 2px. mMaxTextSize holds the largest allowed size, and
 * mNeedsResize is set whenever the text, the view size or the requested size changes. onLayout
 * checks the flag before calling super and measures the text with StaticLayout at falling sizes
 * until it fits. The flag is cleared only when a resize runs to the end.
 */
package com.calrotia.prajnayoga.utility;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A TextView that shrinks its text until it fits its height and maxLines. The text size set in
 * the layout or through setTextSize is the largest it uses.
 */
public class AutoResizeTextView extends TextView {

    private float mMaxTextSize;
    private final float mMinTextSize;
    private boolean mNeedsResize;

    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Captures the size given in XML, in pixels, as the upper limit.
        mMaxTextSize = getTextSize();
        mMinTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        mNeedsResize = true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            mNeedsResize = true;
        }
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // Read back after super has converted the unit, so the limit is always stored in pixels.
        mMaxTextSize = getTextSize();
        mNeedsResize = true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed || mNeedsResize) {
            // Compound padding also counts any compound drawables, so the text is measured only in
            // the space it actually gets.
            int widthLimit = (right - left) - getCompoundPaddingLeft() - getCompoundPaddingRight();
            int heightLimit = (bottom - top) - getCompoundPaddingBottom() - getCompoundPaddingTop();
            resizeText(widthLimit, heightLimit);
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Steps the size down from the largest until the text fits, but not below 10sp.
     */
    private void resizeText(int width, int height) {
        CharSequence text = getText();
        // Returning here leaves mNeedsResize set, so the next layout tries again.
        if (text == null || text.length() == 0 || width <= 0 || height <= 0 || mMaxTextSize == 0) {
            return;
        }
        // A copy is used so that trial sizes never change the paint the view draws with.
        TextPaint paint = new TextPaint(getPaint());
        float size = mMaxTextSize;
        StaticLayout layout = measure(text, paint, width, size);
        // With a limit of 30px and a 10sp floor of 20px (density 2), the sizes tried are 30, 28
        // and so on down to 20. The loop stops at the floor even if the text still overflows.
        while ((layout.getHeight() > height || layout.getLineCount() > getMaxLines()) && size > mMinTextSize) {
            size = Math.max(size - 2, mMinTextSize);
            layout = measure(text, paint, width, size);
        }
        // Calls super so the overridden setTextSize does not raise mMaxTextSize to the shrunk
        // size.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        mNeedsResize = false;
    }

    private StaticLayout measure(CharSequence text, TextPaint paint, int width, float size) {
        paint.setTextSize(size);
        return new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), true);
    }
}
