package Tester;

/**
 * Eigene Exception, falls Datei nicht gefunden wurde
 *
 */
public class FileNotFoundException extends Exception {

	private static final long serialVersionUID = 1L;
	/**
	 * Fixed message; thrown for an empty path or a file Scanner cannot open.
	 */
	public FileNotFoundException() { 
        super("Datei wurde nicht gefunden"); 
    } 
}
