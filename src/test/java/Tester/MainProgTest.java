/*
 * Runs the compiled Tester.MainProg as a separate JVM process and checks the combined console text
 * it prints. starte builds the command from the running JVM's java.home and the target/classes
 * folder, so the classes must already be compiled there. pruefe writes an input and an output file
 * into the JUnit temp folder and passes both paths. Most tests derive one faulty case from the
 * EINGABE/AUSGABE pair by string replacement and look for a single expected message.
 */
package Tester;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Startet MainProg wie ein Benutzer in einem eigenen Prozess, da Formatfehler System.exit aufrufen.
 */
public class MainProgTest {
	// a vertauscht (1 und 2), B wie in der Loesung, C gedreht, D gedreht und vertauscht
	static final String EINGABE = "// Test\nDIMENSION 2,2,2\na 2,0\nB 2,1\nC 4,0\nD 0,1\n";
	/**
	 * Tests edit this text by exact substrings such as "2 0 D" and "0 1\nA B", so changing its
	 * layout silently breaks those replace() calls.
	 */
	static final String AUSGABE = "DIMENSION 2,2,2\nANORDNUNG\nEBENE 1\n1 2\n0 1\nA B\nEBENE 2\n0 4 C\n2 0 D\n";

	/**
	 * JUnit creates a fresh directory for each test, so the fixed names ein.txt and aus.txt never
	 * clash between tests.
	 */
	@TempDir
	Path ordner;

	String starte(String... args) throws Exception {
		List<String> befehl = new ArrayList<String>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", "target/classes", "Tester.MainProg"));
		befehl.addAll(List.of(args));
		// Merging stderr into stdout makes error messages and exception traces part of the
		// returned text, which unvollstaendig checks for "Exception".
		Process prozess = new ProcessBuilder(befehl).redirectErrorStream(true).start();
		String text = new String(prozess.getInputStream().readAllBytes());
		// The exit code is ignored; only the printed text is asserted, which also covers runs that
		// end through System.exit.
		prozess.waitFor();
		return text;
	}

	String pruefe(String eingabe, String ausgabe) throws Exception {
		Files.writeString(ordner.resolve("ein.txt"), eingabe);
		Files.writeString(ordner.resolve("aus.txt"), ausgabe);
		return starte(ordner.resolve("ein.txt").toString(), ordner.resolve("aus.txt").toString());
	}

	@Test
	void hilfe() throws Exception {
		assertTrue(starte("?").contains("Dabei wird die Loesung auf"));
		// Without arguments only the usage line is expected, not the longer help that "?" prints.
		String text = starte();
		assertTrue(text.contains("Usage: java Raetselgenerator input output"));
		assertFalse(text.contains("Dabei"));
	}

	@Test
	void korrekteLoesung() throws Exception {
		String text = pruefe(EINGABE, AUSGABE);
		assertTrue(text.contains("Spielsteine:\nid: 0 2,0 A\n"), text);
		assertTrue(text.contains("Spielsteine Ausgabedatei:\nid: 0 1,0 A\n"), text);
		assertTrue(text.contains("id: 2 0,4 C\n"), text);
		assertTrue(text.contains("Ebene 1\n1 2 \n0 1 \n"), text);
		assertTrue(text.contains("Puzzle ist vollstaendig!\nTeste Korrektheit:\nPuzzle Loesung ist korrekt!"), text);
	}

	@Test
	void unvollstaendig() throws Exception {
		String text = pruefe(EINGABE.replace("D 0,1", "D 0,4"), AUSGABE);
		assertTrue(text.contains("Teil 0,4 D der Eingabe passt nicht"), text);
		assertTrue(text.endsWith("Puzzleloesung ist fehlerhaft!"), text);
		text = pruefe(EINGABE, AUSGABE.replace("2 0 D", "2 0 C"));
		assertTrue(text.contains("Teil 0,1 D der Eingabe wurde in der Ausgabe nicht gefunden!"), text);
		assertTrue(pruefe(EINGABE + "E 0,0\n", AUSGABE).contains("mehr Teile als Ausgabe Datei!"));
		text = pruefe(EINGABE.replace("D 0,1\n", ""), AUSGABE);
		// Removing piece D leaves three input pieces against four in the output, giving "Eingabe:
		// 3 Ausgabe: 4".
		assertTrue(text.contains("weniger Teile als Ausgabe Datei! Eingabe: 3 Ausgabe: 4"), text);
		assertFalse(text.contains("Exception"), text);
	}

	@Test
	void ebenenPassenNicht() throws Exception {
		// A 1,1,2 puzzle has a single cell; the values 1 and 1 (here) or 2 and 3 (below) meet at
		// position 0,0 between the two levels.
		assertTrue(pruefe("DIMENSION 1,1,2\nA 1\nB 1\n", "DIMENSION 1,1,2\nEBENE 1\n1\nA\nEBENE 2\n1 B\n")
				.contains("Fehler zwischen Ebene 1 und Ebene 2 an Stelle 0,0 Teile: 1 1"));
		assertTrue(pruefe("DIMENSION 1,1,2\nA 2\nB 3\n", "DIMENSION 1,1,2\nEBENE 1\n2\nA\nEBENE 2\n3 B\n")
				.contains("Fehler zwischen Ebene 1 und Ebene 2 an Stelle 0,0 Teile: 2 3"));
	}

	@Test
	void dateiFehlt() throws Exception {
		Files.writeString(ordner.resolve("aus.txt"), AUSGABE);
		String fehlt = ordner.resolve("fehlt.txt").toString();
		assertTrue(starte(fehlt, ordner.resolve("aus.txt").toString()).contains("Eingabedatei " + fehlt + " nicht gefunden!"));
		Files.writeString(ordner.resolve("ein.txt"), EINGABE);
		assertTrue(starte(ordner.resolve("ein.txt").toString(), fehlt).contains("Ausgabedatei " + fehlt + " nicht gefunden!"));
	}

	@Test
	void formatFehler() throws Exception {
		assertTrue(pruefe(EINGABE + "DIMENSION 2,2,2\n", AUSGABE).contains("Fehler: Es wurden mehrere Dimensionsangaben gefunden."));
		assertTrue(pruefe(EINGABE, AUSGABE.replace("DIMENSION 2,2,2", "DIMENSION 2,3,2"))
				.contains("Fehler in Zeile 1: Die Tiefe ist nicht identisch."));
	}

	@Test
	void zeilennummerInEbene() throws Exception {
		String text = pruefe(EINGABE, AUSGABE.replace("0 1\nA B", "0\nA B"));
		assertTrue(text.contains("Fehler in Zeile 5: ") && text.contains("Gefunden:1 erwartet:2"), text);
		text = pruefe(EINGABE, AUSGABE.replace("2 0 D", "2 0"));
		assertTrue(text.contains("Fehler in Zeile 9: ") && text.contains("Gefunden:2 erwartet:3"), text);
	}
}
