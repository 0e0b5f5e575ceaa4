/*
 * Imports a bank's transaction export into the budget referential: the user picks the bank, then
 * the file; the transactions not stored yet are added.
 */
package main.selectionFichier;

import braraDor.banque.CSVTransactionBanque;

import java.nio.file.Path;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;

import main.Banque;

import referentiel.ServiceReferentielBudget;
import referentiel.ServiceReferentielPatrimoine;

public class FenetreSelectionFichierTransaction extends FenetreSelectionFichier {
	private static final long serialVersionUID = 1L;
	private ServiceReferentielBudget serviceBudget;
	private JComboBox<Banque> banque = new JComboBox<Banque>(Banque.values());

	public FenetreSelectionFichierTransaction(JFrame parent, ServiceReferentielBudget serviceBudget,
			ServiceReferentielPatrimoine servicePatrimoine) {
		super(parent, "Import des transactions");
		this.serviceBudget = serviceBudget;
		panelChoix.add(new JLabel("Banque"));
		panelChoix.add(banque);
		afficher();
	}

	@Override
	protected boolean importer(String nomCSV, Path dossier) {
		CSVTransactionBanque fichier = new CSVTransactionBanque(nomCSV, dossier, (Banque) banque.getSelectedItem());
		return serviceBudget.ajouterTransactions(fichier.getTransactions());
	}
}
