/*
 * Turns the lines read from bank files into the referential's own objects, one for one and in
 * the same order.
 */
package referentiel.donnee.banque;

import java.util.ArrayList;

import referentiel.donnee.budget.Transaction;
import referentiel.donnee.patrimoine.ValorisationEnvelope;
import referentiel.donnee.patrimoine.ValorisationIndiceRef;
import referentiel.donnee.patrimoine.Versement;

/**
 * Each bank value is copied as the same String with no parsing or checking. A badly formatted
 * amount or date shows up only later, when the services parse it.
 */
public class MapperBanque {

	/**
	 * An empty input gives an empty list, and a null input throws a NullPointerException in the
	 * loop.
	 */
	public static ArrayList<Transaction> getTransaction(ArrayList<TransactionBanque> lignes) {
		ArrayList<Transaction> retour = new ArrayList<Transaction>();
		for (TransactionBanque ligne : lignes) {
			Transaction transaction = new Transaction();
			// No categorie is set here. getTotaux assigns one later by matching the libelle
			// against the definitions.
			transaction.date = ligne.date;
			transaction.libelle = ligne.libelle;
			transaction.montant = ligne.montant;
			retour.add(transaction);
		}
		return retour;
	}

	public static ArrayList<Versement> getVersement(ArrayList<VersementBanque> lignes) {
		ArrayList<Versement> retour = new ArrayList<Versement>();
		for (VersementBanque ligne : lignes) {
			Versement versement = new Versement();
			// This is the nom of the envelope chosen at import. getSynthese links versements to
			// envelopes by exact equality of this name.
			versement.envelope = ligne.envelope;
			versement.date = ligne.date;
			versement.libelle = ligne.libelle;
			versement.montant = ligne.montant;
			retour.add(versement);
		}
		return retour;
	}

	public static ArrayList<ValorisationEnvelope> getValorisationEnvelope(ArrayList<ValorisationParEnvelopeBanque> lignes) {
		ArrayList<ValorisationEnvelope> retour = new ArrayList<ValorisationEnvelope>();
		for (ValorisationParEnvelopeBanque ligne : lignes) {
			ValorisationEnvelope valorisation = new ValorisationEnvelope();
			// Likewise matched by name. getSynthese keeps, per envelope, only the valuation whose
			// date is the latest.
			valorisation.envelope = ligne.envelope;
			valorisation.date = ligne.date;
			valorisation.valeur = ligne.valeur;
			retour.add(valorisation);
		}
		return retour;
	}

	public static ArrayList<ValorisationIndiceRef> getValorisationIndiceRef(ArrayList<ValorisationIndiceRefBanque> lignes) {
		ArrayList<ValorisationIndiceRef> retour = new ArrayList<ValorisationIndiceRef>();
		for (ValorisationIndiceRefBanque ligne : lignes) {
			ValorisationIndiceRef valorisation = new ValorisationIndiceRef();
			// There is no envelope field: the index is a single series. getSynthese sorts it by
			// date and compares its first and last valeur.
			valorisation.date = ligne.date;
			valorisation.valeur = ligne.valeur;
			retour.add(valorisation);
		}
		return retour;
	}
}
