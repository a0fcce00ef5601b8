/*
 * A compass and ruler panel for an edge screen. It inflates one of two mirrored layouts, binds its
 * child views through ButterKnife and registers itself for accelerometer and magnetic-field
 * updates. Each pair of readings becomes a smoothed heading that updates the direction text and
 * rotates the dial images. Taps switch between the compass and ruler panels, change the ruler
 * unit, or open the settings screen. unregister(), triggered by a local broadcast, stops the
 * sensors, the receiver and any pending data subscription.
 */
package com.selsalor.edgescreenreborn.compassedge.view;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.au0;
import com.google.android.gms.dynamic.ay0;
import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.wv;
import com.google.android.gms.dynamic.zr0;
import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.calculatoredgeview.view.CalculatorSettingsActivity;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class CompassEdgeView extends ConstraintLayout implements SensorEventListener, View.OnClickListener, au0 {

    public TextView btnEdit;
    public RoundConstrainView roundConstrainView;
    public Guideline guildLine;

    public AppCompatImageView compass_degreeCircle;
    public AppCompatImageView compass;
    public TextView compass_tvResult;
    public RulerView rulerView;
    public TextView rulerViewUnitChange;
    public TextView btnChange;
    public LinearLayout compassView;

    /**
     * Notified by the edit button and by any click not matched by id; every call checks it for
     * null.
     */
    public ay0 actionListener;
    public Context context;
    public dy0 edgeModel;
    public bu0 dataManager;
    /**
     * Read once in initView, with a default of 1. The value 1 selects the cv_compass_edge layout
     * and the left-corner theming; any other value selects the mirrored variant.
     */
    public int waitingType;
    /**
     * Holds the subscription made in setEdgeViewModel so that unregister() can dispose it.
     */
    public CompositeDisposable disposables;

    public SensorManager sensorManager;
    public Sensor accelerometer;
    public Sensor magnetometer;

    /**
     * Smoothed heading in degrees, roughly -180 to 180, fed back into smoothAngle as the previous
     * value on each reading.
     */
    public float currentAngle = 0;
    /**
     * End rotation of the last dial animation, stored as the negated heading so the next animation
     * starts where the previous one stopped.
     */
    public float lastAngle = 0;
    public float[] accelerometerValues;
    public float[] geomagneticValues;

    /**
     * True only when both sensors exist; register() skips sensor listeners otherwise.
     */
    public boolean hasSensors = false;
    /**
     * Tracks which panel the change button last brought forward, so each tap goes the other way.
     */
    public boolean rulerShown = false;

    /**
     * Lets any sender of the local ACTION_UNREGISTER_ALL_CUSTOM_VIEW broadcast tear this view down
     * without holding a reference to it.
     */
    public BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @SuppressLint("StaticFieldLeak")
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if (action != null) {
                    if (action.equals("ACTION_UNREGISTER_ALL_CUSTOM_VIEW")) {
                        unregister();
                    }
                }
            }
        }
    };

    //Smoothly direction change algorithm
    public float smoothAngle(float currentAngle, float lastAngle) {
        float rate = 0.05f;
        // Moves lastAngle 5% of the way toward currentAngle, for example 0 toward 10 gives 0.5.
        float delta = currentAngle - lastAngle;
        // A jump above 150 degrees is taken as crossing the ±180 seam, so the step goes the short
        // way around. For example, current 170 and last -170 give -170 - (10 + 10) * 0.05 = -171,
        // rather than a swing through zero.
        if (Math.abs(delta) > 150) {
            if (currentAngle > 0) {
                return lastAngle - (180 - currentAngle + (180 + lastAngle)) * rate;
            } else {
                return lastAngle + (180 - lastAngle + (180 + currentAngle)) * rate;

            }
        }

        return lastAngle + delta * rate;
    }


    @SuppressLint("SetTextI18n")
    public void setDirectionText(int degree, String degreesString) {
        String mDirection;
        // Maps the degree into 45-degree sectors centred on the eight compass points. For example,
        // 90 falls in 68..112 and reads E, and 270 falls in 248..292 and reads W.
        if (degree >= 360 - 22 || degree < 22) {
            mDirection = "N";
        } else {
            if (degree >= 360 - 67 && degree < 360 - 22) {
                mDirection = "NW";
            } else {
                if (degree >= 360 - 112 && degree < 360 - 67) {
                    mDirection = "W";
                } else {
                    if (degree >= 360 - 157 && degree < 360 - 112) {
                        mDirection = "SW";
                    } else {
                        if (degree >= 360 - 202 && degree < 360 - 157) {
                            mDirection = "S";
                        } else {
                            if (degree >= 360 - 247 && degree < 360 - 202) {
                                mDirection = "SE";
                            } else {
                                if (degree >= 360 - 292 && degree < 360 - 247) {
                                    mDirection = "E";
                                } else {
                                    if (degree >= 360 - 337 && degree < 360 - 292) {
                                        mDirection = "NE";

                                    } else {
                                        mDirection = "N";
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        compass_tvResult.setText(mDirection + " " + degreesString);
    }


    public CompassEdgeView(Context context) {
        super(context);
        initView(context);
    }

    public void initView(Context context) {
        this.context = context;
        disposables = new CompositeDisposable();
        // Both the data manager and the stored waiting type must be read before inflation, because
        // the layout choice depends on waitingType.
        dataManager = bu0.a(this.context);
        waitingType = bt0.a(this.context).a("WAITING_TYPE", 1);

        LayoutInflater.from(context).inflate(
                waitingType == 1 ?
                        R.layout.cv_compass_edge : R.layout.cv_compass_edge_left, this, true);

        // Must follow inflation, because the binding looks up child views by id. The listeners
        // below would hit null fields if they were set before it.
        ButterKnife.bind(this, this);
       //hệ cảm biến
        sensorManager = (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            if (accelerometer != null && magnetometer != null) {
                hasSensors = true;
            }
        }
        // Listening starts as soon as the view is built. The view stays registered until
        // unregister() runs.
        register();
        btnChange.setOnClickListener(this);
        rulerViewUnitChange.setOnClickListener(this);
        btnEdit.setOnClickListener(this);
        // Clicks on the root fall to the default branch of onClick.
        setOnClickListener(this);
    }

    public void applyTheme(ey0 attributes) {
        btnEdit.setTextColor(attributes.e);
        btnChange.setTextColor(attributes.e);
        compass_tvResult.setTextColor(attributes.e);
        rulerViewUnitChange.setTextColor(attributes.e);
        // Round corners go on the left edge with guideline percent k. The mirrored layout uses the
        // right edge and 1 - k, for example 0.3 becomes 0.7.
        if (waitingType == 1) {
            roundConstrainView.setTopLeftRadiusDp(attributes.g);
            roundConstrainView.setBottomLeftRadiusDp(attributes.g);
            guildLine.setGuidelinePercent(attributes.k);
        } else {

            roundConstrainView.setTopRightRadiusDp(attributes.g);
            roundConstrainView.setBottomRightRadiusDp(attributes.g);
            this.guildLine.setGuidelinePercent(1.0f - attributes.k);
        }

        roundConstrainView.setBackgroundColor(attributes.h);
        ((GradientDrawable) rulerViewUnitChange.getBackground())
                .setColor(attributes.l);

    }


    public void register() {
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("ACTION_UNREGISTER_ALL_CUSTOM_VIEW");
            LocalBroadcastManager.getInstance(context)
                    .registerReceiver(actionReceiver, filter);
            if (hasSensors) {
                // Both sensors are needed, because getRotationMatrix in onSensorChanged takes one
                // reading from each.
                sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
                sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME);
            }
        } catch (IllegalArgumentException ignored) {
        }
    }

    public void unregister() {
        try {
            disposables.dispose();
            if (actionReceiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(actionReceiver);
                // Nulling the receiver means a repeated unregister() skips the receiver step.
                actionReceiver = null;
            }
            sensorManager.unregisterListener(this);
        } catch (IllegalArgumentException ignored) {
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_change:
                if (!rulerShown) {
                    // Each tap passes the ruler pair and the compass panel to the two wv calls,
                    // with the roles swapped depending on rulerShown. It then flips the button
                    // label and the flag.
                    wv.c(100L, new View[]{rulerView, rulerViewUnitChange});
                    wv.a(50L, new View[]{compassView});
                    btnChange.setText(R.string.compass_view);
                } else {
                    wv.c(100L, new View[]{compassView});
                    wv.a(50L, new View[]{rulerView, rulerViewUnitChange});
                    btnChange.setText(R.string.ruler_view);
                }
                rulerShown = !rulerShown;
                break;
            case R.id.ruler_change_unit:
                if (rulerView != null) {
                    // Toggles the ruler between unit types 1 and 0 and sets the label string that
                    // matches the branch taken.
                    if (rulerView.getUnitType() == 1) {
                        rulerView.setUnitType(0);
                        rulerViewUnitChange.setText(context.getString(R.string.ruler_view_inch));
                    } else {
                        rulerView.setUnitType(1);
                        rulerViewUnitChange.setText(context.getString(R.string.ruler_view_cm));

                    }
                }
                break;
            case R.id.btn_edit:
                if (actionListener != null) {
                    actionListener.a();
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("EDGE_MODEL", edgeModel);
                Intent intent = new Intent(context, CalculatorSettingsActivity.class);
                // A new-task flag is needed because this context may not be an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                context.startActivity(intent);
                break;
            default:
                if (actionListener != null) {
                    actionListener.a();
                }
                break;
        }

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Each sensor overwrites only its own array. A heading is computed only once both
            // arrays have been filled at least once.
            accelerometerValues = event.values;
        }
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagneticValues = event.values;
        }
        if (accelerometerValues != null && geomagneticValues != null) // Make sure we have both before call getRotationMatrix
        {
            float[] R = new float[9];
            float[] I = new float[9];
            // Returns false for degenerate input, for example free fall. That reading is then
            // skipped, leaving the angles unchanged.
            boolean success = SensorManager.getRotationMatrix(R, I, accelerometerValues, geomagneticValues);
            if (success) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(R, orientation);

                // orientation[0] is the azimuth in radians, from -π to π. Multiplying by 360 / 2π
                // gives about -180 to 180 degrees, which is smoothed against the previous heading.
                currentAngle = smoothAngle((float) ((orientation[0] * 360) / (2 * 3.14159f)), currentAngle);

                // Adding 360 before the modulo maps negative headings into 0..359, for example -90
                // becomes 270.
                int direction = Math.round(currentAngle + 360) % 360;
                setDirectionText(direction, direction + "°");

                // rotate degree circle
                RotateAnimation ra = new RotateAnimation(lastAngle, -currentAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                ra.setFillAfter(true);
                compass_degreeCircle.startAnimation(ra);

                // rotate compass
                RotateAnimation rs = new RotateAnimation(lastAngle, -currentAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rs.setFillAfter(true);

                compass.startAnimation(rs);
                // Saved so the next animation starts from this end point instead of jumping.
                lastAngle = -currentAngle;
            }


        }

    }


    public void setActionEvent(ay0 mListener) {
        this.actionListener = mListener;
    }

    public void setEdgeViewModel(dy0 edgeModel) {
        this.edgeModel = edgeModel;
        // The query keyed by edgeModel.b runs on the io scheduler and delivers its result on the
        // main thread. The subscription is added to disposables; once unregister() has disposed
        // the composite, a newly added subscription is disposed at once.
        disposables
                .add(
                        ((ju0) dataManager.a.v())
                                .b(
                                        edgeModel.b)
                                .subscribeOn(
                                        Schedulers.io())
                                .observeOn(
                                        AndroidSchedulers.mainThread())
                                .subscribe(
                                        new zr0(this)));
    }


}
