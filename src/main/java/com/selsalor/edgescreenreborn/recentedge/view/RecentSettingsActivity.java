/*
 * Edits the settings of the recent edge: icon size, column count, text size, edge radius, label
 * visibility, and label and edge colours. onCreate reads the "EDGE_MODEL" extra that
 * RecentEdgeView's edit button sends and finishes at once if it is missing. Otherwise it wires the
 * controls and loads the stored settings for edgeModel.b into a31 on the main thread. Changes stay
 * in the in-memory ey0 until the save button runs z21 on an io thread.
 */
package com.selsalor.edgescreenreborn.recentedge.view;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.a31;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.co0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.y21;
import com.google.android.gms.dynamic.z21;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.tools.reborn.edgescreen.R;
import com.xw.repo.BubbleSeekBar;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Settings screen for the recent edge. It also receives color picker results through
 * onColorSelected(int, int).
 */
public class RecentSettingsActivity extends co0 implements BubbleSeekBar.OnProgressChangedListener, View.OnClickListener, ColorPickerDialogListener {
    public SwitchCompat swShowItemLabel;
    public BubbleSeekBar seekIconSize;
    public BubbleSeekBar seekColNumber;
    public BubbleSeekBar seekTextSize;
    public BubbleSeekBar seekEdgeRadius;
    public TextView tvLabelColor;
    public TextView tvEdgeColor;
    public TextView tvSaveData;
    public ScrollView scrollContainer;
    public Toolbar toolbar;

    public Context context;
    public CompositeDisposable disposables;
    public Bundle extras;
    /**
     * Edited in place: f holds the icon size, i the columns, d the text size, g the radius, j the
     * label switch, e the label colour and h the edge colour.
     */
    public ey0 settings;
    public dy0 edgeModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extras = getIntent().getExtras();
        setContentView(R.layout.activity_recent_settings);
        ButterKnife.bind(this);
        context = this;
        if (extras != null) {
            edgeModel = (dy0) extras.getSerializable("EDGE_MODEL");
        }
        // On this path disposables stays null, which is why onDestroy checks it before disposing.
        if (edgeModel == null) {
            Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
            finish();
        } else {
            // Called only once edgeModel is known, because setupToolbar reads edgeModel.c.
            setupToolbar();
            disposables = new CompositeDisposable();
            settings = new ey0();
            seekIconSize.setOnProgressChangedListener(this);
            seekColNumber.setOnProgressChangedListener(this);
            seekTextSize.setOnProgressChangedListener(this);
            seekEdgeRadius.setOnProgressChangedListener(this);
            tvLabelColor.setOnClickListener(this);
            tvEdgeColor.setOnClickListener(this);
            tvSaveData.setOnClickListener(this);
            scrollContainer.getViewTreeObserver().addOnScrollChangedListener(new y21(this));
            ((ju0) bu0.a(context).a.v()).a(edgeModel.b)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new a31(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            disposables.dispose();
        }
    }

    public void onShowLabelChanged(CompoundButton buttonView, boolean isChecked) {
        // Records the switch state as settings.j. It is not written out until the next save.
        settings.j = isChecked;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's home arrow behaves exactly like the back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void refreshSeekBars() {
        seekIconSize.d();
        seekColNumber.d();
        seekEdgeRadius.d();
        seekTextSize.d();
    }

    public void pushEdgeSettings() {
        ((ju0) bu0.a(context).a.v()).b(new ey0[]{settings});
    }

    @Override
    public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
        switch (bubbleSeekBar.getId()) {
            case R.id.seekIconSize:
                settings.f = progress;
                break;
            case R.id.seekColNumber:
                settings.i = progress;
                break;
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
                labelPicker.setColor(settings.e);
                labelPicker.setShowAlphaSlider(true);
                labelPicker.setDialogId(R.id.tv_label_color);
                // Both pickers share one tag, so results are told apart only by the dialog id
                // passed to onColorSelected.
                labelPicker.create().show(this.getSupportFragmentManager(), "color-picker-dialog");
                break;
            case R.id.tv_edge_color:
                ColorPickerDialog.Builder edgePicker = ColorPickerDialog.newBuilder();
                edgePicker.setColor(settings.h);
                edgePicker.setShowAlphaSlider(true);
                edgePicker.setDialogId(R.id.tv_edge_color);
                edgePicker.create().show(this.getSupportFragmentManager(), "color-picker-dialog");
                break;
            case R.id.tv_save_data:
                // Disabled until the save finishes or fails, which stops overlapping saves.
                tvSaveData.setEnabled(false);
                Completable.fromAction(new z21(this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Added so that onDestroy cancels a save that is still running.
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

    @Override
    public void onColorSelected(int dialogId, int color) {
        // Routes the result by the id set with setDialogId. Any other id is ignored.
        switch (dialogId) {
            case R.id.tv_label_color:
                setLabelColor(color);
                break;
            case R.id.tv_edge_color:
                setEdgeColor(color);
                break;
        }
    }

    @Override
    public void onDialogDismissed(int dialogId) {

    }

    public void setEdgeColor(int edgeColor) {
        // Updates both the model and the label's text colour, so the chosen colour shows before
        // saving.
        settings.h = edgeColor;
        tvEdgeColor.setTextColor(edgeColor);
    }

    public void setLabelColor(int labelColor) {
        settings.e = labelColor;
        tvLabelColor.setTextColor(labelColor);
    }

    public void setupToolbar() {
        try {
            // The title is set only when the model has a name. Any exception below is printed, and
            // the screen carries on without a configured toolbar.
            if (edgeModel.c != null) {
                toolbar.setTitle(edgeModel.c);
            }
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left_arrow);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
