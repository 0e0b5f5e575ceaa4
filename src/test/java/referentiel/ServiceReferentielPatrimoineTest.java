/*
 * The patrimoine jobs: saving the referential, importing versements and valuations from bank files
 * and the figures per envelope and for the reference index.
 */
package referentiel;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import braraDor.LigneCSV;
import braraDor.banque.CSVValorisationIndiceRef;
import braraDor.banque.CSVValorisationParEnvelopeBanque;
import braraDor.banque.CSVVersementBanque;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import main.Banque;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import referentiel.donnee.patrimoine.Envelope;
import referentiel.donnee.patrimoine.ValorisationEnvelope;
import referentiel.donnee.patrimoine.ValorisationIndiceRef;
import referentiel.donnee.patrimoine.Versement;

class ServiceReferentielPatrimoineTest {
	@TempDir
	Path home;

	@BeforeEach
	void dossierUtilisateur() {
		// Redirects user.home so that every ServiceReferentielPatrimoine built here loads and
		// saves under the temporary folder.
		System.setProperty("user.home", home.toString());
	}

	/**
	 * Builds each record by wrapping a string in a LigneCSV and passing it to the given
	 * constructor, such as Envelope::new.
	 */
	private static <T> ArrayList<T> lignes(java.util.function.Function<LigneCSV, T> depuisLigne, String... lignes) {
		ArrayList<T> retour = new ArrayList<>();
		for (String ligne : lignes) {
			retour.add(depuisLigne.apply(new LigneCSV(ligne)));
		}
		return retour;
	}

	@Test
	void referentielEnregistreEstReluEntier() {
		ServiceReferentielPatrimoine service = new ServiceReferentielPatrimoine();
		// Saving happens inside setTabDonnee; the second service only reads the files back.
		service.envelopes.setTabDonnee(lignes(Envelope::new, "PEA", "Assurance vie"));
		// The valeur column is empty and must be kept, so the reread line ends with a semicolon.
		service.valorisationsEnvelope.setTabDonnee(lignes(ValorisationEnvelope::new, "PEA;31/01/2026;"));

		ServiceReferentielPatrimoine relu = new ServiceReferentielPatrimoine();
		assertEquals("Assurance vie", relu.envelopes.getTabDonnee().get(1).nom);
		assertEquals("PEA;31/01/2026;", relu.valorisationsEnvelope.getTabDonnee().get(0).toLigneCSV().getLigneCSV());
	}

	@Test
	void importDesVirementsEtDesValorisationsUneSeuleFois() throws Exception {
		Envelope pea = new Envelope(new LigneCSV("PEA"));
		// Of the three statement lines, only the two VIR lines naming PEA are expected back as
		// versements; CARTE BOUTIQUE is left out.
		Files.writeString(home.resolve("releve.csv"), "Date;Date valeur;Libelle;Debit;Credit\n"
				+ "10/01/2026;10/01/2026;VIR VERS PEA;;500,00\n11/01/2026;11/01/2026;CARTE BOUTIQUE;-20,00;\n"
				+ "12/01/2026;12/01/2026;VIR RETRAIT PEA;-100,00;\n");
		// In these files the date is in column 0 and the value in column 4, with empty columns in
		// between.
		Files.writeString(home.resolve("valeur.csv"), "Date;;;;Valeur\n31/01/2026;;;;1200,50\n");
		Files.writeString(home.resolve("indice.csv"), "Date;;;;Valeur\n01/01/2026;;;;100\n");
		ServiceReferentielPatrimoine service = new ServiceReferentielPatrimoine();
		// Two passes through one service over the same files: each add must return true the first
		// time and false the second, so nothing is stored twice.
		for (int fois = 0; fois < 2; fois++) {
			assertEquals(fois == 0, service.ajouterVersements(new CSVVersementBanque("releve", home, Banque.Fortuneo, pea).getVersement()));
			assertEquals(fois == 0, service.ajouterValorisationsEnvelope(
					new CSVValorisationParEnvelopeBanque("valeur", home, Banque.Fortuneo, pea).getValorisationEnvelope()));
			assertEquals(fois == 0, service.ajouterValorisationsIndiceRef(new CSVValorisationIndiceRef("indice", home, Banque.Fortuneo).getValorisation()));
		}

		ServiceReferentielPatrimoine relu = new ServiceReferentielPatrimoine();
		ArrayList<Versement> versements = relu.versements.getTabDonnee();
		assertEquals(2, versements.size());
		// The credit 500,00 is stored as 500.0 and the debit -100,00 as -100.0.
		assertEquals("PEA;10/01/2026;VIR VERS PEA;500.0", versements.get(0).toLigneCSV().getLigneCSV());
		assertEquals("PEA;12/01/2026;VIR RETRAIT PEA;-100.0", versements.get(1).toLigneCSV().getLigneCSV());
		assertEquals(1, relu.valorisationsEnvelope.getTabDonnee().size());
		assertEquals("PEA;31/01/2026;1200.5", relu.valorisationsEnvelope.getTabDonnee().get(0).toLigneCSV().getLigneCSV());
		assertEquals(1, relu.valorisationsIndiceRef.getTabDonnee().size());
		assertEquals("01/01/2026;100.0", relu.valorisationsIndiceRef.getTabDonnee().get(0).toLigneCSV().getLigneCSV());
	}

	@Test
	void syntheseSelonLesDatesEtNonLOrdreDuFichier() {
		ServiceReferentielPatrimoine service = new ServiceReferentielPatrimoine();
		service.envelopes.setTabDonnee(lignes(Envelope::new, "PEA", "AV"));
		service.versements.setTabDonnee(lignes(Versement::new, "PEA;10/01/2026;VIR;500", "AV;10/01/2026;VIR;1000",
				"PEA;12/01/2026;VIR;-100"));
		service.valorisationsEnvelope.setTabDonnee(lignes(ValorisationEnvelope::new, "PEA;28/02/2026;450",
				"PEA;31/01/2026;420", "AV;01/03/2026;1100", "PEA;15/12/2025;380"));
		// The rows are out of date order, so the synthesis must choose the first and last values
		// by date and not by position in the list.
		service.valorisationsIndiceRef.setTabDonnee(lignes(ValorisationIndiceRef::new, "01/02/2026;110",
				"01/01/2026;100", "01/03/2026;120", "31/12/2025;130"));

		// PEA: versements 500 - 100 = 400, latest value 450, gain 50, and 50 / 400 gives 12.5
		// percent. AV: 1000 paid in, 1100 latest, gain 100, 10 percent.
		ArrayList<Object[]> synthese = new ServiceReferentielPatrimoine().getSynthese();
		assertEquals(3, synthese.size());
		assertArrayEquals(new Object[] { "PEA", 400.0, 450.0, 50.0, 12.5 }, synthese.get(0));
		assertArrayEquals(new Object[] { "AV", 1000.0, 1100.0, 100.0, 10.0 }, synthese.get(1));
		// For the index, the earliest row is worth 130 and the latest 120, so the change is -10,
		// or -10 * 100 / 130 percent.
		assertArrayEquals(new Object[] { "Indice ref", 130.0, 120.0, -10.0, -10 * 100 / 130.0 }, synthese.get(2));
	}
}
