/*
 * Builds a 150 by 200 popup menu by moving existing items out of the bar's File, Edit and Help
 * menus.
 */
package BelviLio;

import javax.swing.JMenuBar;
import javax.swing.JPopupMenu;

public class J4PMenuJ extends JPopupMenu{

	public J4PMenuJ(JMenuBar jmb) {
		setMenus(jmb);
		setPopupSize(150, 200);
	}

	private void setMenus(JMenuBar jmb) {
		// Swing removes a component from its old parent when it is added elsewhere, so the same
		// index yields successive items: new then open here, then cut, copy, paste and delete
		// below; File index 4 then holds print.
		add(jmb.getMenu(J4MenusJ.JM_FILE).getItem(0));
		add(jmb.getMenu(J4MenusJ.JM_FILE).getItem(0));addSeparator();
		add(jmb.getMenu(J4MenusJ.JM_EDIT).getItem(3));
		add(jmb.getMenu(J4MenusJ.JM_EDIT).getItem(3));
		add(jmb.getMenu(J4MenusJ.JM_EDIT).getItem(3));
		add(jmb.getMenu(J4MenusJ.JM_EDIT).getItem(3));addSeparator();
		add(jmb.getMenu(J4MenusJ.JM_FILE).getItem(4));addSeparator();
		add(jmb.getMenu(J4MenusJ.JM_HELP).getItem(0));
	}

}
