/*
 * The budget jobs: saving the referential, importing bank transaction files and the totals.
 */
package referentiel;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import braraDor.LigneCSV;
import braraDor.banque.CSVTransactionBanque;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import main.Banque;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import referentiel.donnee.budget.CategorieBudget;
import referentiel.donnee.budget.Definition;
import referentiel.donnee.budget.SousCategorieBudget;
import referentiel.donnee.budget.Transaction;

class ServiceReferentielBudgetTest {
	@TempDir
	Path home;

	@BeforeEach
	void dossierUtilisateur() {
		// Redirects user.home so that every ServiceReferentielBudget built in these tests loads
		// and saves under the temporary folder.
		System.setProperty("user.home", home.toString());
	}

	@Test
	void referentielEnregistreEstReluEntier() {
		ServiceReferentielBudget service = new ServiceReferentielBudget();
		// setTabDonnee alone is expected to save to disk: no save call is made before a new
		// service reads the files back.
		service.categories.setTabDonnee(new ArrayList<>(List.of(new CategorieBudget(new LigneCSV("Maison")),
				new CategorieBudget(new LigneCSV("Loisirs")))));
		service.sousCategories.setTabDonnee(new ArrayList<>(List.of(new SousCategorieBudget(new LigneCSV("Loyer;Maison")))));
		// The sous-categorie column is empty and must survive the round trip, so the reread line
		// still ends with a semicolon.
		service.definitions.setTabDonnee(new ArrayList<>(List.of(new Definition(new LigneCSV("LOYER;Maison;")))));

		ServiceReferentielBudget relu = new ServiceReferentielBudget();
		assertEquals("Loisirs", relu.categories.getTabDonnee().get(1).nom);
		assertEquals("Maison", relu.sousCategories.getTabDonnee().get(0).categorie);
		assertEquals("LOYER;Maison;", relu.definitions.getTabDonnee().get(0).toLigneCSV().getLigneCSV());
	}

	@Test
	void dossierDisparuAvantEnregistrement() throws Exception {
		ServiceReferentielBudget service = new ServiceReferentielBudget();
		Path dossier = home.resolve("BraraDor/Referentiel/Utilisateur");
		try (var fichiers = Files.list(dossier)) {
			for (Path fichier : fichiers.toList()) {
				Files.delete(fichier);
			}
		}
		Files.delete(dossier);
		// The constructor created the Utilisateur folder and it was deleted just above; the test
		// has no assertion and passes as long as saving into the missing folder does not throw.
		service.categories.setTabDonnee(new ArrayList<>(List.of(new CategorieBudget(new LigneCSV("Maison")))));
	}

	/**
	 * Imports the same bank file twice through fresh services: the first call must report new
	 * transactions and the second must report none. Returns what was saved, as CSV lines.
	 */
	private List<String> importer(String nomCSV, String contenu, Banque banque) throws Exception {
		Files.writeString(home.resolve(nomCSV + ".csv"), contenu);
		ArrayList<Transaction> transactions = new CSVTransactionBanque(nomCSV, home, banque).getTransactions();
		assertTrue(new ServiceReferentielBudget().ajouterTransactions(transactions));
		assertFalse(new ServiceReferentielBudget().ajouterTransactions(new CSVTransactionBanque(nomCSV, home, banque).getTransactions()));
		List<String> lignes = new ArrayList<>();
		for (Transaction transaction : new ServiceReferentielBudget().transactions.getTabDonnee()) {
			lignes.add(transaction.toLigneCSV().getLigneCSV());
		}
		return lignes;
	}

	@Test
	void importFortuneoUneSeuleFois() throws Exception {
		// Both identical VIR SALAIRE lines of one file are kept, so duplicates are rejected only
		// across imports. The decimal comma becomes a dot, and the debit stays negative.
		assertEquals(List.of("02/01/2026;CARTE SUPERMARCHE;-12.5", "03/01/2026;VIR SALAIRE;2000.0",
				"03/01/2026;VIR SALAIRE;2000.0"),
				importer("fortuneo", "Date;Date valeur;Libelle;Debit;Credit;\n02/01/2026;02/01/2026;CARTE SUPERMARCHE;-12,50;;\n"
						+ "03/01/2026;03/01/2026;VIR SALAIRE;;2000,00;\n03/01/2026;03/01/2026;VIR SALAIRE;;2000,00;\n",
						Banque.Fortuneo));
	}

	@Test
	void importCreditAgricoleAvecLibelleSurDeuxLignes() throws Exception {
		// A quoted label broken over two lines is joined with a space, and the debit written as a
		// positive 3,20 is stored as -3.2.
		assertEquals(List.of("05/01/2026;\"PAIEMENT CARTE BOULANGERIE\";-3.2", "06/01/2026;REMISE;15.0"),
				importer("ca", "Date;Libelle;Debit euros;Credit euros;\n05/01/2026;\"PAIEMENT CARTE\nBOULANGERIE\";3,20;;\n"
						+ "06/01/2026;REMISE;;15,00;\n", Banque.CreditAgricole));
	}

	@Test
	void totauxParPremiereDefinitionEtNonClasse() {
		ServiceReferentielBudget service = new ServiceReferentielBudget();
		// The order of definitions matters: CARTE SALAIRE contains both libelles but goes to
		// Courses, because CARTE is listed first.
		service.definitions.setTabDonnee(new ArrayList<>(List.of(new Definition(new LigneCSV("CARTE;Courses;Alimentation")),
				new Definition(new LigneCSV("SALAIRE;Revenus;Salaire")))));
		ArrayList<Transaction> transactions = new ArrayList<>();
		for (String ligne : List.of("01/01/2026;CARTE SUPER;-12.5", "02/01/2026;VIR SALAIRE;2000", "03/01/2026;CARTE SALAIRE;-3",
				"04/01/2026;CHEQUE;-50")) {
			transactions.add(new Transaction(new LigneCSV(ligne)));
		}
		service.transactions.setTabDonnee(transactions);

		// Courses is -12.5 + -3 = -15.5 and Revenus is 2000.0. CHEQUE matches no libelle, so its
		// -50 goes under Non classe with an empty sous-categorie.
		ArrayList<Object[]> totaux = new ServiceReferentielBudget().getTotaux();
		assertEquals(3, totaux.size());
		assertArrayEquals(new Object[] { "Courses", "Alimentation", -15.5 }, totaux.get(0));
		assertArrayEquals(new Object[] { "Revenus", "Salaire", 2000.0 }, totaux.get(1));
		assertArrayEquals(new Object[] { "Non classe", "", -50.0 }, totaux.get(2));
	}
}
