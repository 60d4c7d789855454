/*
 * Records every undoable edit reported to it in one UndoManager and keeps an undo and a redo
 * action enabled only while the manager can undo or redo; each action refreshes both after
 * running.
 */
package BelviLio;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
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

	private class UndoAction extends AbstractAction{
		public void actionPerformed(ActionEvent e) {
			// Throws CannotUndoException when nothing can be undone, which the disabled state
			// guards against.
			undoManager.undo();
			update();
			redoAction.update();
		}
		void update() {setEnabled(undoManager.canUndo());}
	}

	private class RedoAction extends AbstractAction{
		public void actionPerformed(ActionEvent e) {
			undoManager.redo();
			update();
			undoAction.update();
		}
		void update() {setEnabled(undoManager.canRedo());}
	}

}
