/*
 * Runs find and replace-all on a JEditorPane through input dialogs. search_TAreaJ takes a snapshot
 * of the document text, then either asks for a find and a replacement string and rewrites the
 * whole text, or keeps asking for a string and selecting its next match. strIndex and strFind
 * persist between calls, so a later search resumes after the last match and the dialog is
 * prefilled with the last search text.
 */
package Backup;

import java.awt.HeadlessException;

import javax.swing.JEditorPane;
import javax.swing.JOptionPane;

public class Search {
	
	private final boolean EOL = true;
	/**
	 * strIndex is where the next indexOf starts; it is -1 after a miss, which indexOf treats as 0,
	 * so the next search starts again from the top.
	 */
	private int strIndex=-1, tmp;
	private String strFind, strReplace;

	public void search_TAreaJ(JEditorPane text, Backup_2 bup, boolean isReplaceAll) {
		String strFileData = getText(text);
		if(isReplaceAll) {
			getInfo2ReplaceAll();
			replaceAll(text, bup, strFileData);
		}else {
			// Loops until find returns true; for example, finding "ab" in "abab" selects 0 to 2,
			// then 2 to 4, then warns and stops.
			do{getInfo2Find();}while(!find(text, isReplaceAll, strFileData));
		}
	}

	private boolean find(JEditorPane text, boolean isReplaceAll, String strFileData)
			throws HeadlessException {
		// A cancelled dialog leaves strFind null; it is reset to "" and true ends the loop.
		if (strFind == null){
			strFind = "";
			return true;
		} else {
			strIndex = strFileData.indexOf(strFind, strIndex);				
			if (strIndex == -1) {
				JOptionPane.showMessageDialog(null, "Cann't find " + strFind, "Find", JOptionPane.WARNING_MESSAGE);
				return true;
			}else {
				tmp = strIndex + strFind.length();
				text.select(strIndex, tmp);
				strIndex = tmp;
			}
			return false;
		}
	}
	
	private void replaceAll(JEditorPane text, Backup_2 bup, String strFileData) {
		// A cancel in either dialog leaves a null here; both strings are then reset and the text
		// stays unchanged.
		if(strFind != null && strReplace != null){
			// literal text replacement, matching the plain-text search in find()
			strFileData = strFileData.replace(strFind, strReplace);
			text.setText(strFileData);
			bup.j4njProperty.setFileData(text.getText());
			strFileData = bup.j4njProperty.getFileData();	
			JOptionPane.showMessageDialog(null, "[Old String] " + strFind + "\n[New String] " + strReplace, "ReplaceAll",
					JOptionPane.WARNING_MESSAGE);
		}else {
			strFind = "";
			strReplace = "";
		}
	}

	private void getInfo2ReplaceAll() {
		try{
			getInfo2Find();
			strReplace = JOptionPane.showInputDialog(null, "Replace all \"" + strFind + "\" with ", "Repalce All",
					JOptionPane.PLAIN_MESSAGE);
		}catch(Exception e){
			strReplace = null;
		}
	}

	private void getInfo2Find() {
		try{
			strFind = JOptionPane.showInputDialog(null, "Find the given Text :", "Find", JOptionPane.PLAIN_MESSAGE,
				null, null, strFind).toString();
		}catch(Exception e){
			strFind = null;
		}
	}

	private String getText(JEditorPane text) {
		try {
			// Reads the whole document; any failure yields "", which makes find report no match.
			return text.getDocument().getText(0, text.getDocument().getLength());
		} catch (Exception e) {
			return "";
		}
	}

}
