/*
 * Edits the patrimoine referential by hand: one tab per file (envelopes, versements, valuations of
 * the envelopes, valuations of the reference index), each saved through its own file.
 */
package afichageReferentiel.interfaceGraphique.patrimoine;

import afichageReferentiel.interfaceGraphique.PanelTableReferentiel;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;

import referentiel.ServiceReferentielPatrimoine;
import referentiel.donnee.patrimoine.Envelope;
import referentiel.donnee.patrimoine.ValorisationEnvelope;
import referentiel.donnee.patrimoine.ValorisationIndiceRef;
import referentiel.donnee.patrimoine.Versement;

/**
 * The same tab layout as the budget dialog, applied to the four patrimoine files. Each tab saves
 * only its own file, so tabs left unsaved keep their earlier content.
 */
public class FenetreModifReferentielPatrimoine extends JDialog {
	private static final long serialVersionUID = 1L;

	public FenetreModifReferentielPatrimoine(JFrame parent) {
		super(parent, "Referentiel Patrimoine");
		// The files are opened once, when the dialog is made. Versements imported while this
		// dialog is open are not shown in it, and saving a tab writes that tab's rows as they were
		// loaded here plus the user's edits.
		ServiceReferentielPatrimoine service = new ServiceReferentielPatrimoine();
		JTabbedPane onglets = new JTabbedPane();
		onglets.addTab("Envelopes", new PanelTableReferentiel<Envelope>(new Envelope().getEnteteCSV(),
				service.envelopes.getTabDonnee(), Envelope::toLigneCSV, Envelope::new, service.envelopes::setTabDonnee));
		onglets.addTab("Versements", new PanelTableReferentiel<Versement>(new Versement().getEnteteCSV(),
				service.versements.getTabDonnee(), Versement::toLigneCSV, Versement::new, service.versements::setTabDonnee));
		// Envelope names typed in this tab are free text. getSynthese counts a valuation for an
		// envelope only when this text equals that envelope's nom exactly.
		onglets.addTab("Valorisations", new PanelTableReferentiel<ValorisationEnvelope>(
				new ValorisationEnvelope().getEnteteCSV(), service.valorisationsEnvelope.getTabDonnee(),
				ValorisationEnvelope::toLigneCSV, ValorisationEnvelope::new, service.valorisationsEnvelope::setTabDonnee));
		// These rows have no envelope column, because the reference index is one series for the
		// whole referential.
		onglets.addTab("Valorisations indice ref", new PanelTableReferentiel<ValorisationIndiceRef>(
				new ValorisationIndiceRef().getEnteteCSV(), service.valorisationsIndiceRef.getTabDonnee(),
				ValorisationIndiceRef::toLigneCSV, ValorisationIndiceRef::new, service.valorisationsIndiceRef::setTabDonnee));
		// setContentPane replaces the dialog's content with the tabbed pane. Its default size is
		// then overridden by the fixed size below.
		setContentPane(onglets);
		setSize(900, 500);
		setLocationRelativeTo(parent);
	}
}
