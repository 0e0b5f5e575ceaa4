/*
 * The value of an envelope, named by its nom, on a date.
 */
package referentiel.donnee.patrimoine;

import braraDor.LigneCSV;

import java.util.ArrayList;
import java.util.List;

public class ValorisationEnvelope {
	/**
	 * Holds the envelope's nom as plain text, not an Envelope object, so the line can be written
	 * as is.
	 */
	public String envelope = "";
	public String date = "";
	public String valeur = "";

	public ValorisationEnvelope() {
	}

	/**
	 * The column order envelope, date, valeur must match getEnteteCSV and toLigneCSV, or a saved
	 * file is read back shifted.
	 */
	public ValorisationEnvelope(LigneCSV ligne) {
		envelope = ligne.get(0);
		date = ligne.get(1);
		valeur = ligne.get(2);
	}

	public ArrayList<String> getEnteteCSV() {
		return new LigneCSV("envelope;date;valeur");
	}

	public LigneCSV toLigneCSV() {
		return new LigneCSV(new ArrayList<>(List.of(envelope, date, valeur)));
	}
}
