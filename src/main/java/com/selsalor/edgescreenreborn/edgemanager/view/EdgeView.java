/*
 * Builds a swipeable edge panel. It inflates a left- or right-hand layout, shows one page per edge
 * model in a ViewPager, and keeps the title, the indicator and the quick-switch grid in step with
 * the current page. init binds the views, attaches the page listener and applies the stored
 * settings. It also starts an Rx chain that runs appDatabase.a.q().b() through ty0 on the io
 * scheduler and hands the result to ry0 on the main thread. EdgePagerAdapter builds its pages with
 * createEdgeView. updateReceiver rereads settings when update actions arrive, and
 * unregisterUpdateReceiver disposes both the receiver and the Rx subscription.
 */
package com.selsalor.edgescreenreborn.edgemanager.view;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.ay0;
import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.bv0;
import com.google.android.gms.dynamic.cy0;
import com.google.android.gms.dynamic.du0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.qh;
import com.google.android.gms.dynamic.qy0;
import com.google.android.gms.dynamic.ry0;
import com.google.android.gms.dynamic.sy0;
import com.google.android.gms.dynamic.ty0;
import com.google.android.gms.dynamic.wv;
import com.google.android.gms.dynamic.xo0;
import com.google.android.gms.dynamic.xx0;
import com.google.android.gms.dynamic.yx0;
import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.appedge.view.AppEdgeView;
import com.selsalor.edgescreenreborn.appedge.view.FolderEdgeView;
import com.selsalor.edgescreenreborn.calculatoredgeview.view.CalculatorEdgeView;
import com.selsalor.edgescreenreborn.calendaredge.view.CalendarEdgeView;
import com.selsalor.edgescreenreborn.compassedge.view.CompassEdgeView;
import com.selsalor.edgescreenreborn.contactsedge.view.ContactsEdgeView;
import com.selsalor.edgescreenreborn.customview.CustomIndicator;
import com.selsalor.edgescreenreborn.customview.FastSelectView;
import com.selsalor.edgescreenreborn.filebrowseredge.view.FileBrowserEdgeView;
import com.selsalor.edgescreenreborn.linkedge.view.LinkEdgeView;
import com.selsalor.edgescreenreborn.musicedgeview.view.MusicEdgeView;
import com.selsalor.edgescreenreborn.recentedge.view.RecentEdgeView;
import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutEdgeView;
import com.selsalor.edgescreenreborn.tooledge.view.ToolEdgeView;
import com.selsalor.edgescreenreborn.voicerecorder.view.RecordEdgeView;
import com.selsalor.edgescreenreborn.weatheredge.view.WeatherEdgeView;
import com.selsalor.edgescreenreborn.widgetedge.view.WidgetEdgeView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

/**
 * The a(...) overloads further down implement the callbacks of ay0 and bv0, and this view also
 * receives its own clicks and page changes.
 */
public class EdgeView extends ConstraintLayout implements ViewPager.OnPageChangeListener, ay0, View.OnClickListener, bv0 {

    public Context context;
    public ViewPager mViewPager;
    public CustomIndicator customIndicator;
    public Guideline guildLine;
    public AppCompatImageView btnSettings;
    public AppCompatImageView btnPreviewEdges;
    public FolderEdgeView folderEdgeView;
    public TextView edgeTitle;
    public List<dy0> edgeModels;
    public EdgePagerAdapter pagerAdapter;
    public cy0 serviceJoinEvent;
    public FastSelectView fastSelectView;
    /**
     * A value of 1 selects the right-hand layout, the SLIDE_OVER transformer and a guideline at
     * edgeSize. Any other value selects the left-hand layout, DEPTH and a guideline at 1 -
     * edgeSize.
     */
    public int waitingType;
    /**
     * While true, the indicator, both buttons and the title stay hidden, and showControls and
     * animateControlsIn return without doing anything.
     */
    public boolean hideSupportView;
    /**
     * The guideline fraction, read under EDGE_SIZE with a default of 0.58.
     */
    public float edgeSize;
    public int edgeColor;
    public bt0 sharedPrefs;
    public bu0 appDatabase;
    public CompositeDisposable disposable;
    /**
     * Only checkHasFileEdge sets this to true, and only init resets it. setupEdges reads it to
     * choose which action to pass to wv.a.
     */
    public boolean hasFileBrowserEdge = false;

