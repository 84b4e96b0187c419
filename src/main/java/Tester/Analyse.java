/*
 * Rebuilds the pieces placed in the solution from its layer grid, checks them against the input
 * pieces, and checks that stacked layers fit. extrahiereTeileAusgabeDatei must run first, because
 * it fills spielsteineAusgabe and sets the flag that testeVollstaendigkeit demands.
 * testeKorrektheit reads only the layer grid.
 */
package Tester;

public class Analyse {
	Parameter param;
	/**
	 * Set only by extrahiereTeileAusgabeDatei; it stops testeVollstaendigkeit from comparing
	 * against an empty output list.
	 */
	boolean teileextrahiert=false;
	
	public Analyse(Parameter param) {
		this.param=param;				
	}
	
	public void extrahiereTeileAusgabeDatei() {		
		// The id runs on across all layers, from 0 to hoehe2*breite2-1, and both in-plane axes are
		// walked with breite2.
		int index=0;
		for(int i=0;i<param.hoehe2;i++) {
			int[] values=new int[param.breite2];
			// Layers with an even index take pieces down columns: with breite2=3, piece k=1 of
			// layer 0 is ebenen[0][0][1], [0][1][1], [0][2][1]. Odd layers take whole rows.
			if (i%2==0) {
				for(int k=0;k<param.breite2;k++) {
					for(int j=0;j<param.breite2;j++) {						
						values[j]=param.ebenen[i][j][k]; 
					}
					param.spielsteineAusgabe.add(new Spielstein(index++,param.bezeichnungEbeneStein[i][k].charAt(0),values));
				}
			} else {
				for(int k=0;k<param.breite2;k++) {
					for(int j=0;j<param.breite2;j++) {						
						values[j]=param.ebenen[i][k][j]; 
					}
					param.spielsteineAusgabe.add(new Spielstein(index++,param.bezeichnungEbeneStein[i][k].charAt(0),values));
				}				
				
			}
		}		
		teileextrahiert=true;
	}
	
	public boolean testeVollstaendigkeit() throws Exception {
		if(!teileextrahiert) {
			throw new Exception("Teile wurden nicht extrahiert!");
		}
		int anzahl1=param.spielsteine.size();
		int anzahl2=param.spielsteineAusgabe.size();
		if(anzahl1>anzahl2) {
			throw new Exception("Eingabe Datei enthält mehr Teile als Ausgabe Datei!");
		}
		if(anzahl2>anzahl1) {
			throw new Exception("Eingabe Datei enthält weniger Teile als Ausgabe Datei! Eingabe: "+anzahl1+" Ausgabe: "+anzahl2);
		}
		for(int i=0;i<anzahl1;i++) {
			Spielstein st_eingabe=param.spielsteine.get(i);
			boolean found=false;
			// Only the first output piece with the same letter is compared, because the loop stops
			// once found is set.
			for(int index=0;index<anzahl2 && found==false;index++) {
				Spielstein st_ausgabe=param.spielsteineAusgabe.get(index);
				if(st_eingabe.bezeichnung==st_ausgabe.bezeichnung) {
					found=true;		
					boolean testTeil=false;
					if (st_ausgabe.istGleich(st_eingabe)) {
						testTeil=true;
					}
					// Tries four orientations: as is, 1 and 2 swapped, reversed, and reversed and
					// swapped. The output piece stays in the last of these.
					st_ausgabe.dreheSpielstein();
					if (st_ausgabe.istGleich(st_eingabe)) {
						testTeil=true;
					}					
					st_ausgabe.dreheSpielstein();
					st_ausgabe.dreheSpielsteinHorizontal();
					if (st_ausgabe.istGleich(st_eingabe)) {
						testTeil=true;
					}
					st_ausgabe.dreheSpielstein();
					if (st_ausgabe.istGleich(st_eingabe)) {
						testTeil=true;
					}	
					if(testTeil==false) {
						throw new Exception("Teil "+st_eingabe+" der Eingabe passt nicht zu Teil der Ausgabe: "+st_ausgabe);
					}
				}								
			}
			if(found==false) {
				throw new Exception("Teil "+st_eingabe+" der Eingabe wurde in der Ausgabe nicht gefunden!");
			}
		}
		return true;
	}
	
	public boolean testeKorrektheit() throws Exception{
		if(param.hoehe2==1) {
			return true;
		}
		// Each cell is compared with the same cell in the next layer. Messages count layers from
		// 1, so a 2 in index 0 over a 3 in index 1 reports Ebene 1 and Ebene 2.
		for(int ebene=0;ebene<param.hoehe2-1;ebene++) {
			for(int i=0;i<param.breite2;i++) {
				for(int j=0;j<param.breite2;j++){
					int value=param.ebenen[ebene][i][j];
					int value2=param.ebenen[ebene+1][i][j];
					// Sonderfaelle
					// Teile 1 und 3 duerfen nur auf 0 liegen
					// Teile 2 und 4 duerfen nicht auf 2 oder 3 liegen
					if(((value==1)||(value==3)) && value2!=0) {
						throw new Exception("Fehler zwischen Ebene "+(ebene+1)+" und Ebene "+(ebene+2)+" an Stelle "+i+","+j +" Teile: "+value+" "+value2);
					}
					else if(((value==2)||(value==4)) && ((value2==2) ||(value2==3))) {
						throw new Exception("Fehler zwischen Ebene "+(ebene+1)+" und Ebene "+(ebene+2)+" an Stelle "+i+","+j +" Teile: "+value+" "+value2);
					}					
				}
			}
		}
		return true;
	}
}
