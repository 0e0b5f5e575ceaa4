/*
 * Bridges ValorisationEnvelope objects and the parent's tabDonnee rows: getTabDonnee builds one
 * object per stored row in row order, and setTabDonnee discards all stored rows, refills them from
 * toLigneCSV in list order, then hands off to EcrireCSV.
 */
package braraDor.referentiel.patrimoine;

import braraDor.referentiel.CSVreferentiel;

import java.util.ArrayList;

import main.Parametre;

import referentiel.donnee.patrimoine.ValorisationEnvelope;

public class FichierCSVValorisationEnvelope extends CSVreferentiel{

	
	public FichierCSVValorisationEnvelope() {
		super("Valorisation Envelope", new ValorisationEnvelope().getEnteteCSV(),new Parametre().getpathDossierSaveReferentielUtilisateur());
	}
	
	/**
	 * Returns a fresh list on every call, so adding or removing entries in it leaves tabDonnee
	 * unchanged until it goes back through setTabDonnee.
	 */
	public ArrayList<ValorisationEnvelope> getTabDonnee() {
		ArrayList<ValorisationEnvelope> retour = new ArrayList<ValorisationEnvelope>();
		for (int i=0; i<tabDonnee.size();i++) {
			retour.add(new ValorisationEnvelope ( tabDonnee.get(i)));
		}
		
		return retour;
	}
	
	public void setTabDonnee(ArrayList<ValorisationEnvelope> TabValorisationEnvelope) {
		tabDonnee = new ArrayList<>();
		for (int i=0; i<TabValorisationEnvelope.size();i++) {
			tabDonnee.add(TabValorisationEnvelope.get(i).toLigneCSV());
		}
		
		super.EcrireCSV();
	}
}
