/*
 * Builds a fixed, left-aligned toolbar of icon buttons followed by four hidden combo boxes for
 * font family, size, style and colour target. Every action event goes to the frame passed in,
 * which must implement ActionListener. Button icon paths come from Messages.getString, and cut,
 * copy, paste and delete start disabled. Call order matters: getToolbarJ creates jtbar before any
 * setTool call adds to it.
 */
package BelviLio;

import java.awt.FlowLayout;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JToolBar;

public class J4ToolbarJ {
	 JToolBar jtbar;
	 JButton jtbar_new,jtbar_open,jtbar_save,jtbar_saveAs;
	 JButton jtbar_cut,jtbar_copy,jtbar_paste,jtbar_delete,jtbar_print;
	 /**
	  * Filled once per instance from the fonts installed on the running machine, so the list
	  * varies between systems.
	  */
	 String[] fontNames=GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
	 JComboBox jtbar_fontStyle=new JComboBox(fontNames);//Font names
	 String[] fontSizes={"10","12","14","16","18","20","22","24","28","36","48","72"};
	 JComboBox jtbar_fontSize=new JComboBox(fontSizes);//Font Sizes
	 String[] fontTypes={"Normal","Bold","Italic","BoldItalic"};
	 JComboBox jtbar_fontType=new JComboBox(fontTypes);//Font Types
	 String[] color={"bg","fg"};
	 JComboBox jtbar_Color=new JComboBox(color);//choice color 
	 
	 public JToolBar getToolbarJ( JFrame jf){
         jtbar=new JToolBar();
		 jtbar.setLayout(new FlowLayout(FlowLayout.LEFT));
		 jtbar.setFloatable(false);  
		 setTool(jtbar_new,Messages.getString("J4ToolbarJ.18"),"New",true,jf);   //$NON-NLS-1$ //$NON-NLS-2$
		 setTool(jtbar_open,Messages.getString("J4ToolbarJ.20"),"Open",true,jf);   //$NON-NLS-1$ //$NON-NLS-2$
		 setTool(jtbar_save,Messages.getString("J4ToolbarJ.22"),"Save",true,jf);   //$NON-NLS-1$ //$NON-NLS-2$
		 setTool(jtbar_saveAs,Messages.getString("J4ToolbarJ.24"),"Save As",true,jf); //$NON-NLS-1$ //$NON-NLS-2$
		 jtbar.addSeparator();
		 setTool(jtbar_cut,Messages.getString("J4ToolbarJ.26"),"Cut",false,jf);   //$NON-NLS-1$ //$NON-NLS-2$
		 setTool(jtbar_copy,Messages.getString("J4ToolbarJ.28"),"Copy",false,jf);  //$NON-NLS-1$ //$NON-NLS-2$
		 setTool(jtbar_paste,Messages.getString("J4ToolbarJ.30"),"Paste",false,jf); //$NON-NLS-1$ //$NON-NLS-2$
		 setTool(jtbar_delete,Messages.getString("J4ToolbarJ.32"),"Delete",false,jf); //$NON-NLS-1$ //$NON-NLS-2$
		 jtbar.addSeparator();
		 setTool(jtbar_print,Messages.getString("J4ToolbarJ.34"),"Print",true,jf);         //$NON-NLS-1$ //$NON-NLS-2$
		 jtbar.addSeparator();	 
		 // setSelectedItem on a non-editable combo changes nothing when the value is missing from
		 // the list, so without a Cambria font the first family stays selected.
		 jtbar.add(jtbar_fontStyle);jtbar_fontStyle.setSelectedItem("Cambria");jtbar_fontStyle.setVisible(false);jtbar_fontStyle.setToolTipText("Select Font Style");
		 jtbar.add(jtbar_fontSize);jtbar_fontSize.setSelectedItem("18");jtbar_fontSize.setVisible(false);jtbar_fontSize.setToolTipText("Select Font Size");
		 jtbar.add(jtbar_fontType);jtbar_fontType.setSelectedItem("Normal");jtbar_fontType.setVisible(false);jtbar_fontType.setToolTipText("Select Font Type");
		 jtbar.add(jtbar_Color);
		 jtbar_Color.setVisible(false);
		 jtbar_Color.setToolTipText("Color Settings ");
		 // Listeners are attached only after the defaults are set, so those initial selections
		 // send no events to the frame.
		 jtbar_fontStyle.addActionListener((ActionListener)jf);
		 jtbar_fontSize.addActionListener((ActionListener)jf);
		 jtbar_fontType.addActionListener((ActionListener)jf);
		 jtbar_Color.addActionListener((ActionListener)jf);
		 return jtbar;
	 }
	 
	 /**
	  * Makes a new button on each call, with its icon loaded from the img path and its tooltip
	  * taken from tip, and appends it to jtbar, so toolbar order follows call order.
	  */
	 private void setTool(JButton jb,String img,String tip,boolean active,JFrame jf){
	      jb=new JButton(new ImageIcon(img));
	      jb.addActionListener((ActionListener)jf);
	      jb.setEnabled(active);
	      jb.setToolTipText(tip);
	      jtbar.add(jb);
	}


         
             

}
