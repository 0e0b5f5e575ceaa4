/*
 * Keeps the user's Transaction reference file in step with a list of Transaction objects.
 * getTabDonnee rebuilds the objects from the stored lines, and setTabDonnee replaces those lines
 * and rewrites the file.
 */
package braraDor.referentiel.budget;

import braraDor.referentiel.CSVreferentiel;

import java.util.ArrayList;

import main.Parametre;

import referentiel.donnee.budget.Transaction;

public class FichierCSVTransaction extends CSVreferentiel{
	
	public FichierCSVTransaction() {
		super("Transaction",new Transaction().getEnteteCSV(),new Parametre().getpathDossierSaveReferentielUtilisateur());
	}
	
	public ArrayList<Transaction> getTabDonnee() {
		ArrayList<Transaction> retour = new ArrayList<Transaction>();
		
		for (int i = 0; i < tabDonnee.size(); i++) {
			retour.add(new Transaction(tabDonnee.get(i)));			
		}
		return retour;
	}

	/**
	 * An empty list leaves a file holding only the header line.
	 */
	public void setTabDonnee(ArrayList<Transaction> TabTransaction) {
		tabDonnee = new ArrayList<>(); 

		for (int i = 0; i < TabTransaction.size(); i++) {
			tabDonnee.add(TabTransaction.get(i).toLigneCSV());		
		}
		super.EcrireCSV();

	}
}
