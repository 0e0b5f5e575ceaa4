/*
 * The patrimoine referential: its four files, opened when the service is made, the adding of
 * imported versements and valuations, and the figures shown by the patrimoine result window.
 */
package referentiel;

import braraDor.referentiel.patrimoine.FichierCSVEnvelope;
import braraDor.referentiel.patrimoine.FichierCSVValorisationEnvelope;
import braraDor.referentiel.patrimoine.FichierCSVValorisationIndiceREF;
import braraDor.referentiel.patrimoine.FichierCSVVersement;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;

import referentiel.donnee.patrimoine.Envelope;
import referentiel.donnee.patrimoine.ValorisationEnvelope;
import referentiel.donnee.patrimoine.ValorisationIndiceRef;
import referentiel.donnee.patrimoine.Versement;

public class ServiceReferentielPatrimoine {
	private static final String INDICE_REF = "Indice ref";
	private static final DateTimeFormatter FORMAT_DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
	public final FichierCSVEnvelope envelopes = new FichierCSVEnvelope();
	public final FichierCSVVersement versements = new FichierCSVVersement();
	public final FichierCSVValorisationEnvelope valorisationsEnvelope = new FichierCSVValorisationEnvelope();
	public final FichierCSVValorisationIndiceREF valorisationsIndiceRef = new FichierCSVValorisationIndiceREF();

	public boolean ajouterVersements(ArrayList<Versement> nouveaux) {
		return ServiceReferentielBudget.ajouterNouvelles(versements.getTabDonnee(), nouveaux, Versement::toLigneCSV,
				versements::setTabDonnee);
	}

	public boolean ajouterValorisationsEnvelope(ArrayList<ValorisationEnvelope> nouvelles) {
		return ServiceReferentielBudget.ajouterNouvelles(valorisationsEnvelope.getTabDonnee(), nouvelles,
				ValorisationEnvelope::toLigneCSV, valorisationsEnvelope::setTabDonnee);
	}

	public boolean ajouterValorisationsIndiceRef(ArrayList<ValorisationIndiceRef> nouvelles) {
		return ServiceReferentielBudget.ajouterNouvelles(valorisationsIndiceRef.getTabDonnee(), nouvelles,
				ValorisationIndiceRef::toLigneCSV, valorisationsIndiceRef::setTabDonnee);
	}

	/**
	 * One row per envelope: the sum of its versements, its valuation of the latest date (0 when it
	 * has none), the gain and the gain in % of the sum. Then, when the index has valuations, one row
	 * with its earliest and latest valuation, the gain and the %.
	 */
	public ArrayList<Object[]> getSynthese() {
		ArrayList<Object[]> retour = new ArrayList<Object[]>();
		ArrayList<Versement> listeVersements = versements.getTabDonnee();
		ArrayList<ValorisationEnvelope> listeValorisations = valorisationsEnvelope.getTabDonnee();
		for (Envelope envelope : envelopes.getTabDonnee()) {
			double totalVerse = 0.0;
			for (Versement versement : listeVersements) {
				if (versement.envelope.equals(envelope.nom)) {
					totalVerse += Double.parseDouble(versement.montant);
				}
			}
			double valeur = listeValorisations.stream().filter(v -> v.envelope.equals(envelope.nom))
					.max(Comparator.comparing(v -> date(v.date))).map(v -> Double.parseDouble(v.valeur)).orElse(0.0);
			retour.add(ligneSynthese(envelope.nom, totalVerse, valeur));
		}
		ArrayList<ValorisationIndiceRef> indice = valorisationsIndiceRef.getTabDonnee();
		if (!indice.isEmpty()) {
			indice.sort(Comparator.comparing(v -> date(v.date)));
			retour.add(ligneSynthese(INDICE_REF, Double.parseDouble(indice.get(0).valeur),
					Double.parseDouble(indice.get(indice.size() - 1).valeur)));
		}
		return retour;
	}

	private static LocalDate date(String date) {
		return LocalDate.parse(date, FORMAT_DATE);
	}

	private static Object[] ligneSynthese(String nom, double depart, double valeur) {
		double gain = valeur - depart;
		return new Object[] { nom, depart, valeur, gain, gain * 100 / depart };
	}
}
