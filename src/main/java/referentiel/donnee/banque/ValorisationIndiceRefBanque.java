/*
 * A line of a bank valuation file for the reference index: the date and the amount of the line,
 * read at its bank's versement positions.
 */
package referentiel.donnee.banque;

import braraDor.LigneCSV;

import main.Banque;

public class ValorisationIndiceRefBanque {
	String date;
	String valeur;

	public ValorisationIndiceRefBanque(LigneCSV ligne, Banque banque) {
		date = banque.getDateVersement(ligne);
		valeur = banque.getMontantVersement(ligne);
	}
}
