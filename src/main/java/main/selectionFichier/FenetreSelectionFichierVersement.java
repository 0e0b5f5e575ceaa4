/*
 * Imports a bank file into the patrimoine referential: the user picks the envelope, the bank, what
 * the file holds (versements, valuations of the envelope or of the reference index), then the
 * file; what is not stored yet is added.
 */
package main.selectionFichier;

import braraDor.banque.CSVValorisationIndiceRef;
import braraDor.banque.CSVValorisationParEnvelopeBanque;
import braraDor.banque.CSVVersementBanque;

import java.nio.file.Path;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;

import main.Banque;

import referentiel.ServiceReferentielBudget;
import referentiel.ServiceReferentielPatrimoine;
import referentiel.donnee.patrimoine.Envelope;

public class FenetreSelectionFichierVersement extends FenetreSelectionFichier {
	private static final long serialVersionUID = 1L;
	/**
	 * The order of these labels is the order of the cases in importer: index 0 is versements, 1 is
	 * envelope valuations, and anything else is the index.
	 */
	private static final String[] TYPES_FICHIER = { "versements", "valorisation de l'enveloppe", "valorisation indice ref" };
	private ServiceReferentielPatrimoine servicePatrimoine;
	private JComboBox<Envelope> envelope;
	private JComboBox<Banque> banque = new JComboBox<Banque>(Banque.values());
	private JComboBox<String> typeFichier = new JComboBox<String>(TYPES_FICHIER);

	public FenetreSelectionFichierVersement(JFrame parent, ServiceReferentielBudget serviceBudget,
			ServiceReferentielPatrimoine servicePatrimoine) {
		super(parent, "Import des versements et valorisations");
		this.servicePatrimoine = servicePatrimoine;
		// Lists the envelopes stored when the dialog is built. The combo is empty when the
		// referential has none. This must happen before afficher, which blocks until the modal
		// dialog closes.
		envelope = new JComboBox<Envelope>(servicePatrimoine.envelopes.getTabDonnee().toArray(new Envelope[0]));
		panelChoix.add(new JLabel("Envelope"));
		panelChoix.add(envelope);
		panelChoix.add(new JLabel("Banque"));
		panelChoix.add(banque);
		panelChoix.add(new JLabel("Fichier de"));
		panelChoix.add(typeFichier);
		// Must come last: every choice has to be in panelChoix before afficher packs and shows the
		// dialog, and this constructor returns only after the dialog is closed.
		afficher();
	}

	@Override
	protected boolean importer(String nomCSV, Path dossier) {
		// The selections are read when the file is chosen, not when the dialog opens, so the user
		// may change them until then.
		Banque banqueChoisie = (Banque) banque.getSelectedItem();
		Envelope envelopeChoisie = (Envelope) envelope.getSelectedItem();
		switch (typeFichier.getSelectedIndex()) {
		case 0:
			// Like the other two cases, this returns whether a line not already stored was added;
			// the comparison is made on the whole CSV text of each line.
			return servicePatrimoine.ajouterVersements(
					new CSVVersementBanque(nomCSV, dossier, banqueChoisie, envelopeChoisie).getVersement());
		case 1:
			return servicePatrimoine.ajouterValorisationsEnvelope(
					new CSVValorisationParEnvelopeBanque(nomCSV, dossier, banqueChoisie, envelopeChoisie).getValorisationEnvelope());
		default:
			// The reference index file takes no envelope. The chosen envelope is ignored here, and
			// only the bank's positions apply.
			return servicePatrimoine.ajouterValorisationsIndiceRef(
					new CSVValorisationIndiceRef(nomCSV, dossier, banqueChoisie).getValorisation());
		}
	}
}
