/*
 * Draws the rules before calling the superclass, so the text is painted over them. Rules start at
 * the first line's baseline and step by the line height. There is one rule per text line, or as
 * many as fit in the view's height if that is more.
 */
package com.calrotia.prajnayoga;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText ruled like a notebook: a line under every text line, filling the whole height even
 * when the text is shorter.
 */
public class LinedEditText extends EditText {

    private final Rect mRect = new Rect();
    private final Paint mPaint = new Paint();

    public LinedEditText(Context context) {
        this(context, null);
    }

    public LinedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.LTGRAY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int lineHeight = getLineHeight();
        // Also keeps the division below from dividing by zero.
        if (lineHeight > 0) {
            // E.g. a 300 px tall view with 30 px lines and 4 lines of text draws max(4, 10) = 10
            // rules. A long scrolling text draws one rule per text line.
            int count = Math.max(getLineCount(), getHeight() / lineHeight);
            int baseline = getLineBounds(0, mRect);
            for (int i = 0; i < count; i++) {
                canvas.drawLine(mRect.left, baseline + 1, mRect.right, baseline + 1, mPaint);
                baseline += lineHeight;
            }
        }
        super.onDraw(canvas);
    }
}
