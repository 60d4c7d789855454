/*
 * Connects the editor to disk and keeps one file-state record: wrData2File writes text through
 * FileOper and reports any failure in an error dialog, rdData4File reads text back, and
 * bupProperties fills the shared j4njProperty record from a chosen file or resets it to the
 * untitled state.
 */
package Backup;

import java.io.File;

import javax.swing.JOptionPane;

public class Backup_2 {
	/**
	 * Shared record; Search.replaceAll also stores the replaced text here.
	 */
	public J4EditorJFileProperty j4njProperty=new J4EditorJFileProperty();
	
	public static boolean wrData2File(File f, String data) {
		try{
			new FileOper().fwrite(f, data);	
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "FILE CAN'T BE SAVED : "+e.getMessage(), "BelviLio 9.0.0v",
					JOptionPane.ERROR_MESSAGE);
			// Returning false lets callers such as the tab close button keep the tab open when the
			// write fails.
			return false;}
		return true;
	}
	
	public String rdData4File(File f) {
		String data="";
		// Any read failure leaves data as "", so an unreadable file looks the same as an empty
		// one.
		try{data=new FileOper().fread(f.getPath());} 
		catch (Exception e) {/*NOP*/}
		return data;
	}
	
	public void bupProperties(File f, String data) {
		if(f==null){
			j4njProperty.setFileName("null");
			j4njProperty.setFilePath(null);
			j4njProperty.setFileData("");
			j4njProperty.setWindowTitle("BelviLio - Untitled");
			// Replaces the name set above, so the record's file name ends as the same text as the
			// window title.
			j4njProperty.setFileName("BelviLio - Untitled");
		} else {
			j4njProperty.setFileName(f.getName());
			j4njProperty.setFilePath(f.getPath());
			j4njProperty.setFileData(data);
			j4njProperty.setWindowTitle("BelviLio - " + f.getName());
			j4njProperty.setFileName("BelviLio - " + f.getName());
		}
	}

}
