/*
 * A line of a bank statement read at its bank's versement positions, for the chosen envelope.
 */
package referentiel.donnee.banque;

import braraDor.LigneCSV;

import main.Banque;

import referentiel.donnee.patrimoine.Envelope;

public class VersementBanque {
	String envelope;
	String date;
	String libelle;
	String montant;

	public VersementBanque(LigneCSV ligne, Banque banque, Envelope envelope) {
		this.envelope = envelope.nom;
		date = banque.getDateVersement(ligne);
		libelle = banque.getlibelleVersement(ligne);
		montant = banque.getMontantVersement(ligne);
	}

	public String getLibelle() {
		return libelle;
	}
}
