/*
 * Clips an ImageView to a polygon and draws an optional shadow and border around it. onSizeChanged
 * builds two paths with buildPath: an outer one for the shadow and border, and a smaller inner one
 * for the image. The inner one is inset by the shadow margin and then by the border width. onDraw
 * reads both paths: it fills the outer path with the shadow and border paints, then clips to the
 * inner path before the ImageView draws. The paths are only rebuilt when the size changes, so
 * attribute fields read later must be set in the constructor.
 */
package com.calrotia.prajnayoga.shapes;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.calrotia.prajnayoga.R;

/**
 * An ImageView cut to a regular polygon (poly_vertices corners, turned by poly_rotation_angle
 * degrees, corners rounded by poly_corner_radius), with an optional border (poly_border,
 * poly_border_color, poly_border_width) and shadow (poly_shadow, poly_shadow_color). Fewer than
 * three vertices give a circle.
 */
public class PolygonImageView extends ImageView {
  /**
   * Defaults to 5, a pentagon; any value below 3 makes buildPath draw a circle.
   */
  private int mVertices;
  private float mRotationAngle;
  private float mCornerRadius;
  private boolean hasBorder;
  private float mBorderWidth;
  private boolean hasShadow;
  private float mShadowRadius;
  /**
   * Filled rather than stroked: the border shows as the band of the outer path left uncovered by
   * the smaller clipped image.
   */
  private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint mCornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Path mOuterPath = new Path();
  private final Path mImagePath = new Path();

  /**
   * Straight edges between the vertices.
   */
  private final BasePolygonShape mShape = new BasePolygonShape() {
    // Joins each vertex to the next with a straight line on the shape's path, giving a polygon
    // with sharp corners.
    @Override protected void addEffect(float previousPointX, float previousPointY,
        float currentPointX, float currentPointY) {
      getPath().lineTo(currentPointX, currentPointY);
    }
  };

  public PolygonImageView(Context context) {
    this(context, null);
  }

  public PolygonImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    float density = getResources().getDisplayMetrics().density;
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PolygonImageView);
    mVertices = a.getInteger(R.styleable.PolygonImageView_poly_vertices, 5);
    mRotationAngle = a.getFloat(R.styleable.PolygonImageView_poly_rotation_angle, 0f);
    mCornerRadius = a.getFloat(R.styleable.PolygonImageView_poly_corner_radius, 0f);
    hasBorder = a.getBoolean(R.styleable.PolygonImageView_poly_border, false);
    mBorderPaint.setColor(a.getColor(R.styleable.PolygonImageView_poly_border_color, Color.WHITE));
    // The default of 4dp is converted to pixels, so a density of 2 gives 8px.
    mBorderWidth = a.getDimension(R.styleable.PolygonImageView_poly_border_width, 4 * density);
    hasShadow = a.getBoolean(R.styleable.PolygonImageView_poly_shadow, false);
    int shadowColor = a.getColor(R.styleable.PolygonImageView_poly_shadow_color, Color.BLACK);
    a.recycle();

    mBorderPaint.setStyle(Paint.Style.FILL);
    mCornerPaint.setStyle(Paint.Style.FILL);
    if (mCornerRadius > 0) {
      mCornerPaint.setPathEffect(new CornerPathEffect(mCornerRadius));
    }
    if (hasShadow) {
      // A shadow layer on a shape needs software drawing.
      setLayerType(LAYER_TYPE_SOFTWARE, null);
      // Uses a blur of 4dp, with the shadow offset downward by half that.
      mShadowRadius = 4 * density;
      mShadowPaint.setStyle(Paint.Style.FILL);
      mShadowPaint.setColor(shadowColor);
      mShadowPaint.setShadowLayer(mShadowRadius, 0f, mShadowRadius / 2, shadowColor);
    }
  }

  @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    int width = w - getPaddingLeft() - getPaddingRight();
    int height = h - getPaddingTop() - getPaddingBottom();
    float centerX = getPaddingLeft() + width / 2f;
    float centerY = getPaddingTop() + height / 2f;
    // The shape fits the smaller padded side. For a 200x160 view with no padding, density 2, a
    // shadow and the default border, the outer diameter is 160 - 24 = 136 and the image diameter
    // is 136 - 16 = 120.
    float diameter = Math.min(width, height);
    if (hasShadow) {
      // Removes 1.5 shadow radii per side, which matches the blur radius plus the half-radius
      // downward offset.
      diameter -= 3 * mShadowRadius;
    }
    buildPath(mOuterPath, centerX, centerY, diameter);
    if (hasBorder) {
      diameter -= 2 * mBorderWidth;
    }
    buildPath(mImagePath, centerX, centerY, diameter);
  }

  private void buildPath(Path path, float centerX, float centerY, float diameter) {
    path.reset();
    // A zero or negative diameter leaves the path empty. Clipping to an empty path then hides the
    // image entirely.
    if (diameter <= 0) {
      return;
    }
    if (mVertices < 3) {
      path.addCircle(centerX, centerY, diameter / 2f, Path.Direction.CW);
      return;
    }
    Path polygon = mShape.getPolygonPath(
        new PolygonShapeSpec(centerX, centerY, diameter, mVertices, mRotationAngle));
    if (mCornerRadius > 0) {
      // getFillPath applies the CornerPathEffect and writes the rounded outline into path; copying
      // the polygon instead would keep sharp corners.
      mCornerPaint.getFillPath(polygon, path);
    } else {
      path.set(polygon);
    }
  }

  @Override protected void onDraw(Canvas canvas) {
    if (hasShadow) {
      canvas.drawPath(mOuterPath, mShadowPaint);
    }
    if (hasBorder) {
      canvas.drawPath(mOuterPath, mBorderPaint);
    }
    // Saving and restoring the canvas keeps the clip from leaking into anything drawn after this
    // view.
    int saved = canvas.save();
    canvas.clipPath(mImagePath);
    super.onDraw(canvas);
    canvas.restoreToCount(saved);
  }
}
