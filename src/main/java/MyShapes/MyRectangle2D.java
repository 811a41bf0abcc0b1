package MyShapes;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/**
 * Rectangles that carry their own colour and opacity.
 */
public class MyRectangle2D {

	public static class Double extends Rectangle2D.Double {

		static final long serialVersionUID = 1L;
		int color;
		float alpha = 1f;

		public Double(Rectangle2D r) {
			super(r.getX(), r.getY(), r.getWidth(), r.getHeight());
		}

		public void setColor(int rgb) {
			color = rgb;
		}

		public void setAlpha(float alpha) {
			this.alpha = alpha;
		}

		/** Fills the rectangle in its colour at its opacity. */
		public void fill(Graphics2D g2d) {
			Composite composite = g2d.getComposite();
			g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha));
			g2d.setColor(new Color(color));
			g2d.fill(this);
			g2d.setComposite(composite);
		}
	}
}
