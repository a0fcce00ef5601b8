/*
 * Edits the style of one calendar edge. The edge comes from the "EDGE_MODEL" argument. Its style
 * row is read by id on an io thread and delivered on the main thread to CalendarSettingsListener,
 * which fills edgeModel. Until that happens, every control ignores input. Seek bars write their
 * value when the finger lifts. Colour taps open a picker whose result comes back through the
 * activity's onColorSelected. The save tap writes the in-memory object on an io thread, and
 * leaving the view clears the tracked subscriptions.
 */
package com.selsalor.edgescreenreborn.calendaredge.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.CalendarSettingsListener;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.ju0;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.tools.reborn.edgescreen.R;
import com.xw.repo.BubbleSeekBar;

import java.util.Objects;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

/**
 * Style page of a calendar edge: text size, corner radius, label, edge and background colour. The
 * controls edit edgeModel, the edge's SettingsModel row, which is written only on save; the panel
 * follows the row.
 */
public class CalendarSettingsFragment extends Fragment
        implements BubbleSeekBar.OnProgressChangedListener, View.OnClickListener {

    public BubbleSeekBar seekTextSize;
    public BubbleSeekBar seekEdgeRadius;

    public TextView tvLabelColor;
    public TextView tvEdgeColor;
    public TextView tvColorBg;

    public TextView tvSaveData;
    public ScrollView scrollContainer;

    public dy0 edge;
    /** The edge's style, set by CalendarSettingsListener once it is loaded. */
    public ey0 edgeModel;
    public Context context;
    public CompositeDisposable disposables;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings_calendar, container, false);
        seekTextSize = view.findViewById(R.id.seekTextSize);
        seekEdgeRadius = view.findViewById(R.id.seekEdgeRadius);
        tvLabelColor = view.findViewById(R.id.tv_label_color);
        tvEdgeColor = view.findViewById(R.id.tv_edge_color);
        tvColorBg = view.findViewById(R.id.tv_background_color);
        tvSaveData = view.findViewById(R.id.tv_save_data);
        scrollContainer = view.findViewById(R.id.scroll_container);

        context = getContext();
        Bundle args = getArguments();
        if (args != null) {
            edge = (dy0) args.getSerializable("EDGE_MODEL");
        }

        // With no edge the activity is closed, but a view must still be returned; no listeners are
        // attached, so its controls stay inert.
        if (edge == null) {
            Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
            Objects.requireNonNull(getActivity()).finish();
        } else {
            // The style row is loaded only on this branch, so edgeModel stays null when there is
            // no edge.
            disposables = new CompositeDisposable();
            seekTextSize.setOnProgressChangedListener(this);
            seekEdgeRadius.setOnProgressChangedListener(this);
            tvLabelColor.setOnClickListener(this);
            tvEdgeColor.setOnClickListener(this);
            tvColorBg.setOnClickListener(this);
            tvSaveData.setOnClickListener(this);
            scrollContainer.getViewTreeObserver().addOnScrollChangedListener(
                    new android.view.ViewTreeObserver.OnScrollChangedListener() {
                        @Override
                        public void onScrollChanged() {
                            seekEdgeRadius.d();
                            seekTextSize.d();
                        }
                    });

            ((ju0) bu0.a(context).a.v())
                    .a(edge.b)
                    .toObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CalendarSettingsListener(this));
        }
        return view;
    }

    /**
     * Progress during the drag is ignored; only getProgressOnActionUp changes the model.
     */
    @Override
    public void a(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
    }

    /** Values are taken when the finger lifts. */
    @Override
    public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
        // A drag that ends before the style row has loaded is lost; the seek bar keeps showing it,
        // but nothing is stored.
        if (edgeModel == null) {
            return;
        }
        switch (bubbleSeekBar.getId()) {
            case R.id.seekEdgeRadius:
                edgeModel.g = progress;
                break;
            case R.id.seekTextSize:
                edgeModel.d = progress;
                break;
            default:
                break;
        }
    }

    @Override
    public void b(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
    }

    @Override
    public void onClick(View v) {
        // This also blocks the save button until loading ends, so save never writes a null object.
        if (edgeModel == null) {
            return;
        }
        // The dialog id is the id of the tapped view; the activity's onColorSelected(dialogId,
        // color) stores the picked colour in the matching field.
        ColorPickerDialog.Builder dialogBuilder = ColorPickerDialog.newBuilder();
        // With the alpha slider the picked colour can carry transparency in its top byte.
        dialogBuilder.setShowAlphaSlider(true);
        dialogBuilder.setDialogId(v.getId());
        switch (v.getId()) {
            case R.id.tv_label_color:
                // The dialog opens on the colour currently held in the model, not on the text
                // view's colour.
                dialogBuilder.setColor(edgeModel.e);
                break;
            case R.id.tv_edge_color:
                dialogBuilder.setColor(edgeModel.l);
                break;
            case R.id.tv_background_color:
                dialogBuilder.setColor(edgeModel.h);
                break;
            case R.id.tv_save_data:
                // Save returns before the dialog code below, so no picker opens.
                save();
                return;
            default:
                return;
        }
        // All three pickers share this tag and differ only by dialog id.
        dialogBuilder.create()
                .show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "EDGE_COLOR");
    }

    /** Writes the style row; the button stays disabled until the write ends. */
    public void save() {
        // Disabling the button stops a second tap from starting another write while the first is
        // running.
        tvSaveData.setEnabled(false);
        // The write uses the object referenced at tap time, even if edgeModel is replaced before
        // it runs.
        final ey0 settings = edgeModel;
        Completable.fromAction(new Action() {
            @Override
            public void run() {
                ((ju0) bu0.a(context).a.v()).b(settings);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracking the subscription lets onDestroyView cancel it; after that,
                        // neither callback runs.
                        disposables.add(d);
                    }

                    @Override
                    public void onComplete() {
                        // Both outcomes re-enable the button, so a failed save can be retried.
                        tvSaveData.setEnabled(true);
                        Toast.makeText(context, R.string.save_success, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        tvSaveData.setEnabled(true);
                        Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // disposables is null when the page closed early for a missing edge.
        if (disposables != null) {
            disposables.clear();
        }
    }
}
