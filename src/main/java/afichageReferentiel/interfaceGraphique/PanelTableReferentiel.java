/*
 * One tab of a referential edit window: a table of a file's header and lines, with buttons to add
 * a blank line, delete the selected line and save the whole table through the file's typed setter.
 * Both edit windows build their tabs from it.
 */
package afichageReferentiel.interfaceGraphique;

import braraDor.LigneCSV;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class PanelTableReferentiel<T> extends JPanel {
	private static final long serialVersionUID = 1L;

	public PanelTableReferentiel(ArrayList<String> entete, List<T> donnees, Function<T, LigneCSV> versLigne,
			Function<LigneCSV, T> depuisLigne, Consumer<ArrayList<T>> enregistrer) {
		super(new BorderLayout());
		DefaultTableModel modele = new DefaultTableModel(entete.toArray(), 0);
		for (T donnee : donnees) {
			modele.addRow(versLigne.apply(donnee).toArray());
		}
		JTable table = new JTable(modele);

		JButton ajouter = new JButton("Ajouter une ligne");
		ajouter.addActionListener(e -> modele.addRow(Collections.nCopies(entete.size(), "").toArray()));
		JButton supprimer = new JButton("Supprimer la ligne");
		supprimer.addActionListener(e -> {
			if (table.getSelectedRow() >= 0) {
				modele.removeRow(table.getSelectedRow());
			}
		});
		JButton enregistrerTable = new JButton("Enregistrer");
		enregistrerTable.addActionListener(e -> {
			if (table.isEditing()) {
				table.getCellEditor().stopCellEditing();
			}
			ArrayList<T> lignes = new ArrayList<T>();
			for (int i = 0; i < modele.getRowCount(); i++) {
				ArrayList<String> cellules = new ArrayList<String>();
				for (int j = 0; j < modele.getColumnCount(); j++) {
					cellules.add((String) modele.getValueAt(i, j));
				}
				lignes.add(depuisLigne.apply(new LigneCSV(cellules)));
			}
			enregistrer.accept(lignes);
		});

		JPanel boutons = new JPanel();
		boutons.add(ajouter);
		boutons.add(supprimer);
		boutons.add(enregistrerTable);
		add(new JScrollPane(table), BorderLayout.CENTER);
		add(boutons, BorderLayout.PAGE_END);
	}
}
