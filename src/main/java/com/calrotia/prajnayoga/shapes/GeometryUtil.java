package com.calrotia.prajnayoga.shapes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * This provides methods to help with any geometric calculations.
 */
@SuppressWarnings("WeakerAccess") public class GeometryUtil {
  /**
   * Get the intersection points between the line (defined by the two given points) and the
   * circle (defined by the given center point and radius).
   *
   * @return The list of {@link Point} found (0, 1, or 2 points); empty if the line misses the circle
   */
  public static List<Point> getCircleLineIntersectionPoint(Point linePoint1, Point linePoint2,
      Point circleCenter, double radius) {
    // Precondition: the two line points must differ, since a is their squared distance and is
    // divided into below.
    double baX = linePoint2.x - linePoint1.x;
    double baY = linePoint2.y - linePoint1.y;
    double caX = circleCenter.x - linePoint1.x;
    double caY = circleCenter.y - linePoint1.y;

    double a = baX * baX + baY * baY;
    double bBy2 = baX * caX + baY * caY;
    double c = caX * caX + caY * caY - radius * radius;

    // E.g. line (0,0)-(1,0), centre (0,0), radius 1: pBy2 = 0, q = -1, disc = 1, giving (-1,0) and
    // (1,0).
    double pBy2 = bBy2 / a;
    double q = c / a;

    double disc = pBy2 * pBy2 - q;
    if (disc < 0) {
      return Collections.emptyList();
    }
    // if disc == 0 ... dealt with later
    double tmpSqrt = Math.sqrt(disc);
    // The factors are roots of f^2 + 2*pBy2*f + q = 0. Each point is linePoint1 minus f times
    // (baX, baY), on the unbounded line, so it may lie outside the segment.
    double abScalingFactor1 = -pBy2 + tmpSqrt;
    double abScalingFactor2 = -pBy2 - tmpSqrt;

    Point p1 = new Point(linePoint1.x - baX * abScalingFactor1,
        linePoint1.y - baY * abScalingFactor1);
    // One point only when disc is exactly zero.
    if (disc == 0) { // abScalingFactor1 == abScalingFactor2
      return Collections.singletonList(p1);
    }
    Point p2 = new Point(linePoint1.x - baX * abScalingFactor2,
        linePoint1.y - baY * abScalingFactor2);
    return Arrays.asList(p1, p2);
  }

  /**
   * Simple class to store x and y variables as a coordinate point.
   */
  public static class Point {
    public double x;
    public double y;

    public Point(double x, double y) {
      this.x = x;
      this.y = y;
    }
  }
}
