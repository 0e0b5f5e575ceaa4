/*
 * The folders the program works in, kept in BraraDor/parametre.properties under the user's home
 * and read again by each new Parametre. A folder not chosen yet defaults to one beside that file;
 * each getter creates its folder when it is missing.
 */
package main;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class Parametre {
	private static final String DOSSIER_REFERENTIEL = "dossierSaveReferentiel";
	private static final String DOSSIER_TRANSACTION = "dossierTransactionFortuneo";
	/**
	 * For example, with user.home set to /home/u, the settings live in
	 * /home/u/BraraDor/parametre.properties.
	 */
	private Path fichierParametre = Path.of(System.getProperty("user.home"), "BraraDor", "parametre.properties");
	private Properties proprietes = new Properties();

	/**
	 * When the file is absent, the properties stay empty and every getter falls back to its
	 * default folder. A read failure is rethrown unchecked.
	 */
	public Parametre() {
		if (Files.exists(fichierParametre)) {
			try (Reader lecteur = Files.newBufferedReader(fichierParametre)) {
				proprietes.load(lecteur);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public Path getpathDossierSaveReferentiel() {
		return dossier(DOSSIER_REFERENTIEL, "Referentiel");
	}

	/**
	 * Creates both the referential folder and its Utilisateur subfolder when they are missing.
	 */
	public Path getpathDossierSaveReferentielUtilisateur() {
		return creerDossier(getpathDossierSaveReferentiel().resolve("Utilisateur"));
	}

	public Path getpathDossierTransactionFortuneo() {
		return dossier(DOSSIER_TRANSACTION, "Transaction");
	}

	/**
	 * Changes only the in-memory properties. Nothing reaches disk until enregistrer is called.
	 */
	public void setpathDossierSaveReferentiel(Path dossier) {
		proprietes.setProperty(DOSSIER_REFERENTIEL, dossier.toString());
	}

	public void setpathDossierTransactionFortuneo(Path dossier) {
		proprietes.setProperty(DOSSIER_TRANSACTION, dossier.toString());
	}

	public void enregistrer() throws IOException {
		// The BraraDor folder is created first, because newBufferedWriter fails when the parent
		// directory is missing.
		creerDossier(fichierParametre.getParent());
		try (Writer ecrivain = Files.newBufferedWriter(fichierParametre)) {
			proprietes.store(ecrivain, null);
		}
	}

	private Path dossier(String cle, String dossierParDefaut) {
		// With no stored value, the default sits beside the settings file. For example,
		// "Referentiel" gives /home/u/BraraDor/Referentiel.
		return creerDossier(Path.of(proprietes.getProperty(cle, fichierParametre.resolveSibling(dossierParDefaut).toString())));
	}

	private static Path creerDossier(Path dossier) {
		try {
			// createDirectories returns the path and does nothing when the directory already
			// exists. It throws when a regular file occupies that path.
			return Files.createDirectories(dossier);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
