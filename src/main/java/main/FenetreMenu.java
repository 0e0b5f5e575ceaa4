/*
 * Builds the main window and routes each button click to the matching budget, patrimoine, option
 * or referential import/export action. All buttons share this frame as their single
 * ActionListener, so actionPerformed tells them apart by comparing the event source with each
 * button field. The budget and patrimoine file-update actions create a file selection window with
 * fresh service objects and open the matching manual edit window only when that selection reports
 * a changed referential. Import and export pass a folder from Parametre and a user-chosen zip path
 * to ReferentielZipService and report success or the exception message in a dialog.
 */
package main;

import afichageReferentiel.interfaceGraphique.budget.FenetreModifReferentielBudget;
import afichageReferentiel.interfaceGraphique.patrimoine.FenetreModifReferentielPatrimoine;

import afichageResultat.budget.FenetreResultatBudget;
import afichageResultat.patrimoine.FenetreResultatPatrimoine;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.nio.file.Path;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import main.option.FenetreChoixCHemin;
import main.option.ReferentielZipService;
import main.selectionFichier.FenetreSelectionFichierTransaction;
import main.selectionFichier.FenetreSelectionFichierVersement;

import referentiel.ServiceReferentielBudget;
import referentiel.ServiceReferentielPatrimoine;

public class FenetreMenu extends JFrame implements ActionListener{
	private static final long serialVersionUID = 1L;
	/**
	 * Frame width and height in pixels, and the screen offset used for both the x and y
	 * coordinates.
	 */
	final int LARGEUR_FRAME=1000;
	final int HAUTEUR_FRAME=500;
	final int POSITION_FRAME=300;
	
	protected BorderLayout dispositionPanelGeneral = new BorderLayout();
	protected JPanel panelGeneral = new JPanel(dispositionPanelGeneral);
	
	/**
	 * Three stacked rows: budget, patrimoine, then the import/export strip.
	 */
	protected GridLayout dispositionPanelBudgetPatrietOption = new GridLayout(3,1);
	protected JPanel panelBudgetetBudgetPatrietOption = new JPanel(dispositionPanelBudgetPatrietOption);
	
	protected BorderLayout dispositionPanelBudget = new BorderLayout();
	protected JPanel panelBudget = new JPanel(dispositionPanelBudget);
	
	protected JButton afichageBudget = new JButton("Aficher Budget");
	
	/**
	 * Four cells: the two budget update buttons on top and two black filler panels beneath.
	 */
	protected GridLayout dispositionPanelMajBudget = new GridLayout(2,2);
	protected JPanel PanelMajBudget = new JPanel(dispositionPanelMajBudget);
	protected JButton modifManuelleReferentielleBudget = new JButton("modif Manuelle Referentielle Budget");
	protected JButton majAutoReferentielleBudget = new JButton("MAJ Auto Referentielle Budget");
	protected JButton majAvecFichierReferentielleBudget = new JButton("MAJ avec fichier Referentielle Budget");
	
	
	/**
	 * With the row count set, GridLayout derives the columns from the component count: (2 + 2 - 1)
	 * / 2 = 1, so the two children stack into one column and the 3 is ignored.
	 */
	protected GridLayout dispositionPanelPatrimoine = new GridLayout(2,3);
	protected JPanel panelPatrimoine = new JPanel(dispositionPanelPatrimoine);
	
	protected GridLayout dispositionPanelMajPatrimoine = new GridLayout(2,2);
	protected JPanel PanelMajPatrimoine = new JPanel(dispositionPanelMajPatrimoine);
	protected JButton afichagePatrimoine = new JButton("Aficher Patrimoine");
	protected JButton modifManuelleReferentiellePatrimoine = new JButton("modif Manuelle Referentielle Patrimoine");
	protected JButton majAutoReferentiellePatrimoine = new JButton("MAJ Auto Referentielle Patrimoine");
	protected JButton majAvecFichierReferentiellePatrimoine = new JButton("MAJ avec fichier Referentielle Patrimoine");
	
	
	
	/**
	 * Also row-driven: seven components give (7 + 1 - 1) / 1 = 7 columns, so two empty labels on
	 * each side centre the three buttons.
	 */
	protected GridLayout dispositionPanelImportExport = new GridLayout(1,3);
	protected JPanel panelImportExport = new JPanel(dispositionPanelImportExport);
	protected JButton exporterReferentiel = new JButton("exporter");
	protected JButton Option = new JButton("Option");
	protected JButton importerReferentiel = new JButton("importer");
	
	
	public static void main(String[] args) {
		javax.swing.SwingUtilities.invokeLater(() -> new FenetreMenu().setVisible(true));
	}

