/*
 * Edits one edge model with four seek bars, a switch and four colour pickers, and saves it when
 * the floating button is tapped. The model is queried with the key from the "EDGE_MODEL" argument.
 * Each edit writes into edgeModel and then calls the hosting ToolsSettingsActivity, which updates
 * the ToolFragment's preview; colour picks return through the activity's onColorSelected, which
 * also writes into edgeModel. The query and the save run on the io scheduler and deliver on the
 * main thread. The save subscription is kept in presenter and disposed in onDestroy.
 */
package com.selsalor.edgescreenreborn.tooledge.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.iu0;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.n51;
import com.google.android.gms.dynamic.o51;
import com.google.android.gms.dynamic.r51;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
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

public class ToolsSettingsFragment extends Fragment implements BubbleSeekBar.OnProgressChangedListener, View.OnClickListener {
    public SwitchCompat swShowItemLabel;
    public BubbleSeekBar seekIconSize;
    public BubbleSeekBar seekColNumber;
    public BubbleSeekBar seekTextSize;
    public BubbleSeekBar seekEdgeRadius;
    public TextView tvLabelColor;
    public TextView tvEdgeColor;
    public FloatingActionButton btnSaveData;
    public TextView bgColor1;
    public TextView bgColor2;
    public ScrollView scrollContainer;


    public Context context;
    /**
     * Cast from getActivity in onCreateView, so the host must be a ToolsSettingsActivity or the
     * cast throws.
     */
    public ToolsSettingsActivity activity;
    /**
     * Created only when the argument model exists; on the error path it stays null, hence the
     * check in onDestroy.
     */
    public CompositeDisposable presenter;

