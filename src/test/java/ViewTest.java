/*
 * Checks the View and Help menus and the script typing on a shared app. View item 0 shows and
 * hides the toolbar combos 12 to 15, which set the editor's font, and combo 15 opens a colour
 * chooser for background or text. View item 1 toggles the status bar, and About comes from Help
 * item 0 and right-click component 10. typed sets the static font_selected before typing, so the
 * letters are turned into that script.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.util.stream.IntStream;

import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ViewTest {
	static BelviLio_2 app;

	@BeforeAll
	static void start() throws Exception {
		app = Ui.start();
	}

	/**
	 * Throws ClassCastException if component n is not a JComboBox, which only holds for 12 to 15
	 * here.
	 */
	static JComboBox<?> combo(int n) {
		return (JComboBox<?>) app.jtbar.getComponent(n);
	}

	@Test
	void fontToolShowsTheCombosWhoseChoiceBecomesTheFont() throws Exception {
		Ui.click(app.view.getItem(0));
		assertTrue(IntStream.rangeClosed(12, 15).allMatch(n -> combo(n).isVisible()));
		// Choosing "24" and "Bold" must change the selected editor's font at once: size 24, style
		// BOLD.
		Ui.edt(() -> combo(13).setSelectedItem("24"));
		Ui.edt(() -> combo(14).setSelectedItem("Bold"));
		Font f = app.jtpane.getCompAtSelected().getFont();
		assertEquals(24, f.getSize());
		assertEquals(Font.BOLD, f.getStyle());
		Ui.click(app.view.getItem(0));
		assertFalse(IntStream.rangeClosed(12, 15).anyMatch(n -> combo(n).isVisible()));
	}

	static void chooseColour(String which, Color c) throws Exception {
		// invokeLater is used because picking "bg" or "fg" opens a modal colour dialog. Its OK
		// button is found by the look and feel's own label.
		SwingUtilities.invokeLater(() -> combo(15).setSelectedItem(which));
		JColorChooser chooser = Ui.find(Ui.dialog(), JColorChooser.class);
		Ui.edt(() -> chooser.setColor(c));
		Ui.press(UIManager.getString("ColorChooser.okText"));
	}

	@Test
	void theChosenColourBecomesTheBackgroundOrTheText() throws Exception {
		chooseColour("bg", Color.YELLOW);
		chooseColour("fg", Color.BLUE);
		assertEquals(Color.YELLOW, app.jtpane.getCompAtSelected().getBackground());
		assertEquals(Color.BLUE, app.jtpane.getCompAtSelected().getForeground());
	}

	@Test
	void statusBarHidesAndShows() throws Exception {
		// Clicking View item 1 twice must hide the status panel and then show it again.
		Ui.click(app.view.getItem(1));
		assertFalse(app.statusPanel.isVisible());
		Ui.click(app.view.getItem(1));
		assertTrue(app.statusPanel.isVisible());
	}

	@Test
	void aboutFromHelpAndRightClick() throws Exception {
		Ui.clickLater(app.help.getItem(0));
		assertTrue(Ui.answer(null, JOptionPane.OK_OPTION).contains("VERSION : 9.0.0v"));
		Ui.clickLater(app.jpmu.getComponent(10));
		assertTrue(Ui.answer(null, JOptionPane.OK_OPTION).contains("AUTHOR  : JOHN DOE"));
	}

	static String typed(String font, String keys) throws Exception {
		Ui.click(app.file.getItem(0));
		// The new tab comes first, and the static font is set directly rather than through the
		// combos.
		BelviLio_2.font_selected = font;
		JEditorPane text = app.jtpane.getCompAtSelected();
		Ui.type(text, keys);
		return text.getText();
	}

	@Test
	void romanisedLettersBecomeTheScriptsLetterOnSpace() throws Exception {
		// The romanised keys stay as typed until the space, which turns them into one letter of
		// the script and keeps the space.
		assertEquals("\u0905 ", typed("Mangal", "a "));
		assertEquals("\u0915 ", typed("Mangal", "KA "));
		assertEquals("\u0A5C ", typed("Raavi", "RRA ")); // J4LangJ.validateHA: Gurmukhi "828265" is "6868687265"
	}
}
