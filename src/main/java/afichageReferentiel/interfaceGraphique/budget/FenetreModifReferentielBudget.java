/*
 * Edits the budget referential by hand: one tab per file (categories, sous-categories,
 * definitions, transactions), each saved through its own file.
 */
package afichageReferentiel.interfaceGraphique.budget;

import afichageReferentiel.interfaceGraphique.PanelTableReferentiel;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;

import referentiel.ServiceReferentielBudget;
import referentiel.donnee.budget.CategorieBudget;
import referentiel.donnee.budget.Definition;
import referentiel.donnee.budget.SousCategorieBudget;
import referentiel.donnee.budget.Transaction;

/**
 * One tab per budget file. Each tab keeps its rows in its own table model, built from the file's
 * list when the dialog is made, and writes that file only when the tab's Enregistrer is pressed.
 */
public class FenetreModifReferentielBudget extends JDialog {
	private static final long serialVersionUID = 1L;

	public FenetreModifReferentielBudget(JFrame parent) {
		super(parent, "Referentiel Budget");
		// One service backs all four tabs, and its files are opened here. The tabs therefore show
		// the data as read when the dialog is built; an import done afterwards appears only in a
		// new dialog.
		ServiceReferentielBudget service = new ServiceReferentielBudget();
		JTabbedPane onglets = new JTabbedPane();
		// A blank CategorieBudget supplies the header. CategorieBudget::new turns each edited
		// LigneCSV back into an object, so the class needs both a no-argument constructor and one
		// taking a LigneCSV. On save, the whole rebuilt list goes to setTabDonnee.
		onglets.addTab("Categories", new PanelTableReferentiel<CategorieBudget>(new CategorieBudget().getEnteteCSV(),
				service.categories.getTabDonnee(), CategorieBudget::toLigneCSV, CategorieBudget::new,
				service.categories::setTabDonnee));
		onglets.addTab("Sous-categories", new PanelTableReferentiel<SousCategorieBudget>(new SousCategorieBudget().getEnteteCSV(),
				service.sousCategories.getTabDonnee(), SousCategorieBudget::toLigneCSV, SousCategorieBudget::new,
				service.sousCategories::setTabDonnee));
		onglets.addTab("Definitions", new PanelTableReferentiel<Definition>(new Definition().getEnteteCSV(),
				service.definitions.getTabDonnee(), Definition::toLigneCSV, Definition::new,
				service.definitions::setTabDonnee));
		onglets.addTab("Transactions", new PanelTableReferentiel<Transaction>(new Transaction().getEnteteCSV(),
				service.transactions.getTabDonnee(), Transaction::toLigneCSV, Transaction::new,
				service.transactions::setTabDonnee));
		setContentPane(onglets);
		// Fixed size rather than pack, so that four wide tables still fit the window.
		setSize(900, 500);
		setLocationRelativeTo(parent);
	}
}
