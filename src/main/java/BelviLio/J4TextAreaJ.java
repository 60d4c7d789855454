/*
 * A JEditorPane that sends its mouse, key and undoable-edit events to the given frame, which must
 * implement all three listener types or the casts throw ClassCastException. setTextUndo pushes a
 * record of text, selected text and selection start; getTextUndo restores the newest one.
 */
package BelviLio;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.event.UndoableEditListener;
import javax.swing.undo.UndoManager;

public class J4TextAreaJ extends JEditorPane{
  // undo history, stored as triples: text, selected text, selection start
  public Vector<String> jtareaUndo =new Vector<String>();
/**
 * Position of the newest stored entry; -1 means no record, and each record moves it by three.
 */
public int index=-1;
final private static int nos=3;

 public UndoManager undoManager=new UndoManager();
	public J4TextAreaJ(JFrame jf,JPopupMenu jpmu){
         setEditable(true);
         setAutoscrolls(true);
         addMouseListener((MouseListener)jf);
         addKeyListener((KeyListener)jf);
         setComponentPopupMenu(jpmu);
         setDragEnabled(true);
         setSelectionColor(new Color(100, 200, 250));        
         setBackground(new Color(200,220,200));
         setFont(new Font("Cambria", Font.PLAIN, 18));
         setFocusable(true);
         getDocument().addUndoableEditListener((UndoableEditListener) jf);
}
//Methods	
public void setTextUndo(JEditorPane s,String st){ if(index>60){  index-=nos;  for(int i=0;i<nos;i++)jtareaUndo.remove(0);  System.out.println(""+jtareaUndo.get(0));}jtareaUndo.add(++index,st);jtareaUndo.add(++index,s.getSelectedText());jtareaUndo.add(++index,""+s.getSelectionStart());      }

/**
 * Needs index of at least 2. Selects as many characters as the stored text has, starting at the
 * stored selection start, and replaces them with the stored selected text, or with nothing when
 * none was selected. It then steps index back one record without removing any entries.
 */
public void getTextUndo(JEditorPane s){ int selectedAt=Integer.parseInt(jtareaUndo.get(index));String replace=jtareaUndo.get(index-1);String str=jtareaUndo.get(index-2);s.setSelectionStart(selectedAt);s.setSelectionEnd(selectedAt+str.length());if(replace!=null)s.replaceSelection(replace);else s.replaceSelection("");removeIndexOfNOS();    }

private void removeIndexOfNOS(){ index-=nos; }

}
