package Tester;

import java.io.File;
import java.util.Scanner;

/**
 * Liest die Parameter aus der Eingabedatei. Erzeugt dazu Spielsteine und befuellt mit Inhalt
 *  
 */

public class Eingabe {

	Parameter parameter;
	/**
	 * Rejects a second DIMENSION line; readOutputFile resets it, since the same object reads both
	 * files.
	 */
	boolean DimensionsFlag = false;
	/**
	 * Field used by readOutputFile so PrintFehler can close it.
	 */
	Scanner scan = null;
	
	public Eingabe(Parameter param){
		parameter=param;
	}
		
	/**
	 * Lines are trimmed and uppercased, blank ones skipped, // lines kept in kommentare. DIMENSION
	 * must come before piece lines, else breite is 0 and pieces get no values.
	 */
	public void readInputFile() throws  FileNotFoundException  {
		int teil_index=0;
		if(parameter.inputFile.length() == 0) {
			throw new FileNotFoundException();
		}
		// This local Scanner shadows the field, so errors here close it directly instead of using
		// PrintFehler.
		Scanner scan=null;
		try {
			scan=new Scanner(new File(parameter.inputFile));
		} catch(Exception e) {
			System.out.println("Datei nicht gefunden");
			// Tester's own FileNotFoundException, not the java.io one.
			throw new FileNotFoundException();
		}
		
		while(scan.hasNextLine()) {
			String text=scan.nextLine();
			// vorne und hinten alle Leerzeichen raus schmeißen
			text=text.trim();
			// alles in Grossbuchstaben umwandeln
			text=text.toUpperCase();
			
			if(text.length()==0) {
				continue;
			}
			
			// Kommentarzeile speichern
			if(text.charAt(0)=='/' && text.charAt(1)=='/')
			{
				// Kommentarzeile speichern
				parameter.kommentare.add(text);
				continue;
			}
			
			// Dimensionszeile
			if(text.startsWith("DIMENSION") ) {
				if(DimensionsFlag) {
					System.out.println("Fehler: Es wurden mehrere Dimensionsangaben gefunden.");
					scan.close();
					// Ends the program with status 0 even on this error.
					System.exit(0);
				}
				
				// Sieht so aus: DIMENSION 2,2,1
				// erst am leerzeichen trennen
				String[] args=text.split(" ");
				// Dann erste Zahl hinter dem Leerzeichen am Komma trennen
				String[] numbers= args[1].split(",");			
				if(numbers.length!=3) {
					System.out.println("Fehler: Die Anzahl der Dimensionsparameter ist falsch. Länge ist: "+numbers.length);					
					scan.close();
					System.exit(0);
				}
				// Erste Zahl: Breite, zweite: Tiefe, dritte: Hoehe
				parameter.breite = Integer.parseInt(numbers[0]);
				parameter.tiefe = Integer.parseInt(numbers[1]);
				parameter.hoehe = Integer.parseInt(numbers[2]);
							  
				DimensionsFlag=true;
				continue;				
			}
			
			// Sieht so aus: I 0,1,2,1
			String[] args=text.split(" ");
			// Takes exactly breite comma-separated numbers; extra ones are ignored, fewer throw.
			// The letter is the first character of the first token.
			int[] values = new int[parameter.breite];
			char id=args[0].charAt(0);
			String[] numbers= args[1].split(",");			
			args[0]=args[0].trim();			
			args[0]=args[0].stripTrailing();
			for(int i=0;i<parameter.breite;i++) {
				values[i] = Integer.parseInt(numbers[i]);
			}
						
			// teil_index numbers input pieces from 0 in file order.
			parameter.spielsteine.add(new Spielstein(teil_index++,id, values));
		}
		scan.close();
	}
	
