/*
 * Binds the views of a GestureSettingsActivity: the constructor looks up each id under rootView
 * and assigns the matching public field of the activity. The target is four LinearLayout rows,
 * four TextViews, the Toolbar and a FrameLayout. ButterKnife.bind finds this class by the target's
 * class name and calls the constructor, so the field names here and in the activity must stay in
 * step.
 */
package com.selsalor.edgescreenreborn.edgemain.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;

public class GestureSettingsActivity_ViewBinding implements Unbinder {

    public GestureSettingsActivity_ViewBinding(GestureSettingsActivity gestureSettingsActivity, View rootView) {
        // findRequiredViewAsType throws IllegalStateException when the id is missing under
        // rootView or the view is not of the given class; the quoted field text is used only in
        // that message.
        gestureSettingsActivity.toolbar = Utils.findRequiredViewAsType(rootView, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        gestureSettingsActivity.gesture1 = Utils.findRequiredViewAsType(rootView, R.id.gesture_1, "field 'gesture1'", LinearLayout.class);
        gestureSettingsActivity.gesture2 = Utils.findRequiredViewAsType(rootView, R.id.gesture_2, "field 'gesture2'", LinearLayout.class);
        gestureSettingsActivity.gesture3 = Utils.findRequiredViewAsType(rootView, R.id.gesture_3, "field 'gesture3'", LinearLayout.class);
        gestureSettingsActivity.gesture4 = Utils.findRequiredViewAsType(rootView, R.id.gesture_4, "field 'gesture4'", LinearLayout.class);
        gestureSettingsActivity.tvAction1 = Utils.findRequiredViewAsType(rootView, R.id.tv_gesture_1, "field 'tvAction1'", TextView.class);
        gestureSettingsActivity.tvAction2 = Utils.findRequiredViewAsType(rootView, R.id.tv_gesture_2, "field 'tvAction2'", TextView.class);
        gestureSettingsActivity.tvAction3 = Utils.findRequiredViewAsType(rootView, R.id.tv_gesture_3, "field 'tvAction3'", TextView.class);
        gestureSettingsActivity.tvAction4 = Utils.findRequiredViewAsType(rootView, R.id.tv_gesture_4, "field 'tvAction4'", TextView.class);
        gestureSettingsActivity.frameLayout = Utils.findRequiredViewAsType(rootView, R.id.fl_adplaceholder, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
