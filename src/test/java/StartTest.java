/*
 * Starts BelviLio as main does and checks the first window: menus in order File, Edit, View and
 * Help, File item 5 named Page Setup, and 16 toolbar components. It also checks for one tab titled
 * Untitled-1 and a showing status bar.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StartTest {
	@Test
	void mainOpensTheWindow() throws Exception {
		BelviLio_2 app = Ui.start();
		assertTrue(app.isShowing());
		assertEquals(4, app.getJMenuBar().getMenuCount());
		String[] names = { "File", "Edit", "View", "Help" };
		for (int i = 0; i < 4; i++)
			assertEquals(names[i], app.getJMenuBar().getMenu(i).getText());
		assertEquals("Page Setup", app.file.getItem(5).getText());
		assertEquals(16, app.jtbar.getComponentCount());
		assertEquals(1, app.jtpane.getTabCount());
		assertEquals("Untitled-1", app.jtpane.getTitle());
		assertTrue(app.statusPanel.isShowing());
		assertEquals(">>> contact@mail.example <<<", app.statusLabel.getText());
	}
}