	/**
	 * Liest die Ausgabedatei ein
	 * 
	 * @throws FileNotFoundException
	 */
	public void readOutputFile() throws FileNotFoundException {
		// Counts file lines for error messages.
		int zeile=0;
		if(parameter.outputfile.length() == 0) {
			throw new FileNotFoundException();
		}
		DimensionsFlag=false;
		try {
			scan=new Scanner(new File(parameter.outputfile));
		} catch(Exception e) {
			System.out.println("Outputdatei nicht gefunden");
			throw new FileNotFoundException();
		}
		while(scan.hasNextLine()) {
			String text=scan.nextLine();
			zeile++;
			// vorne und hinten alle Leerzeichen raus schmeißen
			text=text.trim();
			// alles in Grossbuchstaben umwandeln
			text=text.toUpperCase();
			
			if(text.length()==0) {
				continue;
			}
			//Es darf nur Kommentare dort geben, wo eine Definition stand. Zahlen sind an dieser Stelle nicht erlaubt. 
			if(text.charAt(0)>='0' && text.charAt(0)<='9') {
				PrintFehler(zeile,"Es wurde eine unbekannte Zeile außerhalb der Definiton gefunden. "+text);
			}		
			// Kommentarzeile speichern
			if(text.charAt(0)=='/' && text.charAt(1)=='/')
			{
				// Kommentarzeile speichern
				parameter.kommentare.add(text);
				continue;
			}
			// Dimensionszeile
			if(text.startsWith("DIMENSION") ) {
				if(DimensionsFlag) {
					PrintFehler(zeile,"Es wurden mehrere Dimensionsangaben gefunden.");					
				}
				
				// Sieht so aus: DIMENSION 2,2,1
				String[] args=text.split(" ");
				String[] numbers= args[1].split(",");
		
				if(numbers.length!=3) {
					PrintFehler(zeile,": Die Anzahl der Dimensionsparameter ist falsch. Länge ist: "+numbers.length);										
				}
				// Erste Zahl: Breite, zweite: Tiefe, dritte: Hoehe
				parameter.breite2 = Integer.parseInt(numbers[0]);
				parameter.tiefe2 = Integer.parseInt(numbers[1]);
				parameter.hoehe2 = Integer.parseInt(numbers[2]);		
				if(parameter.breite!=parameter.breite2) {
					PrintFehler(zeile,"Die Breite ist nicht identisch. Breite Eingabedatei: "+parameter.breite
							+" Breite Ergebnisdatei: "+parameter.breite2);
				}
				if(parameter.hoehe!=parameter.hoehe2) {
					PrintFehler(zeile,"Die Hoehe ist nicht identisch. Hoehe Eingabedatei: "+parameter.hoehe
							+" Hoehe Ergebnisdatei: "+parameter.hoehe2);
				}
				if(parameter.tiefe!=parameter.tiefe2) {
					PrintFehler(zeile,"Die Tiefe ist nicht identisch. Tiefe Eingabedatei: "+parameter.tiefe
							+" Tiefe Ergebnisdatei: "+parameter.tiefe2);
				}
				
				DimensionsFlag=true;		
				
				// Spielfeld
				parameter.ebenen=new int[parameter.hoehe2][parameter.breite2][parameter.tiefe2];
				parameter.bezeichnungEbeneStein=new String[parameter.hoehe2][parameter.breite2];
				continue;				
			}
			// Anordnungszeilen: Einfach überspringen
			if (text.startsWith("ANORDNUNG")) {
				continue;
			}			
			if (text.startsWith("EBENE")) {				
				// Sieht so aus: EBENE 1
				String[] EbeneNumber=text.split(" ");
				// Layer numbers count from 1 and are stored at aktuellenummer-1.
				int aktuellenummer=Integer.parseInt(EbeneNumber[1]);		
				if(aktuellenummer>parameter.hoehe2) {
					PrintFehler(zeile, "Es wurden mehr Ebenen gefunden, als erwartet. Erwartet: "+parameter.hoehe2
							+ ", gefunden Ebene: "+aktuellenummer);
				}
				// Even layer: each of breite2 rows ends with the letter of the piece in that row,
				// e.g. "0 1 2 A" for breite2 3.
				if (aktuellenummer%2==0)  {
					int index=0;
					while(scan.hasNextLine() && index<parameter.breite2) {
						// Row lines are read raw, not trimmed like other lines; only the letter is uppercased.
						String text2=scan.nextLine();
						zeile++;
						// mehrere Leerzeichen zu einem zusammenfassen
						text2=text2.replaceAll("  +", " ");
						
						String[] zahlen=text2.split(" ");
						if(zahlen.length!=parameter.breite2+1) {
							PrintFehler(zeile,"Die Anzahl der übergebenen Werte stimmen nicht überein. Gefunden:"+ zahlen.length+" erwartet:"+(parameter.breite2+1));
						}
						for(int i=0;i<parameter.breite2;i++) {
							parameter.ebenen[aktuellenummer-1][index][i]=Integer.parseInt(zahlen[i]);
						}					
						parameter.bezeichnungEbeneStein[aktuellenummer-1][index]=zahlen[parameter.breite2].toUpperCase();
																				
						index++;
					}
					
				} else {
					int index=0;
					// Odd layer: breite2 rows of exactly breite2 numbers split on single spaces,
					// then one line with a letter per column.
					while(scan.hasNextLine()  && index<parameter.breite2) {
						String text2=scan.nextLine();
						zeile++;
						String[] zahlen=text2.split(" ");
						if(zahlen.length!=parameter.breite2) {
							PrintFehler(zeile,"Die Anzahl der übergebenen Werte stimmen nicht überein. Gefunden:"+ zahlen.length+" erwartet:"+parameter.breite2);
						}
						for(int i=0;i<parameter.breite2;i++) {
							parameter.ebenen[aktuellenummer-1][index][i]=Integer.parseInt(zahlen[i]);
						}											
						index++;
					}
					// Read without checking hasNextLine; a file ending here makes Scanner throw
					// NoSuchElementException.
					String textBezeichnungTeile=scan.nextLine();
					zeile++;
					String[] bezeichnung=textBezeichnungTeile.split(" ");
					for(int i=0;i<parameter.breite2;i++) {
						parameter.bezeichnungEbeneStein[aktuellenummer-1][i]=bezeichnung[i].toUpperCase();
					}
					
				}				
			}					
		}
		scan.close();
	}

	/**
	 * Prints the line number and ends the whole program with status 0; callers never continue past
	 * it.
	 */
	public void PrintFehler(int zeile,String message) {
		System.out.println("Fehler in Zeile "+zeile+": "+message);
		scan.close();
		System.exit(0);
	}
}
