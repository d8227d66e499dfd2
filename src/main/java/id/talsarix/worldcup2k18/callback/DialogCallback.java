package id.talsarix.worldcup2k18.callback;

/**
 * Called when the user confirms a dialog, such as Retry on the error dialog.
 */
public interface DialogCallback {
    void onClickYes();
}
