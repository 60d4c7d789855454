/*
 * Plain holder for one editor file's path, name, text, window title and size; setters store values
 * as given, and the strings stay null and the size 0.0 until set.
 */
package Backup;

public class J4EditorJFileProperty {
	String fpath, fname, fdata, fwtitle;
	double fsize;

	public void setFilePath(String path) {
		fpath = path;
	}

	public String getFilePath() {
		return fpath;
	}

	public void setFileData(String data) {
		fdata = data;
	}

	public String getFileData() {
		return fdata;
	}

	public void setFileName(String name) {
		fname = name;
	}

	public String getFileName() {
		return fname;
	}

	public void setFileSize(double size) {
		fsize = size;
	}

	public double getFileSize() {
		return fsize;
	}
	public void setWindowTitle(String title) {
		fwtitle = title;
	}

	public String getWindowTitle()
	{
		return fwtitle;
	}

}
