/*
 * Checks how BelviLio ends by running it in a child JVM and reading that JVM's exit code and the
 * files left in a temporary folder. exit() writes "old" into titled.txt, starts this class's main
 * with the answer and the folder, and waits for it. steps() edits the untitled tab, opens
 * titled.txt and edits it too. It then picks File item 8 or sends WINDOW_CLOSING, answers the save
 * prompt and, where asked, the chooser.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// BelviLio ends with System.exit: it runs in a child JVM, ExitTest.main below
class ExitTest {
	@TempDir
	File dir;

	// an untitled tab and an opened file, both edited, then File > Exit (yes) or closing the window (no, or yes and cancel the chooser)
	public static void main(String[] a) throws Exception {
		try {
			steps(a);
			// For yes and no, the 30 s sleep gives BelviLio's own System.exit time to end the JVM
			// first, which skips the finally.
			if (!a[0].equals("cancel")) Thread.sleep(30000);
		} finally {
			// Because this runs in finally, an exception thrown by steps also ends the child with
			// 3 instead of leaving it running.
			System.exit(3); // BelviLio did not exit
		}
	}

	static void steps(String[] a) throws Exception {
		BelviLio_2 app = Ui.start();
		boolean yes = a[0].equals("yes"), cancel = a[0].equals("cancel");
		// Sets the selected tab's text before titled.txt is opened; the next setText then edits
		// the tab of the opened file.
		Ui.edt(() -> app.jtpane.setText("untitled text"));
		Ui.clickLater(app.file.getItem(1));
		Ui.choose(new File(a[1], "titled.txt"));
		Ui.edt(() -> app.jtpane.setText("titled text"));
		if (yes) Ui.clickLater(app.file.getItem(8));
		else SwingUtilities.invokeLater(() -> app.dispatchEvent(new WindowEvent(app, WindowEvent.WINDOW_CLOSING)));
		// One prompt is answered: YES for yes and cancel, NO for no. Only after YES does the
		// untitled tab get a chooser, given untitled.txt or cancelled.
		Ui.answer(null, yes || cancel ? JOptionPane.YES_OPTION : JOptionPane.NO_OPTION);
		if (yes || cancel) Ui.choose(cancel ? null : new File(a[1], "untitled.txt"));
		// 4 means the window is still showing with the untitled text intact; anything else gives
		// 5.
		if (cancel) System.exit(app.isShowing() && app.jtpane.getText().equals("untitled text") ? 4 : 5);
	}

	int exit(String answer) throws Exception {
		Files.writeString(new File(dir, "titled.txt").toPath(), "old");
		String java = System.getProperty("java.home") + "/bin/java";
		// Uses the test JVM's own java binary and class path so ExitTest and BelviLio_2 are found.
		// inheritIO sends the child's output to the test log.
		Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "ExitTest", answer, dir.getPath())
				.inheritIO().start();
		// waitFor gives false if the child is still running after 60 s. Asserting first keeps
		// exitValue from being called on a live process.
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));
		return p.exitValue();
	}

	@Test
	void exitYesWritesEveryTabThenEnds() throws Exception {
		assertEquals(0, exit("yes"));
		assertEquals("titled text", Files.readString(new File(dir, "titled.txt").toPath()));
		assertEquals("untitled text", Files.readString(new File(dir, "untitled.txt").toPath()));
	}

	@Test
	void cancellingTheChooserOfAnUntitledTabKeepsBelviLioOpenWithItsText() throws Exception {
		assertEquals(4, exit("cancel"));
		assertFalse(new File(dir, "untitled.txt").exists());
	}

	@Test
	void closingTheWindowAnsweredNoEndsWithoutWriting() throws Exception {
		assertEquals(0, exit("no"));
		assertEquals("old", Files.readString(new File(dir, "titled.txt").toPath()));
		assertFalse(new File(dir, "untitled.txt").exists());
	}
}
