/*
 * A sum paid into an envelope, named by the envelope's nom, with its date, label and signed amount.
 */
package referentiel.donnee.patrimoine;

import braraDor.LigneCSV;

import java.util.ArrayList;
import java.util.List;

public class Versement {
	public String envelope = "";
	public String date = "";
	public String libelle = "";
	public String montant = "";

	public Versement() {
	}

	public Versement(LigneCSV ligne) {
		envelope = ligne.get(0);
		date = ligne.get(1);
		libelle = ligne.get(2);
		montant = ligne.get(3);
	}

	public ArrayList<String> getEnteteCSV() {
		return new LigneCSV("envelope;date;libelle;montant");
	}

	public LigneCSV toLigneCSV() {
		return new LigneCSV(new ArrayList<>(List.of(envelope, date, libelle, montant)));
	}
}
