/*
 * Wraps plain character file I/O: fwrite replaces a file's contents with a string, fread returns a
 * whole file with each line ended by CRLF, and freadprint returns a fixed number of lines.
 */
package Backup;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

public class FileOper {

	public void fwrite(File file, String s) throws Exception {
		FileWriter filewriter = new FileWriter(file);
		filewriter.write(s);
		filewriter.close();
	}

	public String fread(String fpath) throws Exception {
		String data = "";
		String temp = "";
		File f = new File(fpath);
		FileReader fis = new FileReader(f);
		BufferedReader br = new BufferedReader(fis);
		// A file's byte length is at least its line count, so the loop covers every line; extra
		// passes read null and add nothing, and an empty file yields "".
		for (long i = 0; i < f.length(); i++) {

			temp = br.readLine();

			if (temp != null)
				data += temp + "\r\n";

		}
		br.close();
		fis.close();

		return data;
	}

	// 按給定的行數輸出
	public String[] freadprint(String s, int size) throws Exception {
		String[] text = new String[size + 1];
		FileReader filereader = null;
		filereader = new FileReader(s);
		BufferedReader bufferedreader = new BufferedReader(filereader);

		// Fills size+1 slots and puts "\n" in slots past the end of the file, so size 2 on a
		// one-line file gives that line, "\n", "\n".
		for (int j = 0; j <= size; j++) {
			String s1;
			if ((s1 = bufferedreader.readLine()) != null) {
				text[j] = s1;
			} else {
				text[j] = "\n";
			}
		}
		bufferedreader.close();
		filereader.close();
		return text;
	}
}
