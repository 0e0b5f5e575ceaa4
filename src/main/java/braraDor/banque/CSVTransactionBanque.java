/*
 * Reads a bank's transaction export, wraps each data line in a TransactionBanque tied to that
 * bank, and hands the list to MapperBanque to obtain Transaction objects. The bank's
 * suprimerEspace flag decides whether quoted line breaks are flattened before reading.
 */
package braraDor.banque;

import braraDor.FichierCSV;

import java.nio.file.Path;
import java.util.ArrayList;

import main.Banque;

import referentiel.donnee.banque.MapperBanque;
import referentiel.donnee.banque.TransactionBanque;
import referentiel.donnee.budget.Transaction;

public class CSVTransactionBanque extends FichierCSV{
	private Banque banque;
	public CSVTransactionBanque(String nomCSV,Path dossierPath,Banque banque) {
		super(nomCSV,new ArrayList<String>(),dossierPath,banque.suprimerEspace);	
		this.banque=banque;
	}

	public ArrayList<Transaction> getTransactions() {
		ArrayList<TransactionBanque> retour = new ArrayList<TransactionBanque>();
		for (int i = 0; i < tabDonnee.size(); i++) {
			retour.add(new TransactionBanque(tabDonnee.get(i),banque));			
		}
		return MapperBanque.getTransaction(retour);
	}


}
