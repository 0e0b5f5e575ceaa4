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
	private Envelope envelope;
	public CSVVersementBanque(String nomCSV,Path dossierPath,Banque banque,Envelope envelope) {
		super(nomCSV,new ArrayList<String>(),dossierPath,false);	
		this.banque=banque;
		this.envelope=envelope;
	}

	public ArrayList<Versement> getVersement() {
		ArrayList<VersementBanque> retour = new ArrayList<VersementBanque>();
		for (int i = 0; i < tabDonnee.size(); i++) {
			VersementBanque versementBanque = new VersementBanque(tabDonnee.get(i),banque,envelope);
			// A line is kept when its label contains the bank's getContenueLibelleVirement text
			// anywhere.
			if (versementBanque.getLibelle().indexOf(banque.getContenueLibelleVirement()) != -1) {
				retour.add(versementBanque);			
			}
		}

		return MapperBanque.getVersement(retour);
	}


}
