/*
 * Reads a bank valuation file without any line-break cleaning, wraps every data line in a
 * ValorisationIndiceRefBanque for that bank, and lets MapperBanque turn the list into
 * ValorisationIndiceRef objects.
 */
package braraDor.banque;

import braraDor.FichierCSV;

import java.nio.file.Path;
import java.util.ArrayList;

import main.Banque;

import referentiel.donnee.banque.MapperBanque;
import referentiel.donnee.banque.ValorisationIndiceRefBanque;
import referentiel.donnee.patrimoine.ValorisationIndiceRef;

public class CSVValorisationIndiceRef extends FichierCSV{
	private Banque banque;

	public CSVValorisationIndiceRef(String nomCSV,Path dossierPath,Banque banque) {
		super(nomCSV,new ArrayList<String>(),dossierPath,false);	
		this.banque=banque;
	}

	/**
	 * The header is not among the converted lines, since FichierCSV keeps it apart from tabDonnee.
	 */
	public ArrayList<ValorisationIndiceRef> getValorisation() {
		ArrayList<ValorisationIndiceRefBanque> retour = new ArrayList<ValorisationIndiceRefBanque>();
		for (int i = 0; i < tabDonnee.size(); i++) {
			retour.add(new ValorisationIndiceRefBanque(tabDonnee.get(i),banque));						
		}

		return MapperBanque.getValorisationIndiceRef(retour);
	}


}
