/*
 * Loads the Definition reference file from the user reference folder as Definition objects, and
 * saves a list of them by replacing every line and rewriting the file.
 */
package braraDor.referentiel.budget;

import braraDor.referentiel.CSVreferentiel;

import java.util.ArrayList;

import main.Parametre;

import referentiel.donnee.budget.Definition;

public class FichierCSVDefinition extends CSVreferentiel{

	public FichierCSVDefinition() {
		super("Definition",new Definition().getEnteteCSV(),new Parametre().getpathDossierSaveReferentielUtilisateur());
	}

	/**
	 * Fresh objects are built from the stored lines on each call.
	 */
	public ArrayList<Definition> getTabDonnee() {
		ArrayList<Definition> retour = new ArrayList<Definition>();

		for (int i = 0; i < tabDonnee.size(); i++) {
			retour.add(new Definition(tabDonnee.get(i)));			
		}
		return retour;
	}

	public void setTabDonnee(ArrayList<Definition> TabDefinition) {
		tabDonnee = new ArrayList<>(); 

		for (int i = 0; i < TabDefinition.size(); i++) {
			tabDonnee.add(TabDefinition.get(i).toLigneCSV());		
		}
		super.EcrireCSV();

	}
}