	public FenetreMenu() {
		
		this.afichageBudget.addActionListener(this);
		this.modifManuelleReferentielleBudget.addActionListener(this);
		this.majAutoReferentielleBudget.addActionListener(this);
		this.majAvecFichierReferentielleBudget.addActionListener(this);
		this.afichageBudget.setBackground(Color.green);
		// Added without a constraint, the display button takes the BorderLayout centre, above the
		// update panel at PAGE_END.
		panelBudget.add(afichageBudget);
		this.PanelMajBudget.add(this.modifManuelleReferentielleBudget);
		this.PanelMajBudget.add(this.majAvecFichierReferentielleBudget);
		JPanel espaceNoire4 = new JPanel();
		espaceNoire4.setBackground(Color.black);
		JPanel espaceNoire5 = new JPanel();
		espaceNoire5.setBackground(Color.black);
		this.PanelMajBudget.add(espaceNoire4);
		this.PanelMajBudget.add(espaceNoire5);
		
		panelBudget.add(this.PanelMajBudget,BorderLayout.PAGE_END);
		
		
		this.afichagePatrimoine.addActionListener(this);
		this.modifManuelleReferentiellePatrimoine.addActionListener(this);
		this.majAutoReferentiellePatrimoine.addActionListener(this);
		this.majAvecFichierReferentiellePatrimoine.addActionListener(this);
		this.afichagePatrimoine.setBackground(Color.yellow);
		panelPatrimoine.add(afichagePatrimoine);
		this.PanelMajPatrimoine.add(this.modifManuelleReferentiellePatrimoine);
		this.PanelMajPatrimoine.add(this.majAvecFichierReferentiellePatrimoine);
		JPanel espaceNoirep1 = new JPanel();
		espaceNoirep1.setBackground(Color.black);
		JPanel espaceNoirep2 = new JPanel();
		espaceNoirep2.setBackground(Color.black);
		this.PanelMajPatrimoine.add(espaceNoirep1);
		this.PanelMajPatrimoine.add(espaceNoirep2);
		// GridLayout ignores the PAGE_END constraint, so this panel just takes the next cell,
		// below the display button.
		panelPatrimoine.add(this.PanelMajPatrimoine,BorderLayout.PAGE_END);
		
		this.exporterReferentiel.addActionListener(this);
		this.importerReferentiel.addActionListener(this);
		this.Option.addActionListener(this);
		this.panelImportExport.add(new JLabel(""));
		this.panelImportExport.add(new JLabel(""));
		this.panelImportExport.add(exporterReferentiel);
		this.panelImportExport.add(this.Option);
		this.panelImportExport.add(importerReferentiel);
		
		this.panelImportExport.add(new JLabel(""));
		this.panelImportExport.add(new JLabel(""));
		
		
		panelBudgetetBudgetPatrietOption.add(panelBudget);
		panelBudgetetBudgetPatrietOption.add(panelPatrimoine);
		panelBudgetetBudgetPatrietOption.add(panelImportExport);
		this.panelGeneral.add(panelBudgetetBudgetPatrietOption,BorderLayout.CENTER);
		
		
		setTitle("Menu Finance");
		setBackground(Color.red);
		setForeground(Color.white);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setContentPane(panelGeneral);
		// pack lays the frame out first; setSize then replaces the packed size with the fixed 1000
		// by 500.
		pack();
		setSize(LARGEUR_FRAME,HAUTEUR_FRAME);
		setLocation(POSITION_FRAME,POSITION_FRAME);
	}
	public void actionPerformed(ActionEvent actionEvent){
		// Only the buttons register this listener, and each test below is an identity check, so at
		// most one branch runs per click.
		Object boutonClique = actionEvent.getSource();
		if (boutonClique.equals(afichageBudget)) {
			FenetreResultatBudget f= new FenetreResultatBudget(this);
			f.setVisible(true);
		}
		
		if (boutonClique.equals(this.modifManuelleReferentielleBudget)) {
			FenetreModifReferentielBudget fenetreModifReferentielBudget = new FenetreModifReferentielBudget(this);
			fenetreModifReferentielBudget.setVisible(true);
		}
		if (boutonClique.equals(this.majAvecFichierReferentielleBudget)) {
			// The referential change flag is read straight after the selection window is built;
			// only a reported change opens the budget edit window.
			FenetreSelectionFichierTransaction f= new FenetreSelectionFichierTransaction(this, new ServiceReferentielBudget(), new ServiceReferentielPatrimoine() );
			if(f.isReferentielleModifie()) {
				FenetreModifReferentielBudget fenetreModifReferentielBudget = new FenetreModifReferentielBudget(this);
				fenetreModifReferentielBudget.setVisible(true);
			}
		}
		if (boutonClique.equals(this.majAutoReferentielleBudget)) {
		}
		
		
		
		
		
		if (boutonClique.equals(this.afichagePatrimoine)) {
			FenetreResultatPatrimoine f= new FenetreResultatPatrimoine(this);
			f.setVisible(true);
		}
		
		if (boutonClique.equals(this.modifManuelleReferentiellePatrimoine)) {
			FenetreModifReferentielPatrimoine fenetreModifReferentielPatrimoine = new FenetreModifReferentielPatrimoine(this);
			fenetreModifReferentielPatrimoine.setVisible(true);
		}
		
		if (boutonClique.equals(this.majAutoReferentiellePatrimoine)) {
		}
		
		if (boutonClique.equals(this.majAvecFichierReferentiellePatrimoine)) {
			// Mirrors the budget branch for versement files, opening the patrimoine edit window
			// only when the selection reports a change.
			FenetreSelectionFichierVersement f= new FenetreSelectionFichierVersement(this, new ServiceReferentielBudget(), new ServiceReferentielPatrimoine() );
			if(f.isReferentielleModifie()) {
				FenetreModifReferentielPatrimoine fenetreModifReferentielPatrimoine = new FenetreModifReferentielPatrimoine(this);
				fenetreModifReferentielPatrimoine.setVisible(true);
			}	
		}
		
		if (boutonClique.equals(this.Option)) {

			FenetreChoixCHemin fenetreChoixCHemin = new FenetreChoixCHemin();
			fenetreChoixCHemin.setVisible(true);
			// Disposing the menu, unlike the user closing it, does not trigger EXIT_ON_CLOSE, so
			// the application carries on with the path window.
			this.dispose();
		}
		
		if (boutonClique.equals(this.importerReferentiel)) {
			
			Parametre p=new Parametre();
			// Import targets getpathDossierSaveReferentiel, a different Parametre getter from the
			// one the CSV referential classes pass to their parent.
			Path dossierReferentiel = p.getpathDossierSaveReferentiel();

			JFileChooser fileChooser = new JFileChooser();
			fileChooser.setDialogTitle("Choisir un fichier ZIP a importer");

			int userSelection = fileChooser.showOpenDialog(this);

			// Cancelling or closing the chooser skips the import with no message.
			if (userSelection == JFileChooser.APPROVE_OPTION) {
			    File fichierSource = fileChooser.getSelectedFile();
			    try {
					ReferentielZipService.importerZipVersDossier(
					        fichierSource.getAbsolutePath(),
					       dossierReferentiel
					    );
					JOptionPane.showMessageDialog(this, "Importation reussie !");
				} catch (Exception  ex) {
					// Any exception from the import, checked or not, ends in an error dialog
					// showing its message instead of propagating to the event thread.
					JOptionPane.showMessageDialog(this, "Erreur d'importation : " + ex.getMessage(), "Erreur", JOptionPane.ERROR_MESSAGE);
				}}
		}
	
		
		if (boutonClique.equals(this.exporterReferentiel)) {

			Parametre p=new Parametre();
			Path dossierReferentiel = p.getpathDossierSaveReferentiel();

			JFileChooser fileChooser = new JFileChooser();
			fileChooser.setDialogTitle("Choisir l'emplacement du fichier ZIP e creer");

			int userSelection = fileChooser.showSaveDialog(this);

			if (userSelection == JFileChooser.APPROVE_OPTION) {
			    File fichierDestination = fileChooser.getSelectedFile();

			    // The suffix check is case sensitive: "backup" becomes "backup.zip", but
			    // "backup.ZIP" becomes "backup.ZIP.zip".
			    if (!fichierDestination.getName().endsWith(".zip")) {
			        fichierDestination = new File(fichierDestination.getAbsolutePath() + ".zip");
			    }

			    try {
					ReferentielZipService.exporterDossierVersZip(
						    dossierReferentiel,
					        fichierDestination.getAbsolutePath()
					    );
						JOptionPane.showMessageDialog(this, "Exportation reussie !");

				} catch (Exception ex) {
					// Failures are reported the same way as on import, with the exception message
					// in an error dialog.
					JOptionPane.showMessageDialog(this, "Erreur d'exportation : " + ex.getMessage(), "Erreur", JOptionPane.ERROR_MESSAGE);
				}
			    
			}
		}
		
	}
}
