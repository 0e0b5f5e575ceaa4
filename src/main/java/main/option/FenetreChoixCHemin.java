/*
 * Chooses the referential folder and the folder of the bank exports. "Valider" keeps them in
 * Parametre for the next starts and brings the menu back; closing the window ends the program,
 * the menu having been closed to open it.
 */
package main.option;

import java.awt.GridLayout;
import java.io.IOException;
import java.nio.file.Path;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import main.FenetreMenu;
import main.Parametre;

public class FenetreChoixCHemin extends JFrame {
	private static final long serialVersionUID = 1L;
	/**
	 * Reading the two folders for the labels creates them, so merely opening this window makes the
	 * default folders on disk.
	 */
	private Parametre parametre = new Parametre();
	private JLabel dossierReferentiel = new JLabel(parametre.getpathDossierSaveReferentiel().toString());
	private JLabel dossierTransaction = new JLabel(parametre.getpathDossierTransactionFortuneo().toString());

	public FenetreChoixCHemin() {
		super("Option");
		// Three columns per choice: title, current folder, Choisir button. Valider then starts a
		// fourth row alone.
		JPanel panel = new JPanel(new GridLayout(0, 3));
		ajouterChoix(panel, "Dossier du referentiel", dossierReferentiel);
		ajouterChoix(panel, "Dossier des transactions", dossierTransaction);
		JButton valider = new JButton("Valider");
		// Both folders are stored from the labels' text, even when unchanged. Path.of("/a/b")
		// yields the same folder the chooser picked.
		valider.addActionListener(e -> {
			parametre.setpathDossierSaveReferentiel(Path.of(dossierReferentiel.getText()));
			parametre.setpathDossierTransactionFortuneo(Path.of(dossierTransaction.getText()));
			try {
				parametre.enregistrer();
			} catch (IOException ex) {
				// On a write failure the window stays open and the menu is not reopened, so the
				// user can pick again or close.
				JOptionPane.showMessageDialog(this, "Erreur d'enregistrement : " + ex.getMessage(), "Erreur", JOptionPane.ERROR_MESSAGE);
				return;
			}
			new FenetreMenu().setVisible(true);
			// The menu is shown before this frame is disposed. dispose does not trigger
			// EXIT_ON_CLOSE, which reacts only to the user closing the window.
			dispose();
		});
		panel.add(valider);
		setContentPane(panel);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		pack();
		setLocationRelativeTo(null);
	}

	private void ajouterChoix(JPanel panel, String titre, JLabel dossier) {
		JButton choisir = new JButton("Choisir");
		choisir.addActionListener(e -> {
			// The chooser opens on the folder currently shown. The label changes only on approval,
			// and nothing is saved until Valider.
			JFileChooser fileChooser = new JFileChooser(dossier.getText());
			fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			if (fileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
				dossier.setText(fileChooser.getSelectedFile().getAbsolutePath());
			}
		});
		panel.add(new JLabel(titre));
		panel.add(dossier);
		panel.add(choisir);
	}
}
