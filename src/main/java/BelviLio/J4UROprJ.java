package BelviLio;

import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.undo.UndoManager;

public class J4UROprJ implements UndoableEditListener{
	private UndoManager undoManager=new UndoManager();
	private UndoAction undoAction= new UndoAction();
	private RedoAction redoAction= new RedoAction();
	
	@Override
	public void undoableEditHappened(UndoableEditEvent e) {
		try{
		System.out.println("Name");
		undoManager.addEdit(e.getEdit());
		undoAction.update();
		redoAction.update();
		}catch(Exception ex){
			
		}
	}

}
