package de.fenvanex.game.ragnoid;

import java.io.Serializable;

/**
 * A position on the field or on the display, in px. Positions given in dp are built with the
 * scale constructor.
 */
public class Point implements Serializable {

	private static final long serialVersionUID = 1L;

	public float x;
	public float y;

	public Point() {
	}

	public Point(float pX, float pY) {
		x = pX;
		y = pY;
	}

	/*
	 * Both coordinates are multiplied by pScale, e.g. dp times GameWorld.scaleDpi.
	 */
	public Point(float pX, float pY, float pScale) {
		this(pX * pScale, pY * pScale);
	}

	public Point(Point pPoint) {
		this(pPoint.x, pPoint.y);
	}

	public void set(Point pPoint) {
		set(pPoint.x, pPoint.y);
	}

	public void set(float pX, float pY) {
		x = pX;
		y = pY;
	}

	/*
	 * Straight-line distance between two points.
	 */
	public static float getPointDistance(Point pA, Point pB) {
		// Both differences are taken from pA to pB; the sign does not matter to the length.
		return (float) Math.hypot(pB.x - pA.x, pB.y - pA.y);
	}

	/*
	 * The point one step from pFrom toward pTo; pTo's place when it is nearer than a step.
	 */
	public static Point getPointOnLine(Point pFrom, Point pTo, float pStep) {
		float distance = getPointDistance(pFrom, pTo);
		// A step at least as long as the distance lands on pTo and never overshoots; with a
		// non-negative step this also keeps a zero distance out of the division below.
		if (distance <= pStep) {
			return new Point(pTo);
		}
		// E.g. from (0, 0) toward (6, 8): distance 10, step 5 gives (3, 4).
		return new Point(pFrom.x + (pTo.x - pFrom.x) * pStep / distance,
				pFrom.y + (pTo.y - pFrom.y) * pStep / distance);
	}

	@Override
	public boolean equals(Object pOther) {
		// Coordinates compare exactly, with no tolerance.
		return pOther instanceof Point && ((Point) pOther).x == x && ((Point) pOther).y == y;
	}

	@Override
	public int hashCode() {
		return 31 * Float.floatToIntBits(x) + Float.floatToIntBits(y);
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + ")";
	}
}
