/*
 * A sous-categorie of the budget: its name and the categorie it belongs to. Its file reads its
 * lines as Utilisateur and takes only the header from here.
 */
package referentiel.donnee.budget;

import braraDor.LigneCSV;

import java.util.ArrayList;

public class SousCategorieBudget {

	public ArrayList<String> getEnteteCSV() {
		return new LigneCSV("nom;categorie");
	}
}
