/*
 * Works out the circle on every draw rather than caching a path. It starts from half the smaller
 * side, shrinks the radius for the shadow and then the border, fills a shadow disc and a border
 * disc at those radii, and finally clips to the remaining circle while the ImageView draws. The
 * border is a filled disc, seen only as the ring left around the smaller clipped image.
 */
package com.calrotia.prajnayoga.utility;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.calrotia.prajnayoga.R;

/**
 * An ImageView cut to the largest circle that fits it, with an optional border ring and shadow
 * (attributes border, border_color, border_width, shadow).
 */
public class CircularImageView extends ImageView {

    private boolean hasBorder;
    private boolean hasShadow;
    private float borderWidth;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();

    public CircularImageView(Context context) {
        this(context, null);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularImageView);
        hasBorder = a.getBoolean(R.styleable.CircularImageView_border, false);
        // The border width defaults to 4dp, converted to pixels.
        borderWidth = a.getDimension(R.styleable.CircularImageView_border_width,
                4 * getResources().getDisplayMetrics().density);
        int borderColor = a.getColor(R.styleable.CircularImageView_border_color, Color.WHITE);
        hasShadow = a.getBoolean(R.styleable.CircularImageView_shadow, false);
        a.recycle();

        borderPaint.setStyle(Paint.Style.FILL);
        borderPaint.setColor(borderColor);
        if (hasShadow) {
            // A shadow layer on a shape needs software drawing.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            shadowPaint.setStyle(Paint.Style.FILL);
            shadowPaint.setColor(Color.BLACK);
            // A 4px blur offset 2px downward, in half-transparent black.
            shadowPaint.setShadowLayer(4f, 0f, 2f, Color.argb(128, 0, 0, 0));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        float cx = width / 2f;
        float cy = height / 2f;
        float radius = Math.min(width, height) / 2f;
        if (hasShadow) {
            // A fixed 6px inset keeps the 4px blur plus the 2px offset inside the view. A 100x80
            // view with a shadow and a 4px border gives radii of 40, 34 and 30.
            radius -= 6f;
            canvas.drawCircle(cx, cy, radius, shadowPaint);
        }
        if (hasBorder) {
            canvas.drawCircle(cx, cy, radius, borderPaint);
            radius -= borderWidth;
        }
        // A border at least as wide as the remaining radius leaves no image circle, so the image
        // is not drawn.
        if (radius <= 0) {
            return;
        }
        clipPath.reset();
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        // Saving and restoring the canvas removes the clip once the image is drawn.
        int saved = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
