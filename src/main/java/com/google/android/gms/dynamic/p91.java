package com.google.android.gms.dynamic;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

/**
 * The app's widget host; its views are r91, so the widget edge can react to taps on them.
 */
public class p91 extends AppWidgetHost {

    public p91(Context context, int hostId) {
        super(context, hostId);
    }

    @Override
    public AppWidgetHostView onCreateView(Context context, int appWidgetId, AppWidgetProviderInfo appWidget) {
        return new r91(context);
    }
}
