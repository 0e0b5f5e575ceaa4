/*
 * Records, per bank, which cell of a statement row holds the date, label, debit and credit, for a
 * transaction layout and a versement layout. Each constant fixes these positions and a debit sign
 * rule through the constructor. The getters index into a row given as a list of strings, and the
 * amount getters parse and combine debit and credit into one signed number.
 */
package main;

import java.util.ArrayList;

public enum Banque {
	/**
	 * Fortuneo: date 0, label 2, debit 3, credit 4 with debits written negative, and the same
	 * positions for versements.
	 */
	Fortuneo(0,2,3,4,true,0,2,3,4,true,"VIR ",false),
	/**
	 * CreditAgricole transactions put the label at 1, the debit at 2 and the credit at 3, with
	 * debits written as positive numbers.
	 */
	CreditAgricole(0,1,2,3,false,0,2,3,4,true,"VIR        ",true)
	;
	
	int posDateTransaction ; 
	int posLibelleTransaction ;
	int posDebitTransaction ;
	int posCreditTransaction ;
	boolean debitNegatifTransaction ;
	
	int posDateVersement;
	int posLibelleVersement;
	int posDebitVersement;
	int posCreditVersement;
	boolean debitNegatifVersement ;
	String contenueLibelleVirement;
	
	
	public boolean suprimerEspace;
	
	
	
	
	
	Banque(int posDateTransaction,
			 int  posLibelleTransaction,
			 int posDebitTransaction,
			 int posCreditTransaction,
			 boolean debitNegatifTransaction,
			 int posDateVersement,
			 int posLibelleVersement,
			 int posDebitVersement,
			 int posCreditVersement,
			 boolean debitNegatifVersement ,
			 String contenueLibelleVirement,
			 boolean suprimerEspace){
		
		this.posDateTransaction = posDateTransaction ; 
		this.posLibelleTransaction = posLibelleTransaction ;
		this.posDebitTransaction = posDebitTransaction ;
		this.posCreditTransaction = posCreditTransaction ;
		this.debitNegatifTransaction = debitNegatifTransaction ;
		
		this.posDateVersement = posDateVersement;
		this.posLibelleVersement = posLibelleVersement;
		this.posDebitVersement = posDebitVersement;
		this.posCreditVersement = posCreditVersement;
		this.debitNegatifVersement = debitNegatifVersement ;
		this.contenueLibelleVirement = contenueLibelleVirement;
		this.suprimerEspace = suprimerEspace;
	
	}
	
	public String getDateTransaction(ArrayList<String> listString) {
		return listString.get(this.posDateTransaction);
	}
	
	
	public String getlibelleTransaction(ArrayList<String> listString) {
		// No bounds check here, unlike the amount getters: a row shorter than the position throws
		// IndexOutOfBoundsException.
		return listString.get(this.posLibelleTransaction);
	}
	public String getMontantTransaction(ArrayList<String> listString) {
		double credit= 0.0, debit= 0.0, montant= 0.0;
	
		
		if (posCreditTransaction<listString.size()) {
			credit = ConvertionEndouble(listString.get(this.posCreditTransaction));
		}
		
		if (posDebitTransaction<listString.size()) {
			debit = ConvertionEndouble(listString.get(this.posDebitTransaction));
		}
		// A missing cell counts as 0.0, and flipping a negatively written debit makes the
		// subtraction below always lower the amount. Fortuneo debit "-12,50" with an empty credit
		// gives debit 12.5 and montant 0 - 12.5 = -12.5; CreditAgricole's "12,50" in its debit
		// column gives the same -12.5.
		if (this.debitNegatifTransaction) debit = -1*debit;
		
		// When one signed column holds both sides, the cell is taken once as the credit;
		// subtracting it as a debit too would cancel or double it.
		if (posCreditTransaction!=posDebitTransaction) {
			montant = credit - debit;
		}else {
			montant = credit;
		}
		
		return Double.toString(montant);
	}
	// Decimal comma to point, replacement characters removed, blank cells read as zero
	private double ConvertionEndouble(String Valeur) {
		Valeur=Valeur.replaceAll(",",".");
		Valeur=Valeur.replaceAll("\ufffd", "");
		if (Valeur.equals("")) Valeur="0.0";
		if (Valeur.equals("\u00a0")) Valeur="0.0";
		if (Valeur.equals(" ")) Valeur="0.0";
		if (Valeur.equals("  ")) Valeur="0.0";
		// parseDouble trims ASCII spaces but rejects an empty result, hence the blank checks
		// above; text like "1 234.5" still throws NumberFormatException. Example: "1,5" becomes
		// "1.5", then 1.5.
		return Double.parseDouble(Valeur);
	}
	
	public String getDateVersement(ArrayList<String> listString) {
		return listString.get(this.posDateTransaction);
	}
	
	
	public String getlibelleVersement(ArrayList<String> listString) {
		return listString.get(this.posLibelleVersement);
	}
	public String getMontantVersement(ArrayList<String> listString) {
		double credit= 0.0, debit= 0.0, montant= 0.0;
	
		
		if (posCreditVersement<listString.size())credit = ConvertionEndouble (listString.get(this.posCreditVersement));
		
		if (posDebitVersement<listString.size())debit = ConvertionEndouble (listString.get(this.posDebitVersement));
		
		if (this.debitNegatifVersement) debit = -1*debit;
		
		if (posCreditVersement!=posDebitVersement) {
			montant = credit - debit;
		}else {
			montant = credit;
		}
		
		return Double.toString(montant);
	}
	public String getContenueLibelleVirement() {		
		return contenueLibelleVirement;
	}
	
	
}
