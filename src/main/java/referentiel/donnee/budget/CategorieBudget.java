/*
 * A budget category, known by its name alone.
 */
package referentiel.donnee.budget;

import braraDor.LigneCSV;

import java.util.ArrayList;
import java.util.List;

public class CategorieBudget {
	public String nom = "";

	public CategorieBudget() {
	}

	/**
	 * Reads only column 0 of the line; any further columns are ignored.
	 */
	public CategorieBudget(LigneCSV ligne) {
		nom = ligne.get(0);
	}

	/**
	 * The header has the single column nom, which matches the one value that toLigneCSV writes.
	 */
	public ArrayList<String> getEnteteCSV() {
		return new LigneCSV("nom");
	}

	public LigneCSV toLigneCSV() {
		return new LigneCSV(new ArrayList<>(List.of(nom)));
	}
}
