/*
 * Checks that printing from toolbar component 10 and from File item 5's dialog each produce a PDF
 * that was not there before. newPdf compares file names with a listing taken before the click, so
 * older PDFs do not count.
 */
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// prints on the default queue, the PDF printer of stubs/pdf-printer; its PDFs land in $HOME/PDF
class PrintTest {
	static BelviLio_2 app;
	static File out = new File(System.getProperty("user.home"), "PDF");

	@BeforeAll
	static void start() throws Exception {
		app = Ui.start();
		Ui.edt(() -> app.jtpane.setText("print me"));
	}

	static boolean newPdf(List<String> before) throws Exception {
		// 600 polls at 100 ms wait about 60 s for the printer to write its file.
		for (int i = 0; i < 600; i++) {
			if (pdfs().stream().anyMatch(n -> n.endsWith(".pdf") && !before.contains(n))) return true;
			Thread.sleep(100);
		}
		return false;
	}

	static List<String> pdfs() {
		// File.list gives null when the folder is missing, which counts as no PDFs yet.
		String[] now = out.list();
		return now == null ? List.of() : List.of(now);
	}

	@Test
	void toolbarPrintWritesAPdf() throws Exception {
		List<String> before = pdfs();
		Ui.clickLater(app.jtbar.getComponent(10));
		assertTrue(newPdf(before));
	}

	@Test
	void pageSetupShowsThePrintDialogThenPrints() throws Exception {
		List<String> before = pdfs();
		Ui.clickLater(app.file.getItem(5));
		Ui.press("Print");
		assertTrue(newPdf(before));
	}
}
