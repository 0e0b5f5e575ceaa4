/*
 * Maps the user reference file of budget categories to CategorieBudget objects and back. The
 * default header comes from a blank CategorieBudget and is used only while the file does not yet
 * exist.
 */
package braraDor.referentiel.budget;

import braraDor.referentiel.CSVreferentiel;

import java.util.ArrayList;

import main.Parametre;

import referentiel.donnee.budget.CategorieBudget;

public class FichierCSVCategorieBudget extends CSVreferentiel{

	public FichierCSVCategorieBudget() {
		super("CategorieBudget ",new CategorieBudget().getEnteteCSV(),new Parametre().getpathDossierSaveReferentielUtilisateur());
	}

	public ArrayList<CategorieBudget> getTabDonnee() {
		ArrayList<CategorieBudget> retour = new ArrayList<CategorieBudget>();

		for (int i = 0; i < tabDonnee.size(); i++) {
			retour.add(new CategorieBudget(tabDonnee.get(i)));			
		}
		return retour;
	}

	/**
	 * Every stored line is replaced and the whole file rewritten, so the list passed in becomes
	 * the file's complete content.
	 */
	public void setTabDonnee(ArrayList<CategorieBudget> TabCategorieBudget) {
		tabDonnee = new ArrayList<>(); 

		for (int i = 0; i < TabCategorieBudget.size(); i++) {
			tabDonnee.add(TabCategorieBudget.get(i).toLigneCSV());		
		}
		super.EcrireCSV();

	}
}
