/*
 * Shows the settings form for one edge panel, started with a serialized edge model under the
 * argument key "EDGE_MODEL". When the model is present, onCreateView wires the seek bars, the
 * colour labels, the save button and a scroll listener, then loads the stored settings for
 * edgeModel.b from the ju0 store on an io thread and hands the result to s21 on the main thread.
 * Edits go into the in-memory ey0 held in settings, and nothing is written until the save button
 * runs q21. The layout must be bound before any listener is attached, because the view fields
 * start out null.
 */
package com.selsalor.edgescreenreborn.musicedgeview.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.q21;
import com.google.android.gms.dynamic.r21;
import com.google.android.gms.dynamic.s21;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.tools.reborn.edgescreen.R;
import com.xw.repo.BubbleSeekBar;

import java.util.Objects;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MusicSettingsFragment extends Fragment implements BubbleSeekBar.OnProgressChangedListener, View.OnClickListener {

    public BubbleSeekBar seekTextSize;
    public BubbleSeekBar seekEdgeRadius;
    public TextView tvLabelColor;
    public TextView tvEdgeColor;
    public TextView tvSaveData;
    public ScrollView scrollContainer;

    public Context context;

    public CompositeDisposable disposables;
    /**
     * Starts as a fresh ey0 and is edited in place: d holds the text size, g the edge radius, e
     * the label colour and h the edge colour. pushEdgeSettings writes this same object out.
     */
    public ey0 settings;
    /**
     * The b field of this model keys both the settings query in onCreateView and the save through
     * pushEdgeSettings.
     */
    public dy0 edgeModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_settings_music, container, false);
        // Fills the view fields through MusicSettingsFragment_ViewBinding, so every listener setup
        // below depends on this running first.
        ButterKnife.bind(this, view);
        context = getContext();
        if (getArguments() != null) {
            // The same key is used by RecentEdgeView.onClick when it packs the model for the
            // settings screen, so the two must stay in step.
            edgeModel = (dy0) getArguments().getSerializable("EDGE_MODEL");
        }
        // On this path no listeners are attached and disposables stays null, which is why onDestroy()
        // checks it before disposing.
        if (edgeModel == null) {
            Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
            // requireNonNull throws if the fragment is no longer attached to an activity when this
            // runs.
            Objects.requireNonNull(getActivity()).finish();
        } else {
            disposables = new CompositeDisposable();
            settings = new ey0();
            seekTextSize.setOnProgressChangedListener(this);
            seekEdgeRadius.setOnProgressChangedListener(this);
            tvLabelColor.setOnClickListener(this);
            tvEdgeColor.setOnClickListener(this);
            tvSaveData.setOnClickListener(this);
            scrollContainer.getViewTreeObserver().addOnScrollChangedListener(new r21(this));
            ((ju0) bu0.a(context).a.v()).a(edgeModel.b)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new s21(this));
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            disposables.dispose();
        }
    }


    public void refreshSeekBars() {
        seekEdgeRadius.d();
        seekTextSize.d();
    }

    /**
     * Wraps settings in a one-element array for the ju0 store's b method, which is on the same
     * object that the a(edgeModel.b) query in onCreateView reads from.
     */
    public void pushEdgeSettings() {
        ((ju0) bu0.a(context).a.v()).b(new ey0[]{settings});
    }

    @Override
    public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
        switch (bubbleSeekBar.getId()) {
            case R.id.seekTextSize:
                settings.d = progress;
                break;
            case R.id.seekEdgeRadius:
                settings.g = progress;
                break;
        }
    }

    @Override
    public void a(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

    }

    @Override
    public void b(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_label_color:
                ColorPickerDialog.Builder labelPicker = ColorPickerDialog.newBuilder();
                // Opens the picker on the current label colour, which is stored in settings.e.
                labelPicker.setColor(settings.e);
                labelPicker.setShowAlphaSlider(true);
                // The view id travels with the picker so a result can be routed back by id, as
                // RecentSettingsActivity.onColorSelected(int, int) does.
                labelPicker.setDialogId(R.id.tv_label_color);
                labelPicker.create().show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "LABEL_COLOR");
                break;
            case R.id.tv_edge_color:
                ColorPickerDialog.Builder edgePicker = ColorPickerDialog.newBuilder();
                edgePicker.setColor(settings.h);
                edgePicker.setShowAlphaSlider(true);
                edgePicker.setDialogId(R.id.tv_edge_color);
                edgePicker.create().show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "EDGE_COLOR");
                break;
            case R.id.tv_save_data:
                // Disabled so a second tap cannot start a parallel save. Both onComplete and
                // onError turn it back on.
                tvSaveData.setEnabled(false);
                // q21 runs on an io thread, and the observer below runs on the main thread, where
                // it is allowed to touch views and show toasts.
                Completable.fromAction(new q21(this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Registered so that onDestroy() can dispose a save that is still running.
                                disposables.add(d);
                            }

                            @Override
                            public void onComplete() {
                                tvSaveData.setEnabled(true);
                                Toast.makeText(context, R.string.save_success, Toast.LENGTH_SHORT).show();

                            }

                            @Override
                            public void onError(Throwable throwable) {
                                tvSaveData.setEnabled(true);
                                Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();

                            }
                        });
                break;
        }
    }
}
