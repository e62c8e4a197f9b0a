// Stand-in for FullScreenDialog (com.franmontiel.fullscreendialog, not served): only the members this app calls.
// E = onConfirmClick and G = onDiscardClick: the minified names the app's callers use.
package com.franmontiel.fullscreendialog;

/** Implemented by the Fragment shown inside a FullScreenDialogFragment. */
public interface FullScreenDialogContent {
    void onDialogCreated(FullScreenDialogController dialogController);

    /** The confirm button was pressed; true when the content handled it itself. */
    boolean E(FullScreenDialogController dialogController);

    /** Close or back was pressed; true when the content handled it itself (the dialog stays). */
    boolean G(FullScreenDialogController dialogController);
}
