/*
 * Draws a circular progress ring centered in the view: a dashed circle in the active color, plus
 * an arc whose sweep follows the stored progress. Each constructor runs initMyView, which reads
 * both colors and the starting progress from attributes and creates the paint and dash effect that
 * onDraw reuses. The progress setters turn a percentage into degrees, which onDraw passes straight
 * to drawArc as the sweep.
 */
package com.calrotia.prajnayoga;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class MyView extends View {

    private DashPathEffect dashPathEffect;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Nothing is drawn until the view has a nonzero size, since the radius would then be zero.
        if(width == 0 || height == 0){
            return;
        }
        paint.setColor(getActiveColor());
        paint.setStrokeWidth(22);
        paint.setStyle(Paint.Style.STROKE);

        float startX = width/2f;
        float startY = height/2f;
        // The radius is the smaller side divided by 2.5, so a 500 by 300 view gives 120.
        float radius ;
        if(width > height){
            radius = height/2.5f;
        }else{
            radius = width/2.5f;
        }
        canvas.save();
        // Rotating 270 degrees about the center moves angle 0 to the top, so arcs start at twelve
        // o'clock and sweep clockwise.
        canvas.rotate(270,startX,startY);
        paint.setPathEffect(dashPathEffect);
        canvas.drawCircle(startX,startY,radius,paint);

        paint.setColor(getActiveColor());
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setPathEffect(dashPathEffect);
        // The bounds object is built on the first draw and updated on every draw.
        if(oval == null) {
            oval = new RectF();
        }
        oval.set(startX - radius, startY - radius, startX + radius, startY + radius);
        canvas.drawArc(oval,0,getProgress(),false,paint);

        paint.setPathEffect(dashPathEffect);
        paint.setColor(getInActiveColor());
        canvas.drawArc(oval,0,getProgress(), false, paint);
        // Restoring undoes the rotation so it does not carry over to later drawing on this canvas.
        canvas.restore();
    }

    private RectF oval;

    public MyView(Context context) {
        super(context);
        initMyView(null);
    }

    public MyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMyView(attrs);
    }

    public MyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initMyView(attrs);
    }

    public void initMyView(AttributeSet attrs){
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,R.styleable.MyView);
        // Both colors fall back to -1 and progress to 0 when the attribute is not set.
        setInActiveColor(typedArray.getColor(R.styleable.MyView_in_active_color, -1));
        setActiveColor(typedArray.getColor(R.styleable.MyView_active_color, -1));
        setProgress(typedArray.getInteger(R.styleable.MyView_progress_value,0));
        typedArray.recycle();
        // The paint is created here because onDraw reuses it on every call and needs it to exist.
        paint = new Paint();
        dashPathEffect = new DashPathEffect(new float[]{10,16},0);
    }

    private int inActiveColor;

    private int activeColor;

    private float progress;

    private Paint paint;

    public int getActiveColor() {
        return activeColor;
    }

    public void setActiveColor(int activeColor) {
        this.activeColor = activeColor;
    }

    public int getInActiveColor() {
        return inActiveColor;
    }

    public void setInActiveColor(int inActiveColor) {
        this.inActiveColor = inActiveColor;
    }

    /**
     * This returns degrees, not the percentage that was passed in.
     */
    public float getProgress() {
        return progress;
    }

    /**
     * For example, 25 becomes 90, and 33 becomes 118 because 118.8 is truncated.
     */
    public void setProgress(float progress) {
        // percentage to degrees, truncated to whole degrees
        this.progress = (int) (progress * 3.6f);
    }

    public void setProgress(int progress) {
        setProgress((float) progress);
    }
}
