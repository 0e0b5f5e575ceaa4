/*
 * A sous-categorie of the budget: its name and the categorie it belongs to.
 */
package referentiel.donnee.budget;

import braraDor.LigneCSV;

import java.util.ArrayList;
import java.util.List;

public class SousCategorieBudget {
	public String nom = "";
	public String categorie = "";

	public SousCategorieBudget() {
	}

	public SousCategorieBudget(LigneCSV ligne) {
		nom = ligne.get(0);
		categorie = ligne.get(1);
	}

	public ArrayList<String> getEnteteCSV() {
		return new LigneCSV("nom;categorie");
	}

	public LigneCSV toLigneCSV() {
		return new LigneCSV(new ArrayList<>(List.of(nom, categorie)));
	}
}
