/*
 * Checks the quick-tool edge. It can be added only after the premium flag is set, its compass
 * turns from accelerometer and magnetometer events sent through the sensor manager, and its ruler
 * draws one mark per millimetre or per sixteenth of an inch. LineCounter and marks count the
 * drawLine calls of one ruler draw, which is how the mark totals are read.
 */
package com.selsalor.edgescreenreborn.calculatoredgeview;

import static com.selsalor.edgescreenreborn.calculatoredgeview.EdgeSteps.app;
import static com.selsalor.Start.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import com.selsalor.edgescreenreborn.compassedge.view.CompassEdgeView;
import com.selsalor.edgescreenreborn.compassedge.view.RulerView;
import com.selsalor.edgescreenreborn.edgemanager.view.EdgeManagerActivity;
import com.tools.reborn.edgescreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class QuickToolEdgeTest {

    /** Counts the lines drawn on it. */
    private static final class LineCounter extends Canvas {
        int lines;

        LineCounter() {
            // The bitmap only gives the canvas a surface. drawLine is overridden, so nothing is
            // painted and only calls are counted.
            super(Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawLine(float startX, float startY, float stopX, float stopY, android.graphics.Paint paint) {
            lines++;
        }
    }

    private static int marks(RulerView ruler) {
        LineCounter canvas = new LineCounter();
        // A fresh counter per call keeps the totals of the two units apart.
        ruler.draw(canvas);
        return canvas.lines;
    }

    @Test
    public void premiumQuickToolTurnsWithTheSensorsAndMeasuresInBothUnits() throws Exception {
        // Passing -1 opens the manager without adding an edge.
        EdgeManagerActivity manager = EdgeSteps.manager(-1);
        manager.onAddEdgeSelected(null, 6);
        // Without premium, picker row 6 adds nothing. The edge list serves as the failure message.
        assertFalse(EdgeSteps.edges().toString(), EdgeSteps.edges().stream().anyMatch(e -> e.f.equals("MEGAVIETBM_QUICK_TOOL_EDGE")));
        EdgeSteps.premium();
        manager.onAddEdgeSelected(null, 6);
        until(() -> EdgeSteps.edges().stream().anyMatch(e -> e.f.equals("MEGAVIETBM_QUICK_TOOL_EDGE")));

        SensorManager sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(sensors);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // Both sensors are registered before the view is built, so they are present whenever the
        // view asks for them.
        shadow.addSensor(accelerometer);
        shadow.addSensor(magnetometer);
        CompassEdgeView view = new CompassEdgeView(app());
        view.setEdgeViewModel(EdgeSteps.stored("MEGAVIETBM_QUICK_TOOL_EDGE"));
        view.setActionEvent(new EdgeSteps.Closer());
        EdgeSteps.layout(view);

        // Lying flat with magnetic north to the front right: the top points north-west.
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, 9.81f}).build());
        // The same reading is sent many times so the displayed heading can settle on it before it
        // is read.
        for (int i = 0; i < 150; i++) {
            shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, new float[]{20, 20, -40}).build());
        }
        assertEquals("NW 315°", view.compass_tvResult.getText().toString());
        // The heading change also starts a rotation animation on the dial.
        assertNotNull(view.compass_degreeCircle.getAnimation());

        view.btnChange.performClick();
        until(() -> view.rulerView.getVisibility() == View.VISIBLE);
        // Laid out again so the ruler, now visible, has a real height.
        EdgeSteps.layout(view);
        float ydpi = app().getResources().getDisplayMetrics().ydpi;
        int height = view.rulerView.getHeight();
        // ydpi/25.4 is pixels per millimetre, and the extra one is the mark at zero. For example,
        // at ydpi 160 and height 400: 400/6.30 = 63.5, so 63 + 1 = 64 marks.
        assertEquals((int) (height / (ydpi / 25.4f)) + 1, marks(view.rulerView));
        view.rulerViewUnitChange.performClick();
        assertEquals(app().getString(R.string.ruler_view_inch), view.rulerViewUnitChange.getText().toString());
        // In inches the step is a sixteenth, ydpi/16 pixels. With the same numbers, 400/10 = 40,
        // so 41 marks.
        assertEquals((int) (height / (ydpi / 16f)) + 1, marks(view.rulerView));
    }
}
