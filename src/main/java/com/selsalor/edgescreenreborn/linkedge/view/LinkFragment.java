/*
 * Edits the ordered entry list of one edge panel whose model arrives under EDGE_MODEL in the
 * fragment arguments. onCreateView starts a query on that model and fills a two-column grid of
 * candidates from a background task; applyStyle builds the draggable grid of selected entries and
 * queries that edge's stored entries. Entries are added or edited through a name and URL dialog,
 * copied from candidates, removed, or given a picked image. A save snapshots the selection and
 * writes it on the io scheduler, setting each entry's e to its list index. applyStyle creates
 * selectedLinks, linkAdapter, selectedAdapter and dragHelper, so every callback using them needs
 * it to have run.
 */
package com.selsalor.edgescreenreborn.linkedge.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.LinkDialogClickListener;
import com.google.android.gms.dynamic.LinkFragmentClickListener;
import com.google.android.gms.dynamic.a21;
import com.google.android.gms.dynamic.b11;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.d11;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.e11;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.j11;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.l11;
import com.google.android.gms.dynamic.m11;
import com.google.android.gms.dynamic.n11;
import com.google.android.gms.dynamic.o11;
import com.google.android.gms.dynamic.p11;
import com.google.android.gms.dynamic.q11;
import com.google.android.gms.dynamic.r11;
import com.google.android.gms.dynamic.ru0;
import com.google.android.gms.dynamic.s11;
import com.google.android.gms.dynamic.th;
import com.google.android.gms.dynamic.u11;
import com.google.android.gms.dynamic.uh;
import com.google.android.gms.dynamic.wo0;
import com.google.android.gms.dynamic.wv;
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

public class LinkFragment extends Fragment implements b11.a, wo0, View.OnClickListener {
    public RecyclerView rvAllApp;
    public RecyclerView rvSelectedApp;
    public RoundConstrainView edgeView;
    public TextView btnSave;
    public TextView btnAddLink;
    public ProgressBar progressLoading;


    /**
     * Set in onCreateView, before any letter icon is built.
     */
    public uh colorResolver;
    public ArrayList<e11> selectedLinks;
    public ArrayList<e11> allLinks;
    public d11 linkAdapter;
    public b11 allAppsAdapter;
    public dy0 edgeModel;
    public ey0 edgeStyle;
    public RecyclerViewDragDropManager dragHelper;
    public RecyclerView.Adapter selectedAdapter;
    /**
     * -1 means no image pick is pending; f sets it, and a successful pick or the reset row clears
     * it.
     */
    public int pendingIconIndex = -1;
    /** Copy of selectedLinks taken on the UI thread when a save starts; saveLinks writes it. */
    private ArrayList<e11> linksToSave = new ArrayList<>();
    public Context context;
    public bu0 database;
    public CompositeDisposable disposables;
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View layout = inflater.inflate(R.layout.fragment_select_link, container, false);
        ButterKnife.bind(this, layout);
        context = getContext();
        disposables = new CompositeDisposable();
        // Without arguments edgeModel stays null and edgeModel.b below throws
        // NullPointerException.
        if (getArguments() != null) {
            edgeModel = (dy0) getArguments().getSerializable("EDGE_MODEL");
        }
        disposables.add(((ju0) bu0.a(context).a.v())
                .a(edgeModel.b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new a21(this)));

        allLinks = new ArrayList<>();
        colorResolver = uh.b;
        allAppsAdapter = new b11(context, allLinks, true,this);
        // The candidate grid always has two columns, unlike the selection grid, whose span comes
        // from the style.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false);
        rvAllApp.setLayoutManager(gridLayoutManager);
        rvAllApp.setAdapter(allAppsAdapter);
        rvAllApp.setHasFixedSize(true);
        // Built on the io scheduler and delivered on the main thread, where the subscriber may
        // touch views.
        disposables.add( Single.fromCallable(new s11(this))
                .map(new r11(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new o11(this)));

        return layout;
    }

    /**
     * Besides the letter icon built as in assignLetterIcons, stamps a and e with the list index,
     * so the third entry gets a = e = 2; each b must be non-empty for charAt(0).
     */
    public List assignIcons(List list) {
        for (int i = 0; i < list.size(); i++) {
            final e11 linkEdge = (e11) list.get(i);
            linkEdge.a = i;
            linkEdge.e = i;
            char firstLetter = linkEdge.b.charAt(0);
            th.b builder = (th.b) th.a();
            builder.h = -1;
            builder.k = true;
            linkEdge.g = builder.a(String.valueOf(firstLetter), colorResolver.a(linkEdge.b));

        }
        return list;

    }


    @Override
    public void c(final int position) {
        // Tapping a candidate appends a copy rather than moving it, so one candidate can be added
        // many times.
        duplicateLink(position, allLinks.get(position));
    }

