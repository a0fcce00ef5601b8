/*
 * Edits the style of one edge and saves it. onCreateView takes the edge model from the EDGE_MODEL
 * argument; without one, it shows an error and finishes the activity. Otherwise it wires the seek
 * bars and color buttons and loads the stored style for edgeModel.b, handing it to q91 on the main
 * thread. Seek bar releases write straight into edgeStyle, color picks reach edgeStyle through
 * WidgetSettingsActivity.onColorSelected, and the save button hands work to o91 in the background.
 */
package com.selsalor.edgescreenreborn.widgetedge.view;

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
import com.google.android.gms.dynamic.n91;
import com.google.android.gms.dynamic.o91;
import com.google.android.gms.dynamic.q91;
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

public class WidgetSettingsFragment extends Fragment
        implements BubbleSeekBar.OnProgressChangedListener, View.OnClickListener {
    public TextView tvSaveData;
    public TextView tvEdgeColor;
    public TextView tvLabelColor;
    public BubbleSeekBar seekEdgeRadius;
    public BubbleSeekBar seekTextSize;
    public BubbleSeekBar seekPanelSize;
    public ScrollView scrollContainer;

    public CompositeDisposable disposables;
    public dy0 edgeModel;
    /**
     * Edited in place by the seek bars here and by the activity's color callback; saveStyle passes
     * it to the database.
     */
    public ey0 edgeStyle;
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding right after inflation fills the fields that the checks and listeners below use.
        View view = inflater.inflate(R.layout.fragment_settings_widget, container, false);
        ButterKnife.bind(this, view);
        context = getContext();

        Bundle bundle = getArguments();
        if (bundle != null) {
            edgeModel = (dy0) bundle.getSerializable("EDGE_MODEL");
        }

        // On this path the listeners and disposables stay unset, which is why onDestroy checks
        // disposables for null.
        if (edgeModel == null) {
            Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
            Objects.requireNonNull(getActivity()).finish();
        } else {
            disposables = new CompositeDisposable();
            // A fresh ey0 keeps edgeStyle non-null, so the callbacks can write to it before the
            // query below delivers.
            edgeStyle = new ey0();
            seekTextSize.setOnProgressChangedListener(this);
            seekEdgeRadius.setOnProgressChangedListener(this);
            seekPanelSize.setOnProgressChangedListener(this);
            tvLabelColor.setOnClickListener(this);
            tvEdgeColor.setOnClickListener(this);
            tvSaveData.setOnClickListener(this);
            scrollContainer.getViewTreeObserver().addOnScrollChangedListener(new n91(WidgetSettingsFragment.this));

            ((ju0) bu0.a(context).a.v())
                    .a(edgeModel.b)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new q91(WidgetSettingsFragment.this));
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

    @Override
    public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int i, float v) {
        switch (bubbleSeekBar.getId()) {
            case R.id.seekEdgeRadius:
                edgeStyle.g = i;
                break;
            case R.id.seekTextSize:
                edgeStyle.d = i;
                break;
            case R.id.seekPanelSize:
                edgeStyle.k = i / 100f;
                break;
        }
    }

    @Override
    public void a(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {
    }

    @Override
    public void b(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {
    }

    @Override
    public void onClick(View view) {
        // Dialog tag for the edge color; the label case replaces it.
        String tag = "EDGE_COLOR";
        switch (view.getId()) {
            case R.id.tv_edge_color: {
                ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
                builder.setColor(edgeStyle.h);
                builder.setShowAlphaSlider(true);
                // This id is the value WidgetSettingsActivity.onColorSelected(int, int) switches on
                // to apply the picked color.
                builder.setDialogId(R.id.tv_edge_color);
                builder.create().show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), tag);
                break;
            }
            case R.id.tv_label_color: {
                tag = "LABEL_COLOR";
                ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
                builder.setColor(edgeStyle.e);
                builder.setShowAlphaSlider(true);
                // The same link as for the edge color: onColorSelected applies this pick to
                // edgeStyle.e.
                builder.setDialogId(R.id.tv_label_color);
                builder.create().show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), tag);
                break;
            }
            case R.id.tv_save_data:
                // The button stays disabled until the save completes or fails, so a second tap
                // cannot start an overlapping save.
                tvSaveData.setEnabled(false);
                // The action from o91 runs on an io thread, and the outcome is reported on the
                // main thread.
                Completable.fromAction(new o91(WidgetSettingsFragment.this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {

                            @Override
                            public void onSubscribe(Disposable d) {
                                // Registered so that onDestroy() can dispose a save still in progress.
                                disposables.add(d);
                            }

                            @Override
                            public void onComplete() {
                                tvSaveData.setEnabled(true);
                                Toast.makeText(context, R.string.save_success, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onError(Throwable e) {
                                tvSaveData.setEnabled(true);
                                int i = 6 & 0;
                                Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
                            }
                        });
                break;
        }
    }

    public void refreshSeekBars() {
        seekEdgeRadius.d();
        seekTextSize.d();
        seekPanelSize.d();
    }

    /**
     * Writes the current edgeStyle as a one-element array on whichever thread calls this.
     */
    public void saveStyle() {
        ey0[] styles = {edgeStyle};
        ((ju0) bu0.a(context).a.v()).b(styles);
    }
}
