package com.selsalor.edgescreenreborn.edgemain;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsalor.Start;
import com.selsalor.edgescreenreborn.edgemain.view.MainActivity;
import com.tools.reborn.edgescreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void explore() throws Exception {
        MainActivity activity = (MainActivity) Start.show(Start.launch());
        for (int i = 0; i < 20; i++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); }
        ImageView iv = new ImageView(activity); iv.setImageURI(android.net.Uri.parse("android.resource://com.tools.reborn.edgescreen/" + android.R.drawable.sym_def_app_icon)); System.out.println("FW " + iv.getDrawable());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        System.out.println("items " + list.getAdapter().getItemCount() + " children " + list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            View c = list.getChildAt(i);
            System.out.println(((TextView) c.findViewById(R.id.tv_edge_name)).getText() + " img=" + ((ImageView) c.findViewById(R.id.iv_edge_preview)).getDrawable());
            c.performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            System.out.println("  -> " + (next == null ? null : next.getComponent() + " " + next.getExtras().get("EDGE_MODEL")));
        }
        Start.print(activity.getWindow().getDecorView(), "");
        System.out.println("dialog " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }
}
