/*
 * The frame lives in view coordinates. updateImageRect recomputes where the picture sits by
 * passing its bounds through the image matrix, and moveBy and resizeTo clamp the frame to that
 * rectangle. setAspectRatio, setImageBitmap and onSizeChanged only empty the frame; onDraw or
 * getCroppedBitmap rebuilds it through initCropRect once the picture's place is known. ACTION_DOWN
 * picks a mode that later ACTION_MOVE events apply. getCroppedBitmap runs the frame back through
 * the inverted matrix to bitmap pixels.
 */
package com.calrotia.prajnayoga.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows a picture fitted to the view with a crop frame over it. Dragging inside the frame moves
 * it, dragging a corner resizes it; the frame keeps the aspect ratio set with setAspectRatio and
 * stays on the picture. getCroppedBitmap returns the framed part at the picture's own resolution.
 */
public class CropImageView extends ImageView {

    /**
     * Touch modes held in mMode from ACTION_DOWN until ACTION_UP or ACTION_CANCEL.
     */
    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int RESIZE = 2;

    /**
     * initCropRect and resizeTo apply the ratio only when both values are positive.
     */
    private int mAspectX;
    private int mAspectY;
    /**
     * Picture bounds in view coordinates, refreshed on every draw and crop.
     */
    private final RectF mImageRect = new RectF();
    /**
     * Frame in view coordinates. Empty means it is rebuilt by initCropRect on the next draw or
     * crop.
     */
    private final RectF mCropRect = new RectF();
    private final Paint mDimPaint = new Paint();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Distance within which a touch counts as near a frame edge. A third of it is also the radius
     * of the corner circles.
     */
    private final float mTouchSlop;
    /**
     * Smallest width and height that resizeTo accepts.
     */
    private final float mMinSize;
    private int mMode = NONE;
    /** The corner held still while another is dragged. */
    private float mFixedX;
    private float mFixedY;
    /**
     * Previous touch point. Each ACTION_MOVE moves the frame by the difference from it.
     */
    private float mLastX;
    private float mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // At density 2, a touch within 48 px of an edge counts as near it, and the frame cannot
        // shrink below 96 px.
        mTouchSlop = 24 * density;
        mMinSize = 48 * density;
        // With this scale type getImageMatrix holds the fit, which updateImageRect and
        // getCroppedBitmap depend on.
        setScaleType(ScaleType.FIT_CENTER);
        // Alpha 153 of 255 darkens the picture outside the frame by 60 percent.
        mDimPaint.setColor(Color.argb(153, 0, 0, 0));
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2 * density);
        mFramePaint.setColor(Color.WHITE);
    }

    /**
     * Width to height ratio of the frame, e.g. 40 and 30 for 4:3. Zero in either leaves the
     * frame free.
     */
    public void setAspectRatio(int aspectX, int aspectY) {
        mAspectX = aspectX;
        mAspectY = aspectY;
        // Emptying the frame makes the next draw rebuild it at the new ratio.
        mCropRect.setEmpty();
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // A new (or rotated) picture gets a new frame.
        mCropRect.setEmpty();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The old frame was in the old view's coordinates, so it is dropped and rebuilt on the
        // next draw.
        mCropRect.setEmpty();
    }

    /**
     * Where the picture lies in the view.
     */
    private boolean updateImageRect() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return false;
        }
        mImageRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The image matrix works in content coordinates, so the result is shifted by the padding
        // to reach view coordinates.
        getImageMatrix().mapRect(mImageRect);
        mImageRect.offset(getPaddingLeft(), getPaddingTop());
        // False when the picture scales to nothing. Callers then skip drawing and cropping.
        return mImageRect.width() > 0 && mImageRect.height() > 0;
    }

    /**
     * The largest frame of the aspect ratio within four fifths of the picture, centred on it.
     */
    private void initCropRect() {
        float width = mImageRect.width() * 4 / 5;
        float height = mImageRect.height() * 4 / 5;
        if (mAspectX > 0 && mAspectY > 0) {
            // Compares width/height with aspectX/aspectY by cross-multiplying. For a 1000 by 500
            // area at 4:3, 1000*3 > 500*4, so width becomes 500*4/3 ≈ 666.7 and height stays 500.
            if (width * mAspectY > height * mAspectX) {
                width = height * mAspectX / mAspectY;
            } else {
                height = width * mAspectY / mAspectX;
            }
        }
        // The frame is at most four fifths of the picture, so centring it keeps it fully on the
        // picture.
        float left = mImageRect.centerX() - width / 2;
        float top = mImageRect.centerY() - height / 2;
        mCropRect.set(left, top, left + width, top + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!updateImageRect()) {
            return;
        }
        // The frame is built here, once updateImageRect has placed the picture.
        if (mCropRect.isEmpty()) {
            initCropRect();
        }
        // Full-width bands above and below, then the two sides between top and bottom, so no area
        // is dimmed twice.
        canvas.drawRect(0, 0, getWidth(), mCropRect.top, mDimPaint);
        canvas.drawRect(0, mCropRect.bottom, getWidth(), getHeight(), mDimPaint);
        canvas.drawRect(0, mCropRect.top, mCropRect.left, mCropRect.bottom, mDimPaint);
        canvas.drawRect(mCropRect.right, mCropRect.top, getWidth(), mCropRect.bottom, mDimPaint);
        canvas.drawRect(mCropRect, mFramePaint);
        float handle = mTouchSlop / 3;
        canvas.drawCircle(mCropRect.left, mCropRect.top, handle, mFramePaint);
        canvas.drawCircle(mCropRect.right, mCropRect.top, handle, mFramePaint);
        canvas.drawCircle(mCropRect.left, mCropRect.bottom, handle, mFramePaint);
        canvas.drawCircle(mCropRect.right, mCropRect.bottom, handle, mFramePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before the first draw there is no frame, so touches are not taken.
        if (mCropRect.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mMode = NONE;
                boolean nearLeft = Math.abs(x - mCropRect.left) < mTouchSlop;
                boolean nearRight = Math.abs(x - mCropRect.right) < mTouchSlop;
                boolean nearTop = Math.abs(y - mCropRect.top) < mTouchSlop;
                boolean nearBottom = Math.abs(y - mCropRect.bottom) < mTouchSlop;
                // A corner grab needs the touch near one vertical and one horizontal edge, and the
                // opposite corner becomes fixed. On a frame narrow enough to be near both sides,
                // left and top win.
                if ((nearLeft || nearRight) && (nearTop || nearBottom)) {
                    mMode = RESIZE;
                    mFixedX = nearLeft ? mCropRect.right : mCropRect.left;
                    mFixedY = nearTop ? mCropRect.bottom : mCropRect.top;
                } else if (mCropRect.contains(x, y)) {
                    mMode = MOVE;
                }
                mLastX = x;
                mLastY = y;
                // Returning false on a touch outside the frame means the rest of that gesture is
                // not delivered to this view.
                return mMode != NONE;
            case MotionEvent.ACTION_MOVE:
                if (mMode == MOVE) {
                    moveBy(x - mLastX, y - mLastY);
                } else if (mMode == RESIZE) {
                    resizeTo(x, y);
                }
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mMode = NONE;
                return true;
        }
        // Other actions, such as extra pointers, fall through to ImageView.
        return super.onTouchEvent(event);
    }

    private void moveBy(float dx, float dy) {
        // Clamps the shift so every edge stays on the picture. A frame 10 px from the left image
        // edge dragged 30 px left moves only 10 px: max(-10, -30) = -10.
        dx = Math.max(mImageRect.left - mCropRect.left, Math.min(dx, mImageRect.right - mCropRect.right));
        dy = Math.max(mImageRect.top - mCropRect.top, Math.min(dy, mImageRect.bottom - mCropRect.bottom));
        mCropRect.offset(dx, dy);
    }

    /**
     * Sets the dragged corner to (x, y), kept on the picture, at least mMinSize from the fixed
     * corner and on the aspect ratio.
     */
    private void resizeTo(float x, float y) {
        // The finger's side of the fixed corner sets the direction, so dragging past the fixed
        // corner flips the frame over to that side.
        float signX = x < mFixedX ? -1 : 1;
        float signY = y < mFixedY ? -1 : 1;
        // Room from the fixed corner to the picture edge in the drag direction.
        float maxWidth = signX < 0 ? mFixedX - mImageRect.left : mImageRect.right - mFixedX;
        float maxHeight = signY < 0 ? mFixedY - mImageRect.top : mImageRect.bottom - mFixedY;
        float width = Math.min(Math.abs(x - mFixedX), maxWidth);
        float height = Math.min(Math.abs(y - mFixedY), maxHeight);
        if (mAspectX > 0 && mAspectY > 0) {
            // Width drives height. If that height would leave the picture, height is capped and
            // width recomputed: at 4:3 with width 400 and 240 px of room, height 300 becomes 240
            // and width becomes 320.
            height = width * mAspectY / mAspectX;
            if (height > maxHeight) {
                height = maxHeight;
                width = height * mAspectX / mAspectY;
            }
        }
        // A result that is too small leaves the frame unchanged rather than clamping it to the
        // minimum.
        if (width < mMinSize || height < mMinSize) {
            return;
        }
        float otherX = mFixedX + signX * width;
        float otherY = mFixedY + signY * height;
        // min and max order the corners so the rectangle stays well-formed whichever side the
        // dragged corner is on.
        mCropRect.set(Math.min(mFixedX, otherX), Math.min(mFixedY, otherY),
                Math.max(mFixedX, otherX), Math.max(mFixedY, otherY));
    }

    /**
     * The part of the picture inside the frame, or null when no picture is shown.
     */
    public Bitmap getCroppedBitmap() {
        Drawable drawable = getDrawable();
        // Only a BitmapDrawable exposes its pixels. updateImageRect also refreshes the rectangle
        // that initCropRect needs.
        if (!(drawable instanceof BitmapDrawable) || !updateImageRect()) {
            return null;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        if (mCropRect.isEmpty()) {
            initCropRect();
        }
        RectF crop = new RectF(mCropRect);
        // Undoes the padding, then the image matrix, to turn view coordinates into bitmap pixels.
        // With a 2000 px bitmap fitted into 1000 px from x 0, a frame edge at 250 maps to pixel
        // 500.
        crop.offset(-getPaddingLeft(), -getPaddingTop());
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        inverse.mapRect(crop);
        // Rounding can land a pixel outside the bitmap, so the edges are clamped to its size.
        int left = Math.max(0, Math.round(crop.left));
        int top = Math.max(0, Math.round(crop.top));
        int right = Math.min(bitmap.getWidth(), Math.round(crop.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(crop.bottom));
        // If the clamped area is empty, the whole bitmap is returned instead of calling
        // createBitmap with a zero size.
        if (right <= left || bottom <= top) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }
}
