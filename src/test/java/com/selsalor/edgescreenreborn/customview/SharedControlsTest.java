package com.selsalor.edgescreenreborn.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.selsalor.Start;
import com.selsalor.edgescreenreborn.edgemain.view.EdgeSettingsActivity;
import com.selsalor.edgescreenreborn.edgemain.view.MainActivity;
import com.tools.reborn.edgescreen.R;
import com.xw.repo.BubbleSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedControlsTest {

    @Test
    public void explore() throws Exception {
        Activity main = Start.show(Start.launch());
        View row = main.findViewById(R.id.rl_edge_settings);
        System.out.println("row " + row);
        row.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        System.out.println("next " + next);
        EdgeSettingsActivity screen = (EdgeSettingsActivity) Start.show(next);
        Start.print(screen.getWindow().getDecorView(), " ");
        BubbleSeekBar bar = screen.findViewById(R.id.seekPanelSize);
        System.out.println("bar " + bar.getProgress() + " w=" + bar.getWidth());
    }
}
