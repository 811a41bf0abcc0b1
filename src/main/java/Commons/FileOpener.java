package Commons;

/**
 * Opens a file chosen by the user; subclasses decide what each kind of file becomes.
 */
public abstract class FileOpener {

	public abstract void openFile(String path);
}
