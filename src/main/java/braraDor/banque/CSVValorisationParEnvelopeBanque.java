/*
 * Reads a bank valuation file for one envelope without line-break cleaning, and turns each data
 * line into a ValorisationParEnvelopeBanque bound to both the bank and the envelope before
 * MapperBanque maps them to ValorisationEnvelope.
 */
package braraDor.banque;

import braraDor.FichierCSV;

import java.nio.file.Path;
import java.util.ArrayList;

import main.Banque;

import referentiel.donnee.banque.MapperBanque;
import referentiel.donnee.banque.ValorisationParEnvelopeBanque;
import referentiel.donnee.patrimoine.Envelope;
import referentiel.donnee.patrimoine.ValorisationEnvelope;

public class CSVValorisationParEnvelopeBanque extends FichierCSV{
	private Banque banque;
	private Envelope envelope;
	public CSVValorisationParEnvelopeBanque(String nomCSV,Path dossierPath,Banque banque,Envelope envelope) {
		super(nomCSV,new ArrayList<String>(),dossierPath,false);	
		this.banque=banque;
		this.envelope=envelope;
	}

	/**
	 * No line is filtered out, so the list passed to the mapper has exactly one entry per data
	 * line.
	 */
	public ArrayList<ValorisationEnvelope> getValorisationEnvelope() {
		ArrayList<ValorisationParEnvelopeBanque> retour = new ArrayList<ValorisationParEnvelopeBanque>();
		for (int i = 0; i < tabDonnee.size(); i++) {
			retour.add(new ValorisationParEnvelopeBanque(tabDonnee.get(i),banque,envelope));						
		}

		return MapperBanque.getValorisationEnvelope(retour);
	}


}
