package Tester;

import java.util.ArrayList;

/**
 * Die Paramter des Programms
 * Und auch noch Testvariablen, damit wir testen können, ob die Eingabe korrekt ist
 *  
 */

public class Parameter {
	/**
	 * alle im File enthaltenen Kommentare
	 */
	public ArrayList<String> kommentare;
	/**
	 * Spielsteine die in der Eingabedatei enthalten sind
	 */
	public ArrayList<Spielstein> spielsteine;
	/**
	 * Spielsteine die aus der Ausgabedatei gewonnen werden
	 */
	public ArrayList<Spielstein> spielsteineAusgabe;
	/**
	 * Breite der Platte
	 */
	public int breite;
	/**
	 * Tiefe der Platte
	 */
	public int tiefe;
	/**
	 * höhe der Platte
	 */
	public int hoehe;
	
	
	// Parameter aus der Ausgabedatei
	/**
	 * Breite der Platte (nicht: Breite der Eingabedatei)
	 */
	public int breite2;
	/**
	 * Tiefe der Platte (nicht: Tiefe der Eingabedatei)
	 */
	public int tiefe2;
	/**
	 * Höhe der Platte (nicht: Höhe der Eingabedatei)
	 */
	public int hoehe2;
	/**
	 * Mehrdimensionaler Array für die Ebenen
	 */
	public int [][][] ebenen;
	/**
	 * Bezeichnung der Spielsteine in den Ebenen.
	 */
	public String [][] bezeichnungEbeneStein;	
	/**
	 * Dateiname, kann für Ausgabe benutzt werden 
	 */
	public String filename = "";
	/**
	 * Eingabedateiname
	 */
	public String inputFile="";
	/**
	 * Ausgabedateiname
	 */
	public String outputfile="";	
	/**
	 * Debugger aktiviert?
	 */
	public static boolean debug=true;

	/**
	 * Lists start empty so the readers can append directly. ebenen ([layer][row][column], layer =
	 * EBENE number minus 1) and bezeichnungEbeneStein stay null until the output DIMENSION line;
	 * the sizes ending in 2 must equal the input ones or reading stops.
	 */
	public Parameter() {
		kommentare = new ArrayList<String>();
		spielsteine = new ArrayList<Spielstein>();
		spielsteineAusgabe = new ArrayList<Spielstein>();
		
	}
}
