/*
 * Shows a prompt that asks the user to grant the access an edge panel needs, and turns the button
 * tap into a launch of the matching settings screen or activity. The constructors call initView,
 * which inflates the layout and binds the four view fields before the click listener is set. bind
 * must run before any tap, because onClick switches on the edgeKey set there and sends the stored
 * edgeModel as an extra. After each tap, the callback given to setActionEvent runs if one is set.
 */
package com.selsalor.edgescreenreborn.customview;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.ay0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.RequestPermissionActivity;
import com.selsalor.edgescreenreborn.calendaredge.view.CalendarSettingsActivity;
import com.selsalor.edgescreenreborn.filebrowseredge.view.DialogActivityCustom;
import com.selsalor.edgescreenreborn.voicerecorder.view.VoiceRecorderActivity;

public class RequestPermissionView extends LinearLayout implements View.OnClickListener {
    public TextView tvTitle;
    public TextView tvContent;
    public TextView btnRequest;
    public View line;

    public dy0 edgeModel;

    /**
     * Optional callback run at the end of every tap. When it is null, the tap only launches.
     */
    public ay0 actionEvent;
    /**
     * Picks both the message in bind and the target in onClick. A key other than the five listed
     * leaves the content text unchanged and launches nothing.
     */
    public String edgeKey;
    public Context context;

    public RequestPermissionView(Context context) {
        super(context);
        initView(context);
    }

    public RequestPermissionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RequestPermissionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating with attachToRoot true puts the layout inside this view, so ButterKnife can find
     * the ids under it. Binding has to come first, because btnRequest stays null until then.
     */
    public void initView(Context context) {
        this.context = context;
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.permission_view, this, true);
        ButterKnife.bind(this, this);
        btnRequest.setOnClickListener(this);

    }

    /**
     * edgeModel2.h colors the title, content, divider and button background, while edgeModel2.e
     * colors the button text.
     */
    public void bind(ey0 edgeModel2, String edgeKey, dy0 edgeModel) {
        tvTitle.setTextColor(edgeModel2.h);
        tvContent.setTextColor(edgeModel2.h);
        btnRequest.setTextColor(edgeModel2.e);
        line.setBackgroundColor(edgeModel2.h);
        this.edgeModel = edgeModel;
        GradientDrawable drawable = (GradientDrawable) btnRequest.getBackground();
        if (drawable != null) {
            // mutate gives this button its own drawable state, so setColor does not recolor other
            // views that share the same background resource.
            drawable.mutate();
            drawable.setColor(edgeModel2.h);
        }

        this.edgeKey = edgeKey;
        switch (edgeKey) {
            case "MEGAVIETBM_MUSIC_EDGE":
                tvContent.setText(R.string.permission_notification);
                break;
            case "MEGAVIETBM_RECENT_EDGE":
                tvContent.setText(R.string.enable_accessibility_instructions);
                break;
            case "MEGAVIETBM_AUDIO_RECORD_EDGE":
                tvContent.setText(R.string.voice_permissions_required);
                break;
            case "MEGAVIETBM_CALENDAR_EDGE":
                tvContent.setText(R.string.permission_calendar);
                break;
            case "MEGAVIETBM_MYFILE_EDGE":
                tvContent.setText(R.string.permission_external);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Only the audio and calendar cases send this bundle, under the key EDGE_MODEL.
        Bundle b = new Bundle();
        b.putSerializable("EDGE_MODEL", edgeModel);
        Intent intent;
        switch (edgeKey) {

            case "MEGAVIETBM_MUSIC_EDGE":
                // On API levels below 22 this case launches nothing, but the callback below still
                // runs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
                    // NEW_TASK lets startActivity work when the context is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                break;
            case "MEGAVIETBM_RECENT_EDGE":
                 intent = new Intent(context, RequestPermissionActivity.class);
                // The target inside RequestPermissionActivity is chosen by this action string, not
                // by extras.
                intent.setAction("INTENT_EXTRA_ACCESSIBILITY_PERMISSION");
                // CLEAR_TOP reuses an existing instance and drops any activities above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                break;
            case "MEGAVIETBM_AUDIO_RECORD_EDGE":
                intent = new Intent(context, VoiceRecorderActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtras(b);
                context.startActivity(intent);
                break;
            case "MEGAVIETBM_CALENDAR_EDGE":
                intent = new Intent(context, CalendarSettingsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtras(b);
                context.startActivity(intent);
                break;
            case "MEGAVIETBM_MYFILE_EDGE":
                intent = new Intent(context, DialogActivityCustom.class);

                // A fresh bundle replaces the one holding EDGE_MODEL, so the dialog gets only
                // these three dialog keys.
                b = new Bundle();
                b.putInt("BUNDLE_ID_DIALOG", 3);
                b.putString("BUNDLE_TITLE_DIALOG", "");
                b.putString("BUNDLE_CONTAIN_DIALOG", "");
                intent.putExtras(b);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(intent);
                break;
        }

        // Runs for every key, including when nothing was launched.
        if (actionEvent != null)
            actionEvent.a();
    }

    public void setActionEvent(ay0 actionEvent) {
        this.actionEvent = actionEvent;
    }
}
