/*
 * Classes transactions: a transaction whose label contains this libelle goes to this categorie and
 * sous-categorie.
 */
package referentiel.donnee.budget;

import braraDor.LigneCSV;

import java.util.ArrayList;
import java.util.List;

public class Definition {
	public String libelle = "";
	public String categorie = "";
	public String sousCategorie = "";

	public Definition() {
	}

	public Definition(LigneCSV ligne) {
		libelle = ligne.get(0);
		categorie = ligne.get(1);
		sousCategorie = ligne.get(2);
	}

	public ArrayList<String> getEnteteCSV() {
		return new LigneCSV("libelle;categorie;sousCategorie");
	}

	public LigneCSV toLigneCSV() {
		return new LigneCSV(new ArrayList<>(List.of(libelle, categorie, sousCategorie)));
	}
}
