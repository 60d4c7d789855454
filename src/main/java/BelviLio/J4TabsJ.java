/*
 * Tabbed editor container in which each tab is a J4ScrollJ around a JEditorPane. openTabs holds
 * each tab's full title or path at the same index as the tab, and the editor's name holds the same
 * string, so adding, saving and closing must update both together. The static counter no numbers
 * untitled tabs. Most helpers act on the selected tab's editor, so callers select a tab first.
 */
package BelviLio;

import Backup.Backup_2;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.util.ArrayList;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class J4TabsJ extends JTabbedPane implements MouseListener {
	
	private static final long serialVersionUID = 1L;
	private ArrayList<String> openTabs = new ArrayList<String>();
	public static int no=0;
	
	public J4TabsJ(JEditorPane jta) {
		setTabLayoutPolicy(SCROLL_TAB_LAYOUT);
		// With no tab yet, resetUntitledTabNO resets the counter and renames this title to
		// "Untitled-1".
		addNewTab(jta, "Untitled"+ ++no);
		this.addMouseListener(this);
	}
	
	public void addNewTab(JEditorPane jta, String title) {
		// A title already in openTabs only selects its tab, so one path never gets two tabs.
		if(openTabs.indexOf(title) == -1)
			newTAB(jta, title);
		else
			setIndexSelect2Open(title);
	}
	
	private void newTAB(JEditorPane jta, String title) {
		title = resetUntitledTabNO(title);
		jta.setName(title);
		// The label is the text after the last backslash, so dir\a.txt shows as a.txt.
		addTab(title.substring(title.lastIndexOf("\\")+1), new J4ScrollJ(jta));
		setNext2LastIndex();
		// The new tab is last and selected, so inserting at the selected index keeps openTabs
		// aligned with tab positions.
		openTabs.add(getSelectedIndex(), title);
		setTabCloseButton(title);
	}

		
	private void setTabCloseButton(String title) {
		String name=title.substring(title.lastIndexOf("\\")+1);
		JPanel jp = new JPanel(); // new a Panel
		jp.setOpaque(false);
		JButton jb=new JButton(new ImageIcon(Messages.getString("J4TabsJ.3"))); // Add Close Tab
		jb.setBorder(BorderFactory.createEtchedBorder());		
		jp.setLayout(new GridBagLayout());
		jp.add(new JLabel(name+"   "));
		jp.add(jb);
			
		// The panel replaces the header of the last tab, which is the one just added.
		setTabComponentAt(this.getTabCount()-1, jp);
				
			jb.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent e) {
						//save message box
					if(name.lastIndexOf(".") !=-1){
						int cfm=JOptionPane.showConfirmDialog(null,"Do you want to save the changes ","BelviLio 9.0.0v",JOptionPane.YES_NO_OPTION);
						if(cfm==JOptionPane.YES_OPTION){
							File f = new File(title);
							String data=getCompAtSelected(openTabs.indexOf(title)).getText();
							if(!Backup_2.wrData2File(f, data)) return;
						}
					}else if(getCompAtSelected(openTabs.indexOf(title)).getText().length()>0)
					{
						JOptionPane.showMessageDialog(null, "Warning! Please save the changes");
						return;
						}
					// The index is looked up at click time, because closing other tabs shifts
					// positions.
					remove(openTabs.indexOf(title));
					openTabs.remove(title);
				}
			});
	}
	
	private String resetUntitledTabNO(String title) {
		
		// Renumbering happens only when no tab exists, and only titles without a dot are renamed.
		if(getTabCount() == 0){
			no = 0;
			if(title.indexOf(".") ==-1)
				title = "Untitled-" + ++no;
		}
		return title;
	}
	
	public void saveTab(String title) {
		// The editor and old path are taken first, since both are read from the tab about to be
		// removed.
		JEditorPane jta = getCompAtSelected();
		String oldPath = getPath();
		
		// A title that is already open receives this tab's trimmed text and is selected, and this
		// tab stays; otherwise this tab is removed and its editor is re-added as a new last tab
		// under the new title.
		if(openTabs.indexOf(title) != -1){
					removeOpenTAB(title);
		}else {
			remove(oldPath);
			newTAB(jta, title);
		}
	}

	private void remove(String title) {
		removeTab();
		removeIndex4OpenTabs(title);
	}

	private void removeOpenTAB(String title) {
		String data = getText();
		setIndexSelect2Open(title);
		setText(data);
	}
	
	public void removeTab() {
		if(getSelectedIndex() > -1 )
			removeTabAt(getSelectedIndex());
	}
	
	// - - - - - - - - - - - - - - - - 
	public JEditorPane getCompAtSelected() {
		return (JEditorPane) ( (J4ScrollJ) getComponentAt(getSelectedIndex()) ).getJta();
	}
	public JEditorPane getCompAtSelected(int indx) {
		return (JEditorPane) ( (J4ScrollJ) getComponentAt(indx) ).getJta();
		}
	
	public J4TextAreaJ getCompUndo() {return (J4TextAreaJ) ((J4ScrollJ) getComponentAt(getSelectedIndex())).getJta();}
	
	public Action getCompSelectedActionObj(int n) {
		return ( (JEditorPane) ( (J4ScrollJ) getComponentAt(getSelectedIndex()) ).getJta()).getEditorKit().getActions()[n];
	}
	
	public void getCopied() {getCompAtSelected().copy();}

	public void getCutted() {getCompAtSelected().cut();}

	public void getPasted() {getCompAtSelected().paste();}

	public void getSelectedAll() {getCompAtSelected().selectAll();}

	/**
	 * Rebuilds the text without the selection; "hello" with selection 1 to 3 becomes "hlo".
	 */
	public void getDeleted() {
		int start = getCompAtSelected().getSelectionStart();
		int end = getCompAtSelected().getSelectionEnd();
		String data = getCompAtSelected().getText();
		getCompAtSelected().setText(data.substring(0, start) + data.substring(end));}
	
	public void setFontStyle(Font font) {getCompAtSelected().setFont(font);}
	
	public void setFBColors(Color bg, Color fg) {
		getCompAtSelected().setBackground(bg);
		getCompAtSelected().setForeground(fg);
	}
	
	/**
	 * Trimmed, so removeOpenTAB copies text without leading or trailing whitespace.
	 */
	public String getText() {return getCompAtSelected().getText().trim();}

	public void setText(String data) {getCompAtSelected().setText(data);}

	public String getTitle() {return getCompAtSelected().getName().substring(getCompAtSelected().getName().lastIndexOf("\\")+1);}

	public String getPath() { return getCompAtSelected().getName();};
	
	// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
	
	public void setNext2LastIndex() {setSelectedIndex(getTabCount()-1);}
	
	public void setIndexSelect2Open(String title) {
		// A title not in the list gives index -1, which clears the selection.
		if(openTabs.size()>0 )setSelectedIndex(openTabs.indexOf(title));
	}

	public void removeIndex4OpenTabs(String name) {openTabs.remove(name);}
	
	/**
	 * Registered in the constructor, but every mouse handler is empty.
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
		
	}
	@Override
	public void mouseEntered(MouseEvent e) {
		
	}
	@Override
	public void mouseExited(MouseEvent e) {
		
	}
	@Override
	public void mousePressed(MouseEvent e) {
		
	}
	@Override
	public void mouseReleased(MouseEvent e) {
		
	}

	}
