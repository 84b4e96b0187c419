/*
 * Debug helpers that print the input pieces, the pieces extracted from the solution, and each
 * layer grid row by row to standard output.
 */
package Tester;

/**
 * Klasse die zum testen, debuggen dient
 *
 */
public class Ausgabe {

	Parameter parameter;
	String filename;
	
	public Ausgabe(String ausgabefile, Parameter param) {
		filename = ausgabefile;
		parameter=param;
	}
	
	
	/**
	 * Ausgabe der gefundenen Spielsteine
	 */
	public void SpielsteinAusgabe() {
		int anzahlSteine = parameter.spielsteine.size();
		System.out.println("Spielsteine:");
		for(int i=0;i<anzahlSteine;i++) {
			Spielstein ss = parameter.spielsteine.get(i); 
			System.out.println("id: "+ss.id+" "+ss);
		}
	}
	
	public void SpielsteinAusgabeAusgabeDatei() {
		// Expects spielsteineAusgabe to hold breite2*hoehe2 pieces, so it must run after
		// Analyse.extrahiereTeileAusgabeDatei.
		int anzahlSteine = parameter.breite2*parameter.hoehe2;
		System.out.println("Spielsteine Ausgabedatei:");
		for(int i=0;i<anzahlSteine;i++) {
			Spielstein ss = parameter.spielsteineAusgabe.get(i); 
			System.out.println("id: "+ss.id+" "+ss);
		}
	}
	
	public void EbenenAusgabe() {
		for(int i=0;i<parameter.hoehe2;i++) {
			System.out.println("Ebene "+(i+1));
			for(int j=0;j<parameter.breite2;j++) {
				for(int k=0;k<parameter.breite2;k++) {
					System.out.print(parameter.ebenen[i][j][k]+" ");
				}
				System.out.println();
			}			
		}
	}
	
	/**
	 * Static so any class can log through it; it prints only while Parameter.debug is set.
	 */
	public static void debug(String text) {
		if(Parameter.debug) {
			System.out.println(text);
		}
		
	}
}
