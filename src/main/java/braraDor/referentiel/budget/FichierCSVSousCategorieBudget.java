/*
 * Stored under the base name SousCategorieBudget with a header taken from a blank
 * SousCategorieBudget, while its lines are read into and written from Utilisateur objects.
 */
package braraDor.referentiel.budget;

import braraDor.referentiel.CSVreferentiel;

import java.util.ArrayList;

import main.Parametre;

import referentiel.donnee.budget.SousCategorieBudget;
import referentiel.donnee.utilisateur.Utilisateur;

public class FichierCSVSousCategorieBudget extends CSVreferentiel{
	
	public FichierCSVSousCategorieBudget() {
		super("SousCategorieBudget",new SousCategorieBudget().getEnteteCSV(),new Parametre().getpathDossierSaveReferentielUtilisateur());
	}
	
	public ArrayList<Utilisateur> getTabDonnee() {
		ArrayList<Utilisateur> retour = new ArrayList<Utilisateur>();
		
		for (int i = 0; i < tabDonnee.size(); i++) {
			retour.add(new Utilisateur(tabDonnee.get(i)));			
		}
		return retour;
	}

	/**
	 * Setting the list saves it at once: the previous lines are dropped, each Utilisateur becomes
	 * a line, and the file is rewritten.
	 */
	public void setTabDonnee(ArrayList<Utilisateur> TabUtilisateur) {
		tabDonnee = new ArrayList<>(); 

		for (int i = 0; i < TabUtilisateur.size(); i++) {
			tabDonnee.add(TabUtilisateur.get(i).toLigneCSV());		
		}
		super.EcrireCSV();

	}
}
