/*
 * Drives the editor's Edit actions from the Edit menu, the toolbar and the right-click menu, and
 * checks the text and selection each action leaves. One BelviLio_2 window is started for the whole
 * class and shared by every test. Before each test, newTab opens a fresh tab, so text typed in one
 * test never reaches the next. Actions that open a modal input dialog are clicked with
 * Ui.clickLater and answered from the test thread with Ui.answer. A plain Ui.click would wait on
 * the event thread while the dialog blocks it.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import javax.swing.JEditorPane;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EditTest {
	static BelviLio_2 app;
	JEditorPane text;

	@BeforeAll
	static void start() throws Exception {
		app = Ui.start();
	}

	@BeforeEach
	void newTab() throws Exception {
		// File item 0 adds a tab and selects it, so the selected editor taken next is the new
		// tab's text area.
		Ui.click(app.file.getItem(0));
		text = app.jtpane.getCompAtSelected();
	}

	@Test
	void undoAndRedoTypedText() throws Exception {
		// Undo (Edit item 0) starts disabled on an empty tab. Typing "ab" and undoing once leaves
		// "a", so only the last character is taken back. Redo (item 1) then brings back "ab" and
		// is disabled again, with nothing left to redo.
		assertFalse(app.edit.getItem(0).isEnabled());
		Ui.type(text, "ab");
		assertTrue(app.edit.getItem(0).isEnabled());
		assertFalse(app.edit.getItem(1).isEnabled());
		Ui.click(app.edit.getItem(0));
		assertEquals("a", text.getText());
		assertTrue(app.edit.getItem(1).isEnabled());
		Ui.click(app.edit.getItem(1));
		assertEquals("ab", text.getText());
		assertFalse(app.edit.getItem(1).isEnabled());
	}

	// Cut, Copy and Delete of the menu, the toolbar and the right-click menu
	Component[] selectionItems() {
		// Paste is not in this list: it sits at Edit item 5, toolbar component 7 and right-click
		// component 5.
		return new Component[] { app.edit.getItem(3), app.edit.getItem(4), app.edit.getItem(6), app.jtbar.getComponent(5),
				app.jtbar.getComponent(6), app.jtbar.getComponent(8), app.jpmu.getComponent(3), app.jpmu.getComponent(4),
				app.jpmu.getComponent(6) };
	}

	@Test
	void cutCopyAndDeleteAreEnabledBySelectingWithTheMouse() throws Exception {
		Ui.type(text, "hello world");
		// With text but no selection, all nine items are disabled. The drag over offsets 0 to 5
		// selects "hello", and every one of them must then be enabled.
		assertTrue(Arrays.stream(selectionItems()).noneMatch(Component::isEnabled));
		Ui.drag(text, 0, 5);
		assertEquals("hello", text.getSelectedText());
		assertTrue(Arrays.stream(selectionItems()).allMatch(Component::isEnabled));
	}

	@Test
	void cutCopyPasteAndDeleteFromTheMenuToolbarAndRightClick() throws Exception {
		Ui.type(text, "hello world");
		// Each row keeps the same order, so in every pass item[0] is Cut, item[1] Copy, item[2]
		// Paste and item[3] Delete for that place.
		Component[][] places = { // Cut, Copy, Paste, Delete of each
				{ app.edit.getItem(3), app.edit.getItem(4), app.edit.getItem(5), app.edit.getItem(6) },
				{ app.jtbar.getComponent(5), app.jtbar.getComponent(6), app.jtbar.getComponent(7), app.jtbar.getComponent(8) },
				{ app.jpmu.getComponent(3), app.jpmu.getComponent(4), app.jpmu.getComponent(5), app.jpmu.getComponent(6) } };
		for (Component[] item : places) {
			// Cutting 0..6 of "hello world" leaves "world". Pasting at 5 gives "worldhello ", and
			// copying 0..5 then pasting at 11 gives "worldhello world". Deleting 0..5 brings back
			// "hello world", so each pass starts from the same text.
			Ui.drag(text, 0, 6);
			Ui.click(item[0]);
			assertEquals("world", text.getText());
			Ui.edt(() -> text.setCaretPosition(5));
			Ui.click(item[2]);
			assertEquals("worldhello ", text.getText());
			Ui.drag(text, 0, 5);
			Ui.click(item[1]);
			Ui.edt(() -> text.setCaretPosition(11));
			Ui.click(item[2]);
			assertEquals("worldhello world", text.getText());
			Ui.drag(text, 0, 5);
			Ui.click(item[3]);
			assertEquals("hello world", text.getText());
		}
	}

	@Test
	void findNextSelectsEachMatchThenSaysItCannotFindMore() throws Exception {
		Ui.type(text, "ab ab");
		// Edit item 8 asks for a string. Each "ab" answer selects the next match: offset 0, then
		// offset 3. A third search finds nothing and shows a message, whose text the null answer
		// returns.
		Ui.clickLater(app.edit.getItem(8));
		Ui.answer("ab", JOptionPane.OK_OPTION);
		assertEquals(0, text.getSelectionStart());
		Ui.answer("ab", JOptionPane.OK_OPTION);
		assertEquals(3, text.getSelectionStart());
		assertEquals("ab", text.getSelectedText());
		Ui.answer("ab", JOptionPane.OK_OPTION);
		assertEquals("Cann't find ab", Ui.answer(null, JOptionPane.OK_OPTION));
		// Cancelling the prompt must close it with nothing else in its place: no window but the
		// main one may be showing.
		Ui.clickLater(app.edit.getItem(8));
		Ui.answer(null, JOptionPane.CANCEL_OPTION);
		assertTrue(Arrays.stream(Window.getWindows()).noneMatch(w -> w != app && w.isShowing()));
	}

	@Test
	void replaceAllReplacesTheLiteralText() throws Exception {
		// "a.b" is matched as literal text, so "axb" stays. The dialogs come in order: old string,
		// new string, then a message naming both.
		Ui.type(text, "a.b axb a.b");
		Ui.clickLater(app.edit.getItem(9));
		Ui.answer("a.b", JOptionPane.OK_OPTION);
		Ui.answer("c", JOptionPane.OK_OPTION);
		assertEquals("[Old String] a.b\n[New String] c", Ui.answer(null, JOptionPane.OK_OPTION));
		assertEquals("c axb c", text.getText());
	}

	@Test
	void selectAllSelectsTheText() throws Exception {
		Ui.type(text, "all of it");
		Ui.click(app.edit.getItem(11));
		assertEquals("all of it", text.getSelectedText());
	}

	@Test
	void timeDateReplacesTheSelection() throws Exception {
		Ui.type(text, "[x]");
		// Selecting offsets 1 to 2 picks the "x" alone, so Edit item 12 must leave "[" + date +
		// "]".
		Ui.edt(() -> text.select(1, 2));
		Ui.click(app.edit.getItem(12));
		String t = text.getText();
		assertTrue(t.startsWith("[") && t.endsWith("]"), t);
		// The pattern and US locale are those of Date.toString. parse throws on any other format,
		// and the time must fall within 60000 ms of now.
		Date put = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(t.substring(1, t.length() - 1));
		assertTrue(Math.abs(put.getTime() - System.currentTimeMillis()) < 60000);
	}
}
