/*
 * Reads a bank file for one envelope and keeps only the lines recognised as deposits by text in
 * their label, before MapperBanque converts them into Versement objects.
 */
package braraDor.banque;

import braraDor.FichierCSV;

import java.nio.file.Path;
import java.util.ArrayList;

import main.Banque;

import referentiel.donnee.banque.MapperBanque;
import referentiel.donnee.banque.VersementBanque;
import referentiel.donnee.patrimoine.Envelope;
import referentiel.donnee.patrimoine.Versement;

public class CSVVersementBanque extends FichierCSV{
	private Banque banque;
	private Envelope e;
	public CSVVersementBanque(String nomCSV,Path dossierPath,Banque banque,Envelope e) {
		super(nomCSV,new ArrayList<String>(),dossierPath,false);	
		this.banque=banque;
		this.e=e;
	}

	public ArrayList<Versement> getVersement() {
		ArrayList<VersementBanque> retour = new ArrayList<VersementBanque>();
		for (int i = 0; i < tabDonnee.size(); i++) {
			VersementBanque ve = new VersementBanque(tabDonnee.get(i),banque,e);
			// A line is kept when its label contains the bank's getContenueLibelleVirement text
			// anywhere; a kept line is built a second time for the list.
			if (ve.getLibelle().indexOf(banque.getContenueLibelleVirement()) != -1) {
				retour.add(new VersementBanque(tabDonnee.get(i),banque,e));			
			}
		}

		return MapperBanque.getVersement(retour);
	}


}
