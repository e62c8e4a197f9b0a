// Stand-in for FullScreenDialog (com.franmontiel.fullscreendialog, not served): only the members this app calls.
package com.franmontiel.fullscreendialog;

import android.os.Bundle;

/** Lets the content close its dialog. */
public interface FullScreenDialogController {
    void setConfirmButtonEnabled(boolean enabled);

    /** Closes the dialog and hands result to the confirm listener. */
    void confirm(Bundle result);

    /** Closes the dialog without a result. */
    void discard();
}
