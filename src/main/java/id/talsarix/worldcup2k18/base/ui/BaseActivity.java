package id.talsarix.worldcup2k18.base.ui;

import android.content.DialogInterface;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import id.talsarix.worldcup2k18.callback.DialogCallback;

public class BaseActivity extends AppCompatActivity {

    /**
     * Makes the Toolbar the action bar with the given title; with back set, its arrow (backIcon)
     * closes the screen.
     */
    public void setupToolbar(int toolbarId, String title, boolean back, int backIcon) {
        Toolbar toolbar = findViewById(toolbarId);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(title);
        actionBar.setDisplayHomeAsUpEnabled(back);
        if (back) {
            actionBar.setHomeAsUpIndicator(backIcon);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Says the data could not be loaded; Retry calls onClickYes, Cancel only closes the dialog.
     */
    public void showErrorDialog(final DialogCallback callback) {
        new AlertDialog.Builder(this)
                .setTitle("Connection problem")
                .setMessage("The data could not be loaded.")
                .setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onClickYes();
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
