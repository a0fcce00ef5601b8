package com.selsalor.edgescreenreborn.edgemain.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.gms.dynamic.s71;
import com.selsalor.Start;
import com.selsalor.edgescreenreborn.edgemanager.view.EdgeView;
import com.tools.reborn.edgescreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OverlayTest {

    static void idle(int ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void explore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        Activity main = Start.show(Start.launch());
        SwitchCompat sw = main.findViewById(R.id.sw_enable_service);
        sw.performClick();
        Intent started = shadowOf(app).getNextStartedService();
        System.out.println("started " + started);
        EdgeScreenService service = Robolectric.buildService(EdgeScreenService.class, started).create().startCommand(0, 1).get();
        idle(1000);
        WindowManager wm = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        List<View> views = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(wm)).getViews();
        System.out.println("views " + views);
        service.d(true);
        idle(2000);
        System.out.println("views " + ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(wm)).getViews());
        Start.print(service.edgeView, "  ");
    }
}
