/*
 * The budget referential: its four files, opened when the service is made, the adding of imported
 * transactions, and the totals per categorie and sous-categorie shown by the budget result window.
 */
package referentiel;

import braraDor.LigneCSV;
import braraDor.referentiel.budget.FichierCSVCategorieBudget;
import braraDor.referentiel.budget.FichierCSVDefinition;
import braraDor.referentiel.budget.FichierCSVSousCategorieBudget;
import braraDor.referentiel.budget.FichierCSVTransaction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import referentiel.donnee.budget.Definition;
import referentiel.donnee.budget.Transaction;

public class ServiceReferentielBudget {
	private static final String NON_CLASSE = "Non classe";
	public final FichierCSVTransaction transactions = new FichierCSVTransaction();
	public final FichierCSVCategorieBudget categories = new FichierCSVCategorieBudget();
	public final FichierCSVSousCategorieBudget sousCategories = new FichierCSVSousCategorieBudget();
	public final FichierCSVDefinition definitions = new FichierCSVDefinition();

	/**
	 * Stores the transactions whose line is not stored yet; identical lines of one import are all
	 * kept. Says whether any was added.
	 */
	public boolean ajouterTransactions(ArrayList<Transaction> nouvelles) {
		return ajouterNouvelles(transactions.getTabDonnee(), nouvelles, Transaction::toLigneCSV, transactions::setTabDonnee);
	}

	static <T> boolean ajouterNouvelles(ArrayList<T> stockees, List<T> nouvelles, Function<T, LigneCSV> versLigne,
			Consumer<ArrayList<T>> enregistrer) {
		HashSet<String> dejaStockees = new HashSet<String>();
		for (T stockee : stockees) {
			dejaStockees.add(versLigne.apply(stockee).getLigneCSV());
		}
		int tailleAvant = stockees.size();
		for (T nouvelle : nouvelles) {
			if (!dejaStockees.contains(versLigne.apply(nouvelle).getLigneCSV())) {
				stockees.add(nouvelle);
			}
		}
		if (stockees.size() == tailleAvant) {
			return false;
		}
		enregistrer.accept(stockees);
		return true;
	}

	/**
	 * Each transaction goes to the first definition whose libelle its own libelle contains, else
	 * to "Non classe". Rows of categorie, sous-categorie and sum, in order of first appearance.
	 */
	public ArrayList<Object[]> getTotaux() {
		ArrayList<Definition> listeDefinitions = definitions.getTabDonnee();
		LinkedHashMap<List<String>, Double> totaux = new LinkedHashMap<List<String>, Double>();
		for (Transaction transaction : transactions.getTabDonnee()) {
			List<String> cle = List.of(NON_CLASSE, "");
			for (Definition definition : listeDefinitions) {
				if (transaction.libelle.contains(definition.libelle)) {
					cle = List.of(definition.categorie, definition.sousCategorie);
					break;
				}
			}
			totaux.merge(cle, Double.parseDouble(transaction.montant), Double::sum);
		}
		ArrayList<Object[]> retour = new ArrayList<Object[]>();
		totaux.forEach((cle, somme) -> retour.add(new Object[] { cle.get(0), cle.get(1), somme }));
		return retour;
	}
}
