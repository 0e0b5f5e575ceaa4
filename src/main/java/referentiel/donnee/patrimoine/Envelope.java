/*
 * A savings envelope (an account or a contract), known by its name.
 */
package referentiel.donnee.patrimoine;

import braraDor.LigneCSV;

import java.util.ArrayList;
import java.util.List;

public class Envelope {
	public String nom = "";

	public Envelope() {
	}

	public Envelope(LigneCSV ligne) {
		nom = ligne.get(0);
	}

	public ArrayList<String> getEnteteCSV() {
		return new LigneCSV("nom");
	}

	public LigneCSV toLigneCSV() {
		return new LigneCSV(new ArrayList<>(List.of(nom)));
	}

	@Override
	public String toString() {
		return nom;
	}
}
