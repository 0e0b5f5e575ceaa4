/*
 * Shows the budget: the total of the stored transactions per categorie and sous-categorie.
 */
package afichageResultat.budget;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import referentiel.ServiceReferentielBudget;

public class FenetreResultatBudget extends JDialog {
	private static final long serialVersionUID = 1L;

	public FenetreResultatBudget(JFrame parent) {
		super(parent, "Budget");
		// The totals are computed once, here. The window is a snapshot and must be reopened to
		// reflect new imports. Each row holds categorie, sous-categorie and sum, in the order of
		// the three column names.
		Object[][] lignes = new ServiceReferentielBudget().getTotaux().toArray(new Object[0][]);
		add(new JScrollPane(new JTable(lignes, new Object[] { "Categorie", "Sous-categorie", "Total" })));
		setSize(600, 400);
		setLocationRelativeTo(parent);
	}
}
