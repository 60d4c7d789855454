import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

// starts BelviLio as main does, clicks it as a user would and answers its modal dialogs from the test thread
class Ui {
	static BelviLio_2 app;

	static BelviLio_2 start() throws Exception {
		BelviLio_2.main(new String[0]);
		// main returns once the frame exists. The empty step waits for work it queued on the event
		// thread.
		app = (BelviLio_2) Arrays.stream(Frame.getFrames()).filter(f -> f instanceof BelviLio_2).findFirst().get();
		edt(() -> {});
		return app;
	}

	interface Step { void run() throws Exception; }

	// runs on the event thread and waits for it
	static void edt(Step s) throws Exception {
		Exception[] thrown = new Exception[1];
		// A Runnable cannot throw checked exceptions, so the step's exception is kept and thrown
		// again on the test thread.
		SwingUtilities.invokeAndWait(() -> { try { s.run(); } catch (Exception e) { thrown[0] = e; } });
		if (thrown[0] != null) throw thrown[0];
	}

	static void click(Component c) throws Exception {
		// This is only for clicks that open no modal dialog. invokeAndWait would block until such
		// a dialog closed, and the test thread could never answer it.
		edt(() -> ((AbstractButton) c).doClick());
	}

	// a click that opens a modal dialog: the event thread stays in it until the dialog is answered
	static void clickLater(Component c) {
		SwingUtilities.invokeLater(() -> ((AbstractButton) c).doClick());
	}

	static JDialog dialog() throws Exception {
		// This waits up to 10 s (200 × 50 ms). The first showing dialog is taken, so only one may
		// be open at a time.
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing()) return (JDialog) w;
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog");
	}

	static <T> T find(Container c, Class<T> type) {
		return find(c, type, null);
	}

	// the first component of that type in c, and with that text where it is not null (a button's)
	static <T> T find(Container c, Class<T> type, String text) {
		for (Component k : c.getComponents()) {
			// A non-null text casts to AbstractButton, so searching by text for a type that is not
			// a button throws.
			if (type.isInstance(k) && (text == null || text.equals(((AbstractButton) k).getText()))) return type.cast(k);
			if (k instanceof Container) {
				T t = find((Container) k, type, text);
				if (t != null) return t;
			}
		}
		return null;
	}

	// presses the button of that text in the dialog on screen
	static void press(String text) throws Exception {
		click(find(dialog(), AbstractButton.class, text));
		edt(() -> {});
	}

	// answers the file chooser on screen: that file, or Cancel where it is null
	static void choose(File f) throws Exception {
		JFileChooser c = app.fchsr.getJfchooser();
		// The chooser must be showing before a file is set, or the click's modal loop would not
		// yet be running.
		dialog();
		edt(() -> { if (f == null) c.cancelSelection(); else { c.setSelectedFile(f); c.approveSelection(); } });
		edt(() -> {}); // the click goes on once the chooser is closed
	}

	// the key events that typing s sends to the text area
	static void type(JEditorPane t, String s) throws Exception {
		edt(() -> {
			for (char ch : s.toCharArray()) {
				// Upper-case letters carry the shift mask, as a real keyboard sends them.
				int code = KeyEvent.getExtendedKeyCodeForChar(ch), shift = Character.isUpperCase(ch) ? InputEvent.SHIFT_DOWN_MASK : 0;
				t.dispatchEvent(new KeyEvent(t, KeyEvent.KEY_PRESSED, 0, shift, code, ch));
				t.dispatchEvent(new KeyEvent(t, KeyEvent.KEY_TYPED, 0, shift, KeyEvent.VK_UNDEFINED, ch));
				t.dispatchEvent(new KeyEvent(t, KeyEvent.KEY_RELEASED, 0, shift, code, ch));
			}
		});
	}

	// selects the text from one offset to another with the mouse
	static void drag(JEditorPane t, int from, int to) throws Exception {
		edt(() -> {
			Rectangle a = t.modelToView2D(from).getBounds(), b = t.modelToView2D(to).getBounds();
			int left = InputEvent.BUTTON1_DOWN_MASK;
			// Two pixels below the top of the line keeps the point inside that line.
			t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_PRESSED, 0, left, a.x, a.y + 2, 1, false, MouseEvent.BUTTON1));
			t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_DRAGGED, 0, left, b.x, b.y + 2, 1, false, MouseEvent.BUTTON1));
			t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_RELEASED, 0, 0, b.x, b.y + 2, 1, false, MouseEvent.BUTTON1));
		});
	}

	// answers the JOptionPane on screen (input: the text typed into it, or null) and gives its message
	static String answer(Object input, int value) throws Exception {
		JOptionPane p = find(dialog(), JOptionPane.class);
		// The input must be set before the value, because setting the value closes the dialog.
		edt(() -> { if (input != null) p.setInputValue(input); p.setValue(value); });
		edt(() -> {});
		// String.valueOf also turns a message that is not a string into text.
		return String.valueOf(p.getMessage());
	}
}
