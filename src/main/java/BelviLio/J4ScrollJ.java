/*
 * Scroll pane that holds one JEditorPane with scroll bars shown as needed; getJta returns that
 * editor from the viewport, and J4TabsJ casts it back.
 */
package BelviLio;

import java.awt.Component;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;

public class J4ScrollJ extends JScrollPane {

	J4ScrollJ(JEditorPane jta) {
		super(jta,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		setViewportView(jta);
	}

	public Component getJta() {
		return getViewport().getView();
	}
	

		
}
