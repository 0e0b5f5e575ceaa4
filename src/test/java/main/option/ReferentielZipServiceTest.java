/*
 * Export then import of the referential folder gives back the same files.
 */
package main.option;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ReferentielZipServiceTest {
	@TempDir
	Path dossier;

	@Test
	void exportPuisImportRendLesMemesFichiers() throws Exception {
		Path source = dossier.resolve("source");
		// A subfolder is included so that the round trip checks that relative paths inside the
		// archive are kept.
		Files.createDirectories(source.resolve("Utilisateur"));
		Files.writeString(source.resolve("a.csv"), "nom\nA\n");
		Files.writeString(source.resolve("Utilisateur/Envelope.csv"), "nom\nPEA\n");
		String zip = dossier.resolve("sauvegarde.zip").toString();

		ReferentielZipService.exporterDossierVersZip(source, zip);
		Path cible = dossier.resolve("cible");
		// The cible folder does not exist before the import, so both the folder and its
		// Utilisateur subfolder must be created by the import.
		ReferentielZipService.importerZipVersDossier(zip, cible);

		assertEquals("nom\nA\n", Files.readString(cible.resolve("a.csv")));
		assertEquals("nom\nPEA\n", Files.readString(cible.resolve("Utilisateur/Envelope.csv")));
	}

	@Test
	void importDUnFichierAbsentEchoue() {
		// Importing from an archive path that does not exist must fail with IOException.
		assertThrows(IOException.class,
				() -> ReferentielZipService.importerZipVersDossier(dossier.resolve("absent.zip").toString(), dossier));
	}
}
