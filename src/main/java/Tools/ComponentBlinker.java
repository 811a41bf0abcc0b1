package Tools;

import MyShapes.MyRectangle2D;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.Timer;

import javax.swing.JComponent;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

/**
 * Draws attention to a component: its bounds flash on its window's glass pane a few times, then
 * the glass pane is given back.
 */
public class ComponentBlinker {

	/** Milliseconds between two ticks of the flash. */
	static final long TICK = 100;

	final Overlay overlay;
	final Timer timer = new Timer("ComponentBlinker", true);

	public ComponentBlinker(Component component) {
		overlay = new Overlay(SwingUtilities.getRootPane(component));
		timer.schedule(new ComponentFlashTask(this, component), 0, TICK);
	}

	/** The component's bounds in its root pane, where the glass pane lies. */
	static Rectangle boundsOf(Component component) {
		return SwingUtilities.convertRectangle(component.getParent(), component.getBounds(), SwingUtilities.getRootPane(component));
	}

	/** Stands in for the root pane's glass pane while the flash lasts. */
	static class Overlay extends JComponent {

		static final long serialVersionUID = 1L;
		final JRootPane rootPane;
		final Component glassPane;
		volatile MyRectangle2D.Double highlight;

		Overlay(JRootPane rootPane) {
			this.rootPane = rootPane;
			glassPane = rootPane.getGlassPane();
			rootPane.setGlassPane(this);
			setVisible(true);
		}

		void setHighlight(MyRectangle2D.Double highlight) {
			this.highlight = highlight;
		}

		@Override
		protected void paintComponent(Graphics g) {
			MyRectangle2D.Double shape = highlight;
			if (shape != null)
				shape.fill((Graphics2D) g);
		}

		/** Clears the highlight and puts the original glass pane back. */
		void finish() {
			highlight = null;
			setVisible(false);
			rootPane.setGlassPane(glassPane);
		}
	}
}
