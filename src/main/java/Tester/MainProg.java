/*
 * Command-line entry that checks a solution file against a puzzle input file. It reads the input,
 * then the output, extracts the placed pieces and optionally prints debug dumps. It runs the
 * completeness test before the correctness test and stops at the first failure, printing its
 * message.
 */
package Tester;

public class MainProg {
	String inputFile;
	String outputfile;
	
	public static void main(String[] args) {
		// inputfile, outputfile übergeben
		if(args.length==1 && args[0].charAt(0)=='?') {
			System.out.println("Usage: java Raetselgenerator input output");
			System.out.println("input: Eingabedatei für ihr Programm");
			System.out.println("output: von Ihnen generierte Ausgabedatei");
			System.out.println("Ueberprueft, ob die Ausgabedatei eine Loesung zur Eingabedatei ist.");
			System.out.println("Dabei wird die Loesung auf Vollständigkeit geprüft, das heißt, ob jedes Teil der Eingabe in der Ausgabe enthalten ist.");
			System.out.println("Und es wird geprüft, ob die Teile in der Lösung zueinander passen, also eine mögliche gültige Lösung bilden.");
			return;
		} else if(args.length!=2) {
			System.out.println("Usage: java Raetselgenerator input output");
			System.out.println("input: Eingabedatei für ihr Programm");
			System.out.println("output: von Ihnen generierte Ausgabedatei");			
			System.out.println("Ueberprueft, ob die Ausgabedatei eine Loesung zur Eingabedatei ist.");			
			return;
		}
		Parameter param=new Parameter();
		param.inputFile=args[0];
		param.outputfile=args[1];		
		System.out.println("Untersuche Eingabedatei: "+param.inputFile+" und Ausgabedatei: "+param.outputfile);		
		Eingabe eingabe=new Eingabe(param);
		// The input must be read first, because reading the output compares its dimensions with
		// breite, tiefe and hoehe from the input.
		try {
			eingabe.readInputFile();				
		}
		catch(FileNotFoundException e) {
			System.out.println("Eingabedatei "+param.inputFile+" nicht gefunden!");
			return;
		}		
		try {
			eingabe.readOutputFile();
		}
		catch(FileNotFoundException e) {
			System.out.println("Ausgabedatei "+param.outputfile+" nicht gefunden!");
			return;
		}
		Analyse ana=new Analyse(param);
		// Must come before testeVollstaendigkeit, which throws if the pieces were not extracted.
		ana.extrahiereTeileAusgabeDatei();
		if(Parameter.debug) {
			Ausgabe ausgabe=new Ausgabe(param.filename, param);
			ausgabe.SpielsteinAusgabe();
			ausgabe.SpielsteinAusgabeAusgabeDatei();
			ausgabe.EbenenAusgabe();
		}
		try {
			System.out.println("Teste Vollstaendigkeit:");
			ana.testeVollstaendigkeit(); 
		} catch(Exception e) {
			System.out.println(e.getMessage());
			System.out.print("Puzzleloesung ist fehlerhaft!");
			return;
		}
		System.out.println("Puzzle ist vollstaendig!");
		System.out.println("Teste Korrektheit:");
		// Reached only when every input piece matched, so layer fit is never checked for an
		// incomplete solution.
		try {
			ana.testeKorrektheit();
		} catch(Exception e) {
			System.out.println(e.getMessage());			
			return;
		}		
		System.out.print("Puzzle Loesung ist korrekt!");
	}

}
