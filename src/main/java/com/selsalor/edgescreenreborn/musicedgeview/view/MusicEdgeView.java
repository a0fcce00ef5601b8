/*
 * Shows a side panel that displays the track playing on the device and drives that player.
 * initView inflates one of two layouts, binds the views, registers a local broadcast receiver and
 * loads the saved fallback player. updateStyle applies the colours and, when wv.f(context) is
 * true, starts listening to media sessions. attachMediaControllers then picks a playing or
 * buffering session, registers a callback that keeps the title, art and play icon current, and
 * records that player's media button receiver. Button clicks send media keys to that session, or
 * else as explicit broadcasts to the remembered player, or open a chooser when no player is known.
 */
package com.selsalor.edgescreenreborn.musicedgeview.view;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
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
import com.google.android.gms.dynamic.i21;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.m21;
import com.google.android.gms.dynamic.n21;
import com.google.android.gms.dynamic.o21;
import com.google.android.gms.dynamic.p21;
import com.google.android.gms.dynamic.wv;
import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.ImageViewClickAnimation;
import com.selsalor.edgescreenreborn.customview.RequestPermissionView;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;
import com.selsalor.edgescreenreborn.musicedgeview.service.RemoteControllerService;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Serves as its own click and touch listener for the buttons, the art and the root view, and keeps
 * one selected MediaController plus the package and receiver to fall back on when no session is
 * selected.
 */
