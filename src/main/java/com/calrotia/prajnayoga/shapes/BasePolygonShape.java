/*
 * Builds a closed Android Path for a regular polygon whose vertices lie on a circle around the
 * spec's center, turned by the spec's rotation in degrees. Subclasses choose how each edge is
 * drawn through addEffect. The base class places the first point and closes the path.
 */
package com.calrotia.prajnayoga.shapes;

import android.graphics.Path;

public abstract class BasePolygonShape implements PolygonShape {
  /**
   * Reset and reused by every getPolygonPath call, so a Path returned earlier is overwritten by
   * the next call.
   */
  private Path mPath = new Path();
  private PolygonShapeSpec polygonShapeSpec;

  public BasePolygonShape() {
    super();
  }

  @Override public Path getPolygonPath(PolygonShapeSpec spec) {
    float previousPointX = 0.0f;
    float previousPointY = 0.0f;
    int counter = 0;
    double alpha  = Math.toRadians(spec.getRotation());
    this.polygonShapeSpec = spec;
    mPath.reset();
    do {
      float currentPointUnrotatedX = spec.getCenterX()
          + spec.getDiameter() / 2.0f * (float) Math.cos(counter * (2 * Math.PI) / spec.getNumVertex());
      float currentPointUnrotatedY = spec.getCenterY()
          + spec.getDiameter() / 2.0f * (float) Math.sin(counter * (2 * Math.PI) / spec.getNumVertex());
      // Rotate the current point
      float currentPointX = (float) ((currentPointUnrotatedX - spec.getCenterX()) * Math.cos(alpha)
          - (currentPointUnrotatedY - spec.getCenterY()) * Math.sin(alpha) + spec.getCenterX());
      float currentPointY = (float) ((currentPointUnrotatedX - spec.getCenterX()) * Math.sin(alpha)
          + (currentPointUnrotatedY - spec.getCenterY()) * Math.cos(alpha) + spec.getCenterY());

      if (counter == 0) {
        mPath.moveTo(currentPointX, currentPointY);
      } else {
        addEffect(previousPointX, previousPointY, currentPointX, currentPointY);
      }
      previousPointX = currentPointX;
      previousPointY = currentPointY;

      counter = counter + 1;
    } while (counter <= spec.getNumVertex());
    mPath.close();

    return mPath;
  }

  protected abstract void addEffect(float previousPointX, float previousPointY,
      float currentPointX, float currentPointY);

  public Path getPath() {
    return mPath;
  }

  public PolygonShapeSpec getPolygonShapeSpec() {
    return polygonShapeSpec;
  }
}
