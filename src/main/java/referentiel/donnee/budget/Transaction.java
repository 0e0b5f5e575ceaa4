/*
 * One transaction of the budget referential: its date, label and signed amount, in the order of
 * its CSV line.
 */
package referentiel.donnee.budget;

import braraDor.LigneCSV;

import java.util.ArrayList;
import java.util.List;

public class Transaction {
	public String date = "";
	public String libelle = "";
	public String montant = "";

	public Transaction() {
	}

	public Transaction(LigneCSV ligne) {
		date = ligne.get(0);
		libelle = ligne.get(1);
		montant = ligne.get(2);
	}

	public ArrayList<String> getEnteteCSV() {
		return new LigneCSV("date;libelle;montant");
	}

	public LigneCSV toLigneCSV() {
		return new LigneCSV(new ArrayList<>(List.of(date, libelle, montant)));
	}
}
