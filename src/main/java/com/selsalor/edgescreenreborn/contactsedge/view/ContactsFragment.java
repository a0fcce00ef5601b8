/*
 * Lets the user build, relabel, re-photo, reorder and save the contacts shown on one edge.
 * onCreateView reads the edge from the arguments and loads its settings off the main thread into
 * zs0. applySettings then builds the long-press drag grid and loads the stored rows into ss0. The
 * list in contacts is the same object handed to gs0, so each edit changes it in place and
 * announces the change through the wrapped adapter. Row callbacks a, e and f arrive through wo0,
 * and saving copies the list on the UI thread before saveOrder writes the copy on an io thread.
 */
package com.selsalor.edgescreenreborn.contactsedge.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.gs0;
import com.google.android.gms.dynamic.hs0;
import com.google.android.gms.dynamic.nu0;
import com.google.android.gms.dynamic.os0;
import com.google.android.gms.dynamic.qs0;
import com.google.android.gms.dynamic.rs0;
import com.google.android.gms.dynamic.ss0;
import com.google.android.gms.dynamic.ts0;
import com.google.android.gms.dynamic.wo0;
import com.google.android.gms.dynamic.wv;
import com.google.android.gms.dynamic.zs0;
import com.h6ah4i.android.widget.advrecyclerview.animator.DraggableItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Edits the ordered contact list of one edge. Rows live in contacts, and changes are reported
 * through adapter, the wrapper returned by itemTouchHelper.createWrappedAdapter(contactsAdapter).
 */
public class ContactsFragment extends Fragment implements wo0, View.OnClickListener {
    /**
     * Request codes tell the two activity results apart in onActivityResult; REQUEST_CALL only
     * tags the permission request made from onClick.
     */
    private static final int PICK_CONTACT = 1234;
    private static final int REQUEST_PICK_PHOTO = 1248;
    private static final int REQUEST_CALL = 2222;

    /**
     * Column order matters: contactFromIntent reads by position, with 0 as contact id, 1 as name,
     * 2 as number and 3 as photo URI, so reordering this array swaps fields without any error.
     */
    public String[] projection = new String[]{
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
    };
    public Context context;
    public TextView btnAddContacts;
    public RecyclerView rvSelectedApp;
    public TextView btnSave;
    public RoundConstrainView edgeView;

