/*
 * Serializable contract for objects exposing a label and description, with a settable name.
 */
package MyShapes;

import java.io.Serializable;

public interface Namable extends Serializable  {
	
	static final long serialVersionUID = -917714281415251631L;
	public String getLabel();
	public String getDescription();
	public void setName(String name);

}
