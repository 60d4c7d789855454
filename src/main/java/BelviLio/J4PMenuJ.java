package BelviLio;

import javax.swing.JMenuBar;
import javax.swing.JPopupMenu;

public class J4PMenuJ extends JPopupMenu{

	public J4PMenuJ(JMenuBar jmb) {
		setMenus(jmb);
		setPopupSize(150, 200);
	}

	private void setMenus(JMenuBar jmb) {
		add(jmb.getMenu(0).getItem(0));
		add(jmb.getMenu(0).getItem(0));addSeparator();
		add(jmb.getMenu(1).getItem(3));
		add(jmb.getMenu(1).getItem(3));
		add(jmb.getMenu(1).getItem(3));
		add(jmb.getMenu(1).getItem(3));addSeparator();
		add(jmb.getMenu(0).getItem(4));addSeparator();
		add(jmb.getMenu(3).getItem(0));
	}

}
