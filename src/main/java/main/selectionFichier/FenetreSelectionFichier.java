/*
 * A modal dialog that imports a bank CSV file into the referential: the subclass adds its choices
 * to the panel and reads the file in importer; the dialog ends once a file is chosen and imported,
 * and tells whether the import added anything.
 */
package main.selectionFichier;

import java.awt.GridLayout;
import java.io.File;
import java.nio.file.Path;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.filechooser.FileNameExtensionFilter;

import main.Parametre;

public abstract class FenetreSelectionFichier extends JDialog {
	private static final long serialVersionUID = 1L;
	protected JPanel panelChoix = new JPanel(new GridLayout(0, 2));
	private boolean referentielleModifie = false;

	protected FenetreSelectionFichier(JFrame parent, String titre) {
		super(parent, titre, true);
	}

	/**
	 * Called last by the subclass constructor, once its choices are in the panel; returns when the
	 * dialog is closed.
	 */
	protected void afficher() {
		JButton choisirFichier = new JButton("Choisir le fichier CSV");
		choisirFichier.addActionListener(e -> {
			JFileChooser fileChooser = new JFileChooser(new Parametre().getpathDossierTransactionFortuneo().toFile());
			fileChooser.setFileFilter(new FileNameExtensionFilter("CSV", "csv"));
			if (fileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
				File fichier = fileChooser.getSelectedFile();
				referentielleModifie = importer(fichier.getName().replaceFirst("\\.csv$", ""), fichier.getParentFile().toPath());
				dispose();
			}
		});
		panelChoix.add(choisirFichier);
		setContentPane(panelChoix);
		pack();
		setLocationRelativeTo(getParent());
		setVisible(true);
	}

	protected abstract boolean importer(String nomCSV, Path dossier);

	public boolean isReferentielleModifie() {
		return referentielleModifie;
	}
}
