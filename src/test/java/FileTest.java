/*
 * Exercises the File menu, the toolbar and each tab's close button against real files in a
 * temporary folder made for each test, with one app shared by all. newTab and savedTab build the
 * tabs, and Ui.choose and Ui.answer handle the choosers and prompts they raise. Tabs pile up from
 * test to test, so counts are checked against a count taken inside the same test.
 */
import BelviLio.J4TabsJ;


import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.filechooser.FileFilter;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileTest {
	static BelviLio_2 app;
	@TempDir
	File dir;

	@BeforeAll
	static void start() throws Exception {
		app = Ui.start();
	}

	static String read(File f) throws Exception {
		return Files.readString(f.toPath());
	}

	static void newTab(String text) throws Exception {
		Ui.click(app.file.getItem(0));
		Ui.edt(() -> app.jtpane.setText(text));
	}

	@Test
	void newMakesAnEmptyUntitledTabFromEachPlace() throws Exception {
		Ui.edt(() -> app.jtpane.setText("old"));
		// Menu, toolbar, right-click and Ctrl+N each add one tab and raise the counter. If no was
		// 3 before, the last title is "Untitled-7".
		int n = app.jtpane.getTabCount(), no = J4TabsJ.no;
		Ui.click(app.file.getItem(0));
		Ui.click(app.jtbar.getComponent(0));
		Ui.click(app.jpmu.getComponent(0));
		// Ctrl+N is sent as a raw KEY_PRESSED straight to the editor, on the event thread.
		Ui.edt(() -> app.jtpane.getCompAtSelected().dispatchEvent(new KeyEvent(app.jtpane.getCompAtSelected(),
				KeyEvent.KEY_PRESSED, 0, InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_N, KeyEvent.CHAR_UNDEFINED)));
		assertEquals(n + 4, app.jtpane.getTabCount());
		assertEquals("Untitled-" + (no + 4), app.jtpane.getTitle());
		assertEquals("", app.jtpane.getText());
	}

	@Test
	void openShowsTheFileInATabNamedByItsPathOnce() throws Exception {
		File f = new File(dir, "two.txt");
		Files.writeString(f.toPath(), "first line\nsecond line\n");
		Ui.clickLater(app.file.getItem(1));
		Ui.choose(f);
		int n = app.jtpane.getTabCount(), at = app.jtpane.getSelectedIndex();
		assertEquals(f.getPath(), app.jtpane.getTitle());
		// 23 is the whole file: "first line\n" has 11 characters and "second line\n" 12.
		assertEquals("first line\nsecond line\n", app.jtpane.getCompAtSelected().getDocument().getText(0, 23));
		assertEquals(f.getPath(), app.statusLabel.getText());
		// Opening the same path again from a new tab adds only that new tab (n + 1). The selection
		// goes back to the tab already showing the file.
		Ui.click(app.jtbar.getComponent(0));
		Ui.clickLater(app.jtbar.getComponent(1));
		Ui.choose(f);
		assertEquals(n + 1, app.jtpane.getTabCount());
		assertEquals(at, app.jtpane.getSelectedIndex());
	}

	@Test
	void theChoosersFiltersTakeJavaOrTextFilesAndFolders() throws Exception {
		FileFilter[] filters = app.fchsr.getJfchooser().getChoosableFileFilters();
		// Only filters[1] and filters[2] are checked. Both must accept folders as well as their
		// own extension.
		FileFilter java = filters[1], text = filters[2];
		assertTrue(java.accept(new File(dir, "A.java")) && java.accept(dir));
		assertFalse(java.accept(new File(dir, "a.txt")));
		assertTrue(text.accept(new File(dir, "a.txt")) && text.accept(dir));
		assertFalse(text.accept(new File(dir, "A.java")) || text.accept(new File(dir, "a.png")));
		// A folder whose name contains a dot, and a folder inside it, must still be taken as
		// folders rather than judged by that suffix.
		File dotted = new File(dir, "john.doe"), sub = new File(dotted, "sub");
		sub.mkdirs();
		assertTrue(java.accept(dotted) && java.accept(sub) && text.accept(dotted) && text.accept(sub));
	}

	@Test
	void saveAsksForAFileOnceThenWritesToIt() throws Exception {
		File f = new File(dir, "saved.txt");
		newTab("hello");
		Ui.clickLater(app.file.getItem(2));
		Ui.choose(f);
		assertEquals("hello", read(f));
		assertEquals(f.getPath(), app.jtpane.getTitle());
		Ui.edt(() -> app.jtpane.setText("hello again"));
		// Ui.click waits on the event thread, so a second chooser here would hang the test. The
		// named tab is written without asking.
		Ui.click(app.jtbar.getComponent(2));
		assertEquals("hello again", read(f));
	}

	@Test
	void cancellingTheSaveChooserWritesNothing() throws Exception {
		newTab("unsaved");
		String title = app.jtpane.getTitle();
		Ui.clickLater(app.file.getItem(2));
		Ui.choose(null);
		assertEquals(title, app.jtpane.getTitle());
		// An empty folder shows that cancelling wrote no file at all.
		assertEquals(0, dir.list().length);
	}

	// a new tab with that text, saved as f from the toolbar
	static void savedTab(String text, File f) throws Exception {
		newTab(text);
		Ui.clickLater(app.jtbar.getComponent(3));
		Ui.choose(f);
	}

	@Test
	void saveAsWritesTheTextToTheChosenFile() throws Exception {
		File f = new File(dir, "a.txt");
		savedTab("text", f);
		assertEquals("text", read(f));
		assertEquals(f.getPath(), app.jtpane.getTitle());
	}

	static void closeSelectedTab() {
		// The tab component of the selected tab is a JPanel whose first JButton is the close
		// button. clickLater is used because closing may raise a prompt.
		JPanel tab = (JPanel) app.jtpane.getTabComponentAt(app.jtpane.getSelectedIndex());
		Ui.clickLater(Ui.find(tab, JButton.class));
	}

	@Test
	void closeTabSavesANamedTabWarnsForUntitledTextAndClosesAnEmptyOne() throws Exception {
		File f = new File(dir, "close.txt");
		// A named tab edited to "kept" is written on YES and removed (n - 1). An untitled tab with
		// text gets a warning and stays. An empty untitled tab closes without a dialog, and the
		// empty edt waits for that click to finish.
		savedTab("", f);
		Ui.edt(() -> app.jtpane.setText("kept"));
		int n = app.jtpane.getTabCount();
		closeSelectedTab();
		Ui.answer(null, JOptionPane.YES_OPTION);
		assertEquals("kept", read(f));
		assertEquals(n - 1, app.jtpane.getTabCount());
		newTab("text");
		closeSelectedTab();
		assertEquals("Warning! Please save the changes", Ui.answer(null, JOptionPane.OK_OPTION));
		assertEquals(n, app.jtpane.getTabCount());
		newTab("");
		closeSelectedTab();
		Ui.edt(() -> {});
		assertEquals(n, app.jtpane.getTabCount());
	}

	@Test
	void aFileThatCannotBeWrittenIsToldAndItsTabStays() throws Exception {
		// The folder "no" does not exist, so the write fails with a message. The same failure on
		// close keeps the tab and its text.
		savedTab("kept", new File(dir, "no/such.txt"));
		assertTrue(Ui.answer(null, JOptionPane.OK_OPTION).startsWith("FILE CAN'T BE SAVED"));
		int n = app.jtpane.getTabCount();
		closeSelectedTab();
		Ui.answer(null, JOptionPane.YES_OPTION);
		assertTrue(Ui.answer(null, JOptionPane.OK_OPTION).startsWith("FILE CAN'T BE SAVED"));
		assertEquals(n, app.jtpane.getTabCount());
		assertEquals("kept", app.jtpane.getText());
	}
}
