/*
 * Shows the patrimoine: per envelope the total paid in, the latest valuation and the gain, then
 * the reference index from its first to its latest valuation.
 */
package afichageResultat.patrimoine;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import referentiel.ServiceReferentielPatrimoine;

public class FenetreResultatPatrimoine extends JDialog {
	private static final long serialVersionUID = 1L;

	public FenetreResultatPatrimoine(JFrame parent) {
		super(parent, "Patrimoine");
		Object[][] lignes = new ServiceReferentielPatrimoine().getSynthese().toArray(new Object[0][]);
		add(new JScrollPane(new JTable(lignes, new Object[] { "Envelope", "Verse / depart", "Valorisation", "Gain", "Gain %" })));
		setSize(700, 400);
		setLocationRelativeTo(parent);
	}
}