    public EdgeView(Context context) {
        super(context);
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        disposable = new CompositeDisposable();
        edgeModels = new ArrayList<>();
        appDatabase = bu0.a(this.context);
        sharedPrefs = bt0.a(this.context);
        // When no value is stored under WAITING_TYPE the default is 1, so the right-hand layout is
        // the fallback.
        waitingType = sharedPrefs.a("WAITING_TYPE", 1);
        if (waitingType == 1) {
            LayoutInflater.from(context).inflate(R.layout.edge_view_right, this, true);
        } else {
            LayoutInflater.from(context).inflate(R.layout.edge_view_left, this, true);
        }
        // This must follow inflation, because the binding looks up mViewPager and the other fields
        // among the children just inflated, and every line below uses those fields.
        ButterKnife.bind(this, this);
        // The listener added to the pager is xx0, built from the pager and this view, rather than
        // this view itself.
        final xx0 pageChangeListener = new xx0(mViewPager, this);
        hasFileBrowserEdge = false;
        mViewPager.addOnPageChangeListener(pageChangeListener);
        // Clicks on the panel background reach the last branch of onClick, which only notifies
        // serviceJoinEvent.
        this.setOnClickListener(this);
        if (waitingType == 1)
            mViewPager.setPageTransformer(false, new yx0(yx0.a.SLIDE_OVER));
        else
            mViewPager.setPageTransformer(false, new yx0(yx0.a.DEPTH));

        // The subscription is kept in disposable until unregisterUpdateReceiver disposes it.
        // Because of observeOn, ry0 receives its results on the main thread and can touch views.
        disposable.add(((du0) appDatabase.a.q()).b().concatMap(new ty0(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ry0(this, context)));
        folderEdgeView.setActionEvent(this);
        // loadSettings also registers updateReceiver, so each EdgeView registers it once here. It
        // must run after binding, because it colours and positions the bound views.
        loadSettings(); // load edge Size
        fastSelectView.setOnClickListener(new qy0(this));
        fastSelectView.setOnFastSelectEvent(this);
    }

    /**
     * The indicator and the fast-select grid get the real list size, while the adapter adds two
     * wrap pages when there is more than one edge. setCurrentItem(1) therefore lands on the first
     * real edge. An offscreen limit of size + 2 keeps every built page, including both copies,
     * alive.
     */
    public void setupEdges(@NonNull final Context context, @NonNull List<dy0> dataEdgeModels) {
        customIndicator.setCount(dataEdgeModels.size());
        // Copies the list, so later changes to the caller's list do not reach the adapter.
        edgeModels = new ArrayList<>(dataEdgeModels);
        pagerAdapter = new EdgePagerAdapter();
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setOffscreenPageLimit(dataEdgeModels.size() + 2);
        mViewPager.setCurrentItem(1, false);
        btnSettings.setOnClickListener(this);
        btnPreviewEdges.setOnClickListener(this);
        // An empty list shows the none_edge string instead of a model title.
        if (edgeModels.size() > 0)
            edgeTitle.setText(edgeModels.get(0).c);
        else
            edgeTitle.setText(R.string.none_edge);
        fastSelectView.setItems(dataEdgeModels);
        //send info
        String intentAction = hasFileBrowserEdge ? "ACTION_CREATE_FILE_EDGE" : "ACTION_CLEAR_FILE_EDGE";
        wv.a(intentAction, context);
    }

    /**
     * Sets hasFileBrowserEdge to true when any model's f equals the file-browser type string, and
     * returns the same list unchanged. It never sets the flag back to false.
     */
    public List<dy0> checkHasFileEdge(@NonNull final List<dy0> dataEdgeModels) {
        for (dy0 edgeModel : dataEdgeModels) {
            if (edgeModel.f.equals("MEGAVIETBM_MYFILE_EDGE")) {
                hasFileBrowserEdge = true;
                break;
            }

        }
        return dataEdgeModels;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //hide folder view
        hideViewsNow(folderEdgeView);
        wv.a("ACTION_HIDE_INFO_VIEW", context);
    }

    @Override
    public void onPageSelected(int position) {
        // The indicator and the title follow the adapter page index passed in.
        customIndicator.setIndicatorItem(position);
        edgeTitle.setText(edgeModels.get(position).c);
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSettings) {
            if (serviceJoinEvent != null) {
                serviceJoinEvent.a();
            }
            Intent i = new Intent(this.context, EdgeManagerActivity.class);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when context is not an Activity.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } else if (v.getId() == R.id.btnPreviewEdges) {
            fastSelectView.setVisibility(View.VISIBLE);
            // 200L is the first argument passed with the pager to wv.a.
            wv.a(200L, new View[]{mViewPager});
        } else {
            if (serviceJoinEvent != null) {
                serviceJoinEvent.a();
            }
        }
    }

