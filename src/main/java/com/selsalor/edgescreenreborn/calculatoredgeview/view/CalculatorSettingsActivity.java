/*
 * Settings screen for one calculator edge panel. It needs a serialized dy0 under the "EDGE_MODEL"
 * extra; without one it shows an error toast and closes. With a model, it wires the seek bars,
 * color swatches and save button. It then calls ju0.a with the model's b on an IO thread and hands
 * the result to CalculatorSettingsCallback on the main thread. Edits only change the in-memory
 * edgeSettings until the save button runs SaveSettingsAction off the main thread.
 */
package com.selsalor.edgescreenreborn.calculatoredgeview.view;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.CalculatorSettingsCallback;
import com.google.android.gms.dynamic.SaveSettingsAction;
import com.google.android.gms.dynamic.SeekBarScrollListener;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.co0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.ju0;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.TextColorPreview;
import com.xw.repo.BubbleSeekBar;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Acts as the single listener for both seek bars, all four clickable views and every color picker
 * dialog, so each callback tells its sources apart by view or dialog id.
 */
public class CalculatorSettingsActivity extends co0 implements BubbleSeekBar.k, View.OnClickListener, ColorPickerDialogListener {

    // Views
    public BubbleSeekBar seekTextSize;
    public BubbleSeekBar seekEdgeRadius;
    public TextColorPreview tvLabelColor;
    public TextColorPreview tvEdgeColor;
    public TextColorPreview tvColorBg;
    public TextView tvSaveData;
    public ScrollView scrollContainer;
    public Toolbar toolbar;

    // Utils
    public Bundle intentExtras;
    public Context context;
    /**
     * Created only when a model is present, so it stays null when onCreate finishes early; it
     * collects the save subscription.
     */
    public CompositeDisposable disposables;

    // Temp model values
    public dy0 edgeModel;
    /**
     * Replaced by a fresh ey0 in onCreate before the load returns; the seek bar and color
     * callbacks write its d, g, e, h and l fields, and saveEdgeSettings writes this object as a
     * one-element array.
     */
    public ey0 edgeSettings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        intentExtras = getIntent().getExtras();
        // The layout must be set before ButterKnife.bind, since binding looks up every field by id
        // in the content view and throws on a missing one.
        setContentView(R.layout.activity_calculator_settings);

        ButterKnife.bind(this);
        context = this;

        if (intentExtras != null) {
            edgeModel = (dy0) intentExtras.getSerializable("EDGE_MODEL");
        }