    //data
    public RecyclerView.Adapter adapter;
    public gs0 contactsAdapter;
    public bu0 database;
    public CompositeDisposable disposables;
    public RecyclerViewDragDropManager itemTouchHelper;
    /**
     * Created in applySettings and handed to gs0, so it is refilled in place rather than
     * reassigned wherever rows change.
     */
    public ArrayList<hs0> contacts;
    /**
     * -1 means no row is waiting for a photo; f sets it before showing the chooser, and
     * onActivityResult reads it when the image comes back.
     */
    public int pickIndex = -1;
    /** Copy of contacts taken on the UI thread when a save starts; saveOrder writes it. */
    private ArrayList<hs0> contactsToSave = new ArrayList<>();
    public dy0 edgeModel;
    public ey0 settings;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes pending loads and saves so no callback reaches the released views; a disposed
        // CompositeDisposable also disposes anything added later, which is why onCreateView makes
        // a new one.
        disposables.dispose();
        // The drag manager is released and both references are nulled so that a later
        // applySettings builds them anew.
        if (itemTouchHelper != null) {
            itemTouchHelper.release();
            itemTouchHelper = null;
        }
        if (adapter != null) {
            wv.a(adapter);
            adapter = null;
        }
    }

    /**
     * Rewrites the stored rows of this edge from contactsToSave: contactsDao.a is called with the
     * edge id first, then each row is inserted with its list position as its order, one
     * transaction per row. It must run off the main thread, which the check before each
     * transaction enforces, and a failure partway leaves the rows already inserted in place.
     */
    public void saveOrder() {
        nu0 contactsDao = (nu0) database.a.p();
        contactsDao.a(edgeModel.b);

        for (int index = 0; index < contactsToSave.size(); index++) {
            hs0 contactModel = contactsToSave.get(index);
            // Stores the on-screen position, so after a drag the third tile is saved with 2 and
            // reloads in that slot.
            contactModel.g = index;
            hs0[] toInsert = {contactModel};
            // insert the contact inside a database transaction
            contactsDao.db.assertNotMainThread();
            contactsDao.db.beginTransaction();
            try {
                contactsDao.b.a(toInsert);
                // If the insert throws, this line is skipped and endTransaction rolls that row
                // back instead of committing it.
                contactsDao.db.setTransactionSuccessful();
            } finally {
                contactsDao.db.endTransaction();
            }
        }

    }

    /**
     * Both are asked for together whenever READ_CONTACTS is missing.
     */
    public String[] permissions = {Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_select_contacts, container, false);
        ButterKnife.bind(this, rootView);

        context = getContext();
        disposables = new CompositeDisposable();

        // Expects an EDGE_MODEL argument: edgeModel.b is read below whether or not arguments were
        // present.
        Bundle arguments = getArguments();
        if (arguments != null) {
            edgeModel = (dy0) arguments.getSerializable("EDGE_MODEL");
        }

        // Loads this edge's settings on an io thread and hands them to zs0 on the main thread;
        // keeping the subscription in disposables cancels it if the view goes first.
        disposables.add(bu0.a(context).a
                .v()
                .a(edgeModel.b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new zs0(this)));

        // The save button gets its listener only in applySettings, so saving cannot start until
        // settings have arrived.
        btnAddContacts.setOnClickListener(this);

        return rootView;
    }

    /**
     * Opens a dialog prefilled with the row's current label c, with the cursor at its end; OK goes
     * to onLabelEntered. Any failure, for example a null label making length() throw, is swallowed
     * and no dialog appears.
     */
    @Override
    public void a(int index) {
        try {
            String previousLabel = contacts.get(index).c;
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View dialogView = LayoutInflater.from(context).inflate(R.layout.include_edittext_view, null);
            AppCompatEditText edtInput = dialogView.findViewById(R.id.edt_input);

            edtInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            edtInput.setText(previousLabel);
            edtInput.setSelection(previousLabel.length());
            builder.setView(dialogView);
            builder.setMessage(getString(R.string.change_label_name));
            builder.setPositiveButton(android.R.string.ok, (dialog, which) -> onLabelEntered(edtInput, index, dialog, which));

            builder.show();

        } catch (Exception ignored) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as a cancelled picker, is ignored and pickIndex is
        // left as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PICK_CONTACT) {
                // os0 is built with this fragment and the returned intent and runs on an io
                // thread; its result reaches qs0 on the main thread.
                disposables.add(Single.fromCallable(new os0(this, data))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new qs0(this)));

            } else if (requestCode == REQUEST_PICK_PHOTO) {
                // Tries wv.b first and falls back to wv.a; when both throw, path becomes empty,
                // the row is left unchanged and pickIndex stays set.
                if (data != null && pickIndex != -1) {
                    String path;
                    try {
                        path = wv.b(context, data.getData());
                    } catch (Exception e) {
                        try {
                            path = wv.a(context, data.getData());
                        } catch (Exception e1) {
                            try {
                                e1.printStackTrace();
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                            path = "";
                        }
                    }
                    // Only a non-empty path is stored in the row's f, which redraws that tile and
                    // clears the pending index.
                    if (path != null && !path.equals("")) {
                        contacts.get(pickIndex).f = path;
                        adapter.notifyItemChanged(pickIndex);
                        pickIndex = -1;
                    }
                }
            }
        }
    }

    /**
     * which is the position in the list built by f: 0 is the first entry and opens the system
     * image chooser, 1 is the second and resets the row's f to an empty string; other values do
     * nothing.
     */
    public void onPickImageDialogClick(int index, DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                try {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);

                    startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUEST_PICK_PHOTO);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                contacts.get(index).f = "";
                adapter.notifyItemChanged(index);
                pickIndex = -1;
                break;
        }
    }

    public void onLabelEntered(androidx.appcompat.widget.AppCompatEditText edtInput, int index, DialogInterface dialog, int which) {
        // The text is trimmed, so a label of only spaces is rejected with a toast and the old
        // label kept; the positive button still closes the dialog, so the user must open it again.
        String textEntered = Objects.requireNonNull(edtInput.getText()).toString().trim();

        if (TextUtils.isEmpty(textEntered)) {
            Toast.makeText(context, getString(R.string.enter_link_not_null), Toast.LENGTH_SHORT).show();
        } else {
            contacts.get(index).c = textEntered;
            adapter.notifyItemChanged(index);
        }
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public final void applySettings(ey0 setting) {
        // Stores the settings, colours the edge with h and rounds only its two left corners with
        // g.
        this.settings = setting;
        edgeView.setBackgroundColor(setting.h);
        edgeView.setTopLeftRadiusDp(setting.g);
        edgeView.setBottomLeftRadiusDp(setting.g);

        // A fresh list drops any rows held before, and the adapter built below is tied to this
        // very object.
        contacts = new ArrayList<>();

        btnSave.setOnClickListener(this);

        // setting.i gives the number of grid columns, so a value of 4 lays the contacts out four
        // per row.
        GridLayoutManager glm = new GridLayoutManager(context, setting.i, GridLayoutManager.VERTICAL, false);

        DraggableItemAnimator animator = new DraggableItemAnimator();

        // Dragging starts only on a long press; plain touches and moves are left to the rows.
        itemTouchHelper = new RecyclerViewDragDropManager();
        itemTouchHelper.setInitiateOnLongPress(true);
        itemTouchHelper.setInitiateOnMove(false);
        itemTouchHelper.setInitiateOnTouch(false);
        itemTouchHelper.setItemMoveMode(1);
        itemTouchHelper.setCheckCanDropEnabled(true);

        rvSelectedApp.setItemAnimator(animator);
        rvSelectedApp.setLayoutManager(glm);
        rvSelectedApp.setHasFixedSize(true);

        contactsAdapter = new gs0(context, contacts, setting, this);
        // The wrapped adapter, not gs0 itself, is what the RecyclerView shows, so every change
        // notification in this class goes through adapter.
        adapter = itemTouchHelper.createWrappedAdapter(contactsAdapter);
        rvSelectedApp.setAdapter(adapter);
        itemTouchHelper.attachRecyclerView(rvSelectedApp);

        database = bu0.a(context);

        // With the list ready, the stored contacts of this edge are loaded on an io thread and
        // delivered to ss0.
        disposables.add(((nu0) database.a.p())
                .c(edgeModel.b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ss0(this)));
    }

    /**
     * Appends at the end, so a new contact takes the last slot until dragged; notifyDataSetChanged
     * rebinds every tile.
     */
    public void addContact(hs0 contact) {
        contacts.add(contact);
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears and refills the existing list instead of assigning a new one, because gs0 holds a
     * reference to this object; an empty list leaves the grid blank.
     */
    public void replaceContacts(List contacts) {
        this.contacts.clear();
        this.contacts.addAll(contacts);
        adapter.notifyDataSetChanged();
    }

    /**
     * Reads the first row of the picked URI using projection. It returns null when there is no URI
     * or cursor, or when any read throws, as on an empty cursor where moveToFirst fails and getInt
     * then throws; the cursor is closed on both paths.
     */
    public hs0 contactFromIntent(Intent data) {
        hs0 contactModel = new hs0();
        Cursor cursor = null;
        try {
            Uri uri = data.getData();
            if (uri == null) {
                return null;
            }
            cursor = context.getContentResolver()
                    .query(uri, projection, null, null, null);

            if (cursor == null) {
                return null;
            }
            cursor.moveToFirst();

            int firstIndex = 0;
            contactModel.b = cursor.getInt(firstIndex);
            contactModel.c = cursor.getString(firstIndex + 1);
            contactModel.d = cursor.getString(firstIndex + 2);
            contactModel.e = cursor.getString(firstIndex + 3);
            // Tags the row with this edge, stamps a with the current time and sets order g to 0;
            // saveOrder later overwrites g with the real position.
            contactModel.h = edgeModel.b;
            contactModel.a = System.currentTimeMillis();
            contactModel.g = 0;

            cursor.close();
            return contactModel;

        } catch (Exception e) {
            if (cursor != null) cursor.close();
            return null;
        }
    }

    /**
     * Clears the adapter's h, gives it newSettings in g and redraws every row.
     */
    public void updateSettings(ey0 newSettings) {
        contactsAdapter.h = null;
        contactsAdapter.g = newSettings;
        contactsAdapter.notifyDataSetChanged();
    }

    /************************ OnListener*****************************/

    @Override
    public void c(int index) { //No use

    }
    /**
     * Removes a row; the range notification rebinds every later tile because each of their
     * positions shifts down by one.
     */
    @Override
    public void e(int index) {
        // For example, with 5 rows and index 2, the list drops to 4 and the second call receives
        // (2, 2).
        contacts.remove(index);
        adapter.notifyItemRemoved(index);
        adapter.notifyItemRangeChanged(index, contacts.size() - index);
    }

    /**
     * Remembers the row before the dialog opens so onActivityResult knows where a picked image
     * belongs; the two entries are added in the order onPickImageDialogClick expects.
     */
    @Override
    public void f(int index) {
        pickIndex = index;
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);

            arrayAdapter.add(getString(R.string.select_from_external));
            arrayAdapter.add(getString(R.string.refresh_icon));
            builder.setNegativeButton(android.R.string.cancel, ts0.b);
            builder.setAdapter(arrayAdapter, (dialog, which) -> onPickImageDialogClick(index, dialog, which));
            builder.show();

        } catch (Exception ignored) {
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_save) {
            // The button stays disabled until the save completes or fails, so a second tap cannot
            // start an overlapping rewrite.
            btnSave.setEnabled(false);
            // A snapshot taken here keeps the io thread from reading contacts while the UI changes
            // it.
            contactsToSave = new ArrayList<>(contacts);
            Completable.fromAction(new rs0(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onComplete() {
                            Toast.makeText(context, R.string.save_success, Toast.LENGTH_SHORT).show();
                            btnSave.setEnabled(true);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registering here lets onDestroyView cancel a running save.
                            disposables.add(d);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
                            btnSave.setEnabled(true);
                        }
                    });
        } else if (v.getId() == R.id.tv_add_contact) {
            Context context = this.context;
            try {
                // Without READ_CONTACTS this tap only requests both permissions; the picker opens
                // on a tap made after the permission is granted.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(permissions, ContactsFragment.REQUEST_CALL);
                } else {
                    // Picking from the phone-number URI returns a phone data row, which is why
                    // projection uses Phone columns.
                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                    startActivityForResult(intent, ContactsFragment.PICK_CONTACT);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
