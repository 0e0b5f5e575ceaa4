/*
 * The folders chosen in Option are kept for the next start, and the getters create them.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ParametreTest {
	@TempDir
	Path home;

	@BeforeEach
	void dossierUtilisateur() {
		// Points user.home at the temporary folder before each test, so Parametre reads and writes
		// its settings there and not in the real home.
		System.setProperty("user.home", home.toString());
	}

	@Test
	void dossiersEnregistresRelusEtCrees() throws Exception {
		// With nothing saved yet, the referential folder defaults to BraraDor/Referentiel under
		// home, and calling the getter creates it.
		assertEquals(home.resolve("BraraDor/Referentiel"), new Parametre().getpathDossierSaveReferentiel());
		assertTrue(Files.isDirectory(home.resolve("BraraDor/Referentiel")));

		Parametre parametre = new Parametre();
		parametre.setpathDossierSaveReferentiel(home.resolve("ref"));
		parametre.setpathDossierTransactionFortuneo(home.resolve("banque"));
		parametre.enregistrer();

		// A fresh Parametre must read back what enregistrer wrote, and the Utilisateur subfolder
		// follows the new referential folder.
		Parametre relu = new Parametre();
		assertEquals(home.resolve("ref/Utilisateur"), relu.getpathDossierSaveReferentielUtilisateur());
		assertEquals(home.resolve("banque"), relu.getpathDossierTransactionFortuneo());
		assertTrue(Files.isDirectory(home.resolve("ref/Utilisateur")));
		assertTrue(Files.isDirectory(home.resolve("banque")));
	}
}
