/*
 * File chooser filter that shows directories and files whose text after the last dot is "txt" in
 * any letter case; names without a dot pass only if they are directories.
 */
package Backup;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class J4Filter_1 extends FileFilter{

	@Override
	public boolean accept(File f) {
		String withEXT = "";
		if(f.getName().lastIndexOf(".")!=-1 )
			withEXT=f.getName().substring(f.getName().lastIndexOf(".")+1);
		if(withEXT !=""){
			return withEXT.equalsIgnoreCase("txt")||f.isDirectory();
		}else
			return f.isDirectory();
	}

	@Override
	public String getDescription() {
		return "Text Files (*.txt)";
	}

}
