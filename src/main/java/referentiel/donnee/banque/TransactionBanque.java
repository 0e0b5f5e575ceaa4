/*
 * A line of a bank's transaction export, read at the positions that its bank gives for
 * transactions: date, label and the signed amount made from the debit and credit cells.
 */
package referentiel.donnee.banque;

import braraDor.LigneCSV;

import main.Banque;

public class TransactionBanque {
	String date;
	String libelle;
	String montant;

	public TransactionBanque(LigneCSV ligne, Banque banque) {
		date = banque.getDateTransaction(ligne);
		libelle = banque.getlibelleTransaction(ligne);
		montant = banque.getMontantTransaction(ligne);
	}
}