    public void setServiceJoinEvent(cy0 actionCallback) {
        this.serviceJoinEvent = actionCallback;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        super.dispatchKeyEvent(event);
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (serviceJoinEvent != null)
                serviceJoinEvent.a();
        }
        return true;
    }

    @Override
    public void a() {
        hideViews(folderEdgeView);
        if (serviceJoinEvent != null)
            serviceJoinEvent.a();
    }

    @Override
    public void a(xo0 appInfo, ey0 edgeModel) {
        //show App Folder
        if (folderEdgeView.getVisibility() == View.GONE)
            folderEdgeView.showFolder(appInfo, edgeModel);
        else
            folderEdgeView.hideFolder();
    }

    /**
     * Of these six actions, updateReceiver's switch has cases only for the last four.
     */
    public void registerUpdateReceiver() {
        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction("ACTION_ROTATE_SCREEN");
        intentFilter.addAction("ACTION_UPDATE_IF_NEEDED");
        intentFilter.addAction("ACTION_UNREGISTER_ALL_CUSTOM_VIEW");
        intentFilter.addAction("ACTION_UPDATE_HIDE_SUPPORT_VIEW");
        intentFilter.addAction("ACTION_UPDATE_EDGE_SIZE");
        intentFilter.addAction("ACTION_UPDATE_SUPPORT_COLOR");
        LocalBroadcastManager.getInstance(context).registerReceiver(updateReceiver, intentFilter);
    }

    public void unregisterUpdateReceiver() {
        // Disposes the Rx chain before unregistering. Setting updateReceiver to null makes a
        // second call skip the unregister step. Any IllegalArgumentException is swallowed.
        try {
            disposable.dispose();
            if (updateReceiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(updateReceiver);
                updateReceiver = null;
            }
        } catch (IllegalArgumentException ex) {
        }
    }

    /**
     * Same gate as animateControlsIn, but it passes 0L to wv.b where that method passes 400L to
     * wv.c.
     */
    public void showControls() {
        if (hideSupportView) {
            return;
        }
        wv.b(0L, customIndicator, btnSettings, btnPreviewEdges, edgeTitle);
    }

    /**
     * Only views that are VISIBLE change. A FolderEdgeView closes through hideFolder, and every
     * other view is set to GONE.
     */
    public void hideViews(View... views) {
        for (View v : views) {
            if (v.getVisibility() == View.VISIBLE) {
                if (v instanceof FolderEdgeView) {
                    ((FolderEdgeView) v).hideFolder();
                } else {
                    v.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Unlike hideViews, this sets even a FolderEdgeView straight to GONE without calling
     * hideFolder. INVISIBLE views are left as they are.
     */
    public void hideViewsNow(View... views) {
        for (View v : views) {
            if (v.getVisibility() == View.VISIBLE) {
                v.setVisibility(View.GONE);
            }
        }
    }

    public void animateControlsIn() {
        if (hideSupportView) {
            return;
        }
        wv.c(400L, customIndicator, btnSettings, btnPreviewEdges, edgeTitle);
    }

    /**
     * Example: with EDGE_SIZE 0.58 and waitingType 2, the guideline is placed at 1 - 0.58 = 0.42.
     * The colour is stored under GESTURE_LONG_CLICK, defaults to white, and is applied to the
     * title, both buttons and the indicator dots.
     */
    public void loadSettings() {
        hideSupportView = sharedPrefs.a("HIDE_SUPPORT_VIEW", false);
        if (hideSupportView)
            hideViewsNow(customIndicator, btnSettings, btnPreviewEdges, edgeTitle);
        edgeSize = sharedPrefs.a("EDGE_SIZE", 0.58f);
        if (waitingType == 1)
            guildLine.setGuidelinePercent(edgeSize);
        else
            guildLine.setGuidelinePercent(1 - edgeSize);
        edgeColor = sharedPrefs.a("GESTURE_LONG_CLICK", Color.WHITE);
        edgeTitle.setTextColor(edgeColor);
        btnSettings.setColorFilter(edgeColor);
        btnPreviewEdges.setColorFilter(edgeColor);
        customIndicator.setDotColor(edgeColor);

        registerUpdateReceiver();
    }

    @Override
    public void a(int position, dy0 edgeModel) {
        //hide fast select view
        fastSelectView.slideOut();
        mViewPager.setCurrentItem(position + 1, false);
        wv.c(200L, mViewPager);
    }

    /**
     * Called by the service before the panel window is removed: closes the folder and the
     * quick-switch grid so the next open starts on the pager.
     */
    public void d() {
        hideViewsNow(folderEdgeView, fastSelectView);
        wv.c(0L, mViewPager);
    }

    /**
     * Called by the service after the panel was closed.
     */
    public void g() {
        showControls();
    }

    /**
     * Closes the grid the same way a(int, dy0) does, but leaves the current page unchanged.
     */
    public void onFastSelectHide(View view) {
        fastSelectView.slideOut();
        wv.c(200L, mViewPager);
    }

    /**
     * Each case rereads the same keys that loadSettings uses, so a change takes effect without
     * rebuilding the view.
     */
    public BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @SuppressLint("StaticFieldLeak")
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null)
                return;
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            switch (action) {
                case "ACTION_UNREGISTER_ALL_CUSTOM_VIEW":
                    // Removes this receiver and disposes the Rx chain, so no later update reaches
                    // this view.
                    unregisterUpdateReceiver();
                    break;

                case "ACTION_UPDATE_HIDE_SUPPORT_VIEW":
                    hideSupportView = sharedPrefs.a("HIDE_SUPPORT_VIEW", false);
                    if (hideSupportView)
                        hideViewsNow(customIndicator, btnSettings, btnPreviewEdges, edgeTitle);
                    else
                        wv.b(0L, customIndicator, btnSettings, btnPreviewEdges, edgeTitle);
                    break;

                case "ACTION_UPDATE_EDGE_SIZE":
                    edgeSize = sharedPrefs.a("EDGE_SIZE", 0.58f);
                    if (waitingType == 1)
                        guildLine.setGuidelinePercent(edgeSize);
                    else
                        guildLine.setGuidelinePercent(1 - edgeSize);
                    break;
                case "ACTION_UPDATE_SUPPORT_COLOR":
                    edgeColor = sharedPrefs.a("GESTURE_LONG_CLICK", Color.WHITE);
                    edgeTitle.setTextColor(edgeColor);
                    btnSettings.setColorFilter(edgeColor);
                    btnPreviewEdges.setColorFilter(edgeColor);
                    customIndicator.setDotColor(edgeColor);
                    break;

            }
        }
    };

    /**
     * Page views are created on demand through createEdgeView and removed from the container once
     * destroyed.
     */
    public class EdgePagerAdapter extends qh {

        // with more than one edge, a copy of the last and the first page wraps the list for looping
        @Override
        public int a() {
            // Example: three models give 5 pages. One model gives 1 page, and an empty list gives
            // 0.
            if (edgeModels.size() <= 1)
                return edgeModels.size();
            return edgeModels.size() + 2;
        }

        @Override
        public int a(Object object) {
            // Returns -2 for every object passed in.
            return -2;
        }

        @Override
        public Object a(ViewGroup container, int position) {

            // Maps the padded page to a model index. With size 3, page 0 maps to 2 (the last
            // model), page 4 maps to 0 (the first), and pages 1 to 3 map to 0 to 2.
            if (edgeModels.size() > 1) {
                position = position == 0 ? edgeModels.size() - 1
                        : (position == edgeModels.size() + 1 ? 0 : position - 1);
            }

            // createEdgeView returns null for an empty list or an unknown type string.
            View view = createEdgeView(edgeModels.get(position));
            // fall back to an empty page
            if (view == null)
                view = new ConstraintLayout(context);
            container.addView(view);
            return view;
        }

        @Override
        public void a(ViewGroup container, int position, Object object) {
            // Each page object is the view itself, so it can be removed directly.
            container.removeView((View) object);
        }

        @Override
        public boolean a(View view, Object object) {
            // a(ViewGroup, int) returns the added view as the page object, so an identity check
            // matches a page to its view.
            return view == object;
        }
    }

    /**
     * Returns null when edgeModels is empty or when f matches none of the cases. Otherwise it
     * builds the matching view, gives it the model and this view, and tags it with b as a string.
     */
    public View createEdgeView(final dy0 edgeModel) {

        //if empty 
        if (edgeModels.size() == 0)
            return null;
        View view = mViewPager.findViewWithTag(edgeModel.b + "");
        if (view != null) {
            view = null;
        }
        switch (edgeModel.f) {
            case "APP_EDGE_TAB":
                view = new AppEdgeView(context);
                ((AppEdgeView) view).setEdgeViewModel(edgeModel);
                ((AppEdgeView) view).setActionEvent(this);
                break;
            case "PEOPLE_EDGE_TAB":
                view = new ContactsEdgeView(context);
                ((ContactsEdgeView) view).setEdgeViewModel(edgeModel);
                ((ContactsEdgeView) view).setActionEvent(this);
                break;
            // Both type strings build the same ShortcutEdgeView.
            case "SHORTCUT_EDGE_TAB":
            case "WHATSAPP_EDGE_VIEW":
                // new ShortcutEdgeView
                view = new ShortcutEdgeView(context);
                //send data
                ((ShortcutEdgeView) view).setEdgeViewModel(edgeModel);
                ((ShortcutEdgeView) view).setActionEvent(this);
                break;
            case "TOOL_EDGE_TAB":
                view = new ToolEdgeView(context);
                //send data
                ((ToolEdgeView) view).setEdgeViewModel(edgeModel);
                ((ToolEdgeView) view).setActionEvent(this);
                break;
            case "MEGAVIETBM_MUSIC_EDGE":
                view = new MusicEdgeView(context);
                //send data
                ((MusicEdgeView) view).setEdgeViewModel(edgeModel);
                ((MusicEdgeView) view).setActionEvent(this);
                break;
            case "MEGAVIETBM_LINK_EDGE":
                view = new LinkEdgeView(context);
                //send data
                ((LinkEdgeView) view).setEdgeViewModel(edgeModel);
                ((LinkEdgeView) view).setActionEvent(this);
                break;
            case "MEGAVIETBM_CALCULATOR_EDGE":
                view = new CalculatorEdgeView(context);
                //send data
                ((CalculatorEdgeView) view).setEdgeViewModel(edgeModel);
                ((CalculatorEdgeView) view).setActionEvent(this);
                break;
            case "MEGAVIETBM_CALENDAR_EDGE":
                view = new CalendarEdgeView(context);
                //send data
                ((CalendarEdgeView) view).setEdgeViewModel(edgeModel);
                ((CalendarEdgeView) view).setActionEvent(this);
                break;
            case "MEGAVIETBM_AUDIO_RECORD_EDGE":
                view = new RecordEdgeView(context);
                //send data
                ((RecordEdgeView) view).setEdgeViewModel(edgeModel);
                ((RecordEdgeView) view).setActionEvent(this);
                break;
            case "MEGAVIETBM_WIDGET_EDGE":
                view = new WidgetEdgeView(context);
                //send data
                ((WidgetEdgeView) view).setEdgeViewModel(edgeModel);
                ((WidgetEdgeView) view).setActionEvent(this);
                break;
            // This type string builds a CompassEdgeView.
            case "MEGAVIETBM_QUICK_TOOL_EDGE":
                view = new CompassEdgeView(context);
                //send data
                ((CompassEdgeView) view).setEdgeViewModel(edgeModel);
                ((CompassEdgeView) view).setActionEvent(this);
                break;
            case "MEGAVIETBM_WEATHER_EDGE":
                view = new WeatherEdgeView(context);
                //send data
                ((WeatherEdgeView) view).setEdgeViewModel(edgeModel);
                ((WeatherEdgeView) view).setActionEvent(this);
                break;
            case "MEGAVIETBM_MYFILE_EDGE":
                view = new FileBrowserEdgeView(context);
                //send data
                ((FileBrowserEdgeView) view).setEdgeViewModel(edgeModel);
                ((FileBrowserEdgeView) view).setActionEvent(this);
                break;
            case "MEGAVIETBM_RECENT_EDGE":
                view = new RecentEdgeView(context);
                //send data
                ((RecentEdgeView) view).setEdgeViewModel(edgeModel);
                ((RecentEdgeView) view).setActionEvent(this);
                break;
        }
        //setTag
        if (view != null) {
            view.setTag(edgeModel.b + "");
        }
        return view;
    }

    /**
     * fromCallable runs sy0 only when the Flowable is subscribed, and emits its single result.
     */
    public Publisher buildEdgeSource(List<dy0> edgeModels) {
        return Flowable.fromCallable(new sy0(this, edgeModels));
    }


}
