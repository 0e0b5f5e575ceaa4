/*
 * Saves the referential folder into a zip file and brings it back: every file under the folder is
 * stored with its path relative to it, and restored to the same place.
 */
package main.option;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ReferentielZipService {

	public static void exporterDossierVersZip(Path dossier, String cheminZip) throws IOException {
		List<Path> fichiers;
		// The file list is complete and the walk stream closed before the zip is opened.
		try (Stream<Path> chemins = Files.walk(dossier)) {
			fichiers = chemins.filter(Files::isRegularFile).collect(Collectors.toList());
		}
		try (OutputStream sortie = Files.newOutputStream(Path.of(cheminZip)); ZipOutputStream zip = new ZipOutputStream(sortie)) {
			for (Path fichier : fichiers) {
				// Entry names are relative and always use '/'. For example, Utilisateur\x.csv on
				// Windows becomes Utilisateur/x.csv. Empty folders are not stored, since only
				// regular files are listed.
				zip.putNextEntry(new ZipEntry(dossier.relativize(fichier).toString().replace('\\', '/')));
				// Writes the file's bytes into the current entry. closeEntry must follow before
				// the next putNextEntry.
				Files.copy(fichier, zip);
				zip.closeEntry();
			}
		}
	}

	public static void importerZipVersDossier(String cheminZip, Path dossier) throws IOException {
		try (InputStream entree = Files.newInputStream(Path.of(cheminZip)); ZipInputStream zip = new ZipInputStream(entree)) {
			for (ZipEntry element = zip.getNextEntry(); element != null; element = zip.getNextEntry()) {
				Path cible = dossier.resolve(element.getName());
				if (element.isDirectory()) {
					Files.createDirectories(cible);
				} else {
					// Exported zips hold no directory entries, so each file's parent folder is
					// created here.
					Files.createDirectories(cible.getParent());
					// Reads the current entry up to its end. Existing files are overwritten, and
					// files absent from the zip are left in place.
					Files.copy(zip, cible, StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
	}
}
