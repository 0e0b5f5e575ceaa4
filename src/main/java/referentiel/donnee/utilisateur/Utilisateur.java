/*
 * A referential line kept as the cells it was read with, written back unchanged.
 */
package referentiel.donnee.utilisateur;

import braraDor.LigneCSV;

public class Utilisateur {
	private LigneCSV ligne;

	public Utilisateur(LigneCSV ligne) {
		this.ligne = new LigneCSV(ligne);
	}

	public LigneCSV toLigneCSV() {
		return new LigneCSV(ligne);
	}
}
