package Tester;

/**
 * Ein Spielstein mit seinen Teilen und seiner Bezeichnung
 *  
 */
public class Spielstein {
	/**
	 * Id des Spielsteins (unter anderem Position)
	 */
	int id;
	/**
	 * Anzahl der Plättchen pro Steg (zum analysieren)
	 */
	int size = 0;
	/**
	 * Feld der Teile, 0-4
	 */
	int[] teilfeld;
	/**
	 * Name/Buchstabe des belegten Teils
	 */
	char bezeichnung=' ';
	
	/**
	 * Constructors copy values, so the caller may reuse its array.
	 */
	public Spielstein(int[] values) {
		size = values.length;
		teilfeld = new int[size];
		for(int i=0;i<size;i++) {
			teilfeld[i] = values[i];
		}
	}
	
	public Spielstein(int id, int[] values) {
		this.id=id;
		size = values.length;
		teilfeld = new int[size];
		for(int i=0;i<size;i++) {
			teilfeld[i] = values[i];
		}
	}
	
	public Spielstein(int id, char c,  int[] values) {
		this.id=id;
		bezeichnung=c;
		size = values.length;
		teilfeld = new int[size];
		for(int i=0;i<size;i++) {
			teilfeld[i] = values[i];
		}
	}
	
	/**
	 * Copies id and values only; bezeichnung stays ' '.
	 */
	public Spielstein(Spielstein st) {
		id=st.id;
		size = st.size;
		teilfeld = new int[size];
		for(int i=0;i<size;i++) {
			teilfeld[i] = st.teilfeld[i];
		}
	}
	
	/**
	 * Säule mit 1 passt in eine säule mit 2 und andersrum
	 */
	public void dreheSpielstein() {
		// Swaps 1 and 2 and leaves other values, e.g. 0,1,2,3 becomes 0,2,1,3; applying it twice
		// restores the original.
		for(int i=0;i<size;i++) {
			switch (teilfeld[i]) {
			case 1:
				teilfeld[i]=2;
				break;
			case 2:
				teilfeld[i]=1;
				break;				
			}
		}
	}
	
	public void dreheSpielsteinHorizontal() {
		// Reverses in place; the middle of an odd size stays, e.g. 1,2,3 becomes 3,2,1.
		for(int i=0;i<size/2;i++) {			
			int temp=teilfeld[i];
			teilfeld[i]=teilfeld[size-i-1];
			teilfeld[size-i-1]=temp;
		}
	}
	
	public String getId() {
		return ""+id;
	}
	
	public boolean istGleich(Spielstein st) {
		// Expects st to be at least as long as this.
		for(int i=0;i<teilfeld.length;i++) {
			if(teilfeld[i]!=st.teilfeld[i]) {
				return false;				
			}
		}
		return true;
	}
	
	@Override
	public String toString() {
		String retval="";
		// Needs size at least 1; yields e.g. "0,1,2 A".
		for(int i=0;i<size-1;i++) {
			retval=retval+teilfeld[i]+",";
		}		
		retval=retval+teilfeld[size-1];
		retval=retval+" "+bezeichnung;
		return retval;
	}
}
