// Stand-in for FullScreenDialog (com.franmontiel.fullscreendialog, not served): only the members this app calls.
package com.franmontiel.fullscreendialog;

/** Implemented by the Fragment shown inside a FullScreenDialogFragment. */
public interface FullScreenDialogContent {
    void onDialogCreated(FullScreenDialogController dialogController);

    /** The confirm button was pressed; true when the content handled it itself. */
    boolean onConfirmClick(FullScreenDialogController dialogController);

    /** Close or back was pressed; true when the content handled it itself (the dialog stays). */
    boolean onDiscardClick(FullScreenDialogController dialogController);
}
