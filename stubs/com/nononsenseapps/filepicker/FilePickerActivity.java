// Stands in for NoNonsense FilePicker's FilePickerActivity (com.nononsenseapps.filepicker; served by
// no registry): browses the file system and returns the chosen file (mode 0) or folder (mode 1)
// as a file:// Uri in the result's data. With ALLOW_CREATE_DIR, a new folder can be made.
package com.nononsenseapps.filepicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FilePickerActivity extends Activity {
    public static final String EXTRA_MODE = "nononsense.intent.MODE";
    public static final String EXTRA_ALLOW_CREATE_DIR = "nononsense.intent.ALLOW_CREATE_DIR";
    public static final String EXTRA_START_PATH = "nononsense.intent.START_PATH";
    public static final int MODE_FILE = 0;
    public static final int MODE_DIR = 1;

    private int mode;
    private File current;
    private final List<File> entries = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView pathView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mode = intent.getIntExtra(EXTRA_MODE, MODE_FILE);
        boolean allowCreateDir = intent.getBooleanExtra(EXTRA_ALLOW_CREATE_DIR, false);
        String start = intent.getStringExtra(EXTRA_START_PATH);
        current = start != null ? new File(start) : Environment.getExternalStorageDirectory();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        pathView = new TextView(this);
        root.addView(pathView);
        LinearLayout buttons = new LinearLayout(this);
        if (allowCreateDir) {
            Button newFolder = new Button(this);
            newFolder.setText("New folder");
            newFolder.setOnClickListener(v -> askFolderName());
            buttons.addView(newFolder);
        }
        if (mode == MODE_DIR) {
            Button select = new Button(this);
            select.setText(android.R.string.ok);
            select.setOnClickListener(v -> finishWith(current));
            buttons.addView(select);
        }
        root.addView(buttons);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> open(entries.get(position)));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        show(current);
    }

    private void open(File file) {
        if (file.isDirectory()) {
            show(file);
        } else if (mode == MODE_FILE) {
            finishWith(file);
        }
    }

    /** Lists the folder: its parent first (as ".."), then folders and, in file mode, files. */
    private void show(File dir) {
        current = dir;
        pathView.setText(dir.getAbsolutePath());
        entries.clear();
        adapter.clear();
        File parent = dir.getParentFile();
        if (parent != null) {
            entries.add(parent);
            adapter.add("..");
        }
        File[] children = dir.listFiles();
        if (children != null) {
            Arrays.sort(children, (x, y) -> x.getName().compareToIgnoreCase(y.getName()));
            for (File child : children) {
                // Only modes 0 and 1 are handled here; the library also has a mode 2 for picking
                // files and folders, which this stub lists as folders only, with no button to
                // select one.
                if (child.isDirectory() || mode == MODE_FILE) {
                    entries.add(child);
                    adapter.add(child.isDirectory() ? child.getName() + "/" : child.getName());
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void askFolderName() {
        final EditText name = new EditText(this);
        new AlertDialog.Builder(this)
                .setTitle("New folder")
                .setView(name)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    File folder = new File(current, name.getText().toString().trim());
                    if (folder.mkdirs() || folder.isDirectory()) {
                        show(folder);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void finishWith(File file) {
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }
}
