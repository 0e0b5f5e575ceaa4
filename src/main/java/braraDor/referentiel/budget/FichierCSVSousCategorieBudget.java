/*
 * Stored under the base name SousCategorieBudget with a header taken from a blank
 * SousCategorieBudget; its lines are read into and written from SousCategorieBudget objects.
 */
package braraDor.referentiel.budget;

import braraDor.referentiel.CSVreferentiel;

import java.util.ArrayList;

import main.Parametre;

import referentiel.donnee.budget.SousCategorieBudget;

public class FichierCSVSousCategorieBudget extends CSVreferentiel{
	
	public FichierCSVSousCategorieBudget() {
		super("SousCategorieBudget",new SousCategorieBudget().getEnteteCSV(),new Parametre().getpathDossierSaveReferentielUtilisateur());
	}
	
	public ArrayList<SousCategorieBudget> getTabDonnee() {
		ArrayList<SousCategorieBudget> retour = new ArrayList<SousCategorieBudget>();
		
		for (int i = 0; i < tabDonnee.size(); i++) {
			retour.add(new SousCategorieBudget(tabDonnee.get(i)));			
		}
		return retour;
	}

	/**
	 * Setting the list saves it at once: the previous lines are dropped, each SousCategorieBudget becomes
	 * a line, and the file is rewritten.
	 */
	public void setTabDonnee(ArrayList<SousCategorieBudget> TabSousCategorieBudget) {
		tabDonnee = new ArrayList<>(); 

		for (int i = 0; i < TabSousCategorieBudget.size(); i++) {
			tabDonnee.add(TabSousCategorieBudget.get(i).toLigneCSV());		
		}
		super.EcrireCSV();

	}
}
