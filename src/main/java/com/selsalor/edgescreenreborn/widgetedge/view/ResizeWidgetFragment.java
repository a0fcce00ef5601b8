/*
 * Lists one edge's stored widget rows in a RecyclerView whose items can be dragged after a long
 * press, and saves changes to them. onCreateView sets up the drag manager and subscribes to the
 * rows for edgeModel.b, handing the results to k91. showWidgets builds the e91 adapter and its
 * drag wrapper on the first call and refreshes the adapter after that. Saves run as Completables
 * on an io thread with toasts on the main thread: a(int, f91) runs i91 and the button runs j91,
 * and compositeDisposable holds their subscriptions until onDestroy.
 */
package com.selsalor.edgescreenreborn.widgetedge.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.e91;
import com.google.android.gms.dynamic.f91;
import com.google.android.gms.dynamic.i91;
import com.google.android.gms.dynamic.j91;
import com.google.android.gms.dynamic.k91;
import com.google.android.gms.dynamic.p91;
import com.google.android.gms.dynamic.xh;
import com.google.android.gms.dynamic.zu0;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.tools.reborn.edgescreen.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows the same stored rows as ListWidgetFragment in a RecyclerView wrapped by
 * RecyclerViewDragDropManager. e91 receives this fragment as its callback.
 */
public class ResizeWidgetFragment extends Fragment implements e91.b, View.OnClickListener {

    /**
     * The RecyclerView holds this wrapper, not adapter directly.
     */
    public RecyclerView.Adapter wrappedAdapter;
    /**
     * Configured in onCreateView and attached to the RecyclerView on the first showWidgets call.
     */
    public RecyclerViewDragDropManager itemTouchHelper;
    public ArrayList<f91> widgets;
    public ProgressBar progressLoading;
    public TextView tvLoading;
    public TextView textView;
    public RecyclerView mRecyclerViewSellectedApp;
    public FloatingActionButton floatingActionButton;
    public dy0 edgeModel;
    public p91 appWidgetHost;
    public Context context;
    public bu0 database;
    public CompositeDisposable compositeDisposable;
    /**
     * Null until the first showWidgets call; that null check decides between building the adapter
     * and refreshing it.
     */
    public e91 adapter;


    public ResizeWidgetFragment() {
        // Required empty public constructor
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the row query and any pending save, so their main-thread callbacks no longer run on
        // a destroyed fragment.
        compositeDisposable.dispose();
    }

    /**
     * Works as in ListWidgetFragment: each row's i becomes its list index, and each row is passed
     * alone to the DAO's a method.
     */
    public void updateWidgetPositions() {
        for (int i = 0; i < widgets.size(); i++) {
            widgets.get(i).i = i;
            ((zu0) database.a.y()).a(new f91[]{widgets.get(i)});
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_widget_resize, container, false);
        ButterKnife.bind(this, rootView);
        context = getContext();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without EDGE_MODEL, the query on edgeModel.b below throws.
            edgeModel = (dy0) bundle.getSerializable("EDGE_MODEL");
        }
        compositeDisposable = new CompositeDisposable();
        appWidgetHost = new p91(context, 6868686);
        context = getContext();
        widgets = new ArrayList<>();
        database = bu0.a(context);
        // The RecyclerViewDragDropManager is set up before showWidgets wraps the adapter with it.
        itemTouchHelper = new RecyclerViewDragDropManager();
        // Only a long press starts a drag. Drop checks are enabled, and the dragged item is drawn
        // at 98% of its size.
        itemTouchHelper.setInitiateOnLongPress(true);
        itemTouchHelper.setInitiateOnMove(false);
        itemTouchHelper.setInitiateOnTouch(false);
        itemTouchHelper.setItemMoveMode(1);
        itemTouchHelper.setCheckCanDropEnabled(true);
        itemTouchHelper.setDraggingItemScale(0.98f);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        mRecyclerViewSellectedApp.setLayoutManager(layoutManager);
        // Results are delivered on the main thread to k91, which is given this fragment.
        compositeDisposable.add(((zu0) database.a.y()).a(edgeModel.b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new k91(this)));
        floatingActionButton.setOnClickListener(this);
        // The text is what xh.a("+ ") yields after add_app_guide, a newline, "+ " and widget_guild
        // are appended.
        textView.setText(xh.a("+ ").append(getString(R.string.add_app_guide)).append("\n+ ").append(getString(R.string.widget_guild)).toString());
        return rootView;
    }


    /**
     * Runs i91 with model on an io thread. The host id in model.b is deleted only after the run
     * completes, so a failed run keeps the id and shows save_err.
     */
    public void a(final int index, final f91 model) {
        try {
            Completable.fromAction(new i91(this, model))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onComplete() {
                            Toast.makeText(context, R.string.save_success, Toast.LENGTH_SHORT).show();
                            appWidgetHost.deleteAppWidgetId(model.b);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must be called off the main thread. If dao.c.a throws, setTransactionSuccessful is skipped,
     * the finally block still ends the transaction without marking it successful, and the
     * exception reaches the caller.
     */
    public void a(final f91 model) {
        zu0 dao = (zu0) database.a.y();
        // Insert the widget inside a database transaction.
        dao.db.assertNotMainThread();
        dao.db.beginTransaction();
        try {
            dao.c.a(new f91[]{model});
            dao.db.setTransactionSuccessful();
        } finally {
            dao.db.endTransaction();
        }
    }

    public void showWidgets(List<f91> list) {
        if (progressLoading != null) {
            progressLoading.setVisibility(View.GONE);
            tvLoading.setVisibility(View.GONE);
        }
        widgets.clear();
        widgets.addAll(list);

        // The first call builds e91 on widgets with this fragment as its callback, wraps it for
        // dragging, sets the wrapped adapter and then attaches the manager. Later calls pass the
        // refilled list to adapter.a.
        if (adapter == null) {
            adapter = new e91(widgets, context, this);
            wrappedAdapter = itemTouchHelper.createWrappedAdapter(adapter);
            mRecyclerViewSellectedApp.setAdapter(wrappedAdapter);
            itemTouchHelper.attachRecyclerView(mRecyclerViewSellectedApp);
        } else {
            adapter.a(widgets);
        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.floatingActionButton) {
            // Runs j91 with this fragment on an io thread, and a toast on the main thread reports
            // save_success or save_err.
            Completable.fromAction(new j91(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onComplete() {
                            Toast.makeText(context, R.string.save_success, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }
}
