/*
 * Blinks a translucent rectangle over a component's bounds, one step per timer run. Even ticks set
 * the owner's overlay highlight and odd ticks clear it; after maxTicks runs, or on any exception,
 * it finishes the overlay and cancels the owner's timer.
 */
package Tools;

import MyShapes.MyRectangle2D;

import java.awt.Component;
import java.util.TimerTask;

class ComponentFlashTask extends TimerTask{

	final Component target;
	/**
	 * Ten ticks give five highlighted and five cleared frames before the task stops.
	 */
	int maxTicks = 10;
	int tickCount = 0;
	final ComponentBlinker owner;
	ComponentFlashTask(ComponentBlinker blinker, Component component){
		owner = blinker;
		target = component;
	}
	
	public void run(){
		try{
			// highlight on even ticks, cleared on odd ones
			MyRectangle2D.Double highlight = null;
			if (tickCount % 2 == 0){
			highlight = new MyRectangle2D.Double(ComponentBlinker.boundsOf(target));
			highlight.setColor(65280);
			highlight.setAlpha(0.3f);
			}
			
			// Passing null on odd ticks removes the highlight, and repaint makes the change
			// visible.
			owner.overlay.setHighlight(highlight);
			owner.overlay.repaint();
			
			tickCount++;
			if (tickCount >= maxTicks){
				owner.overlay.finish();
				owner.timer.cancel();
			}
		}catch (Exception e){
			owner.timer.cancel();
			owner.overlay.finish();
		}
	}
}
