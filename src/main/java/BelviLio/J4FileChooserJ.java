/*
 * Wraps one JFileChooser that offers Java and text file filters, and maps a request code to an
 * open or a save dialog. getFileChooserJ returns the approved File; it returns null when the
 * dialog is cancelled, and also for the new-file code or any unknown code, which only clears the
 * chooser's selection.
 */
package BelviLio;

import Backup.J4Filter_1;
import Backup.J4Filter_2;

import java.io.File;

import javax.swing.JFileChooser;

public class J4FileChooserJ {
	public final static int  JFC_NEW=0,		// 新增
							 JFC_OPEN=1,	// 開啟
							 JFC_SAVE=2,	// 保存
							 JFC_SAVEAS=3;	// 更名
	JFileChooser jfchooser = new JFileChooser();

	public JFileChooser getJfchooser() {
		return jfchooser;
	}

	public J4FileChooserJ() {
		jfchooser.addChoosableFileFilter(new J4Filter_2());// Java Files filter
		jfchooser.addChoosableFileFilter(new J4Filter_1());// Text Files filter
	}

	
	public File getFileChooserJ(int sel_index) {
		File file = null;
			switch(sel_index)
			{
				case JFC_OPEN: 
					file = getOpenChooser();
					break;	// Open File
				case JFC_SAVE: 
					file = getSaveChooser();
					break;		// Save File
				case JFC_SAVEAS: 
					file = getSaveAsChooser();		// Save as File
					break;
				default: 
					jfchooser.setSelectedFile(null);// new File
					break;
			}
		return file;

	}

	private File getSaveAsChooser() {
		File file = null;
        int preference=jfchooser.showSaveDialog(null);
		// Approve returns the chosen file; any other result goes to selectApprove, which gives
		// false for non-approve values, so those paths return null.
		if(preference==JFileChooser.APPROVE_OPTION){
            file = jfchooser.getSelectedFile();
            jfchooser.cancelSelection();
        } else if(!selectApprove(preference)){
            return null;
        }
		return file;		
	}

	/**
	 * On approve it also calls approveSelection on the chooser and reports true; every other
	 * dialog result gives false.
	 */
	public boolean selectApprove(int preference) {
		if(preference==JFileChooser.APPROVE_OPTION){
			jfchooser.approveSelection();
			return true;
		}
		return false;
	}

	private File getSaveChooser() {
		File file = null;
        int preference=jfchooser.showSaveDialog(null);
		// Same steps as save-as: the approved file, otherwise null.
		if(preference==JFileChooser.APPROVE_OPTION){
            file = jfchooser.getSelectedFile();
            jfchooser.cancelSelection();
        } else if(!selectApprove(preference)){
            return null;
		}
		return file;
	}
	
	private File getOpenChooser() {
		File files=null;

		int preference=jfchooser.showOpenDialog(null);// FileChooser Box
		
		// The selection is read before the result is checked and is discarded unless the dialog
		// was approved.
		files = jfchooser.getSelectedFile();
		
		if(!selectApprove(preference)){
			return null;
		}
	
		return files;
		} // END close FileChooser Box
}
