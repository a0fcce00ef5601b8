/*
 * Lets the user edit the look of one edge passed in the launching intent. Two seek bars set a text
 * size and a radius, three colour previews open a colour picker, and a save button writes the
 * result in the background. onCreate reads the serialized dy0 under EDGE_MODEL and closes with a
 * toast if it is absent. Otherwise it creates a fresh ey0, and the seek bar callback and
 * onColorSelected write into that shared object in memory. Only the save path in onClick runs
 * FileSettingsAction, off the main thread, and stored values are loaded after the listeners are
 * attached, with oz0 handling the result on the main thread.
 */
package com.selsalor.edgescreenreborn.filebrowseredge.view;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.co0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.lz0;
import com.google.android.gms.dynamic.FileSettingsAction;
import com.google.android.gms.dynamic.oz0;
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
 * Serves as its own listener for seek bar progress, view clicks and colour picker results, so all
 * edits meet in the edgeSettings field.
 */
public class FileExploreSettingsActivity extends co0 implements
        BubbleSeekBar.k,
        View.OnClickListener, ColorPickerDialogListener {

    public BubbleSeekBar seekTextSize;
    public BubbleSeekBar seekEdgeRadius;
    public TextColorPreview tvLabelColor;
    public TextColorPreview tvEdgeColor;
    public TextColorPreview tvColorBg;
    public TextView tvSaveData;
    public ScrollView scrollContainer;
    public Toolbar toolbar;
    /**
     * Set to this activity in onCreate; used for toasts and for bu0.a(context).
     */
    public Context context;
    public Bundle mExtras;
    /**
     * Read from the intent extras, and a null value makes onCreate finish. Its c field titles the
     * toolbar and its b field is passed to the stored-settings query.
     */
    public dy0 edgeModel;
    /**
     * Created only when edgeModel is present, which is why onDestroy checks it for null; holds the
     * save subscription.
     */
    public CompositeDisposable disposables;
    /**
     * Working copy edited by the callbacks: e from the label colour, h from the edge colour, l
     * from the extra colour, d from the text size bar and g from the radius bar.
     */
    public ey0 edgeSettings;

    /**
     * Nothing to undo on dismiss, since a colour is written only when onColorSelected fires.
     */
    @Override
    public void onDialogDismissed(int position) {
    }

    // Colour picked in the colour picker dialog; the dialog id is the id of the view that opened it
    @Override
    public void onColorSelected(int dialogId, int color) {
        // Each case stores the colour in edgeSettings and tints the matching preview; an unknown
        // id changes nothing.
        switch (dialogId) {
            case R.id.tv_edge_color:
                edgeSettings.h = color;
                tvEdgeColor.setTextColor(color);
                break;
            case R.id.tv_label_color:
                edgeSettings.e = color;
                tvLabelColor.setTextColor(color);
                break;
            case R.id.tv_extra_color:
                edgeSettings.l = color;
                tvColorBg.setTextColor(color);
                break;
        }
    }

    /**
     * Stores the integer progress of whichever bar moved, chosen by view id, and ignores the
     * float. Values stay in memory until save.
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
        }
    }

    @Override
    public void onClick(View v) {
        int colorSelected;
        int resId;
        // Colour views take their current value and id and fall through to the picker below. Save
        // and any other view return early, which also keeps the picker code from running with
        // colorSelected unassigned.
        switch (v.getId()) {
            case R.id.tv_label_color:
                colorSelected = edgeSettings.e;
                resId = R.id.tv_label_color;
                break;
            case R.id.tv_edge_color:
                colorSelected =
                        edgeSettings.h;
                resId = R.id.tv_edge_color;
                break;
            case R.id.tv_extra_color:
                colorSelected =
                        edgeSettings.l;
                resId = R.id.tv_extra_color;
                break;
            case R.id.tv_save_data:
                // Stays disabled until the save completes or fails, so repeated taps cannot start
                // overlapping saves.
                tvSaveData.setEnabled(false);
                // The action runs on an io thread and the result comes back on the main thread,
                // where the button and the toast may be touched.
                Completable.fromAction(new FileSettingsAction(this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                // Tracked so onDestroy can cancel a save still in flight; after
                                // disposal neither onComplete nor onError runs.
                                disposables.add(disposable);
                            }

                            @Override
                            public void onComplete() {
                                tvSaveData.setEnabled(true);
                                Toast.makeText(context, R.string.save_success, Toast.LENGTH_SHORT)
                                        .show();
                            }

                            @Override
                            public void onError(Throwable e) {
                                tvSaveData.setEnabled(true);
                                Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
                            }
                        });
                return;
            default:
                return;
        }

        // The view id goes to the dialog as its id and comes back to onColorSelected(int, int) to
        // choose the field to update.
        ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
        builder.setColor(colorSelected);
        // Alpha is editable, so the returned colour can carry any alpha value.
        builder.setShowAlphaSlider(true);
        builder.setDialogId(resId);
        builder.create().show(getSupportFragmentManager(), "color-picker-dialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mExtras = getIntent().getExtras();
        // Must come before ButterKnife.bind, which looks the views up in this layout and throws if
        // a required one is missing.
        setContentView(R.layout.activity_calculator_settings);
        // Fills the public view fields through FileExploreSettingsActivity_ViewBinding.
        ButterKnife.bind(this);
        context = this;

        if (mExtras != null) {
            edgeModel = (dy0) mExtras.getSerializable("EDGE_MODEL");
        }

        // Covers both missing extras and extras without EDGE_MODEL; the activity closes before any
        // listener is attached.
        if (edgeModel == null) {
            Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
            finish();
        } else {
            setupToolbar();
            disposables = new CompositeDisposable();
            // Starts empty; values come from the load below or from the user's edits.
            edgeSettings = new ey0();
            this.seekTextSize.setOnProgressChangedListener(this);
            this.seekEdgeRadius.setOnProgressChangedListener(this);
            this.tvLabelColor.setOnClickListener(this);
            this.tvEdgeColor.setOnClickListener(this);
            this.tvColorBg.setOnClickListener(this);
            this.tvSaveData.setOnClickListener(this);
            this.scrollContainer.getViewTreeObserver()
                    .addOnScrollChangedListener(new lz0(this));

            // Load the stored settings of this edge
            ((ju0) bu0.a(context).a.v())
                    .a(edgeModel.b)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new oz0(this));
        }
    }

    @Override
    public void a(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat,
                  boolean fromUserTouch) {

    }

    @Override
    public void b(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat,
                  boolean fromUserTouch) {

    }

    public void refreshSeekBars() {
        this.seekEdgeRadius.d();
        this.seekTextSize.d();
    }

    /**
     * Passes the single edgeSettings object, in a one-element array, to b on the ju0 object, on
     * whatever thread calls this.
     */
    public void persistSettings() {
        ((ju0) bu0.a(this.context).a.v())
                .b(new ey0[]{edgeSettings});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate closed early because EDGE_MODEL was missing.
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Titles the toolbar with the edge's c, or with the file_edge string when c is null, then
     * installs it as the action bar with a left-arrow up button. Any exception is printed and the
     * screen carries on.
     */
    public void setupToolbar() {
        try {
            if (edgeModel.c != null) {
                toolbar.setTitle(edgeModel.c);
            } else {
                toolbar.setTitle(R.string.file_edge);
            }
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left_arrow);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
