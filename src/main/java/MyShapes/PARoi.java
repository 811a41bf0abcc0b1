package MyShapes;

import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.Serializable;

/**
 * Implementations must override clone as public, because it is declared below and Object's own
 * clone is protected.
 */
public interface PARoi extends Drawable, Editable, IJCompatibility, Transformable, Serializable, Cloneable {

	static final long serialVersionUID = 207300951241178289L;
	public boolean contains(Point p);
	public boolean contains(Point2D p);
	public boolean contains(Rectangle2D r);
	public boolean contains(double x, double y);
	/**
	 * Tests a rectangle given as x, y, width and height.
	 */
	public boolean contains(double x, double y, double w, double h);
	public Rectangle2D getBounds2D();
	public Rectangle getBounds();
	public boolean intersectsRectangle(Rectangle r);
	/**
	 * intersectsRectangle takes an integer Rectangle, while intersects takes a Rectangle2D.
	 */
	public boolean intersects(Rectangle2D r);
	/** Returns the stroke width. */ 
	public float getStrokeWidth();
	/** Sets the stroke width. */ 
	public void setStrokeWidth(float width);
	public double getXCentroid();
	public double getYCentroid();
	/** Returns the mask for this ROI. */ 
	public Object getMask();
	/** Sets the position of this ROI. */
	public void setPosition(int position);
	/** Returns the ROI type. */
	public int getType();
	/** Gets a polygon representation of this ROI */ 
	public Polygon getPolygon();
	public String getName();
	/** The number of points in this ROI. */
	public int getSize();
	/** Returns the centroid */
	public Point2D.Double getCentroid();
	/** Returns an array of points that define this ROI. */
	public Point2D.Double[] getPoints();
	/** Returns a clone of this ROI. */ 
	public Object clone();

}
