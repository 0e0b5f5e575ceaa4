/*
 * Loads a CSV file into memory as a header line and a list of data lines, and can write that list
 * back to the same path. The constructor builds the path from a folder, a base name and the ".csv"
 * extension, then reads at once, so a subclass finds entete and tabDonnee already filled when its
 * own constructor body runs. If the file is absent, the folder and an empty file are created and
 * the header passed in is kept; otherwise the first line of the file replaces it. When asked, line
 * breaks inside quoted fields are first flattened into a copy, and that copy is the file read and
 * later written.
 */
package braraDor;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import main.Parametre;

public abstract class FichierCSV {
	protected String cheminCSV;
	protected static String extension = ".csv";
	protected LigneCSV entete = new LigneCSV("");
	protected List<LigneCSV> tabDonnee = new ArrayList<LigneCSV>();
	protected File fichierCSV;
	protected Path dossierPath;

	protected static Parametre parametre = new Parametre();
	protected boolean suprimerSautDeLigne;


	public FichierCSV(String nomCSV, ArrayList<String> entete, Path dossierPath, boolean suprimerSautDeLigne) {
		// Assigned again on every construction; because the field is static, all subclasses share
		// whichever instance was created last.
		parametre = new Parametre();
		Path pathFile = dossierPath.resolve(nomCSV + extension);
		this.cheminCSV = pathFile.toString();
		this.fichierCSV = new File(cheminCSV);
		this.entete=new LigneCSV(entete);
		this.dossierPath=dossierPath;
		this.suprimerSautDeLigne=suprimerSautDeLigne;
		LireCSV();
	}

	private void NettoyageSautDeligne() {
		String content = "";
		try {
			content = Files.readString(Path.of(cheminCSV));
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Pattern pour les sauts de ligne situés entre guillemets
		Pattern pattern = Pattern.compile("\\R(?=(?:[^\"]*\"[^\"]*\")*[^\"]*\"[^\"]*$)");
		Matcher matcher = pattern.matcher(content);

		// Remplacement des sauts de ligne situés entre guillemets
		String cleanContent = matcher.replaceAll(" ");
		String nameCsvNetoye="CA_Nettoye"+"_Regex"+extension;
		Path pathFileNetoye = parametre.getpathDossierTransactionFortuneo().resolve(nameCsvNetoye);
		try {
			Files.writeString(pathFileNetoye, cleanContent);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// From here on cheminCSV names the cleaned copy, so a later EcrireCSV writes there and not
		// to the file first opened.
		cheminCSV = pathFileNetoye.toString();
		this.fichierCSV = new File(cheminCSV);
	}

	protected void LireCSV() {
		FileReader fluxReadSave = null;
		BufferedReader tamponRead = null;

		String ligneEc;
		if (!fichierCSV.exists()) {
			try {
				File dossier = new File(dossierPath.toString());
				dossier.mkdir();
				this.fichierCSV.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			try {
				if (suprimerSautDeLigne) {
					NettoyageSautDeligne();
				}

				fluxReadSave = new FileReader(this.fichierCSV);
				tamponRead = new BufferedReader(fluxReadSave);

				// The first line becomes the header; an empty existing file keeps the
				// constructor's header and yields no data lines.
				if ((ligneEc = tamponRead.readLine()) != null) {
					entete = new LigneCSV(ligneEc);
					while ((ligneEc = tamponRead.readLine()) != null) {
						tabDonnee.add(new LigneCSV(ligneEc));
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					if (tamponRead != null) {
						tamponRead.close();
						fluxReadSave.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	protected void EcrireCSV() {
		FileWriter fluxEcritureSave = null;
		BufferedWriter tamponEcriture = null;
		String ligneEc;

		try {
			fluxEcritureSave = new FileWriter(cheminCSV);
			tamponEcriture = new BufferedWriter(fluxEcritureSave);
			// The header is always written, even with no data, and every line including the last
			// ends with a newline.
			tamponEcriture.write(entete.getLigneCSV() + "\n");
			for (int j = 0; j < this.tabDonnee.size(); j++) {
				ligneEc = this.tabDonnee.get(j).getLigneCSV();
				tamponEcriture.write(ligneEc + "\n");
			}
		} catch (IOException exception) {
			exception.printStackTrace();
		} finally {
			try {
				if (tamponEcriture != null) {
					tamponEcriture.flush();
					tamponEcriture.close();
					fluxEcritureSave.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

}
