/*
 * Screen for choosing where a backup zip is written and which backup file to restore, using the
 * nononsense FilePickerActivity. onClick opens the picker in folder mode (MODE 1,
 * REQUEST_CODE_CHOOSE_PATH) for backup or in file mode (MODE 0, REQUEST_CODE_CHOOSE_BACKUP) for
 * restore. onActivityResult turns the picked Uri into a path, hands it to wv and records it in
 * prefs under t51.b. initViews reads that same key on each start and shows it only while the file
 * still exists. A restore ends by starting RestartService with ACTION_RESTART_SERVICE and exiting
 * the process.
 */
package com.selsalor.edgescreenreborn.edgemain.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.co0;
import com.google.android.gms.dynamic.t51;
import com.google.android.gms.dynamic.wv;
import com.nononsenseapps.filepicker.FilePickerActivity;
import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.edgemain.service.RestartService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * ButterKnife.bind in onCreate fills the view fields below through
 * BackupSettingsActivity_ViewBinding; until then they are null.
 */
public class BackupSettingsActivity extends co0 implements View.OnClickListener {


    /**
     * Both request codes go to startActivityForResult in onClick and are matched again in the
     * switch in onActivityResult.
     */
    public final static int REQUEST_CODE_CHOOSE_PATH = 5;
    public final static int REQUEST_CODE_CHOOSE_BACKUP = 3;
    public Context context;
    public bt0 prefs;
    public TextView tvBackupLink;
    public TextView tvBackupTitle;

    public CardView card_button_restore;
    public CardView card_button_backup;
    public Toolbar toolbar;
    /**
     * An empty string means no backup is known; hasBackupFile returns false for it without
     * checking the file system.
     */
    public String backupPath = "";

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here, so backupPath, prefs and the label keep their
        // previous values.
        if (resultCode != Activity.RESULT_OK)
            return;
        try {
            List<Uri> files = new ArrayList<>();
            // With ALLOW_MULTIPLE the picker returns paths as a string list extra; otherwise the
            // single pick comes from getData(). Only files.get(0) is used below, and an empty list
            // throws IndexOutOfBoundsException, which the inner catch prints.
            if (data.getBooleanExtra("android.intent.extra.ALLOW_MULTIPLE", false)) {
                List<String> paths = data.getStringArrayListExtra("nononsense.intent.PATHS");
                if (paths != null) {
                    for (String path : paths) {
                        files.add(Uri.parse(path));
                    }
                }
            } else {
                files.add(data.getData());
            }
            switch (requestCode) {
                case REQUEST_CODE_CHOOSE_BACKUP: {

                    try {
                        // wv.a turns the picked Uri into a File, and its string form becomes the
                        // path passed to wv.d and stored under t51.b.
                        backupPath = wv.a(files.get(0)).toString();
                        wv.d(this, backupPath);
                        prefs.b(t51.b, backupPath);
                        tvBackupLink.setText(backupPath);
                        Intent i = new Intent(this, RestartService.class);
                        i.setAction("ACTION_RESTART_SERVICE");
                        context.startService(i);
                        // The process ends right after the restart intent is sent, so the break
                        // below is reached only if an earlier step throws.
                        System.exit(0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }


                    break;

                }
                case REQUEST_CODE_CHOOSE_PATH: {

                    try {

                        // The fixed name is appended to the chosen folder, so a folder
                        // /sdcard/Backups gives /sdcard/Backups/edgeOneUIBackup.zip.
                        File file = new File(wv.a(files.get(0)).getAbsolutePath()
                                + "/edgeOneUIBackup.zip");
                        backupPath = file.toString();
                        // If wv.a throws here, backupPath already holds the new value but prefs
                        // and the label keep the old one.
                        wv.a(this, backupPath);
                        prefs.b(t51.b, backupPath);
                        tvBackupLink.setText(backupPath);
                        // Both views are shown here because initViews hides them when no backup
                        // file existed at start.
                        tvBackupLink.setVisibility(View.VISIBLE);
                        tvBackupTitle.setVisibility(View.VISIBLE);


                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    break;


                }
                default:
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onClick(View view) {
        // Only the two card ids set a picker and a code; any other view returns before
        // startActivityForResult.
        int code = 0;
        Intent chooseFile = null;
        try {
            switch (view.getId()) {
                case R.id.card_button_backup: {
                    // Backup picks a folder and may create one; restore picks an existing file and
                    // may not create folders.
                    chooseFile = new Intent(this, FilePickerActivity.class)
                            .putExtra("nononsense.intent.ALLOW_CREATE_DIR", true)
                            .putExtra("nononsense.intent.MODE", 1);
                    code = REQUEST_CODE_CHOOSE_PATH;
                    break;

                }
                case R.id.card_button_restore: {

                    chooseFile = new Intent(this, FilePickerActivity.class)
                            .putExtra("nononsense.intent.ALLOW_CREATE_DIR", false)
                            .putExtra("nononsense.intent.MODE", 0);
                    code = REQUEST_CODE_CHOOSE_BACKUP;
                    break;
                }
                default:
                    return;
            }

            startActivityForResult(chooseFile, code);
        } catch (Exception ex) {
            // Ignored: the picker is simply not shown.
        }


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // context must be set before initViews, which reads prefs through it.
            context = this;
            setContentView(R.layout.activity_backup_settings);
            // Binding fills toolbar, cards and labels, so it must come before setupToolbar and
            // initViews; a failure at any step is only printed and skips the steps after it.
            ButterKnife.bind(this);
            setupToolbar();
            initViews();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow acts like Back.
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * True only for a non-empty backupPath whose file exists; any exception from the file check
     * also gives false.
     */
    public boolean hasBackupFile() {
        try {
            if (backupPath.equals(""))
                return false;
            File file = new File(backupPath);
            return file.exists();
        } catch (Exception ex) {
            return false;
        }


    }

    @SuppressLint("StaticFieldLeak")
    public void initViews() {
        // backupPath is reloaded from prefs here, the same t51.b key onActivityResult writes, with
        // "" when nothing is stored.
        prefs = bt0.a(context);
        backupPath = prefs.a(t51.b, "");
        int visibility = View.GONE;

        // A stored path whose file is gone is cleared; an existing file is shown.
        if (!hasBackupFile()) {
            prefs.b(t51.b, "");
        } else {
            visibility = View.VISIBLE;
        }
        tvBackupLink.setVisibility(visibility);
        tvBackupTitle.setVisibility(visibility);
        tvBackupLink.setText(backupPath);


        // Both cards share this activity's onClick, which tells them apart by view id.
        card_button_restore.setOnClickListener(this);
        card_button_backup.setOnClickListener(this);
    }

    public void setupToolbar() {
        try {
            toolbar.setTitle(R.string.back_up_restore);
            // The up indicator set here is handled as android.R.id.home in onOptionsItemSelected.
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left_arrow);


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