        // Covers both a missing extras bundle and a bundle without "EDGE_MODEL". finish() does not
        // return early, so only the else branch keeps the rest of setup from running.
        if (edgeModel == null) {
            Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
            finish();
        } else {
            setupToolbar();

            disposables = new CompositeDisposable();
            // The listeners wired below can fire before the load completes, and in that case they
            // write into this default instance.
            edgeSettings = new ey0();

            // Listener
            seekTextSize.setOnProgressChangedListener(this);
            seekEdgeRadius.setOnProgressChangedListener(this);
            tvLabelColor.setOnClickListener(this);
            tvEdgeColor.setOnClickListener(this);
            tvColorBg.setOnClickListener(this);
            tvSaveData.setOnClickListener(this);

            scrollContainer.getViewTreeObserver().addOnScrollChangedListener(new SeekBarScrollListener(this));

            // Load data
            ((ju0) bu0.a(context).a.v())
                    .a(edgeModel.b)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CalculatorSettingsCallback(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // disposables is null when the activity finished for lack of a model, so this check is
        // what lets that path be destroyed without a crash.
        if (disposables != null) {
            disposables.dispose();
        }
    }

   
    // region - Normal method

    /**
     * Save current edge settings into db
     */
    public void saveEdgeSettings() {
        ((ju0) bu0.a(context).a.v()).b(new ey0[]{edgeSettings});
    }

    public void resetSeekBars() {
        seekEdgeRadius.d();
        seekTextSize.d();
    }

    // endregion End normal method

    // region - Listener color picker

    @Override
    public void onColorSelected(int id, int color) {
        // Logs each picked color as a signed decimal int; for example, opaque red 0xFFFF0000 logs
        // as -65536.
        Log.d("hdjhsakj", color + "");
        // The id is the dialog id set in onClick, which equals the id of the swatch that opened
        // it, so each result lands on the matching field and preview; tv_extra_color is bound to
        // tvColorBg and stores into l.
        switch (id) {
            case R.id.tv_edge_color:
                edgeSettings.h = color;
                tvEdgeColor.setTextColor(color);
                break;
            case R.id.tv_extra_color:
                edgeSettings.l = color;
                tvColorBg.setTextColor(color);
                break;
            case R.id.tv_label_color:
                edgeSettings.e = color;
                tvLabelColor.setTextColor(color);
                break;
            default:
                break;

        }
    }

   // endregion End Listener color picker

    // region - Listener seekbar

    @Override
    public void a(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

    }

    @Override
    public void b(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

    }

    /**
     * Only this three-argument callback stores values, because the two four-argument ones are
     * empty. Progress is stored as is: text size in d, corner radius in g.
     */
    @Override
    public void a(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
        switch (bubbleSeekBar.getId()) {
            case R.id.seekTextSize:
                edgeSettings.d = progress;
                break;
            case R.id.seekEdgeRadius:
                edgeSettings.g = progress;
                break;
            default:
                break;
        }
    }

    @Override
    public void onDialogDismissed(int progress) {

    }

    //endregion End listener seekbar

    // region - Listener click view

    @Override
    public void onClick(View v) {
        // Stays null for the save button and for unknown ids, which is how the dialog step at the
        // end is skipped for them.
        ColorPickerDialog.Builder colorPickerBuilder = null;
        switch (v.getId()) {
            case R.id.tv_edge_color:
                // Each swatch opens a picker seeded with its current value and an alpha slider,
                // tagged with its own view id so onColorSelected can route the result.
                colorPickerBuilder = ColorPickerDialog.newBuilder();
                colorPickerBuilder.setColor(edgeSettings.h);
                colorPickerBuilder.setShowAlphaSlider(true);
                colorPickerBuilder.setDialogId(R.id.tv_edge_color);
                break;
            case R.id.tv_label_color:
                colorPickerBuilder = ColorPickerDialog.newBuilder();
                colorPickerBuilder.setColor(edgeSettings.e);
                colorPickerBuilder.setShowAlphaSlider(true);
                colorPickerBuilder.setDialogId(R.id.tv_label_color);
                break;
            case R.id.tv_extra_color:
                colorPickerBuilder = ColorPickerDialog.newBuilder();
                colorPickerBuilder.setColor(edgeSettings.l);
                colorPickerBuilder.setShowAlphaSlider(true);
                colorPickerBuilder.setDialogId(R.id.tv_extra_color);
                break;
            case R.id.tv_save_data:
                // Disabled so a second tap cannot start another save while one is running; both
                // onComplete and onError turn it back on.
                tvSaveData.setEnabled(false);
                // The save action runs on an IO thread, and the callbacks run on the main thread,
                // where views and toasts may be touched.
                Completable
                        .fromAction(new SaveSettingsAction(this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Tracking the subscription lets onDestroy dispose it, after which
                                // neither callback below runs on a finished activity.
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
                                Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
                            }
                        });
                break;
            default:
                break;

        }
        if (colorPickerBuilder != null) {
            colorPickerBuilder
                    .create()
                    .show(getSupportFragmentManager(), "color-picker-dialog");
        }
    }

    //endregion End Listener click view

    // region - Setup view

    public void setupToolbar() {
        // Any exception in toolbar setup is printed and swallowed, so the screen still opens,
        // perhaps without its title or up arrow.
        try {
            if (edgeModel.c != null) {
                toolbar.setTitle(edgeModel.c);
            } else {
                toolbar.setTitle(R.string.calculator_edge);
            }

            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left_arrow);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //endregion End setup vew

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button; returning true marks the item as
        // handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
