/*
 * Turns the parent's stored string rows into Versement objects and back; setTabDonnee overwrites
 * tabDonnee with one toLigneCSV row per Versement, in list order, and only then calls EcrireCSV,
 * so the table is complete before that call.
 */
package braraDor.referentiel.patrimoine;

import braraDor.referentiel.CSVreferentiel;

import java.util.ArrayList;

import main.Parametre;

import referentiel.donnee.patrimoine.Versement;

public class FichierCSVVersement extends CSVreferentiel{
	
	public FichierCSVVersement() {
		super("Versement", new Versement().getEnteteCSV(),new Parametre().getpathDossierSaveReferentielUtilisateur());
	}
	
	public ArrayList<Versement> getTabDonnee() {
		ArrayList<Versement> retour = new ArrayList<Versement>();
		for (int i=0; i<tabDonnee.size();i++) {
			retour.add(new Versement ( tabDonnee.get(i)));
		}
		
		return retour;
	}
	
	public void setTabDonnee(ArrayList<Versement> TabVersement) {
		tabDonnee = new ArrayList<>();
		for (int i=0; i<TabVersement.size();i++) {
			tabDonnee.add(TabVersement.get(i).toLigneCSV());
		}
		
		super.EcrireCSV();
	}
	
}
