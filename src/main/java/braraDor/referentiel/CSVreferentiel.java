/*
 * Opens a reference CSV with a supplied default header and never flattens quoted line breaks.
 */
package braraDor.referentiel;

import braraDor.FichierCSV;

import java.nio.file.Path;
import java.util.ArrayList;

public class CSVreferentiel extends FichierCSV{
	public CSVreferentiel(String nomCSV,ArrayList<String>entete,Path dossierPath){
		super(nomCSV,entete,dossierPath,false);
	}

}
