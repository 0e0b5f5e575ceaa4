/*
 * A line of a bank valuation file for the chosen envelope: the date and the amount of the line,
 * read at its bank's versement positions.
 */
package referentiel.donnee.banque;

import braraDor.LigneCSV;

import main.Banque;

import referentiel.donnee.patrimoine.Envelope;

public class ValorisationParEnvelopeBanque {
	String envelope;
	String date;
	String valeur;

	public ValorisationParEnvelopeBanque(LigneCSV ligne, Banque banque, Envelope envelope) {
		this.envelope = envelope.nom;
		date = banque.getDateVersement(ligne);
		valeur = banque.getMontantVersement(ligne);
	}
}
