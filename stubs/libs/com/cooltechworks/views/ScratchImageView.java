/*
 * Stand-in for the scratch-card view library (com.cooltechworks.views), which no registry serves:
 * an ImageView under a grey layer that a finger scratches away. It reports the share of the
 * layer scratched off after each stroke and, on reveal(), removes the layer and tells the listener.
 */
package com.cooltechworks.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class ScratchImageView extends ImageView {

    public interface IRevealListener {
        void onRevealed(ScratchImageView iv);

        void onRevealPercentChangedListener(ScratchImageView siv, float percent);
    }

    private static final float STROKE_RADIUS = 40f;
    private Bitmap layer;
    private Canvas layerCanvas;
    private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    private IRevealListener listener;
    private boolean revealed;

    public ScratchImageView(Context context) {
        this(context, null);
    }

    public ScratchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setRevealListener(IRevealListener listener) {
        this.listener = listener;
    }

    /** Removes the whole layer and reports the card as revealed. */
    public void reveal() {
        if (layerCanvas != null) {
            layerCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
        invalidate();
        if (!revealed) {
            revealed = true;
            if (listener != null) {
                listener.onRevealed(this);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            layerCanvas = new Canvas(layer);
            layerCanvas.drawColor(revealed ? Color.TRANSPARENT : Color.LTGRAY);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (layer != null) {
            canvas.drawBitmap(layer, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (layerCanvas == null || revealed) {
            return super.onTouchEvent(event);
        }
        layerCanvas.drawCircle(event.getX(), event.getY(), STROKE_RADIUS, eraser);
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            listener.onRevealPercentChangedListener(this, scratchedShare());
        }
        return true;
    }

    /** The share of the layer's pixels already cleared, sampled on a grid. */
    private float scratchedShare() {
        int step = Math.max(1, Math.min(layer.getWidth(), layer.getHeight()) / 50);
        int cleared = 0, all = 0;
        for (int x = 0; x < layer.getWidth(); x += step) {
            for (int y = 0; y < layer.getHeight(); y += step) {
                all++;
                if (Color.alpha(layer.getPixel(x, y)) == 0) {
                    cleared++;
                }
            }
        }
        return all == 0 ? 0f : (float) cleared / all;
    }
}
