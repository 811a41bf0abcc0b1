package MyShapes;

/**
 * A part of the PARoi contract; no caller needs one of its members yet.
 */
public interface IJCompatibility {

}
