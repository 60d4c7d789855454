/*
 * Builds a tabbed text editor window and routes every menu, toolbar, popup, tab, undo and key
 * event through this one frame. actionPerformed hands each action to every event* handler; each
 * handler acts only if its menu item is armed or the event source is its toolbar or popup
 * component at a fixed index. Edit-state changes go through setEditOptions so the menu, toolbar
 * and popup stay in step. Key releases in certain fonts collect typed Latin letters and, on space,
 * replace them with one character computed from the font's code base.
 */
import Backup.Backup_2;
import Backup.Search;

import BelviLio.J4FileChooserJ;
import BelviLio.J4MenusJ;
import BelviLio.J4PMenuJ;
import BelviLio.J4TabsJ;
import BelviLio.J4TextAreaJ;
import BelviLio.J4ToolbarJ;
import BelviLio.Messages;

import Languages.J4LangJ;
import Languages.J4encodeLangJ;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.text.MessageFormat;
import java.util.Date;
import java.util.HashMap;

import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

public class BelviLio_2 extends JFrame implements ActionListener, MouseListener,
		ChangeListener, UndoableEditListener,KeyListener{


	/**
	 * Main bar and popup bar hold separately built copies of the same four menus; the popup bar is
	 * handed to J4PMenuJ.
	 */
	Container contentPane;
	JMenuBar jmbar,jpbar;
	JMenu file,edit,view,help;
	JMenu pfile,pedit,pview,phelp;
	JToolBar jtbar;
	JPanel statusPanel;
	JLabel statusLabel;
	J4PMenuJ jpmu;
	J4TabsJ jtpane;

	J4MenusJ mnu=new J4MenusJ();
	J4ToolbarJ tbar=new J4ToolbarJ();
	J4FileChooserJ fchsr=new J4FileChooserJ();
	J4TextAreaJ jareat;
	J4encodeLangJ lang=new J4encodeLangJ();
	Backup_2 bup=new Backup_2();
	Search find=new Search();
	private Font selectedFont;
	private Color color;
	/**
	 * Initial tab colours, reapplied to the selected tab on every tab change and colour pick.
	 */
	private Color bgcolor=new Color(200,220,200);
	private Color fgcolor=Color.BLACK;
	private HashMap<Object,Action> actions;
	/**
	 * font_selected stays null until getFontJ runs; keyReleased compares against it.
	 */
	static String jtareaSelect,jtareaCopy,font_selected;
	

	
	public BelviLio_2() {
		
		// Order matters: menus come first because J4PMenuJ needs jpbar, the tab pane must exist
		// before the change listener and enableMenuEdits, and the status panel must exist before
		// addContent2FrameJ places it.
		super();
		contentPane=getContentPane();

		setMenu2FrameJ();
		jtbar=tbar.getToolbarJ(this);
		jpmu=new J4PMenuJ(jpbar);
		jtpane=new J4TabsJ(new J4TextAreaJ(this,jpmu));
		
		jtpane.addChangeListener(this);
		jtpane.setToolTipText("Right Click To Close");
		enableMenuEdits();
		setStatus2FrameJ();
		addContent2FrameJ();
		lang.setEnCode();
	}


	private void addContent2FrameJ() {

		//create content for the frame
		
		contentPane.add(jtbar,BorderLayout.NORTH);
		contentPane.add(jtpane,BorderLayout.CENTER);
		contentPane.add(statusPanel,BorderLayout.SOUTH);
	}
	private void setStatus2FrameJ() {
		statusPanel=new JPanel();
		statusPanel.setVisible(true);
		statusLabel=new JLabel(">>> contact@mail.example <<<");
		statusPanel.add(statusLabel);
	}
	private void setMenu2FrameJ() {
		jmbar=new JMenuBar();
		jpbar=new JMenuBar();
		// Each getMenuJ call builds a new JMenu, so the popup bar gets its own items rather than
		// sharing the frame's.
		file=mnu.getMenuJ(J4MenusJ.JM_FILE,this);
		edit=mnu.getMenuJ(J4MenusJ.JM_EDIT,this);	
		view=mnu.getMenuJ(J4MenusJ.JM_VIEW,this);
		help=mnu.getMenuJ(J4MenusJ.JM_HELP,this);
		jmbar.add(file);jmbar.add(edit);jmbar.add(view);jmbar.add(help);
		pfile=mnu.getMenuJ(J4MenusJ.JM_FILE,this);
		pedit=mnu.getMenuJ(J4MenusJ.JM_EDIT,this);	
		pview=mnu.getMenuJ(J4MenusJ.JM_VIEW,this);
		phelp=mnu.getMenuJ(J4MenusJ.JM_HELP,this);
		jpbar.add(pfile);jpbar.add(pedit);jpbar.add(pview);jpbar.add(phelp);
		setJMenuBar(jmbar);
	}

	
	public void mouseClicked(MouseEvent e) {}
	public void mousePressed(MouseEvent e) {}
	public void mouseReleased(MouseEvent e) {
		enableMenuEdits();
	}

	public void mouseEntered(MouseEvent e) {}
	public void mouseExited(MouseEvent e) {}

	/**
	 * Every handler runs for every action. Menu items are recognised by isArmed, toolbar and popup
	 * items by comparing the source with a component at a fixed index, so reordering any of those
	 * lists silently changes which handler fires.
	 */
	public void actionPerformed(ActionEvent e) {
		
			
		edit.getItem(0).setEnabled(true);
			
		eventColor(e);
		eventNewFile(e);
		eventOpenFile(e);
		
		eventSaveFile(e);
		eventSaveAsFile(e);
		eventPageSetup();
		eventPrint(e);
		eventExit(e);		
		eventUndo();
		eventRedo();
		
		eventCut(e);
		
		eventCopy(e);
		eventPaste(e);
		eventDelete(e);
		eventFind();
		eventReplaceAll();
		eventSelectAll();
		eventDT();
		eventFont(e);
		eventStatus();
		eventHelp(e);

	}


	private void eventHelp(ActionEvent e) throws HeadlessException {

		// Shows the About text when Help item 0 is armed or the popup's component 10 was clicked.
		if((help.getItem(0).isArmed())||(e.getSource()==jpmu.getComponent(10))) {
			String s1="***********************************************\n"+
			"                  BelviLio                    \n"+"***********************************************\n"+
			"                                               \n"+"            AUTHOR  : JOHN DOE                 \n"+
			"            VERSION : 9.0.0v                   \n"+
			"                                               \n"+"                                               \n"+
			"***********************************************\n"+
			"BelviLio IS A SIMPLE EDITOR FOR                   \n" +
			"JAVA USERS                                     \n"+
			"***********************************************\n"+
			"                      contact@mail.example     ";

			JOptionPane.showMessageDialog(null, s1, "About", JOptionPane.PLAIN_MESSAGE);}
	}


	private void eventStatus() {
		// viewStatusInfo makes the panel visible first; the check-box state then decides the final
		// visibility.
		if(view.getItem(1).isArmed()) {
			viewStatusInfo();
			if(!((JCheckBoxMenuItem)view.getItem(1)).getState()) {
				statusPanel.setVisible(false);
			}else{statusPanel.setVisible(true);}
		}
	}


	private void eventFont(ActionEvent e) {
		if(view.getItem(0).isArmed()) {
			if(((JCheckBoxMenuItem)view.getItem(0)).getState()) {
				this.fontTool_Visiblity(true,true,true,true);
			}else{this.fontTool_Visiblity(false,false,false,false);}
		}
		
		// Components 12 to 14 are the font-name, size and style combos; any change rebuilds the
		// font from all three.
		if(e.getSource()==jtbar.getComponent(12)||
				e.getSource()==jtbar.getComponent(13)||
				e.getSource()==jtbar.getComponent(14)) {
			jtpane.setFontStyle(getFontJ());
		}

	}


	private void eventDT() {
		if(edit.getItem(12).isArmed()) {
			Date date=new Date();
			jtpane.getCompAtSelected().replaceSelection(date.toString());
		}
	}


	private void eventSelectAll() {

		// Selects from 0 to the length of the tab's text; for "abc", select(0,3).
		if(edit.getItem(11).isArmed()) {
			this.tarea_textSelectOperation(4);
			jtareaCopy=jtpane.getText();
			int n=jtareaCopy.length();
			jtpane.getCompAtSelected().select(0,n);
		}

	}


	private void eventReplaceAll() {
		
		if(edit.getItem(9).isArmed()) {		
			find.search_TAreaJ(jtpane.getCompAtSelected(), bup ,true);
		}
		
	}


	private void eventFind() {

		if(edit.getItem(8).isArmed()) {		
			find.search_TAreaJ(jtpane.getCompAtSelected(),bup,false);
		}
		
	}


	private void eventDelete(ActionEvent e) {

		// Delete, like cut and paste, then leaves only undo, redo and paste enabled, since no
		// selection remains.
		if(edit.getItem(6).isArmed()||e.getSource()==jtbar.getComponent(8)||
				e.getSource()==jpmu.getComponent(6)) {
			this.tarea_textSelectOperation(3);	
			this.setEditOptions(true,true,false,false,true,false);
		}
		
	}


	private void eventPaste(ActionEvent e) {
		if(edit.getItem(5).isArmed()||e.getSource()==jtbar.getComponent(7)||
				e.getSource()==jpmu.getComponent(5)) {
			this.tarea_textSelectOperation(2);	
			this.setEditOptions(true,true,false,false,true,false);

		}
	}


	private void eventCopy(ActionEvent e) {
		if(edit.getItem(4).isArmed()||e.getSource()==jtbar.getComponent(6)||
				e.getSource()==jpmu.getComponent(4)) {
			this.tarea_textSelectOperation(0);	
			// Copy keeps the selection, so every edit option stays enabled.
			this.setEditOptions(true,true,true,true,true,true);

		}
	}


	private void eventCut(ActionEvent e) {
		if(edit.getItem(3).isArmed()||e.getSource()==jtbar.getComponent(5)||
				e.getSource()==jpmu.getComponent(3)) {	
			this.tarea_textSelectOperation(1);	
			this.setEditOptions(true,true,false,false,true,false);

		}
	}


	private void eventRedo() {
		
		// A redo with nothing to redo throws CannotRedoException, which is ignored so the click
		// does nothing.
		try {if(edit.getItem(1).isArmed()) {		
				jtpane.getCompUndo().undoManager.redo();
				enableMenuEdits();
			}
		}catch(CannotRedoException Ex) {}	
		
	}


	private void eventUndo() {
		
		// Undo and redo act on the undo manager of the currently selected tab only.
		try {if(edit.getItem(0).isArmed()) {		
					jtpane.getCompUndo().undoManager.undo();
					enableMenuEdits();
				}
			}catch(CannotUndoException Ex) {}			
		}
		
		
	private void eventExit(ActionEvent e) {
		if(file.getItem(8).isArmed()) {
			BelviLio_Close();
		}
	}


	private void eventPrint(ActionEvent e) throws HeadlessException {
		if(file.getItem(6).isArmed()||
				e.getSource()==jtbar.getComponent(10)||
				e.getSource()==jpmu.getComponent(8)) {
			// Passing false for showPrintDialog prints straight away with the tab title as header;
			// any exception shows a warning dialog instead.
			try {
				jtpane.getCompAtSelected().
				print(new MessageFormat(jtpane.getTitle()),
						new MessageFormat("THANKS FOR USING BelviLio"),
						false,null,null,false);}
			catch(Exception Ex) {
				JOptionPane.showMessageDialog(null, "FILE DOESN'T EXIT", "PRINTER",
						JOptionPane.WARNING_MESSAGE);}
		}
	}


	private void eventPageSetup() throws HeadlessException {
		if(file.getItem(5).isArmed()){
			// Same print call as eventPrint but with showPrintDialog true, so the user picks
			// printer and page settings first.
			try {
					jtpane.getCompAtSelected().
					print(new MessageFormat(jtpane.getTitle()),
							new MessageFormat("THANKS FOR USING BelviLio"),
							true,null,null,false);}
			catch(Exception Ex) {
				JOptionPane.showMessageDialog(null, "FILE DOESN'T EXIT", "PRINTER",
						JOptionPane.WARNING_MESSAGE);}
		}
	}


	private void eventSaveAsFile(ActionEvent e) {
		if(file.getItem(3).isArmed()||e.getSource()==jtbar.getComponent(3)) {
			File f=fchsr.getFileChooserJ(J4FileChooserJ.JFC_SAVEAS);		
			// If the chooser returns null, nothing is written, but the status is still refreshed.
			if(f!=null) {
				jtpane.saveTab(f.getPath());
				Backup_2.wrData2File(f,jtpane.getText());}
				viewStatusInfo();
		}
		
	}


	private void eventSaveFile(ActionEvent e) {
		if(file.getItem(2).isArmed()||e.getSource()==jtbar.getComponent(2)) {
			File f=null;
			// A title without a dot is treated as never saved, for example "Untitled-2" asks for a
			// file while "notes.txt" reuses the tab's stored path.
			if((jtpane.getTitle().indexOf("."))==-1) {
				f=fchsr.getFileChooserJ(J4FileChooserJ.JFC_SAVE);
				if(f!=null) {jtpane.saveTab(f.getPath());}}
			else{f=new File(jtpane.getPath());}
			if(f!=null) {
				Backup_2.wrData2File(f,jtpane.getText());}	
			viewStatusInfo();
		}
	}


	private void eventOpenFile(ActionEvent e) {
		if(file.getItem(1).isArmed()||e.getSource()==jtbar.getComponent(1)||
				e.getSource()==jpmu.getComponent(1)) {
			// A chosen file opens in a new tab; J4TextAreaJ takes this frame and the popup menu.
			File f=fchsr.getFileChooserJ(J4FileChooserJ.JFC_OPEN);
			if(f!=null) {
				jtpane.addNewTab(new J4TextAreaJ(this,jpmu),f.getPath());
				setData2Editor(f);}
			viewStatusInfo();
		}
	}


	private void eventNewFile(ActionEvent e) {
		if(file.getItem(0).isArmed()||e.getSource()==jtbar.getComponent(0)||
				e.getSource()==jpmu.getComponent(0)) {			
			File f=fchsr.getFileChooserJ(J4FileChooserJ.JFC_NEW);
			// J4TabsJ.no is pre-incremented, so successive new tabs are numbered 1, 2, 3 and so
			// on.
			jtpane.addNewTab(new J4TextAreaJ(this,jpmu),"Untitled-"+(++J4TabsJ.no));
			setData2Editor(f);
			viewStatusInfo();
		}
	}


	private void eventColor(ActionEvent e) throws HeadlessException {

		// Component 15 is a combo; when its selected item reads "bg" the picked colour goes to the
		// background, otherwise to the text.
		if(e.getSource()==jtbar.getComponent(15)) {
			color=JColorChooser.showDialog(this,
					"SELECT A NEW COLOR FOR CHANGING THE FONT COLOR...",
					Color.BLACK);
			if(String.valueOf(((JComboBox)jtbar.
					getComponent(15)).getSelectedItem()).equalsIgnoreCase("bg")){
				bgcolor=color;
			}	
			else	{fgcolor=color;}
			jtpane.setFBColors(bgcolor,fgcolor);
		}

	}


	/**
	 * A null file gives an empty tab, and the empty data is still recorded with bup.
	 */
	private void setData2Editor(File f) {
		String data="";
		if(f==null){
			jtpane.setText(data);
			bup.bupProperties(f,data);}
		else {
			data=bup.rdData4File(f);
			jtpane.setText(data);
			bup.bupProperties(f,data);}
	}
	/**
	 * Toggles the four font combos (indices 12 to 15) together from the View check box.
	 */
	public void fontTool_Visiblity(boolean Style,boolean size,boolean type,boolean color) {
		((JComboBox)jtbar.getComponent(12)).setVisible(Style);	
		((JComboBox)jtbar.getComponent(13)).setVisible(size);
		((JComboBox)jtbar.getComponent(14)).setVisible(type);
		((JComboBox)jtbar.getComponent(15)).setVisible(color);
	}


	private void BelviLio_Close() {

		int cfm;File f=null;
		cfm=JOptionPane.showConfirmDialog(null, "Do you want to save all the changes ",
				"BelviLio 9.0.0v",
				JOptionPane.YES_NO_OPTION);
		// Answering No skips saving and exits directly.
		if(cfm==JOptionPane.YES_OPTION) {
			// Saves tab by tab; if the user cancels a chooser or a write returns false, the method
			// returns and the window stays open. The last tab is saved but not removed before
			// exit.
			while(jtpane.getTabCount()>0) {
				jtpane.setNext2LastIndex();
				if((jtpane.getTitle().indexOf("."))==-1)
				{f=fchsr.getFileChooserJ(J4FileChooserJ.JFC_SAVE);}
				else{f=new File(jtpane.getPath());}
				if(f==null||!Backup_2.wrData2File(f,jtpane.getText())) return;
				if(jtpane.getTabCount()==1){ break;}
				jtpane.removeTab();}}
		dispose();
		System.exit(0);

	}


	private Font getFontJ() {
		font_selected=String.valueOf(((JComboBox)jtbar.getComponent(12)).getSelectedItem());
		// Size must be numeric text or parseInt throws; the style combo's index is used directly
		// as the Font style, so index 0 is PLAIN, 1 BOLD, 2 ITALIC and 3 BOLD|ITALIC.
		int i=Integer.parseInt(String.valueOf(((JComboBox)jtbar.getComponent(13)).getSelectedItem()));
		int j=((JComboBox)jtbar.getComponent(14)).getSelectedIndex();
		selectedFont=new Font(font_selected,j,i);
		return selectedFont;
	}
	
	public void viewStatusInfo() {
		statusPanel.setVisible(true);
		// Frame title follows the selected tab; the label shows the file path only for titles
		// containing a dot.
		setTitle("BelviLio - "+jtpane.getTitle());
		if(jtpane.getTitle().indexOf(".")!=-1) {
			statusLabel.setText(jtpane.getPath());
		}else{statusLabel.setText(">>> contact@mail.example <<<");}
	}


	private void enableMenuEdits() {
		boolean isU=jtpane.getCompUndo().undoManager.canUndo();
		boolean isR=jtpane.getCompUndo().undoManager.canRedo();
		
		// With a selection, cut, copy, delete and paste are all enabled. Without one, paste
		// follows whether the selected tab's action object 9 is enabled.
		if(jtpane.getCompAtSelected().getSelectedText()!=null) {
			jtareaSelect=jtpane.getCompAtSelected().getSelectedText();
			this.setEditOptions(isU,isR,true,true,true,true);
		}else{
			 if(jtpane.getCompSelectedActionObj(9).isEnabled())
			 {this.setEditOptions(isU,isR,false,false,true,false);}
			 else{this.setEditOptions(isU,isR,false,false,false,false);}
		}
	}
	
	/**
	 * Undo and redo exist only on the edit menu; the toolbar and popup mirror just the other four.
	 */
	public void edit_menusEnabling(boolean undo,boolean redo,
			boolean cut,boolean copy,boolean paste,boolean delete) {
		edit.getItem(0).setEnabled(undo);
		edit.getItem(1).setEnabled(redo);
		edit.getItem(3).setEnabled(cut);
		edit.getItem(4).setEnabled(copy);
		edit.getItem(5).setEnabled(paste);
		edit.getItem(6).setEnabled(delete);
	}
	public void editTool_enabled(boolean cut,boolean copy,
			boolean paste,boolean delete) {
		jtbar.getComponent(5).setEnabled(cut);
		jtbar.getComponent(6).setEnabled(copy);
		jtbar.getComponent(7).setEnabled(paste);
		jtbar.getComponent(8).setEnabled(delete);
		
	}
	public void editPMenus_enabled(boolean cut,boolean copy,
			boolean paste,boolean delete) {
		jpmu.getComponent(3).setEnabled(cut);
		jpmu.getComponent(4).setEnabled(copy);
		jpmu.getComponent(5).setEnabled(paste);
		jpmu.getComponent(6).setEnabled(delete);
		
	}
	
	
	/**
	 * Codes: 0 copy, 1 cut, 2 paste, 3 delete, 4 select all; any other value does nothing.
	 */
	private void tarea_textSelectOperation(int sel) {	
		switch(sel){
		case 0: jtpane.getCopied();
		break;		
		case 1: jtpane.getCutted();
		break;	
		case 2: jtpane.getPasted();
		break;		
		case 3: jtpane.getDeleted();
		break;	
		case 4: jtpane.getSelectedAll();
		break;
		}
	}

	
	/**
	 * Single entry point so the menu, toolbar and popup never disagree about which edit actions
	 * are available.
	 */
	private void setEditOptions(boolean undo,boolean redo,boolean cut,
			boolean copy,boolean paste,boolean delete) {
			
			this.edit_menusEnabling(undo,redo,cut,copy,paste,delete);
			this.editTool_enabled(cut,copy,paste,delete);
			this.editPMenus_enabled(cut,copy,paste,delete);
	}
	
	
	public static void main(String args[]){
		
		BelviLio_2 j= new BelviLio_2();
		j.setTitle("Jxt4NotePlusJ");
		Image img=Toolkit.getDefaultToolkit().getImage(Messages.getString("BelviLio.36"));
		j.setIconImage(img);
		JFrame.setDefaultLookAndFeelDecorated(false);
		j.setSize(800,560);
		j.setLocation(0,0);
		j.setVisible(true);
		// The default close is disabled so the window's close button runs BelviLio_Close and its
		// save prompt like File > Exit.
		j.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		j.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent windowevent)
			{ j.BelviLio_Close(); }});
		j.setResizable(true);
	}


	public void stateChanged(ChangeEvent e) {
		// Switching tabs reapplies the status, colours, font and edit states to the new tab; with
		// no tabs left there is nothing to update.
		if(jtpane.getTabCount()!=0) {
			viewStatusInfo();
			jtpane.setFBColors(bgcolor,fgcolor);
			jtpane.setFontStyle(getFontJ());
			enableMenuEdits();
		}
	}


	public void undoableEditHappened(UndoableEditEvent e) {
		// Edits are recorded in the selected tab's undo manager, then the undo and redo items are
		// refreshed.
		jtpane.getCompUndo().undoManager.addEdit(e.getEdit());
		enableMenuEdits();
	}
	
	/**
	 * AH collects lowercase, HA uppercase key codes as decimal text, and cnt counts key releases
	 * since the last reset. These are static, so they are shared by every instance.
	 */
	static String AH="",HA="";String word="";
	static int cnt=0;
	public void keyTyped(KeyEvent e) {  
	}
	public void keyPressed(KeyEvent e) {
	}
	public void keyReleased(KeyEvent e) {
		// the code passed on is one past the start of the Unicode block of the font's script
		try {
		if((font_selected).equalsIgnoreCase(J4LangJ.FONT_TEL)) {
			this.translateKeys(e,3072+1);
		}else if((font_selected).equalsIgnoreCase(J4LangJ.FONT_TAM)) {
			this.translateKeys(e,2944+1);
		}else if((font_selected).equalsIgnoreCase(J4LangJ.FONT_IND)) {
			this.translateKeys(e,2304+1);
		}else if((font_selected).equalsIgnoreCase(J4LangJ.FONT_KND)) {
			this.translateKeys(e,3200+1);
		}else if((font_selected).equalsIgnoreCase(J4LangJ.FONT_MLY)) {
			this.translateKeys(e,3328+1);
		}else if((font_selected).equalsIgnoreCase(J4LangJ.FONT_ORA)) {
			this.translateKeys(e,2816+1);
		}else if((font_selected).equalsIgnoreCase(J4LangJ.FONT_GUJ)) {
			this.translateKeys(e,2688+1);
		}else if((font_selected).equalsIgnoreCase(J4LangJ.FONT_BEN)) {
			this.translateKeys(e,2432+1);
		}else if((font_selected).equalsIgnoreCase(J4LangJ.FONT_PAN)) {
			this.translateKeys(e,2560+1);
		}
		}catch(Exception ex) {}
	}

	private void translateKeys(KeyEvent e,int code) {
		// Tab and backspace clear the pending letters; the release is still counted afterwards.
		if(e.getKeyCode()==KeyEvent.VK_TAB){resetWord(4);}
		if(e.getKeyCode()==KeyEvent.VK_BACK_SPACE){resetWord(1);}
		cnt++;
		// Letters only accumulate; a space ends the group, computes the replacement, swaps it in
		// and clears the state.
		if(e.getKeyCode()!=KeyEvent.VK_SPACE){	
			this.appendLChars(e);this.appendUChars(e);}
		else{
			
			HA=J4LangJ.validateHA(code,HA);
			word=this.setWord(code,word);
			this.setSelection();
			this.resetWord();
		}
	}
	private void setSelection() {
		// Selects from cnt characters before the caret up to one before it and replaces that span
		// with word. After "ab" then space, cnt is 3, so the two letters are replaced and the
		// space is kept, if the caret sits after the space.
		if(!(word).equalsIgnoreCase("")) {
			jtpane.getCompAtSelected().setSelectionStart(
			jtpane.getCompAtSelected().getSelectionEnd()-cnt);
			jtpane.getCompAtSelected().setSelectionEnd(
			jtpane.getCompAtSelected().getSelectionEnd()-1);
			jtpane.getCompAtSelected().replaceSelection(word);
		}else{jtpane.getCompAtSelected().setSelectionStart(
			jtpane.getCompAtSelected().getSelectionEnd()+1);}
	}
	private String setWord(int code,String wrd) {
		// The lowercase codes are looked up in lang.CODE first, then the uppercase ones; the match
		// position is added to the code base. A match at position 5 with base 3073 gives character
		// 3078.
		if((lang.CODE).indexOf(AH)!=-1) {
			wrd=""+((char)(code+(lang.CODE).indexOf(AH)));
		}else if((lang.CODE).indexOf(HA)!=-1) {
			wrd=""+(char)(code+(lang.CODE).indexOf(HA));
		}else{wrd="";}
		return wrd;
	}
	private void resetWord() {
			AH="";
			HA="";
			cnt=0;
			word="";
	}
	
	private void resetWord(int indx) {
		AH="";
		HA="";
		cnt=0;
		word="";
		jtpane.getCompAtSelected().setSelectionStart(
		jtpane.getCompAtSelected().getSelectionEnd()+indx);
	}
	private void appendUChars(KeyEvent e) {
		// Appends the decimal code, so 'A' adds "65"; typing "AB" makes HA "6566".
		if(e.getKeyChar()>=65&&e.getKeyChar()<=90) {HA=HA+(int)e.getKeyChar();}
	}
	private void appendLChars(KeyEvent e) {
		// Lowercase likewise: 'a' adds "97", so "ab" makes AH "9798".
		if(e.getKeyChar()>=97&&e.getKeyChar()<=122) {AH=AH+(int)e.getKeyChar();}
	}
	
	
}
