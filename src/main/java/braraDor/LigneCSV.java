/*
 * One line of a CSV file as its cells, in order. Cells are separated by ";" and empty cells are
 * kept, so a line written back with getLigneCSV has the text it was read from.
 */
package braraDor;

import java.util.ArrayList;
import java.util.Arrays;

public class LigneCSV extends ArrayList<String> {
	private static final long serialVersionUID = 1L;

	public LigneCSV(String ligne) {
		super(Arrays.asList(ligne.split(";", -1)));
	}

	public LigneCSV(ArrayList<String> cellules) {
		super(cellules);
	}

	public String getLigneCSV() {
		return String.join(";", this);
	}
}
