/*
 * Converts between the inherited string-row table tabDonnee and Envelope objects: reading wraps
 * each row in a new Envelope, while setting rebuilds the whole table from each Envelope's
 * toLigneCSV row and then calls the inherited EcrireCSV.
 */
package braraDor.referentiel.patrimoine;

import braraDor.referentiel.CSVreferentiel;

import java.util.ArrayList;

import main.Parametre;

import referentiel.donnee.patrimoine.Envelope;

public class FichierCSVEnvelope extends CSVreferentiel {

	public FichierCSVEnvelope() {
		super("Envelope", new Envelope().getEnteteCSV(),new Parametre().getpathDossierSaveReferentielUtilisateur());
	}
	
	public ArrayList<Envelope> getTabDonnee() {
		ArrayList<Envelope> retour = new ArrayList<Envelope>();
		for (int i=0; i<tabDonnee.size();i++) {
			retour.add(new Envelope ( tabDonnee.get(i)));
		}
		
		return retour;
	}
	
	/**
	 * An empty list still clears tabDonnee and still reaches EcrireCSV.
	 */
	public void setTabDonnee(ArrayList<Envelope> TabEnvelope) {
		tabDonnee = new ArrayList<>();
		for (int i=0; i<TabEnvelope.size();i++) {
			tabDonnee.add(TabEnvelope.get(i).toLigneCSV());
		}
		
		super.EcrireCSV();
	}
	

}