    /**
     * Every entry after the removed one shifted, so all of them are rebound: with five entries,
     * removing position 1 leaves four and refreshes positions 1 to 3.
     */
    @Override
    public void e(int position) {
        selectedLinks.remove(position);
        selectedAdapter.notifyItemRangeRemoved(position, 1);
        selectedAdapter.notifyItemRangeChanged(position, selectedLinks.size() - position);
    }

    /**
     * Uses the same name and URL dialog as adding, prefilled with the entry's b and c when
     * non-empty; the entry and its position go to the OK handler.
     */
    @Override
    public void a(int position) {
        final e11 link = selectedLinks.get(position);
        try {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            View dialogLayout = LayoutInflater.from(context).inflate(R.layout.include_link_view, null);
            final AppCompatEditText edtInputLinkName = dialogLayout.findViewById(R.id.edt_input_link_name);
            final AppCompatEditText edtInputLinkContain = dialogLayout.findViewById(R.id.edt_input_link_contain);
            if (!link.b.equals("")) {
                edtInputLinkName.setText(link.b);
            }
            if (!link.c.equals("")) {
                edtInputLinkContain.setText(link.c);
            }
            dialogBuilder.setView(dialogLayout);
            dialogBuilder.setMessage(getString(R.string.add_link_edge));
            dialogBuilder.setPositiveButton(android.R.string.ok, new j11(this, edtInputLinkContain, link, edtInputLinkName,position));
            dialogBuilder.setNegativeButton(android.R.string.cancel, m11.b);
            dialogBuilder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1248 is the request code onImageSourceChosen starts the picker with; cancelled picks and
        // null data change nothing.
        if (requestCode == 1248 && resultCode == Activity.RESULT_OK && (data != null)) {
            if (pendingIconIndex != -1) {
                String path = "";
                try {
                    // wv.b is tried first and wv.a only if it throws; if both throw, path stays
                    // empty.
                    path = wv.b(context, data.getData());
                } catch (Exception e) {
                    try {
                        path = wv.a(context, data.getData());
                    } catch (Exception e2) {
                        try {
                            e2.printStackTrace();

                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                }
                // A null or empty path leaves the entry unchanged and pendingIconIndex still set.
                if (path != null && !path.equals("")) {
                    selectedLinks.get(pendingIconIndex).d = path;
                    selectedAdapter.notifyItemChanged(pendingIconIndex);
                    pendingIconIndex = -1;
                }
            }
        }
    }

    /**
     * which is the index of the chosen dialog row. Case 0 opens the system picker, whose result
     * comes back in onActivityResult; case 1 (refresh_icon) clears the custom icon.
     */
    public void onImageSourceChosen(int position, DialogInterface dialogInterface, int which) {
        switch (which) {
            case 0:
                try {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1248);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                selectedLinks.get(position).d = "";
                selectedAdapter.notifyItemRangeChanged(position, 1);
                // Clearing the pending index means a later picker result cannot overwrite the icon
                // just reset.
                pendingIconIndex = -1;
                break;

            default:
                break;
        }
    }

    @Override
    public void f(int position) {
        // Stored before the dialog so the position survives the round trip through the picker into
        // onActivityResult.
        pendingIconIndex = position;
        try {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
            // Row order must match onImageSourceChosen: row 0 opens the external picker, row 1
            // resets the icon.
            arrayAdapter.add(getString(R.string.select_from_external));
            arrayAdapter.add(getString(R.string.refresh_icon));
            dialogBuilder.setNegativeButton(android.R.string.cancel, l11.b);
            LinkFragmentClickListener itemClickListener = new LinkFragmentClickListener(this, position);
            dialogBuilder.setAdapter(arrayAdapter, itemClickListener);
            dialogBuilder.show();
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing first stops queued main-thread deliveries from reaching the adapters released
        // below.
        disposables.dispose();
        if (dragHelper != null) {
            dragHelper.release();
            dragHelper = null;
        }
        if (selectedAdapter != null) {
            wv.a(selectedAdapter);
            selectedAdapter = null;
        }
    }

    /**
     * Stores the style, rounds only the left corners and starts the selection from a new empty
     * list. Dragging starts on long press only, and setCheckCanDropEnabled makes the drag manager
     * ask the adapter whether a drop is allowed.
     */
    public final void applyStyle(ey0 style) {
        edgeStyle = style;
        edgeView.setBackgroundColor(style.h);
        edgeView.setTopLeftRadiusDp(style.g);
        edgeView.setBottomLeftRadiusDp(style.g);
        selectedLinks = new ArrayList<>();
        btnSave.setOnClickListener(this);
        btnAddLink.setOnClickListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, style.i, RecyclerView.VERTICAL, false);
        DraggableItemAnimator itemAnimator = new DraggableItemAnimator();
        dragHelper = new RecyclerViewDragDropManager();
        dragHelper.setInitiateOnLongPress(true);
        dragHelper.setInitiateOnMove(false);
        dragHelper.setInitiateOnTouch(false);
        dragHelper.setItemMoveMode(1);
        dragHelper.setCheckCanDropEnabled(true);
        rvSelectedApp.setItemAnimator(itemAnimator);
        rvSelectedApp.setLayoutManager(gridLayoutManager);
        rvSelectedApp.setHasFixedSize(true);
        linkAdapter = new d11(context, selectedLinks, style, this);
        // The RecyclerView holds the wrapped adapter, so item notifications go through
        // selectedAdapter while linkAdapter holds the list and style.
        selectedAdapter = dragHelper.createWrappedAdapter(linkAdapter);
        rvSelectedApp.setAdapter(selectedAdapter);
        dragHelper.attachRecyclerView(rvSelectedApp);
        database = bu0.a(context);
        // map comes after observeOn, so q11 runs on the main thread along with the subscriber.
        disposables.add( ((ru0) database.a.t()).b(edgeModel.b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new q11(this))
                .subscribe(new p11(this)));
    }

    /**
     * Depends on linkAdapter from applyStyle; it swaps the style g and clears h before one full
     * refresh.
     */
    public void updateStyle(ey0 style) {
        linkAdapter.h = null;
        linkAdapter.g = style;
        linkAdapter.notifyDataSetChanged();
    }

    /**
     * allLinks is refilled in place rather than replaced by a new list.
     */
    public void showAllApps(List apps) {
        if (progressLoading != null) {
            progressLoading.setVisibility(View.GONE);
        }
        allLinks.clear();
        allLinks.addAll(apps);
        allAppsAdapter.notifyDataSetChanged();
    }

    /**
     * Like assignIcons but leaves a and e untouched; returns the list it was given.
     */
    public List assignLetterIcons(List l) {
        for (e11 object : (List<e11>) l) {
            char firstLetter = object.b.charAt(0);
            th.b builder = (th.b) th.a();
            builder.h = -1;
            builder.k = true;
            object.g = builder.a(String.valueOf(firstLetter), colorResolver.a(object.b));

        }
        return l;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // Stays disabled until onComplete or onError, so a second tap cannot start an
                // overlapping save.
                btnSave.setEnabled(false);
                // Snapshotting here means edits made while the write runs do not change what is
                // written.
                linksToSave = new ArrayList<>(selectedLinks);
                Completable.fromAction(new u11(this))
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
                                // The save is tracked in disposables so that onDestroy() can cancel it
                                // while it is running.
                                disposables.add(d);
                            }

                            @Override
                            public void onError(Throwable e) {
                                Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
                                btnSave.setEnabled(true);
                            }
                        });
                break;
            case R.id.tv_add_link:
                try {
                    // The fresh entry object goes to the OK handler together with both input
                    // fields.
                    final e11 linkEdge = new e11();
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                    View dialogLayout = LayoutInflater.from(context).inflate(R.layout.include_link_view, null);
                    final AppCompatEditText edtInputLinkName = dialogLayout.findViewById(R.id.edt_input_link_name);
                    final AppCompatEditText edtInputLinkContain = dialogLayout.findViewById(R.id.edt_input_link_contain);
                    dialogBuilder.setView(dialogLayout);
                    dialogBuilder.setMessage(getString(R.string.add_link_edge));
                    dialogBuilder.setPositiveButton(android.R.string.ok, new LinkDialogClickListener(this, edtInputLinkContain, linkEdge, edtInputLinkName));
                    dialogBuilder.setNegativeButton(android.R.string.cancel, n11.b);
                    dialogBuilder.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
    /**
     * Must run off the main thread, since assertNotMainThread throws there. After a(edgeModel.b)
     * on the DAO, the snapshot is inserted in list order with e set to each index, so three
     * entries get e = 0, 1, 2 and the dragged order is kept.
     */
    public void saveLinks() {
        ((ru0) database.a.t()).a(edgeModel.b);
        List<e11> links = linksToSave;
        for (int i = 0; i < links.size(); i++) {
            e11 edge = links.get(i);
            edge.e = i;
            ru0 linkDao = (ru0) database.a.t();
            e11[] edges = {edge};
            // each link is inserted inside its own database transaction
            linkDao.db.assertNotMainThread();
            linkDao.db.beginTransaction();
            // endTransaction in finally always closes the transaction; if an insert throws,
            // setTransactionSuccessful is skipped, only that insert rolls back, and earlier ones
            // stay.
            try {
                linkDao.b.a(edges);
                linkDao.db.setTransactionSuccessful();
            } finally {
                linkDao.db.endTransaction();
            }
        }
    }

    /**
     * Checks in order for an empty URL, an empty name, then whether the URL contains http
     * anywhere, with one toast for the first failure. The name check keeps charAt(0) below safe
     * from empty input. An accepted entry gets timestamp a, the edge id f and a letter icon, then
     * is appended and scrolled into view.
     */
    public void confirmAdd(AppCompatEditText edtInputLinkContain, e11 linkEdge, AppCompatEditText edtInputLinkName, DialogInterface dialog, int which) {
        String link = Objects.requireNonNull(edtInputLinkContain.getText()).toString();
        if (link.equals("")) {
            Toast.makeText(context, R.string.enter_link_not_null, Toast.LENGTH_SHORT).show();
        } else if (Objects.requireNonNull(edtInputLinkName.getText()).length() == 0) {
            Toast.makeText(context, R.string.enter_link_name_not_null, Toast.LENGTH_SHORT).show();
        } else {
            boolean contain = link.contains("http");
            if (contain) {
                linkEdge.c = link;
                linkEdge.b = Objects.requireNonNull(edtInputLinkName.getText()).toString();
                linkEdge.a = System.currentTimeMillis();
                linkEdge.f = edgeModel.b;
                char firstLetter = linkEdge.b.charAt(0);
                th.b builder = (th.b) th.a();
                builder.h = -1;
                builder.k = true;
                linkEdge.g = builder.a(String.valueOf(firstLetter), colorResolver.a(linkEdge.b));
                selectedLinks.add(linkEdge);
                selectedAdapter.notifyDataSetChanged();
                rvSelectedApp.smoothScrollToPosition(selectedLinks.size() - 1);
            } else {
                Toast.makeText(context, R.string.enter_link_contain, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Same three checks as confirmAdd; on success only b and c change and the single item at
     * position is rebound.
     */
    public void confirmEdit(AppCompatEditText edtInputLinkContain, e11 linkEdge, AppCompatEditText edtInputLinkName, int position, DialogInterface dialog, int which) {
        String link = Objects.requireNonNull(edtInputLinkContain.getText()).toString();
        if (link.equals("")) {
            Toast.makeText(context, R.string.enter_link_not_null, Toast.LENGTH_SHORT).show();
        } else if (Objects.requireNonNull(edtInputLinkName.getText()).length() == 0) {
            Toast.makeText(context, R.string.enter_link_name_not_null, Toast.LENGTH_SHORT).show();
        } else {
            boolean contain = link.contains("http");
            if (contain) {
                linkEdge.c = link;
                linkEdge.b = Objects.requireNonNull(edtInputLinkName.getText()).toString();
                selectedLinks.set(position, linkEdge);
                selectedAdapter.notifyItemRangeChanged(position, 1);
            } else {
                Toast.makeText(context, R.string.enter_link_contain, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Five fixed name and URL entries, each built with edgeModel.b as its first argument.
     */
    public List defaultLinks() {
        List list = new ArrayList();
        list.add(new e11(edgeModel.b, "Google", "https://www.google.com/"));
        list.add(new e11(edgeModel.b, "Facebook", "https://www.facebook.com/"));
        list.add(new e11(edgeModel.b, "Youtube", "https://www.youtube.com/"));
        list.add(new e11(edgeModel.b, "Reddit", "https://www.reddit.com/"));
        list.add(new e11(edgeModel.b, "Twitter", "https://twitter.com/"));
        return list;
    }

    public void setSelectedLinks(List list) {
        selectedLinks.clear();
        selectedLinks.addAll(list);
        selectedAdapter.notifyDataSetChanged();
    }

    /**
     * Copies b, f, d, c and g but gives the copy a fresh timestamp a; e is left for saveLinks to
     * set from the list order.
     */
    public void duplicateLink(int position, e11 app) {
        e11 newApp = new e11();
        newApp.a = System.currentTimeMillis();
        newApp.b = app.b;
        newApp.f = app.f;
        newApp.d = app.d;
        newApp.c = app.c;
        newApp.g = app.g;
        selectedLinks.add(newApp);
        selectedAdapter.notifyDataSetChanged();
        rvSelectedApp.smoothScrollToPosition(selectedLinks.size() - 1);

    }

    /**
     * These three handlers match the DialogInterface.OnClickListener signature; each dismisses the
     * dialog and ignores the button code.
     */
    public static void dismissAlert(DialogInterface d, int b) {
        d.dismiss();
    }

    public static void dismissDialog(DialogInterface d, int b) {
        d.dismiss();
    }

    public static void dismissPrompt(DialogInterface d, int b) {
        d.dismiss();
    }
}
