/*
 * Builds the editor's four menus for a JFrame that must also be an ActionListener, because every
 * item is wired to it by a cast. getMenuJ creates a new JMenu in the shared menu field and a
 * filler method then populates that field, so menu must be assigned before the filler runs, and
 * each call replaces the previous menu. Edit items start disabled except find next, replace all,
 * select all and time/date.
 */
package BelviLio;

import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public class J4MenusJ {

	/**
	 * J4PMenuJ uses these values as indexes when it fetches menus from the bar.
	 */
	public final static int JM_FILE = 0, // File Menu
			JM_EDIT = 1, // Edit Menu
			JM_VIEW = 2, // View Menu
			JM_HELP = 3; // Help Menu
	JMenu menu;
	/**
	 * The fields passed to addItems2Menu stay null because it assigns only its own parameter; only
	 * help_about, view_fontTool and view_statusBar are set here, and the other items are reachable
	 * through the menu.
	 */
	public JMenuItem file_new, file_open, file_save, file_saveAs, file_pageSetup, file_print, file_exit, edit_undo, edit_redo,
			edit_cut, edit_copy, edit_paste, edit_delete, edit_findNext, edit_replaceAll, edit_selectAll, edit_timeDate,
			help_about;
	public JCheckBoxMenuItem view_fontTool, view_statusBar;

	public JMenu getMenuJ(int JM_OPTION, JFrame jf) {
		switch (JM_OPTION) {
		case JM_FILE:
			menu = new JMenu(getName(JM_FILE));
			setFileMenuj(jf);
			break;
		case JM_EDIT:
			menu = new JMenu(getName(JM_EDIT));
			setEditMenuj(jf);
			break;
		case JM_VIEW:
			menu = new JMenu(getName(JM_VIEW));
			setViewMenuj(jf);
			break;
		// Any value other than the first three builds the help menu.
		default:
			menu = new JMenu(getName(JM_HELP));
			setHelpMenuj(jf);
			break;
		}
		return menu;
	}

	private String getName(int INDEX) {
		String mname = "";

		switch (INDEX) {
		case JM_FILE:
			mname = Messages.getString("J4MenusJ.1"); //$NON-NLS-1$
			break;
		case JM_EDIT:
			mname = Messages.getString("J4MenusJ.2"); //$NON-NLS-1$
			break;
		case JM_VIEW:
			mname = Messages.getString("J4MenusJ.3"); //$NON-NLS-1$
			break;
		default:
			mname = Messages.getString("J4MenusJ.4"); //$NON-NLS-1$
			break;
		}
		return mname;
	}

	private void setHelpMenuj(JFrame jf) {		

		menu.setMnemonic('h');

		help_about = new JMenuItem("About BelviLio");
		menu.add(help_about);
		help_about.addActionListener((ActionListener) jf);

	}

	private void setViewMenuj(JFrame jf) {
		menu.setMnemonic('v');

		view_fontTool = new JCheckBoxMenuItem(Messages.getString("J4MenusJ.6")); //$NON-NLS-1$
		menu.add(view_fontTool);

		view_statusBar = new JCheckBoxMenuItem(Messages.getString("J4MenusJ.7")); //$NON-NLS-1$
		menu.add(view_statusBar);
		// The status bar item starts checked; the font tool item starts unchecked.
		view_statusBar.setState(true);

		view_fontTool.addActionListener((ActionListener) jf);

		view_statusBar.addActionListener((ActionListener) jf);

	}

	/**
	 * Resulting positions: undo 0, redo 1, separator 2, cut 3, copy 4, paste 5, delete 6,
	 * separator 7, find next 8, replace all 9, separator 10, select all 11, time/date 12.
	 */
	private void setEditMenuj(JFrame jf) {

		menu.setMnemonic('e');
		addItems2Menu(edit_undo, Messages.getString("J4MenusJ.8"), KeyEvent.VK_Z, true, false, jf); //$NON-NLS-1$

		addItems2Menu(edit_redo, Messages.getString("J4MenusJ.9"), KeyEvent.VK_Y, true, false, jf); //$NON-NLS-1$

		menu.addSeparator();
		
		addItems2Menu(edit_cut, Messages.getString("J4MenusJ.10"), KeyEvent.VK_X, true, false, jf); //$NON-NLS-1$

		addItems2Menu(edit_copy, Messages.getString("J4MenusJ.11"), KeyEvent.VK_C, true, false, jf); //$NON-NLS-1$

		addItems2Menu(edit_paste, Messages.getString("J4MenusJ.12"), KeyEvent.VK_V, true, false, jf); //$NON-NLS-1$

		// Delete gets no mnemonic or shortcut (flag false, key 0).
		addItems2Menu(edit_delete, Messages.getString("J4MenusJ.13"), 0, false, false, jf); //$NON-NLS-1$

		menu.addSeparator();

		// Shortcuts are Ctrl plus the key, so this is Ctrl+F3, and time/date below is Ctrl+F5.
		addItems2Menu(edit_findNext, Messages.getString("J4MenusJ.14"), KeyEvent.VK_F3, true, true, jf); //$NON-NLS-1$

		addItems2Menu(edit_replaceAll, Messages.getString("J4MenusJ.15"), KeyEvent.VK_H, true, true, jf); //$NON-NLS-1$

		menu.addSeparator();

		addItems2Menu(edit_selectAll, Messages.getString("J4MenusJ.16"), KeyEvent.VK_A, true, true, jf); //$NON-NLS-1$

		addItems2Menu(edit_timeDate, Messages.getString("J4MenusJ.17"), KeyEvent.VK_F5, true, true, jf); //$NON-NLS-1$

	}

	/**
	 * Resulting positions: new 0, open 1, save 2, save as 3, separator 4, page setup 5, print 6,
	 * separator 7, exit 8; J4PMenuJ picks items by these positions.
	 */
	private void setFileMenuj(JFrame jf) {
		menu.setMnemonic('f');

		addItems2Menu(file_new, Messages.getString("J4MenusJ.18"), KeyEvent.VK_N, true, true, jf); //$NON-NLS-1$

		addItems2Menu(file_open, Messages.getString("J4MenusJ.19"), KeyEvent.VK_O, true, true, jf); //$NON-NLS-1$

		addItems2Menu(file_save, Messages.getString("J4MenusJ.20"), KeyEvent.VK_S, true, true, jf); //$NON-NLS-1$

		addItems2Menu(file_saveAs, Messages.getString("J4MenusJ.21"), 0, false, true, jf); //$NON-NLS-1$

		menu.addSeparator();

		addItems2Menu(file_pageSetup, Messages.getString("J4MenusJ.22"), 0, false, true, jf); //$NON-NLS-1$

		addItems2Menu(file_print, Messages.getString("J4MenusJ.23"), KeyEvent.VK_P, true, true, jf); //$NON-NLS-1$

		menu.addSeparator();

		addItems2Menu(file_exit, Messages.getString("J4MenusJ.24"), 0, false, true, jf); //$NON-NLS-1$

	}

	/**
	 * When flag is true the key becomes both the mnemonic and the Ctrl accelerator; active sets
	 * whether the item starts enabled.
	 */
	private void addItems2Menu(JMenuItem item, String name, int VK, boolean flag, boolean active, JFrame jf) {
		item = new JMenuItem(name);

		if (flag) {
			item.setMnemonic(VK);
			KeyStroke keystroke = KeyStroke.getKeyStroke(VK, InputEvent.CTRL_MASK);
			item.setAccelerator(keystroke);
		}

		item.addActionListener((ActionListener) jf);
		item.setEnabled(active);
		menu.add(item);
	}

}