public class MusicEdgeView extends ConstraintLayout implements au0,
        View.OnTouchListener, View.OnClickListener {

    /**
     * ButterKnife.bind in initView fills the view fields through MusicEdgeView_ViewBinding; they
     * stay null until then, so no code that touches them may run earlier.
     */
    public RequestPermissionView permissionView;
    public TextView btnEdit;
    public RoundConstrainView roundConstrainView;
    public Guideline guildLine;
    public AppCompatImageView musicArt;
    public ImageViewClickAnimation btnPlayPause;
    public ImageViewClickAnimation btnPrev;
    public ImageViewClickAnimation btnNext;
    public ImageViewClickAnimation btnDown;
    public ImageViewClickAnimation btnUp;
    public TextView musicTitle;
    public TextView musicArtist;
    public SeekBar volumeSeekBar;
    public ay0 actionListener;
    public Context context;
    public AudioManager audioManager;
    public ey0 edgeStyle;
    public dy0 edgeModel;
    public CompositeDisposable disposables;
    public bu0 database;
    public bt0 preferences;
    /**
     * Read from the WAITING_TYPE preference, default 1; 1 picks cv_music_edge and the left-corner
     * styling, any other value picks cv_music_edge_left and the mirrored guideline.
     */
    public int edgeSide;
    public Handler handler;

    /**
     * Listens on the app's LocalBroadcastManager, not system broadcasts; releaseResources sets it
     * to null after unregistering, so it is unregistered at most once.
     */
    public BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if (action != null) {
                    if (action.equals("ACTION_UNREGISTER_ALL_CUSTOM_VIEW")) {
                        handler.removeCallbacks(null);
                        // Cancels pending Rx work, stops session listening and unregisters this
                        // very receiver.
                        releaseResources();
                    } else if (action.equals("ACTION_UPDATE_IF_NEEDED")) {
                        // When wv.f(context) is false the permission view is bound with the
                        // current style and model and shown over the panel; otherwise it is
                        // hidden.
                        if (!wv.f(context)) {
                            permissionView.setVisibility(VISIBLE);
                            permissionView.setActionEvent(actionListener);
                            permissionView.bind(edgeStyle, "MEGAVIETBM_MUSIC_EDGE", edgeModel);
                        } else {
                            permissionView.setVisibility(GONE);
                        }
                        refreshPermission();
                    } else if (action.equals("ACTION_UPDATE_MUSIC_DEFAULT")) {
                        // Re-reads the saved fallback player after it changes; an empty string
                        // means none was chosen, which dispatchMediaKey answers by opening the
                        // chooser.
                        defaultPackage = preferences.a.a("PACKET_ACTIVE_MEDIA_DEFAULT", "");
                        defaultComponent = preferences.a.a("COMPONENT_ACTIVE_MEDIA_DEFAULT", "");
                    }
                }
            }
        }
    };
    /**
     * The one session that media keys go to; null until a playing or buffering session is found,
     * and set back to null when that session is destroyed.
     */
    public MediaController mediaController;
    /**
     * Latest active-session list from MediaSessionManager; stopListeningSessions replaces it with
     * an empty list.
     */
    public List<MediaController> mediaControllers;
    public MediaSessionManager.OnActiveSessionsChangedListener sessionsListener;
    /**
     * currentPackage and currentComponent name the player being driven; the default pair holds the
     * saved fallback and is copied into the current pair when the session ends or the current pair
     * is empty.
     */
    public String currentPackage, defaultPackage, currentComponent, defaultComponent;
    /**
     * Created once on first use and reused, so the same callback object can be unregistered from
     * the old controller when switching.
     */
    public MediaController.Callback mediaCallback;
    public MediaSessionManager sessionManager;

    public MusicEdgeView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Returns null when wv.a throws FileNotFoundException, and setAlbumArt then shows the default
     * music icon.
     */
    public Bitmap loadArt(MediaMetadata metadata) {
        Bitmap cover = null;
        try {
            cover = wv.a(context, metadata);
        } catch (FileNotFoundException ignored) {
        }
        return cover;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initView(Context context) {
        try {
            this.context = context;
            disposables = new CompositeDisposable();
            database = bu0.a(this.context);
            preferences = bt0.a(this.context);

            edgeSide = preferences.a("WAITING_TYPE", 1);

            if (edgeSide == 1) {
                LayoutInflater.from(context).inflate(R.layout.cv_music_edge, this, true);
            } else {
                LayoutInflater.from(context).inflate(R.layout.cv_music_edge_left, this, true);
            }

            // Must follow inflation, because the binding looks the child views up by id inside the
            // inflated layout and throws if one is missing.
            ButterKnife.bind(this, this);

            handler = new Handler();
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

            registerActionReceiver();

            // A TextView has to be selected for marquee ellipsizing to scroll.
            musicTitle.setSelected(true);

            btnPlayPause.setOnClickListener(this);
            btnPrev.setOnClickListener(this);
            btnNext.setOnClickListener(this);

            musicArt.setOnClickListener(this);

            btnEdit.setOnClickListener(this);
            btnDown.setOnClickListener(this);
            btnUp.setOnClickListener(this);

            // The touch listener returns false, so these views still get their clicks.
            btnPrev.setOnTouchListener(this);
            btnNext.setOnTouchListener(this);
            btnPlayPause.setOnTouchListener(this);

            musicArt.setOnTouchListener(this);
            btnDown.setOnTouchListener(this);
            btnUp.setOnTouchListener(this);

            // Clicks on the root view reach onClick and fall into its default branch.
            setOnClickListener(this);
            defaultPackage = preferences.a.a("PACKET_ACTIVE_MEDIA_DEFAULT", "");
            defaultComponent = preferences.a.a("COMPONENT_ACTIVE_MEDIA_DEFAULT", "");

            // Posted, so i21 runs later on this looper, after the current package and component
            // below are already set.
            handler.post(new i21(this));
            // Until a live session is attached, commands target the saved fallback player.
            currentPackage = defaultPackage;
            currentComponent = defaultComponent;

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setAlbumArt(Bitmap cover) {
        if (cover != null) {
            musicArt.setImageBitmap(cover);
        } else {
            musicArt.setImageResource(R.drawable.ic_music_default);
        }
    }

    /**
     * A null state leaves the icon unchanged; any state other than PLAYING shows the play icon, so
     * BUFFERING shows play.
     */
    public final void updatePlayPauseIcon(PlaybackState state) {
        synchronized (this) {
            if (state != null) {
                btnPlayPause.setImageResource(state.getState() == PlaybackState.STATE_PLAYING ? R.drawable.ic_pause : R.drawable.ic_play);
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Not consuming the event lets the click listeners still fire.
        return false;
    }

    /**
     * Uses e as the colour for edit and text, g as the corner radius, h as the background, k as
     * the guideline percent and d as the title size, with the artist size two units smaller, e.g.
     * d = 14 gives 12.
     */
    public void applyStyle(ey0 EdgeStyle) {
        try {
            btnEdit.setTextColor(EdgeStyle.e);

            if (edgeSide == 1) {
                roundConstrainView.setTopLeftRadiusDp(EdgeStyle.g);
                roundConstrainView.setBottomLeftRadiusDp(EdgeStyle.g);
                guildLine.setGuidelinePercent(EdgeStyle.k);
            } else {
                roundConstrainView.setTopRightRadiusDp(EdgeStyle.g);
                roundConstrainView.setBottomRightRadiusDp(EdgeStyle.g);
                guildLine.setGuidelinePercent(1 - EdgeStyle.k);
            }

            roundConstrainView.setBackgroundColor(EdgeStyle.h);

            musicTitle.setTextColor(EdgeStyle.e);
            musicArtist.setTextColor(EdgeStyle.e);

            musicTitle.setTextSize(EdgeStyle.d);
            musicArtist.setTextSize(EdgeStyle.d - 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setActionEvent(ay0 listener) {
        actionListener = listener;
    }

    /**
     * Missing or empty title or artist fall back to the default strings; a null metadata object
     * changes nothing.
     */
    public void updateMetadata(MediaMetadata metadataHandle) {
        if (metadataHandle != null) {
            try {
                String title = metadataHandle.getString(MediaMetadata.METADATA_KEY_TITLE);
                String author = metadataHandle.getString(MediaMetadata.METADATA_KEY_ARTIST);

                musicTitle.setText(title == null || title.isEmpty() ? context.getString(R.string.default_track) : title);
                musicArtist.setText(author == null || author.isEmpty() ? context.getString(R.string.default_artist) : author);

                // m21 loads the art on an IO thread and o21 gets the result on the main thread;
                // keeping the disposable lets releaseResources cancel a pending load.
                disposables.add(Single.fromCallable(new m21(this, metadataHandle))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new o21(this)));


                // Refreshes the play icon from the selected session, since the new metadata may
                // come with a changed state.
                if (mediaController != null) {
                    updatePlayPauseIcon(mediaController.getPlaybackState());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores the style, starts listening to sessions only when wv.f(context) is true, and always
     * applies the style.
     */
    public void updateStyle(ey0 edgeModel2) {
        edgeStyle = edgeModel2;
        if (!wv.f(context)) {
            permissionView.setVisibility(VISIBLE);
            permissionView.setActionEvent(actionListener);
            permissionView.bind(edgeModel2, "MEGAVIETBM_MUSIC_EDGE", edgeModel);
        } else {
            permissionView.setVisibility(GONE);
            startListeningSessions();
        }
        applyStyle(edgeModel2);
    }

    /**
     * Seek bar range runs from 0 to the music stream's maximum and starts at the current music
     * volume.
     */
    public final void initVolumeSeekBar() {
        try {
            volumeSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            volumeSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

            volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // fromUser is not checked, so progress set from code sets the volume as well.
                    handler.post(() -> setStreamVolume(progress));
                }

                // Flag 0 changes the volume without showing the system volume panel or playing a
                // sound.
                public void setStreamVolume(int progress) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * setProgress fires the listener, which writes the same volume back to the stream.
     */
    public void updateVolumeProgress() {
        volumeSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    /**
     * Scans every receiver of ACTION_MEDIA_BUTTON and keeps the first one whose package equals
     * pkgName, so dispatchMediaKey can reach that player even without a session.
     */
    public void findMediaReceiver(String pkgName) {

        List<ResolveInfo> mList = context.getPackageManager().queryBroadcastReceivers(
                new Intent(Intent.ACTION_MEDIA_BUTTON), 0);

        // Stays null when the package has no media button receiver
        currentComponent = null;
        for (ResolveInfo info : mList) {
            if (info.activityInfo.packageName.equals(pkgName)) {
                currentComponent = info.activityInfo.name;
                break;
            }
        }
    }

    /**
     * Listens for the three local actions handled by actionReceiver; a registration failure is
     * ignored, so the panel then gets none of them.
     */
    public void registerActionReceiver() {
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("ACTION_UNREGISTER_ALL_CUSTOM_VIEW");
            filter.addAction("ACTION_UPDATE_IF_NEEDED");
            filter.addAction("ACTION_UPDATE_MUSIC_DEFAULT");
            LocalBroadcastManager.getInstance(context).registerReceiver(actionReceiver, filter);
        } catch (Exception ignored) {
        }
    }

    /**
     * Callers must set mediaControllers first; each controller that is playing or buffering
     * replaces the previous selection, so with several such sessions the last one in the list
     * wins.
     */
    public final void attachMediaControllers() {
        if (mediaCallback == null) {
            mediaCallback = new MediaController.Callback() {
                @Override
                public void onAudioInfoChanged(MediaController.PlaybackInfo info) {
                    super.onAudioInfoChanged(info);
                }

                @Override
                public void onExtrasChanged(Bundle extras) {
                    super.onExtrasChanged(extras);
                }

                @Override
                public void onMetadataChanged(MediaMetadata metadata) {
                    super.onMetadataChanged(metadata);
                    updateMetadata(metadata);
                }

                @Override
                public void onPlaybackStateChanged(PlaybackState state) {
                    super.onPlaybackStateChanged(state);
                    // Only PLAYING and PAUSED change the icon; other states keep the last one.
                    switch (state.getState()) {
                        case PlaybackState.STATE_PLAYING:
                            btnPlayPause.setImageResource(R.drawable.ic_pause);
                            break;
                        case PlaybackState.STATE_PAUSED:
                            btnPlayPause.setImageResource(R.drawable.ic_play);
                            break;
                    }
                }

                @Override
                public void onQueueChanged(List<MediaSession.QueueItem> queue) {
                    super.onQueueChanged(queue);
                }

                @Override
                public void onQueueTitleChanged(CharSequence title) {
                    super.onQueueTitleChanged(title);
                }

                @Override
                public void onSessionDestroyed() {
                    super.onSessionDestroyed();
                    // Falls back to the saved player; the next key press searches the sessions
                    // again because mediaController is null.
                    mediaController = null;
                    currentPackage = defaultPackage;
                    currentComponent = defaultComponent;
                }

                @Override
                public void onSessionEvent(String event, Bundle extras) {
                    super.onSessionEvent(event, extras);
                }
            };
        }

        for (MediaController controller : mediaControllers) {
            if (controller != null) {
                if (controller.getPlaybackState() != null && (controller.getPlaybackState().getState() == PlaybackState.STATE_PLAYING
                        || controller.getPlaybackState().getState() == PlaybackState.STATE_BUFFERING)) {
                    try {
                        // Detaches from the previous session before switching, so updates arrive
                        // from just one controller.
                        if (mediaCallback != null && mediaController != null) {
                            mediaController.unregisterCallback(mediaCallback);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mediaController = controller;
                    currentPackage = mediaController.getPackageName();

                    // Records this player's media button receiver so keys can still be sent after
                    // the session goes away.
                    findMediaReceiver(currentPackage);

                    updateMetadata(mediaController.getMetadata());
                    // Registered after the metadata is shown, so the first callback brings later
                    // changes.
                    mediaController.registerCallback(mediaCallback);
                }
            }
        }
    }

    /**
     * With no session, this first tries to attach one; with a session it sends a down and an up
     * event for the key, else an explicit broadcast pair to the remembered player.
     */
    public final void dispatchMediaKey(int key) {
        if (mediaController == null) {
            startListeningSessions();
        }
        if (mediaController != null) {
            // Each event takes the current uptime as both down time and event time.
            long eventTime = SystemClock.uptimeMillis();

            mediaController.dispatchMediaButtonEvent(new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, key, 0));
            eventTime = SystemClock.uptimeMillis();
            mediaController.dispatchMediaButtonEvent(new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_UP, key, 0));
        } else {
            // No active session: send the key straight to the player's media button receiver
            if (currentPackage == null || currentComponent == null || currentPackage.isEmpty() || currentComponent.isEmpty()) {
                currentPackage = defaultPackage;
                currentComponent = defaultComponent;

                // Both current and saved players are empty, so the chooser opens and no key is
                // sent.
                if (currentPackage.equals("") || currentComponent.equals("")) {
                    getDefaultMusic();
                    return;
                }
            }

            Intent keyDown = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
            Intent keyUp = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
            KeyEvent dn = new KeyEvent(KeyEvent.ACTION_DOWN, key);
            KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, key);

            keyDown.putExtra(Intent.EXTRA_KEY_EVENT, dn);
            keyUp.putExtra(Intent.EXTRA_KEY_EVENT, up);

            // An explicit component sends the broadcast only to that player's receiver.
            ComponentName mComp = new ComponentName(currentPackage, currentComponent);
            keyDown.setComponent(mComp);
            keyUp.setComponent(mComp);

            context.sendOrderedBroadcast(keyDown, null);
            context.sendOrderedBroadcast(keyUp, null);
        }
    }

    /**
     * Replaces any earlier listener, so at most one is registered; any throwable, such as the
     * SecurityException from getActiveSessions when RemoteControllerService lacks notification
     * access, opens the notification listener settings.
     */
    public void startListeningSessions() {
        try {
            if (context.getSystemService(Context.MEDIA_SESSION_SERVICE) instanceof MediaSessionManager) {
                sessionManager = (MediaSessionManager) context.getSystemService(Context.MEDIA_SESSION_SERVICE);
                ComponentName notificationListenerService = new ComponentName(context, RemoteControllerService.class);
                if (sessionsListener != null) {
                    sessionManager.removeOnActiveSessionsChangedListener(sessionsListener);
                }
                sessionsListener = new MediaSessionManager.OnActiveSessionsChangedListener() {

                    @Override
                    public void onActiveSessionsChanged(List<MediaController> controllers) {
                        synchronized (this) {
                            mediaControllers = controllers;
                            attachMediaControllers();
                        }
                    }
                };

                sessionManager.addOnActiveSessionsChangedListener(sessionsListener, notificationListenerService);
                synchronized (this) {
                    // The listener fires only on later changes, so the present sessions are
                    // fetched and attached right away.
                    mediaControllers = sessionManager.getActiveSessions(notificationListenerService);
                    attachMediaControllers();
                }
            }
        } catch (Throwable ignored) {
            try {
                context.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs actionListener.a() first, then opens ChooseAudioDefaultActivity with the edge model;
     * NEW_TASK is needed because context need not be an Activity.
     */
    public void getDefaultMusic() {
        if (actionListener != null) {
            actionListener.a();
        }
        try {
            Intent intent = new Intent(context, ChooseAudioDefaultActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("EDGE_MODEL", edgeModel);
            intent.putExtras(bundle);
            intent.setAction("ACTION_DEFAULT_MUSIC");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * Does nothing if listening never started, because sessionManager is then null; callbacks are
     * removed from every listed controller before the list is emptied.
     */
    public void stopListeningSessions() {
        try {
            if (sessionManager != null) {
                if (sessionsListener != null) {
                    sessionManager.removeOnActiveSessionsChangedListener(sessionsListener);
                }
                synchronized (this) {
                    if (mediaCallback != null) {
                        try {
                            for (MediaController controller : mediaControllers) {
                                controller.unregisterCallback(mediaCallback);
                            }
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }
                    mediaControllers = new ArrayList<>();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void releaseResources() {
        try {
            // Once a CompositeDisposable is disposed it disposes any later addition at once, so
            // art loads started after release never deliver.
            disposables.dispose();
            stopListeningSessions();
            if (actionReceiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(actionReceiver);
                actionReceiver = null;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Posts n21 on a new Handler for the calling thread, so it runs after the current work.
     */
    public void refreshPermission() {
        new Handler().post(new n21(this));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshPermission();
    }

    /**
     * Until wv.f(context) is true, any click opens the notification listener settings and runs
     * actionListener.a() instead of its own action.
     */
    @Override
    public void onClick(View v) {
        if (!wv.f(context)) {
            Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            if (actionListener != null) {
                actionListener.a();
            }
            return;
        }

        if (permissionView.getVisibility() == VISIBLE) {
            permissionView.setVisibility(GONE);
        }

        switch (v.getId()) {
            // Each volume button posts one step of one unit, carried out by the task classes
            // below.
            case R.id.btnVolumnUp:
                handler.removeCallbacks(null);
                handler.post(new VolumeUpTask());
                break;
            case R.id.btnVolumnDown:
                handler.removeCallbacks(null);
                handler.post(new VolumeDownTask());
                break;
            case R.id.btn_edit:
                getDefaultMusic();
                break;
            // Opens the current player's app; a package without a launch activity gives a null
            // intent whose exception is caught, and actionListener.a() still runs.
            case R.id.icon:
                if (!currentPackage.equals("")) {
                    try {
                        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(currentPackage);
                        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(launchIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (actionListener != null) {
                        actionListener.a();
                    }
                } else {
                    getDefaultMusic();
                }
                break;
            case R.id.playPause:
                // Headset hook acts as a play/pause toggle for media players.
                dispatchMediaKey(KeyEvent.KEYCODE_HEADSETHOOK);
                break;
            case R.id.next:
                dispatchMediaKey(KeyEvent.KEYCODE_MEDIA_NEXT);
                break;
            case R.id.previous:
                dispatchMediaKey(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
                break;
            // Reached by the root view and any other view routed here.
            default:
                if (actionListener != null) {
                    actionListener.a();
                }
        }
    }

    /**
     * Stores the model and looks up the record for edgeModel.b on an IO thread; p21 gets the
     * result on the main thread.
     */
    public void setEdgeViewModel(dy0 edgeModel) {
        this.edgeModel = edgeModel;
        disposables.add(
                ((ju0) database.a.v()).b(edgeModel.b)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new p21(this)));
    }

    /**
     * Raises the music volume one step, capped at the maximum: with max 15, volume 10 becomes 11,
     * and 14 gives 15 via the else branch.
     */
    public class VolumeUpTask implements Runnable {
        @Override
        public void run() {

            try {
                int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                int volumeMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

                if (volume + 1 < volumeMax) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume + 1, 0);
                    volumeSeekBar.setProgress(volume + 1);
                } else {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumeMax, 0);
                    volumeSeekBar.setProgress(volumeMax);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Lowers the music volume one step down to 0: 5 becomes 4, and 1 or 0 becomes 0.
     */
    public class VolumeDownTask implements Runnable {

        @Override
        public void run() {

            try {
                int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                if (volume > 1) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume - 1, 0);
                    volumeSeekBar.setProgress(volume - 1);
                } else {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                    volumeSeekBar.setProgress(0);
                }
            } catch (Exception ignored) {
            }
        }
    }


}