    public dy0 edgeModelArg;
    /**
     * The object every edit writes into and saveEdgeModel stores; the activity's onColorSelected
     * writes into it too.
     */
    public ey0 edgeModel;


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.dispose();
        }
    }

    public void refreshSeekBars() {
        seekIconSize.d();
        seekColNumber.d();
        seekEdgeRadius.d();
        seekTextSize.d();
    }

    public void saveEdgeModel() {
        // Passes the current model as a one-element array to b; nothing here switches threads, so
        // it runs on the caller's thread.
        iu0 edgeModelDao = bu0.a(context).a.v();
        ey0[] edgeModels = {edgeModel};
        ((ju0) edgeModelDao).b(edgeModels);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_settings_tool, container, false);
        // Must run before the field uses below; it fills the view fields through
        // ToolsSettingsFragment_ViewBinding.
        ButterKnife.bind(this, view);

        activity = (ToolsSettingsActivity) getActivity();
        context = getContext();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A null bundle or a missing key leaves edgeModelArg null and takes the error branch.
            edgeModelArg = (dy0) bundle.getSerializable("EDGE_MODEL");
        }

        if (edgeModelArg != null) {
            presenter = new CompositeDisposable();
            // Created before any listener is set, so the callbacks always have a non-null model to
            // write into.
            edgeModel = new ey0();
            seekIconSize.setOnProgressChangedListener(this);
            seekColNumber.setOnProgressChangedListener(this);
            seekTextSize.setOnProgressChangedListener(this);
            seekEdgeRadius.setOnProgressChangedListener(this);
            tvLabelColor.setOnClickListener(this);
            tvEdgeColor.setOnClickListener(this);
            btnSaveData.setOnClickListener(this);
            bgColor1.setOnClickListener(this);
            bgColor2.setOnClickListener(this);
            scrollContainer.getViewTreeObserver().addOnScrollChangedListener(new o51(this));
            // Queries with edgeModelArg.b on the io scheduler and delivers the result on the main
            // thread to an r51 built on this fragment.
            iu0 edgeModelDao = bu0.a(context).a.v();
            ((ju0) edgeModelDao).a(edgeModelArg.b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new r51(this));
        } else {
            //SHOW ERROR MESSAGE
            Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
            // requireNonNull throws NullPointerException if the fragment has no activity; the
            // inflated view is still returned.
            Objects.requireNonNull(getActivity()).finish();
        }
        return view;
    }


    public void onSwitchChanged(CompoundButton compoundButton, boolean b) {
        // Sets flag j and has the activity rebind the tool page's list with the changed model.
        edgeModel.j = b;
        activity.updateEdgeModel(edgeModel);
    }


    @Override
    public void a(BubbleSeekBar bubbleSeekBar, int progress,
                  float progressFloat) {
        // Column count and radius each use their own activity update and return early; text and
        // icon size fall through to updateEdgeModel; unknown ids return without any update.
        switch (bubbleSeekBar.getId()) {
            case R.id.seekColNumber:
                // Progress 3 sets i to 3, and updateColumnCount lays the tool list out in three
                // columns; updateEdgeModel is not called.
                edgeModel.i = progress;
                activity.updateColumnCount(edgeModel);
                return;
            case R.id.seekTextSize:
                edgeModel.d = progress;
                break;
            case R.id.seekIconSize:
                edgeModel.f = progress;
                break;
            case R.id.seekEdgeRadius:
                edgeModel.g = progress;
                activity.updateEdgeRadius(edgeModel);
                return;
            default:
                return;
        }
        // Reached only for the text size and icon size bars.
        activity.updateEdgeModel(edgeModel);
    }

    @Override
    public void a(BubbleSeekBar bubbleSeekBar, int progress,
                  float progressFloat, boolean fromUserTouch) {
        // NOOP
    }

    @Override
    public void b(BubbleSeekBar bubbleSeekBar, int progress,
                  float progressFloat, boolean fromUserTouch) {
        // NOOP
    }

    @Override
    public void onClick(View v) {
        // Each picker starts from the model's current color and carries the clicked view's id, so
        // the activity's onColorSelected(int id, int color) can route the result back. Both
        // background pickers reuse the "LABEL_COLOR" tag.
        switch (v.getId()) {
            case R.id.tv_label_color: {
                ColorPickerDialog.Builder colorPickerBuilder = ColorPickerDialog.newBuilder();
                colorPickerBuilder.setColor(edgeModel.e);
                colorPickerBuilder.setShowAlphaSlider(true);
                colorPickerBuilder.setDialogId(R.id.tv_label_color);
                colorPickerBuilder.create().show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(),
                    "LABEL_COLOR");
            }
            break;
            case R.id.tv_edge_color: {
                ColorPickerDialog.Builder colorPickerBuilder = ColorPickerDialog.newBuilder();
                colorPickerBuilder.setColor(edgeModel.h);
                colorPickerBuilder.setShowAlphaSlider(true);
                colorPickerBuilder.setDialogId(R.id.tv_edge_color);
                colorPickerBuilder.create().show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(),
                    "EDGE_COLOR");
            }
            break;
            case R.id.bg_color_1: {
                ColorPickerDialog.Builder colorPickerBuilder = ColorPickerDialog.newBuilder();
                colorPickerBuilder.setColor(edgeModel.l);
                colorPickerBuilder.setShowAlphaSlider(true);
                colorPickerBuilder.setDialogId(R.id.bg_color_1);
                colorPickerBuilder.create().show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(),
                    "LABEL_COLOR");
            }
            break;
            case R.id.bg_color_2: {
                ColorPickerDialog.Builder colorPickerBuilder = ColorPickerDialog.newBuilder();
                colorPickerBuilder.setColor(edgeModel.m);
                colorPickerBuilder.setShowAlphaSlider(true);
                colorPickerBuilder.setDialogId(R.id.bg_color_2);
                colorPickerBuilder.create().show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(),
                    "LABEL_COLOR");
            }
            break;
            case R.id.floatingActionButton: {
                // The button stays disabled until onComplete or onError enables it again, so one
                // tap cannot start a second save while the first is running.
                btnSaveData.setEnabled(false);
                // The n51 action runs on the io scheduler; the callbacks run on the main thread,
                // so they can touch the button and show toasts.
                Completable.fromAction(new n51(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Added to presenter so onDestroy disposes a save still in progress
                            // and its callbacks do not run on a destroyed fragment.
                            presenter.add(d);
                        }

                        @Override
                        public void onComplete() {
                            btnSaveData.setEnabled(true);
                            Toast.makeText(context, R.string.save_success, Toast.LENGTH_SHORT)
                                .show();
                        }

                        @Override
                        public void onError(Throwable e) {
                            btnSaveData.setEnabled(true);
                            Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
                        }
                    });
            }
            break;
            // Clicks from any other view do nothing.
            default:
                return;
        }
    }

}
