/*
 * Shows the titles from a bundled image database in a plain list and links the screen to the
 * ad-removal upgrade flow. onCreate registers the activity with the UpgradeManager singleton,
 * copies the database asset into app storage if needed, and loads the titles. onResume asks the
 * manager to load purchases, and the manager then calls onPurchasesLoaded. A dialog request made
 * through the inner presenter's showNextTime waits until that callback, and the dialog's Upgrade
 * button calls the manager's buy.
 */
package com.draberel.basegallery;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.draberel.inapp.UpgradeManager;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

public class DatabaseViewActivity extends ListActivity {

    private final UpgradeDialogPresenter upgradeDialogPresenter = new UpgradeDialogPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before loadPurchases in onResume, because the manager calls back
        // whichever activity it was last given.
        UpgradeManager.getInstance().init(this);
        String name = config.getSharedConfig().getDB_Name();
        // The copy happens only when no database file exists yet, so an existing file is kept as
        // it is.
        if (!getDatabasePath(name).exists()) {
            try (InputStream in = getAssets().open(name)) {
                Files.copy(in, getDatabasePath(name).toPath());
            }
            catch (IOException e) {
                // A failed asset copy stops creation with an unchecked exception.
                throw new RuntimeException(e);
            }
        }
        ArrayAdapter<String> titles = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        // Column index 0 is the only selected column, title.
        Cursor cursor = openOrCreateDatabase(name, MODE_PRIVATE, null).rawQuery("SELECT title FROM images", null);
        while (cursor.moveToNext()) {
            titles.add(cursor.getString(0));
        }
        cursor.close();
        setListAdapter(titles);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UpgradeManager.getInstance().loadPurchases();
    }

    public UpgradeDialogPresenter getUpgradeDialogPresenter() {
        return upgradeDialogPresenter;
    }

    public void onPurchasesLoaded() {
        // showUpgradeDialog clears the flag, so a deferred request shows the dialog once, not on
        // every resume.
        if (upgradeDialogPresenter.showNextTime) {
            upgradeDialogPresenter.showUpgradeDialog();
        }
    }

    public void onUpgradeFinish() {
    }

    public class UpgradeDialogPresenter {

        /**
         * Set by showNextTime() when the dialog should wait for the next purchase load.
         */
        private boolean showNextTime;

        public void showUpgradeDialog() {
            showNextTime = false;
            new AlertDialog.Builder(DatabaseViewActivity.this)
                    .setMessage("Remove the ads?")
                    .setPositiveButton("Upgrade", (dialog, which) -> UpgradeManager.getInstance().buy())
                    .show();
        }

        public void showNextTime() {
            showNextTime = true;
        }
    }
}
