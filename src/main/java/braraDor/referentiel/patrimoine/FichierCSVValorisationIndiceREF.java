/*
 * Maps rows to objects for ValorisationIndiceRef: the constructor takes its CSV header from a
 * blank ValorisationIndiceRef and its folder from a new Parametre, and setTabDonnee replaces every
 * stored row before calling EcrireCSV.
 */
package braraDor.referentiel.patrimoine;

import braraDor.referentiel.CSVreferentiel;

import java.util.ArrayList;

import main.Parametre;

import referentiel.donnee.patrimoine.ValorisationIndiceRef;

public class FichierCSVValorisationIndiceREF extends CSVreferentiel{

	
	public FichierCSVValorisationIndiceREF() {
		super("Valorisation Indice Ref", new ValorisationIndiceRef().getEnteteCSV(),new Parametre().getpathDossierSaveReferentielUtilisateur());
	}
	
	public ArrayList<ValorisationIndiceRef> getTabDonnee() {
		ArrayList<ValorisationIndiceRef> retour = new ArrayList<ValorisationIndiceRef>();
		for (int i=0; i<tabDonnee.size();i++) {
			retour.add(new ValorisationIndiceRef ( tabDonnee.get(i)));
		}
		
		return retour;
	}
	
	public void setTabDonnee(ArrayList<ValorisationIndiceRef> TabValorisationIndiceRef) {
		// The old rows are dropped rather than merged, so the argument must hold the complete set
		// to keep.
		tabDonnee = new ArrayList<>();
		for (int i=0; i<TabValorisationIndiceRef.size();i++) {
			tabDonnee.add(TabValorisationIndiceRef.get(i).toLigneCSV());
		}
		
		super.EcrireCSV();
	}
}
