/*
 * The value of the reference index on a date, against which the envelopes are compared.
 */
package referentiel.donnee.patrimoine;

import braraDor.LigneCSV;

import java.util.ArrayList;
import java.util.List;

public class ValorisationIndiceRef {
	public String date = "";
	public String valeur = "";

	public ValorisationIndiceRef() {
	}

	public ValorisationIndiceRef(LigneCSV ligne) {
		date = ligne.get(0);
		valeur = ligne.get(1);
	}

	public ArrayList<String> getEnteteCSV() {
		return new LigneCSV("date;valeur");
	}

	public LigneCSV toLigneCSV() {
		return new LigneCSV(new ArrayList<>(List.of(date, valeur)));
	}
}
