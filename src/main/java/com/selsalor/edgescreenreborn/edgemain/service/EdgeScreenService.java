/*
 * Runs the edge panel as a foreground service that owns several overlay windows: the background,
 * the edge view, the lighting view, the file dialogs and a notch view. Each window is added and
 * removed through one shared WindowManager. onCreate builds the views and registers the receivers.
 * After that, local broadcasts in actionReceiver and system broadcasts in configReceiver reread
 * settings and show or hide windows. Gesture callbacks (the single-letter interface methods) map
 * click, double click, long click and swipe to stored action codes; code 1 attaches the background
 * and edge view. Background bitmaps are produced on the io scheduler and applied on the main
 * thread, and every subscription goes into disposables, which teardown disposes from onDestroy.
 */
package com.selsalor.edgescreenreborn.edgemain.service;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.dynamic.a;
import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.by0;
import com.google.android.gms.dynamic.cy0;
import com.google.android.gms.dynamic.d31;
import com.google.android.gms.dynamic.f7;
import com.google.android.gms.dynamic.fv0;
import com.google.android.gms.dynamic.gv0;
import com.google.android.gms.dynamic.h7;
import com.google.android.gms.dynamic.hv0;
import com.google.android.gms.dynamic.iv0;
import com.google.android.gms.dynamic.jv0;
import com.google.android.gms.dynamic.kv0;
import com.google.android.gms.dynamic.lv0;
import com.google.android.gms.dynamic.mv0;
import com.google.android.gms.dynamic.nv0;
import com.google.android.gms.dynamic.ov0;
import com.google.android.gms.dynamic.pv0;
import com.google.android.gms.dynamic.r71;
import com.google.android.gms.dynamic.s71;
import com.google.android.gms.dynamic.sv0;
import com.google.android.gms.dynamic.t01;
import com.google.android.gms.dynamic.u41;
import com.google.android.gms.dynamic.u51;
import com.google.android.gms.dynamic.w51;
import com.google.android.gms.dynamic.wv;
import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.edgemain.view.NoneActivity;
import com.selsalor.edgescreenreborn.edgemanager.view.EdgeManagerActivity;
import com.selsalor.edgescreenreborn.edgemanager.view.EdgeView;
import com.selsalor.edgescreenreborn.filebrowseredge.view.CopyAndMoveView;
import com.selsalor.edgescreenreborn.filebrowseredge.view.DetailAndDeleteView;

import java.lang.reflect.Field;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class EdgeScreenService extends Service implements r71, by0, cy0 {
  /**
   * clickAction, doubleClickAction, longClickAction and swipeAction hold action codes reloaded by
   * loadGestureActions. handleGesture ignores 0, treats 1 as showing the edge views and passes any
   * other code to gestureActionHandler.
   */
  public int clickAction;
  public int doubleClickAction;
  public int longClickAction;
  public d31 xNotchView;
  public WindowManager.LayoutParams xNotchParams;
  public CopyAndMoveView copyAndMoveView;
  public DetailAndDeleteView detailAndDeleteView;
  public WindowManager.LayoutParams fileViewParams;
  /**
   * Set by the copy, move, delete and detail broadcasts before the matching dialog is shown. It
   * keeps the last requested path even when the dialog was already attached and the request
   * changed nothing on screen.
   */
  public String filePath;
  /**
   * Size of the lighting window. initialize and configReceiver swap the stored SCREEN_WIDTH and
   * SCREEN_HEIGHT values in landscape, so edgeWidth follows the current horizontal extent.
   */
  public int edgeWidth;
  public int edgeHeight;
  public t01 lightingView;
  public WindowManager.LayoutParams lightingParams;
  /**
   * Lighting duration in units of 100 ms: showLightingView posts the hide after lightingTime * 100
   * ms, so a value of 30 keeps the lighting up for 3000 ms.
   */
  public int lightingTime;
  public Context context;
  public WindowManager windowManager;
  public bt0 settings;
  /**
   * Holds the subscriptions for background loads, prepared bitmaps and the delayed background
   * removals, so disposing it in teardown stops any of them still pending.
   */
  public CompositeDisposable disposables;
  public s71 waitingView;
  public AppCompatImageView backgroundView;
  public EdgeView edgeView;
  public WindowManager.LayoutParams edgeParams;
  public WindowManager.LayoutParams backgroundParams;
  public int backgroundType;
  public int waitingType;
  /**
   * blurRadius is passed to wv.a for the software blur of bitmaps, and 0 skips both the shrink and
   * the blur. blurAmount is the end value of animateBlur, used when background type 3 has the
   * system effect.
   */
  public int blurRadius;
  public float blurAmount;
  public float backgroundAlpha;
  /**
   * True only when the reflective read in initialize finds the feature flag set. It decides
   * whether background type 3 uses window blur flags and animateBlur or goes through
   * screenShotManager.
   */
  public boolean sfEffectsSupported;
  public boolean backgroundDarker;
  public boolean edgeFullScreen;
  /**
   * The running fade of the window blur. animateBlur ends it before starting another, and the end
   * listener clears the field.
   */
  public ValueAnimator blurAnimator;
  public w51 screenShotManager;
  public u51 receiverHelper;
  public Handler handler;
  public Vibrator vibrator;
  public u41 gestureActionHandler;
  public int swipeAction;
  public boolean hasNotch = false;
  /**
   * Counts how often addEdgeViews passed its guard; showRatingRequest does nothing until it
   * reaches 16.
   */
  public int showCount = 0;
  public Handler lightingHandler = new Handler();
  /**
   * Posted with a delay by showLightingView, which always removes it before posting again, so
   * repeated shows keep a single pending hide.
   */
  public Runnable hideLightingRunnable = new sv0(this);
  /**
   * Set by the swipe callback d and cleared only by f, so one swipe action runs until f is called.
   */
  public boolean vibrating = false;
  /**
   * Last seen configuration orientation. configReceiver compares against it, so configuration
   * changes that keep the orientation do nothing.
   */
  public int orientation = 0;
  /**
   * Registered on the service itself for system configuration and phone-state broadcasts, unlike
   * actionReceiver, which goes through LocalBroadcastManager.
   */
  public BroadcastReceiver configReceiver = new BroadcastReceiver() {
    @Override
    @SuppressLint({"StaticFieldLeak"})
    public void onReceive(Context context, Intent intent) {
      if (intent != null) {
        String action = intent.getAction();
        if (action != null) {
          if ("android.intent.action.CONFIGURATION_CHANGED".equals(action)) {
            // On an orientation change the edge view is rebuilt rather than relaid out. The old
            // instance is detached if shown and a new one is wired to this service; the new one is
            // attached only by the next addEdgeViews.
            if (EdgeScreenService.this.orientation != EdgeScreenService.this.getResources().getConfiguration().orientation) {
              EdgeScreenService.this.orientation = EdgeScreenService.this.getResources().getConfiguration().orientation;
              if (EdgeScreenService.this.edgeView.isAttachedToWindow()) {
                EdgeScreenService.this.removeEdgeView();
              }
              EdgeScreenService.this.edgeView = new EdgeView(EdgeScreenService.this.context);
              EdgeScreenService.this.edgeView.setServiceJoinEvent(EdgeScreenService.this);
              EdgeScreenService.this.loadBackground();
              // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, so the stored sizes are
              // swapped; for example, a stored 1080 x 2340 gives edgeWidth 2340 and edgeHeight
              // 1080.
              if (EdgeScreenService.this.orientation == 2) {
                EdgeScreenService.this.edgeWidth = EdgeScreenService.this.settings.a("SCREEN_HEIGHT", -1);
                EdgeScreenService.this.edgeHeight = EdgeScreenService.this.settings.a("SCREEN_WIDTH", -1);
              } else {
                EdgeScreenService.this.edgeWidth = EdgeScreenService.this.settings.a("SCREEN_WIDTH", -1);
                EdgeScreenService.this.edgeHeight = EdgeScreenService.this.settings.a("SCREEN_HEIGHT", -1);
              }
              // Only the lighting window is resized; the other windows are created with
              // MATCH_PARENT (-1) sizes.
              EdgeScreenService.this.updateLayoutSize();
            }
          } else if ("android.intent.action.PHONE_STATE".equals(action)) {
            try {
              // A phone-state intent without extras makes requireNonNull throw, which the catch
              // swallows, so such an intent is ignored.
              String string = Objects.requireNonNull(intent.getExtras()).getString("state");
              if (string == null) {
                return;
              }
              // While ringing, the lighting is shown with 666666, which showLightingView turns
              // into a 66,666,600 ms hide delay. It therefore stays until a non-ringing state
              // reaches the else branch or something else removes it.
              if (string.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                if (EdgeScreenService.this.lightingView != null && EdgeScreenService.this.lightingView.a("incoming.call", false)) {
                  showLightingView(EdgeScreenService.this, 666666);
                }
              } else {
                // Any other state string, such as idle or off-hook, cancels the pending hide and
                // removes the lighting at once.
                removeLightingViewFor(EdgeScreenService.this);
              }
            } catch (Exception ignored) {
            }
          }
        }
      }
    }
  };
  public BroadcastReceiver actionReceiver = new BroadcastReceiver() {
    @Override
    @SuppressLint({"StaticFieldLeak"})
    public void onReceive(Context context, Intent intent) {
      if (intent != null) {
        Bundle extras = intent.getExtras();
        String action = intent.getAction();
        if (action != null) {
          // The first switch maps the action string to an index and the second acts on it. An
          // unknown action leaves i at -1 and reaches the default return. Cases that break instead
          // of returning (7, 9, 10, 11 and 15) end in loadBackground after the switch.
          int i = -1;
          boolean z = false;
          switch (action) {
            case "ACTION_UPDATE_BG_BLUR":
              i = 9;
              break;
            case "ACTION_UPDATE_BG_TYPE":
              i = 7;
              break;
            case "ACTION_REQUEST_PERMISSION_CANCEL":
              i = 12;
              break;
            case "ACTION_UPDATE_SUPPORT_COLOR":
              i = 16;
              break;
            case "ACTION_CLEAR_FILE_EDGE":
              i = 20;
              break;
            case "ACTION_UPDATE_INVISIBLE":
              i = 5;
              break;
            case "ACTION_UPDATE_BG_COLOR":
              i = 10;
              break;
            case "s9navigation.ACTION_UPDATE_XNOTCH_ADD_REMOVE":
              i = 18;
              break;
            case "ENABLE_EDGE_LIGHTING":
              i = 28;
              break;
            case "EDGE_LIGHTING_NEW_NOTIFICATION":
              i = 26;
              break;
            case "ACTION_UPDATE_BG_OPACITY":
              i = 14;
              break;
            case "ACTION_UPDATE_BACKGROUND_PATH":
              i = 11;
              break;
            case "ACTION_UPDATE_POSITION":
              i = 3;
              break;
            case "GESTURE_ACTION_UPDATE":
              i = 17;
              break;
            case "EDGE_LIGHTING_TIME":
              i = 27;
              break;
            case "ACTION_UPDATE_HEIGHT":
              i = 1;
              break;
            case "ACTION_COPPY_FILE":
              i = 21;
              break;
            case "ACTION_DETAIL_FILE":
              i = 24;
              break;
            case "ACTION_SHOW_EDGE_VIEW":
              i = 13;
              break;
            case "ACTION_UPDATE_VIBRATION":
              i = 6;
              break;
            case "EDGE_LIGHTING_CANCEL":
              i = 29;
              break;
            case "ACTION_UPDATE_COLOR":
              i = 4;
              break;
            case "ACTION_UPDATE_WIDTH":
              i = 0;
              break;
            case "ACTION_DELETE_FILE":
              i = 23;
              break;
            case "ACTION_START_SCREEN_SHOT":
              i = 8;
              break;
            case "ACTION_MOVE_FILE":
              i = 22;
              break;
            case "ACTION_UPDATE_TYPE":
              i = 2;
              break;
            case "ACTION_CREATE_FILE_EDGE":
              i = 19;
              break;
            case "ACTION_HIDE_VIEW_BR_ACTION":
              i = 25;
              break;
            case "ACTION_UPDATE_BG_DARKER":
              i = 15;
              break;
            default:
              break;
          }
          switch (i) {
            case 0:
              EdgeScreenService.this.waitingView.k();
              return;
            case 1:
              EdgeScreenService.this.waitingView.g();
              return;
            case 2:
              EdgeScreenService.this.waitingView.a(EdgeScreenService.this.settings.a("WAITING_TYPE", 1));
              return;
            case 3:
              EdgeScreenService.this.waitingView.h();
              return;
            case 4:
            // Colour and visibility updates share the same waitingView refresh.
            case 5:
              EdgeScreenService.this.waitingView.f();
              return;
            case 6:
              EdgeScreenService.this.waitingView.i();
              return;
            case 7:
              // The background type changes the window flags, so backgroundParams are rebuilt. The
              // new params take effect the next time addEdgeViews adds the background.
              EdgeScreenService.this.backgroundType = EdgeScreenService.this.settings.a("BACKGROUND_TYPE", 0);
              EdgeScreenService.this.backgroundParams = EdgeScreenService.createParamsFor(EdgeScreenService.this);
              break;
            case 8:
              if (EdgeScreenService.this.screenShotManager != null) {
                EdgeScreenService.this.screenShotManager.a(extras);
              }
              return;
            case 9:
              // Example: ACTION_UPDATE_BG_BLUR maps to 9, rereads both blur values and breaks to
              // loadBackground, so image backgrounds are rebuilt with the new radius.
              EdgeScreenService.this.blurRadius = EdgeScreenService.this.settings.a("BACKGROUND_BLUR_VALUE", 15);
              EdgeScreenService.this.blurAmount = EdgeScreenService.this.settings.a("BACKGROUND_BLUR_VALUE_SPECIAL", 0.075f);
              break;
            case 10:
            // Colour and path changes need no field update; breaking reaches loadBackground, which
            // reads the colour or path itself.
            case 11:
              break;
            case 12:
            // A cancelled permission request and an explicit show request both attach the edge
            // views directly, with no gesture and no vibration.
            case 13:
              EdgeScreenService.addEdgeViewsFor(EdgeScreenService.this);
              return;
            case 14:
              EdgeScreenService.this.backgroundAlpha = EdgeScreenService.this.settings.a("BG_OPACITY", 1.0f);
              // Opacity goes straight onto the view, so no background reload is needed.
              EdgeScreenService.this.backgroundView.setAlpha(EdgeScreenService.this.backgroundAlpha);
              return;
            case 15:
              EdgeScreenService.this.backgroundDarker = EdgeScreenService.this.settings.a("BG_DARKER", false);
              break;
            case 16:
              // Only stored here; addEdgeViews, removeEdgeView and removeBackgroundAndEdge read it
              // the next time they run.
              EdgeScreenService.this.edgeFullScreen = EdgeScreenService.this.settings.a("EDGE_FULL_SCREEN", false);
              return;
            case 17:
              EdgeScreenService.this.loadGestureActions();
              return;
            case 18:
              // The boolean extra named like the action selects adding (true) or removing (false);
              // a missing extra removes.
              if (intent.getBooleanExtra("s9navigation.ACTION_UPDATE_XNOTCH_ADD_REMOVE", false)) {
                EdgeScreenService.addXNotchFor(EdgeScreenService.this);
                return;
              } else {
                EdgeScreenService.removeXNotchFor(EdgeScreenService.this);
                return;
              }
            case 19:
              EdgeScreenService.createFileViewsFor(EdgeScreenService.this);
              return;
            case 20:
              EdgeScreenService.clearFileViewsFor(EdgeScreenService.this);
              return;
            case 21:
              // The path comes from an extra named after the action, and showCopyView then picks
              // mode 1 for copy and 2 for move.
              EdgeScreenService.this.filePath = intent.getStringExtra("ACTION_COPPY_FILE");
              EdgeScreenService.showCopyView(EdgeScreenService.this, "ACTION_COPPY_FILE");
              return;
            case 22:
              EdgeScreenService.this.filePath = intent.getStringExtra("ACTION_MOVE_FILE");
              EdgeScreenService.showCopyView(EdgeScreenService.this, "ACTION_MOVE_FILE");
              return;
            case 23:
              EdgeScreenService.this.filePath = intent.getStringExtra("ACTION_DELETE_FILE");
              // Delete opens the detail view in mode 2; the detail action below uses mode 1.
              EdgeScreenService.showDetailView(EdgeScreenService.this, EdgeScreenService.this.filePath, 2);
              return;
            case 24:
              EdgeScreenService.this.filePath = intent.getStringExtra("ACTION_DETAIL_FILE");
              EdgeScreenService.showDetailView(EdgeScreenService.this, EdgeScreenService.this.filePath, 1);
              return;
            case 25:
              // Hides both file dialogs; each remove method does nothing when its view is not
              // attached.
              EdgeScreenService.removeCopyViewFor(EdgeScreenService.this);
              EdgeScreenService.this.removeDetailView();
              return;
            case 26:
              // Without extras, the key "DefaultPack" is checked with demo false; with extras, a
              // missing PACKAGE_NAME gives null.
              String str = "DefaultPack";
              if (extras != null) {
                str = extras.getString("PACKAGE_NAME");
                z = extras.getBoolean("DEMO_LIGHTING", false);
              }
              // Shown only when a lighting view already exists and its check accepts the package.
              // Unlike ENABLE_EDGE_LIGHTING, this case never creates the view.
              if (EdgeScreenService.this.lightingView != null && EdgeScreenService.this.lightingView.a(str, z)) {
                EdgeScreenService.showLightingView(EdgeScreenService.this, EdgeScreenService.this.lightingTime);
                return;
              }
              return;
            case 27:
              EdgeScreenService.this.lightingTime = EdgeScreenService.this.settings.a("EDGE_LIGHTING_TIME", 30);
              return;
            case 28:
              // The view and its params are created only when none exists; either way the lighting
              // is then shown for lightingTime.
              if (EdgeScreenService.this.lightingView != null) {
                EdgeScreenService.showLightingView(EdgeScreenService.this, EdgeScreenService.this.lightingTime);
                return;
              }
              EdgeScreenService.this.createLightingView();
              EdgeScreenService.showLightingView(EdgeScreenService.this, EdgeScreenService.this.lightingTime);
              return;
            case 29:
              try {
                // Cancelling the pending hide first means a later show starts without a stale hide
                // queued.
                EdgeScreenService.this.lightingHandler.removeCallbacks(EdgeScreenService.this.hideLightingRunnable);
                EdgeScreenService.this.removeLightingView();
              } catch (Exception e) {
                e.printStackTrace();
              }
              return;
            default:
              return;
          }
          // Reached only by the cases that break: 7, 9, 10, 11 and 15.
          EdgeScreenService.this.loadBackground();
        }
      }
    }
  };

  /**
   * createParamsFor and the other static ...For helpers below only forward to the instance method
   * of the given service.
   */
  public static WindowManager.LayoutParams createParamsFor(EdgeScreenService service) {
    return service.createEdgeLayoutParams();
  }

  /**
   * Does nothing unless wv.f(context) returns true. An attached view is first detached with
   * removeViewImmediate and added again, which restarts it, and the hide is rescheduled after i *
   * 100 ms; for i = 30 that is 3000 ms.
   */
  public static void showLightingView(EdgeScreenService service, int i) {
    if (wv.f(service.context)) {
      try {
        service.lightingHandler.removeCallbacks(service.hideLightingRunnable);
        if (service.lightingView != null && service.lightingView.isAttachedToWindow() && service.windowManager != null) {
          service.lightingView.c();
          service.windowManager.removeViewImmediate(service.lightingView);
        }
        if (service.lightingView != null && !service.lightingView.isAttachedToWindow() && service.windowManager != null) {
          service.lightingView.b();
          service.windowManager.addView(service.lightingView, service.lightingParams);
          service.lightingHandler.postDelayed(service.hideLightingRunnable, i * 100);
        }
      } catch (Exception unused) {
        // If adding the window throws, the hide is still rescheduled with the same delay.
        service.lightingHandler.removeCallbacks(service.hideLightingRunnable);
        service.lightingHandler.postDelayed(service.hideLightingRunnable, i * 100);
      }
    }
  }

  /**
   * The view is attached before setActionType runs; "ACTION_COPPY_FILE" gives mode 1 and any other
   * action gives 2. Nothing happens while the dialog is already attached, or after clearFileViews
   * has dropped it.
   */
  public static void showCopyView(EdgeScreenService service, String action) {
    if (service.copyAndMoveView != null && !service.copyAndMoveView.isAttachedToWindow() && service.windowManager != null) {
      service.windowManager.addView(service.copyAndMoveView, service.fileViewParams);
      if (action.equals("ACTION_COPPY_FILE")) {
        service.copyAndMoveView.setActionType(service.filePath, 1);
      } else {
        service.copyAndMoveView.setActionType(service.filePath, 2);
      }
    }
  }

  public static void showDetailView(EdgeScreenService service, String path, int mode) {
    if (service.detailAndDeleteView != null && !service.detailAndDeleteView.isAttachedToWindow() && service.windowManager != null) {
      // As with the copy view, the window is added first and then filled through setFileInfo with
      // the path and mode.
      service.windowManager.addView(service.detailAndDeleteView, service.fileViewParams);
      service.detailAndDeleteView.setFileInfo(path, mode);
    }
  }

  public static void addEdgeViewsFor(EdgeScreenService service) {
    service.addEdgeViews();
  }

  public static void addXNotchFor(EdgeScreenService service) {
    service.addXNotchView();
  }

  public static void removeXNotchFor(EdgeScreenService service) {
    service.removeXNotchView();
  }

  public static void createFileViewsFor(EdgeScreenService service) {
    service.createFileViews();
  }

  public static void clearFileViewsFor(EdgeScreenService service) {
    service.clearFileViews();
  }

  public static void removeCopyViewFor(EdgeScreenService service) {
    service.removeCopyView();
  }

  public static void removeLightingViewFor(EdgeScreenService service) {
    service.removeLightingViewNow();
  }

  public void hideWaitingView() {
    LinearLayout linearLayout = this.waitingView;
    // waitingView.c() runs only while the waiting view is attached, so calling this before setup
    // or twice does nothing.
    if (linearLayout != null && linearLayout.isAttachedToWindow()) {
      this.waitingView.c();
    }
  }

  public final void removeXNotchView() {
    try {
      if (this.xNotchView != null && this.xNotchView.isAttachedToWindow() && this.windowManager != null) {
        this.windowManager.removeViewImmediate(this.xNotchView);
        // Dropping the reference lets addXNotchView, which builds a view only when the field is
        // null, create a fresh one next time.
        this.xNotchView = null;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final void startForegroundNotification() {
    // The content intent opens EdgeManagerActivity. The stop action targets this service with
    // ACTION_DEACTIVE_SERVICE, which onStartCommand turns into stopSelf.
    PendingIntent activity = PendingIntent.getActivity(this, 0, new Intent(this, EdgeManagerActivity.class), 0);
    Intent intent = new Intent(this, EdgeScreenService.class);
    intent.setAction("ACTION_DEACTIVE_SERVICE");
    PendingIntent service = PendingIntent.getService(this, 0, intent, 0);
    // Channels exist only on API 26 and later; importance 1 is IMPORTANCE_MIN and lockscreen
    // visibility -1 is VISIBILITY_SECRET. The channel id "8" must match the id given to the
    // builder below.
    if (Build.VERSION.SDK_INT >= 26) {
      String string = getString(R.string.app_name);
      NotificationChannel notificationChannel = new NotificationChannel("8", "EDGE_REBORN", 1);
      notificationChannel.setShowBadge(false);
      notificationChannel.setDescription(string);
      notificationChannel.setLockscreenVisibility(-1);
      NotificationManager notificationManager = (NotificationManager) this.context.getSystemService("notification");
      if (notificationManager != null) {
        notificationManager.createNotificationChannel(notificationChannel);
      }
    }
    h7 builder = new h7(this, "8");
    builder.O.icon = R.drawable.ic_foreground_mini;
    builder.d = h7.a(getString(R.string.app_name));
    builder.e = h7.a(getString(R.string.service_foreground_content));
    builder.f = activity;
    builder.C = getResources().getColor(R.color.notification_color);
    builder.l = -2;
    f7 stopAction = new f7(R.drawable.ic_foreground_mini, getString(R.string.service_stop), service);
    builder.b.add(stopAction);
    // startForeground with the same id 8 replaces the earlier notification, so repeated
    // onStartCommand calls do not stack notifications.
    startForeground(8, builder.a());
  }

  /**
   * actionReceiver is unregistered through LocalBroadcastManager, as in registerActionReceiver, and configReceiver
   * through the service, as in registerConfigReceiver. An IllegalArgumentException for an
   * unregistered receiver is swallowed.
   */
  public void unregisterReceivers() {
    try {
      LocalBroadcastManager.getInstance(this.context).unregisterReceiver(this.actionReceiver);
      unregisterReceiver(this.configReceiver);
    } catch (IllegalArgumentException unused) {
    }
  }

  public void loadGestureActions() {
    // Called from initialize and on GESTURE_ACTION_UPDATE, so a changed setting applies from the
    // next gesture.
    this.swipeAction = this.settings.a("SWIPE_ACTION", 1);
    this.clickAction = this.settings.a("CLICK_ACTION", 0);
    this.doubleClickAction = this.settings.a("DOUBLE_CLICK_ACTION", 0);
    this.longClickAction = this.settings.a("LONG_CLICK_ACTION", 0);
  }

  public void loadBackground() {
    CompositeDisposable disposableSet;
    Single backgroundSource;
    Consumer backgroundConsumer;
    // Types 0 and 1 produce a bitmap on the io scheduler and hand it to a consumer on the main
    // thread. Type 2 paints a solid colour, 3 clears the image, 4 loads from the stored control
    // path, and any other value changes nothing. Types 2, 3 and 4 return before the shared
    // subscribe at the end.
    this.backgroundType = this.settings.a("BACKGROUND_TYPE", 0);
    int i = this.backgroundType;
    if (i != 0) {
      if (i != 1) {
        if (i != 2) {
          // Type 3 shows no bitmap of its own; addEdgeViews gives it the window blur or the
          // screenShotManager path.
          if (i == 3) {
            this.backgroundView.setImageBitmap(null);
          } else if (i == 4) {
            String path = this.settings.a.a("control_background_path", "");
            this.disposables.add(Single.fromCallable(new mv0(this, path)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new iv0(this)));
          }
          return;
        } else {
          // Type 2 fills the view with the BG_COLOR setting through a GradientDrawable, after
          // dropping any loaded bitmap.
          int color = this.settings.a("BG_COLOR", -1481000519);
          GradientDrawable gradientDrawable = new GradientDrawable();
          gradientDrawable.setColor(color);
          this.backgroundView.setImageBitmap(null);
          this.backgroundView.setImageDrawable(gradientDrawable);
          return;
        }
      }
      disposableSet = this.disposables;
      backgroundSource = Single.fromCallable(new kv0(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      backgroundConsumer = new hv0(this);
    } else {
      disposableSet = this.disposables;
      // Type 0 passes an empty path to mv0, the same callable that type 4 receives with its stored
      // path.
      backgroundSource = Single.fromCallable(new mv0(this, "")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      backgroundConsumer = new gv0(this);
    }
    // The subscription goes into disposables so teardown can cancel a load that is still running.
    disposableSet.add(backgroundSource.subscribe(backgroundConsumer));
  }

  public void updateLayoutSize() {
    // lightingParams must already exist; setupViews creates them in createLightingView. The window
    // is relaid out only when the lighting view is attached; otherwise the new size applies at the
    // next addView.
    this.lightingParams.width = this.edgeWidth;
    this.lightingParams.height = this.edgeHeight;
    t01 edgeLightingView = this.lightingView;
    if (edgeLightingView != null && edgeLightingView.isAttachedToWindow() && this.windowManager != null) {
      this.windowManager.updateViewLayout(this.lightingView, this.lightingParams);
    }
  }

  /**
   * Draws the bitmap onto itself through a LightingColorFilter that multiplies each channel by the
   * filter colour and adds nothing, so the change happens in place. Canvas throws for an immutable
   * or null bitmap; the catch swallows that and the same bitmap is returned unchanged.
   */
  public final Bitmap applyTint(Bitmap bitmap) {
    try {
      Canvas canvas = new Canvas(bitmap);
      Paint paint = new Paint(-65536);
      paint.setColorFilter(new LightingColorFilter(-8421505, 0));
      canvas.drawBitmap(bitmap, new Matrix(), paint);
    } catch (Exception unused) {
    }
    return bitmap;
  }

  /**
   * A null or empty path falls back to wv.e(context); otherwise wv.b loads that path. With a
   * non-zero blurRadius the bitmap is first shrunk to 200 px wide at the same aspect ratio, then
   * blurred; for example, 1080 x 2340 becomes 200 x 433 (468000 / 1080, truncated). The tint runs
   * last, in place.
   */
  public Bitmap loadBackgroundBitmap(String path) {
    Bitmap bitmap;
    if (path == null || path.equals("")) {
      bitmap = wv.e(this.context);
    } else {
      bitmap = wv.b(this.context, path);
    }
    if (this.blurRadius != 0 && bitmap != null) {
      bitmap = wv.a(Bitmap.createScaledBitmap(bitmap, 200, (bitmap.getHeight() * 200) / bitmap.getWidth(), false), this.blurRadius);
    }
    if (this.backgroundDarker) {
      applyTint(bitmap);
    }
    return bitmap;
  }

  @Override
  public void a() {
    removeEdgeView();
    new Handler().post(new ov0(this));
  }

  @Override
  public void a(int i, Bitmap bitmap) {
    // nv0 prepares the given bitmap on the io scheduler and onSuccess shows the result on the main
    // thread. The Disposable is kept in onSubscribe so teardown can cancel the work.
    Single.fromCallable(new nv0(this, bitmap)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver() {
      @Override
      public void onSubscribe(Disposable db) {
        EdgeScreenService.this.disposables.add(db);
      }

      @Override
      public void onSuccess(Object obj) {
        wv.a(EdgeScreenService.this.backgroundView, (Bitmap) obj);
      }

      @Override
      public void onError(Throwable th) {
        th.printStackTrace();
      }
    });
  }

  public void applyDimAmount(ValueAnimator valueAnimator) {
    // Copies the animated value into backgroundParams.dimAmount and relays out the background
    // window. A tick arriving after the view was detached changes nothing.
    float floatValue = (Float) valueAnimator.getAnimatedValue();
    ImageView imageView = this.backgroundView;
    if (imageView != null && this.windowManager != null && imageView.isAttachedToWindow()) {
      this.backgroundParams.dimAmount = floatValue;
      this.windowManager.updateViewLayout(this.backgroundView, this.backgroundParams);
    }
  }

  public void vibrateWithFallback(Vibrator vibrator, int duration) {
    // The reflective call uses the vibrator field while the fallback uses the parameter;
    // VibrateRunnable passes the field, so both are the same object. Any failure leaves hapticDone
    // false and runs a plain one-shot of duration ms, where -1 is
    // VibrationEffect.DEFAULT_AMPLITUDE.
    boolean hapticDone = false;
    // Samsung devices expose a hidden haptic API; fall back to a plain vibration elsewhere
    try {
      if ((Boolean) Class.forName("android.os.Vibrator").getDeclaredMethod("semIsHapticSupported").invoke(this.vibrator)) {
        Class<?> cls = Class.forName("android.os.Vibrator$SemMagnitudeTypes");
        Object touchType = cls.getField("TYPE_TOUCH").get(null);
        Vibrator.class.getDeclaredMethod("semVibrate", int.class, int.class, AudioAttributes.class, cls)
            .invoke(this.vibrator, 50025, -1, null, touchType);
        hapticDone = true;
      }
    } catch (Exception ignored) {
    }
    if (!hapticDone) {
      if (Build.VERSION.SDK_INT >= 26) {
        vibrator.vibrate(VibrationEffect.createOneShot(duration, -1));
      } else {
        vibrator.vibrate(duration);
      }
    }
  }

  @Override
  public void a(boolean vibrate) {
    // The double-click callback runs doubleClickAction through handleGesture.
    handleGesture(vibrate, this.doubleClickAction);
  }

  /**
   * Action 0 does nothing, not even vibrate. When vibrate is true, the vibration comes before the
   * action.
   */
  public final void handleGesture(boolean vibrate, int action) {
    if (action == 0) return;
    postVibrate(vibrate);
    if (action == 1) {
      addEdgeViews();
    } else {
      // Example: code 1 with vibrate true posts a 20 ms vibration, then attaches the edge views;
      // codes other than 0 and 1 go to gestureActionHandler.a.
      this.gestureActionHandler.a(action);
    }
  }

  public Bitmap prepareBitmap(Bitmap bitmap) {
    // Uses the same shrink, blur and tint steps as loadBackgroundBitmap, starting from the given
    // bitmap, or from wv.e(context) when it is null.
    if (bitmap == null) {
      bitmap = wv.e(this.context);
    }
    if (this.blurRadius != 0 && bitmap != null) {
      bitmap = wv.a(Bitmap.createScaledBitmap(bitmap, 200, (bitmap.getHeight() * 200) / bitmap.getWidth(), false), this.blurRadius);
    }
    if (this.backgroundDarker) {
      applyTint(bitmap);
    }
    return bitmap;
  }

  @Override
  public void b() {
  }

  @Override
  public void b(boolean vibrate) {
    handleGesture(vibrate, this.clickAction);
  }

  @Override
  public void c() {
    // Clears only the image; the background window stays attached if it was.
    AppCompatImageView appCompatImageView = this.backgroundView;
    if (appCompatImageView != null) {
      appCompatImageView.setImageBitmap(null);
    }
  }

  public void setBackgroundImage(Bitmap bitmap) {
    // setBackgroundImage, setBackgroundImageAlt and setBackgroundImageLast all forward the bitmap
    // to wv.a with the background view, as onSuccess in a(int, Bitmap) does.
    wv.a(this.backgroundView, bitmap);
  }

  @Override
  public void c(boolean vibrate) {
    handleGesture(vibrate, this.longClickAction);
  }

  public final void addEdgeViews() {
    // The whole show is guarded by backgroundView not being attached, even in full-screen mode,
    // where the background is never added. wv.a("ACTION_UPDATE_IF_NEEDED", context) runs and
    // showCount grows only when the guard passes.
    if (this.windowManager != null && this.backgroundView != null && !this.backgroundView.isAttachedToWindow()) {
      wv.a("ACTION_UPDATE_IF_NEEDED", this.context);
      this.showCount++;
      if (!this.edgeFullScreen) {
        if (this.backgroundType == 3) {
          // With the system effect the window is added first and the blur then animates from 0 to
          // blurAmount. Without it, screenShotManager.a(false) runs before the window is added.
          if (this.sfEffectsSupported) {
            this.windowManager.addView(this.backgroundView, this.backgroundParams);
            animateBlur(true);
          } else {
            this.screenShotManager.a(false);
            this.windowManager.addView(this.backgroundView, this.backgroundParams);
          }
        } else {
          this.windowManager.addView(this.backgroundView, this.backgroundParams);
        }
      }
      if (this.edgeView != null && !this.edgeView.isAttachedToWindow()) {
        this.windowManager.addView(this.edgeView, this.edgeParams);
        // lv0 runs 700 ms after the edge view is attached, on a Handler of the current thread.
        new Handler().postDelayed(new lv0(this), 700L);
      }
    }
  }

  public void setBackgroundImageAlt(Bitmap bitmap) {
    wv.a(this.backgroundView, bitmap);
  }

  @Override
  public void d(boolean vibrate) {
    // A swipe arriving while vibrating is still true is dropped entirely, vibration included.
    if (!this.vibrating) {
      this.vibrating = true;
      handleGesture(vibrate, this.swipeAction);
    }
  }

  public final void addXNotchView() {
    // Does nothing unless the s9navigation.ENABLE_XNOTCH setting is true, and a view already held
    // is not added again.
    if (!this.settings.a("s9navigation.ENABLE_XNOTCH", false)) {
      return;
    }
    try {
      if (this.xNotchView == null && this.windowManager != null) {
        this.xNotchView = new d31(this.context, this.windowManager);
        this.windowManager.addView(this.xNotchView, this.xNotchParams);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void setBackgroundImageLast(Bitmap bitmap) {
    wv.a(this.backgroundView, bitmap);
  }

  @Override
  public void e(boolean vibrate) {
  }

  /**
   * Detaches the dialogs, then drops the references and params. showCopyView and showDetailView
   * then do nothing until createFileViews runs again.
   */
  public final void clearFileViews() {
    try {
      removeCopyView();
      removeDetailView();
      // Setting the fields to null after the remove calls means showCopyView and showDetailView
      // fail their null checks until createFileViews runs again.
      if (this.copyAndMoveView != null) {
        this.copyAndMoveView = null;
      }
      if (this.detailAndDeleteView != null) {
        this.detailAndDeleteView = null;
      }
      this.fileViewParams = null;
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void f(boolean vibrate) {
    // Ends the swipe started in d, so the next swipe can run.
    this.vibrating = false;
  }

  public final void createFileViews() {
    try {
      // Existing dialogs are detached before the fields are replaced, so no window is left holding
      // a view the service can no longer reach.
      removeCopyView();
      removeDetailView();
      this.copyAndMoveView = new CopyAndMoveView(this.context);
      this.detailAndDeleteView = new DetailAndDeleteView(this.context);
      // Window type 2010 (TYPE_SYSTEM_ERROR) is used on API 25 or when wv.f() is true; otherwise
      // 2038 (TYPE_APPLICATION_OVERLAY) on API 26+ and 2005 (TYPE_TOAST) below. The same choice
      // appears in createEdgeLayoutParams and setupViews.
      WindowManager.LayoutParams params = new WindowManager.LayoutParams(-1, -1, (Build.VERSION.SDK_INT != 25 && !wv.f()) ? Build.VERSION.SDK_INT >= 26 ? 2038 : 2005 : 2010, 1312, -2);
      params.flags = 16778528;
      if (this.hasNotch) {
        params.systemUiVisibility = 5894;
      }
      params.windowAnimations = R.style.custom_animation_btt;
      this.fileViewParams = params;
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void animateBlur(final boolean fadeIn) {
    // end() jumps a running animator to its final value and fires its end listener, so a fade-out
    // in progress removes the background before the new fade starts. Fade-in runs 0 → blurAmount
    // over enter_blur_time, and fade-out runs blurAmount → 0 over exit_blur_time.
    ValueAnimator runningAnimator = this.blurAnimator;
    if (runningAnimator != null) {
      runningAnimator.end();
      this.blurAnimator = null;
    }
    float from, to;
    int durationMs;
    Interpolator interpolator;
    if (fadeIn) {
      from = 0.0f;
      to = this.blurAmount;
      durationMs = this.context.getResources().getInteger(R.integer.enter_blur_time);
      interpolator = a.a(0.33f, 0.0f, 0.1f, 1.0f);
    } else {
      from = this.blurAmount;
      to = 0.0f;
      durationMs = this.context.getResources().getInteger(R.integer.exit_blur_time);
      interpolator = a.a(0.33f, 0.0f, 0.67f, 1.0f);
    }
    this.blurAnimator = ValueAnimator.ofFloat(from, to);
    this.blurAnimator.setDuration(durationMs);
    this.blurAnimator.setInterpolator(interpolator);
    this.blurAnimator.addUpdateListener(new fv0(this));
    this.blurAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        EdgeScreenService.this.blurAnimator = null;
        // fadeIn is captured by the listener, so only a finished fade-out removes the background,
        // and only while it is still attached.
        if (!fadeIn && EdgeScreenService.this.backgroundView != null && EdgeScreenService.this.windowManager != null
            && EdgeScreenService.this.backgroundView.isAttachedToWindow()) {
          EdgeScreenService.this.windowManager.removeViewImmediate(EdgeScreenService.this.backgroundView);
        }
      }

      @Override
      public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
      }
    });
    this.blurAnimator.start();
  }

  public final WindowManager.LayoutParams createEdgeLayoutParams() {
    // Full-screen params get the window type by API level, cutout mode 1 (SHORT_EDGES) on API 28+
    // and system UI flags when there is a notch. Type 3 with the system effect requests the blur
    // flags, type 3 without it uses a zero dim, and other types clear the blur flags.
    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(-1, -1,
        (Build.VERSION.SDK_INT != 25 && !wv.f()) ? Build.VERSION.SDK_INT >= 26 ? 2038 : 2005 : 2010,
        1312, -3);
    layoutParams.flags = 16778528;
    if (Build.VERSION.SDK_INT >= 28) {
      layoutParams.layoutInDisplayCutoutMode = 1;
    }
    if (this.hasNotch) {
      layoutParams.systemUiVisibility = 3846;
    }
    if (this.backgroundType == 3) {
      if (this.sfEffectsSupported) {
        // Format -2 is PixelFormat.TRANSPARENT; the other branches use -3, TRANSLUCENT.
        layoutParams.format = -2;
        boolean success = false;
        if (this.sfEffectsSupported) {
          // Samsung-only window flags that enable the system blur behind the window
          try {
            // wv.g() chooses between the reflective setter methods and writing the flag field
            // directly; any Throwable leaves success false.
            if (wv.g()) {
              WindowManager.LayoutParams.class.getDeclaredMethod("semAddExtensionFlags", int.class).invoke(layoutParams, 64);
              WindowManager.LayoutParams.class.getDeclaredMethod("semAddPrivateFlags", int.class).invoke(layoutParams, 131072);
              success = true;
            } else {
              Field samsungFlags = WindowManager.LayoutParams.class.getDeclaredField("samsungFlags");
              samsungFlags.setInt(layoutParams, samsungFlags.getInt(layoutParams) | 0x40);
              samsungFlags.setInt(layoutParams, samsungFlags.getInt(layoutParams) | 0x20000);
              success = true;
            }
          } catch (Throwable t) {
            // blur flags not available
          }
        }
        // Dim-behind at 0.02 is set only when the blur flags went in.
        if (success) {
          layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
          layoutParams.dimAmount = 0.02f;
        }
        // This branch returns with its own animation style, so the toast animation at the end is
        // skipped.
        layoutParams.windowAnimations = R.style.custom_background_animation;
        return layoutParams;
      }
      layoutParams.format = -3;
      // Without the system effect, type 3 keeps FLAG_DIM_BEHIND with dimAmount 0, so the window
      // dims nothing.
      layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
      layoutParams.dimAmount = 0.0f;
    } else {
      layoutParams.format = -3;
      // Other types clear the blur flags, and dim-behind is cleared only when that clearing
      // succeeded; the method path clears just bit 64, the field path both bits.
      boolean success = false;
      try {
        if (this.sfEffectsSupported) {
          if (wv.g()) {
            WindowManager.LayoutParams.class.getDeclaredMethod("semClearExtensionFlags", int.class).invoke(layoutParams, 64);
            success = true;
          } else {
            Field samsungFlags = WindowManager.LayoutParams.class.getDeclaredField("samsungFlags");
            samsungFlags.setInt(layoutParams, samsungFlags.getInt(layoutParams) & ~0x40);
            samsungFlags.setInt(layoutParams, samsungFlags.getInt(layoutParams) & ~0x20000);
            success = true;
          }
        }
      } catch (Exception e) {
        // blur flags not available
      }
      if (success) {
        layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.0f;
      }
    }
    layoutParams.windowAnimations = R.style.custom_toast_animation;
    return layoutParams;
  }

  public void postVibrate(boolean vibrate) {
    if (vibrate) {
      try {
        // Clearing all pending messages on handler before posting leaves at most one vibration
        // queued after a quick run of gestures.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.post(new VibrateRunnable());
      } catch (Exception unused) {
      }
    }
  }

  /**
   * Runs on handler's thread and gives a 20 ms vibration through vibrateWithFallback.
   */
  public class VibrateRunnable implements Runnable {
    public VibrateRunnable() {
    }

    @Override
    public final void run() {
      vibrateWithFallback(EdgeScreenService.this.vibrator, 20);
    }
  }

  public final void createLightingView() {
    // Rebuilds lightingParams on every call but keeps an existing lightingView. The type is 2038
    // on API 26+, 2002 (TYPE_PHONE) on API 25 and 2005 below. Gravity 51 is TOP | LEFT, format 1
    // is RGBA_8888, and the size is edgeWidth x edgeHeight.
    this.lightingParams = new WindowManager.LayoutParams();
    this.lightingParams.type = Build.VERSION.SDK_INT >= 26 ? 2038 : Build.VERSION.SDK_INT >= 25 ? 2002 : 2005;
    this.lightingParams.format = 1;
    this.lightingParams.width = this.edgeWidth;
    this.lightingParams.height = this.edgeHeight;
    this.lightingParams.gravity = 51;
    this.lightingParams.flags = 824;
    this.lightingParams.windowAnimations = android.R.style.Animation_Toast;
    if (this.lightingView == null) {
      this.lightingView = new t01(this.context);
    }
  }

  /**
   * The edge view goes at once. The background follows after the blur fade-out, or through the 250
   * ms Completable chain on the other paths. screenShotManager.l is reset even when nothing was
   * attached, and any Throwable is swallowed.
   */
  public void removeEdgeView() {
    try {
      if (this.edgeView != null && this.edgeView.isAttachedToWindow() && this.windowManager != null) {
        // edgeView.d() runs before the edge view is removed with removeView, not
        // removeViewImmediate.
        this.edgeView.d();
        this.windowManager.removeView(this.edgeView);
        // In full-screen mode no background was added, so the method returns here and
        // screenShotManager.l keeps its value.
        if (this.edgeFullScreen) {
          return;
        }
        if (this.backgroundType == 3) {
          if (this.sfEffectsSupported) {
            animateBlur(false);
          } else {
            // pv0 or jv0 runs 250 ms later on the main thread. The subscription goes into
            // disposables, so teardown cancels a removal that is still waiting.
            this.disposables.add(Completable.fromAction(new pv0(this)).delay(250L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe());
          }
        } else {
          this.disposables.add(Completable.fromAction(new jv0(this)).delay(250L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe());
        }
      }
      this.screenShotManager.l = false;
    } catch (Throwable unused) {
    }
  }

  public void removeBackgroundAndEdge() {
    // Synchronous counterpart used by teardown: both windows go with removeViewImmediate, with no
    // animation or delay. The background is removed only outside full-screen mode.
    try {
      if (this.backgroundView != null && this.backgroundView.isAttachedToWindow() && this.windowManager != null && !this.edgeFullScreen) {
        this.windowManager.removeViewImmediate(this.backgroundView);
      }
      if (this.edgeView != null && this.edgeView.isAttachedToWindow() && this.windowManager != null) {
        this.edgeView.d();
        this.windowManager.removeViewImmediate(this.edgeView);
      }
      this.screenShotManager.l = false;
    } catch (Throwable unused) {
    }
  }

  public void initialize() {
    // context must be set first, because settings, screenShotManager and gestureActionHandler are
    // built from it.
    this.context = this;
    this.settings = bt0.a(this.context);
    this.disposables = new CompositeDisposable();
    boolean supported;
    try {
      // Reads a static feature flag by reflection. Where the class or field is absent, the
      // exception is printed and the value becomes false.
      supported = Class.forName("com.samsung.android.config.SamsungCoreConfig").getDeclaredField("FEATURE_SF_EFFECTS").getBoolean(null);
    } catch (Exception e) {
      e.printStackTrace();
      supported = false;
    }
    this.sfEffectsSupported = supported;
    this.handler = new Handler();
    this.vibrator = (Vibrator) getSystemService("vibrator");
    this.windowManager = (WindowManager) getSystemService("window");
    this.screenShotManager = new w51(this.context, this, this.windowManager);
    this.hasNotch = wv.a(getResources());
    this.waitingType = this.settings.a("WAITING_TYPE", 1);
    this.blurRadius = this.settings.a("BACKGROUND_BLUR_VALUE", 15);
    this.blurAmount = this.settings.a("BACKGROUND_BLUR_VALUE_SPECIAL", 0.075f);
    this.backgroundAlpha = this.settings.a("BG_OPACITY", 1.0f);
    this.backgroundDarker = this.settings.a("BG_DARKER", false);
    this.edgeFullScreen = this.settings.a("EDGE_FULL_SCREEN", false);
    this.gestureActionHandler = u41.a(this.context);
    this.orientation = getResources().getConfiguration().orientation;
    // Same landscape swap as in configReceiver.
    if (this.orientation == 2) {
      this.edgeWidth = this.settings.a("SCREEN_HEIGHT", -1);
      this.edgeHeight = this.settings.a("SCREEN_WIDTH", -1);
    } else {
      this.edgeWidth = this.settings.a("SCREEN_WIDTH", -1);
      this.edgeHeight = this.settings.a("SCREEN_HEIGHT", -1);
    }
    this.lightingTime = this.settings.a("EDGE_LIGHTING_TIME", 30);
    loadGestureActions();
  }

  @SuppressLint({"ClickableViewAccessibility"})
  public void setupViews() {
    // initialize must run first, because everything below uses windowManager, settings and the
    // values it loaded.
    initialize();
    this.waitingView = new s71(this.context);
    this.waitingView.setWindowManager(this.windowManager);
    this.waitingView.setOnWaitingSwipeEventListener(this);
    this.backgroundView = new AppCompatImageView(this.context);
    this.backgroundView.setScaleType(ImageView.ScaleType.FIT_XY);
    this.backgroundView.setAlpha(this.backgroundAlpha);
    // backgroundParams must exist before the first addEdgeViews, which adds the background with
    // them.
    this.backgroundParams = createEdgeLayoutParams();
    loadBackground();
    this.edgeView = new EdgeView(this.context);
    this.edgeView.setServiceJoinEvent(this);
    WindowManager.LayoutParams params = new WindowManager.LayoutParams(-1, -1, (Build.VERSION.SDK_INT != 25 && !wv.f()) ? Build.VERSION.SDK_INT >= 26 ? 2038 : 2005 : 2010, 1312, -2);
    params.flags = 16778528;
    if (Build.VERSION.SDK_INT >= 28) {
      params.layoutInDisplayCutoutMode = 1;
    }
    if (this.hasNotch) {
      params.systemUiVisibility = 5894;
    }
    // waitingType 0 and 1 pick the edge view's entry animation; any other value keeps the default
    // windowAnimations of the params.
    switch (this.waitingType) {
      case 0:
        params.windowAnimations = R.style.custom_animation_rtl;
        break;
      case 1:
        params.windowAnimations = R.style.custom_animation_ltr;
        break;
    }
    this.edgeParams = params;
    LinearLayout linearLayout = this.waitingView;
    if (linearLayout != null && !linearLayout.isAttachedToWindow()) {
      this.waitingView.a();
    }
    registerActionReceiver();
    registerConfigReceiver();
    initReceiverHelper();
    // The notch window starts with type 2006 (TYPE_SYSTEM_OVERLAY), switched to 2038 on API 26+.
    // It is placed top-left with y = 100.
    this.xNotchParams = new WindowManager.LayoutParams(-1, -1, 2006, 280, -3);
    if (Build.VERSION.SDK_INT >= 26) {
      this.xNotchParams.type = 2038;
    }
    if (Build.VERSION.SDK_INT >= 28) {
      this.xNotchParams.layoutInDisplayCutoutMode = 1;
    }
    this.xNotchParams.gravity = 51;
    this.xNotchParams.x = 0;
    this.xNotchParams.y = 100;
    this.xNotchParams.windowAnimations = android.R.style.Animation_Toast;
    addXNotchView();
    // Runs last; updateLayoutSize and showLightingView need the lightingParams it creates.
    createLightingView();
  }

  public void refreshEdgeView() {
    this.edgeView.g();
  }

  public void removeBackgroundView() {
    if (this.backgroundView != null && this.backgroundView.isAttachedToWindow()) {
      this.windowManager.removeView(this.backgroundView);
    }
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    setupViews();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    teardown();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    try {
      // The body runs only when overlays are allowed, or below API 23. For
      // ACTION_DEACTIVE_SERVICE, stopSelf is requested and the notification is still posted.
      // Returning 1 is START_STICKY.
      if (Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(this)) {
        if ("ACTION_DEACTIVE_SERVICE".equals(intent.getAction())) {
          stopSelf();
        }
        startForegroundNotification();
        return 1;
      }
      // Without overlay permission the superclass result is returned and no notification is
      // posted.
      return super.onStartCommand(intent, flags, startId);
    } catch (Exception unused) {
      // A null intent, as delivered on a sticky restart, throws at getAction and lands here, which
      // still starts the foreground notification and returns START_STICKY.
      startForegroundNotification();
      return 1;
    }
  }

  public void detachBackgroundView() {
    // Uses removeView like removeBackgroundView, and both do nothing when the background is not
    // attached.
    if (this.backgroundView != null && this.backgroundView.isAttachedToWindow()) {
      this.windowManager.removeView(this.backgroundView);
    }
  }

  public Bitmap loadWallpaperBitmap() {
    Bitmap bitmap;
    Context context = this.context;
    try {
      // A wallpaper drawable that is not a BitmapDrawable (ClassCastException), or any other
      // failure, falls back to wv.e(context). The same shrink, blur and tint steps as
      // loadBackgroundBitmap follow.
      bitmap = ((BitmapDrawable) WallpaperManager.getInstance(context).getDrawable()).getBitmap();
    } catch (Exception unused) {
      bitmap = wv.e(context);
    }
    if (this.blurRadius != 0 && bitmap != null) {
      bitmap = wv.a(Bitmap.createScaledBitmap(bitmap, 200, (bitmap.getHeight() * 200) / bitmap.getWidth(), false), this.blurRadius);
    }
    if (this.backgroundDarker) {
      applyTint(bitmap);
    }
    return bitmap;
  }

  public void showRatingRequest() {
    // Example: the first 15 shows return here. From the 16th on, wv.e(3) must return 1 and
    // RATING_REQUEST must be false before NoneActivity starts. FLAG_ACTIVITY_NEW_TASK is required
    // when starting an activity from a service context.
    if (showCount < 16) {
      return;
    }
    if (wv.e(3) == 1 && !settings.a("RATING_REQUEST", false)) {
      try {
        Intent intent = new Intent(context, NoneActivity.class);
        intent.setAction("ACTION_SHOW_RATTING");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
      } catch (ActivityNotFoundException e) {
        e.printStackTrace();
      }
    }
  }

  public void initReceiverHelper() {
    this.receiverHelper = new u51(this);
    u51 helper = this.receiverHelper;
    // The helper's c and d are set before registering. d is registered through helper.a with the
    // filter helper.b, and teardown unregisters the same d.
    helper.c = new u51.b() {};
    helper.d = helper.new a();
    u51.a receiver = this.receiverHelper.d;
    if (receiver != null) {
      this.receiverHelper.a.registerReceiver(receiver, this.receiverHelper.b);
    }
  }

  public void registerConfigReceiver() {
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("android.intent.action.CONFIGURATION_CHANGED");
    intentFilter.addAction("android.intent.action.PHONE_STATE");
    registerReceiver(this.configReceiver, intentFilter);
  }

  public void registerActionReceiver() {
    // Each action registered here needs a case in actionReceiver's first switch; an unmatched
    // action ends at the default return.
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("ACTION_UPDATE_WIDTH");
    intentFilter.addAction("ACTION_UPDATE_HEIGHT");
    intentFilter.addAction("ACTION_UPDATE_POSITION");
    intentFilter.addAction("ACTION_UPDATE_COLOR");
    intentFilter.addAction("ACTION_UPDATE_INVISIBLE");
    intentFilter.addAction("ACTION_UPDATE_TYPE");
    intentFilter.addAction("ACTION_UPDATE_VIBRATION");
    intentFilter.addAction("ACTION_UPDATE_BG_TYPE");
    intentFilter.addAction("ACTION_UPDATE_BG_BLUR");
    intentFilter.addAction("ACTION_START_SCREEN_SHOT");
    intentFilter.addAction("ACTION_UPDATE_BG_COLOR");
    intentFilter.addAction("ACTION_REQUEST_PERMISSION_CANCEL");
    intentFilter.addAction("ACTION_UPDATE_BG_OPACITY");
    intentFilter.addAction("ACTION_UPDATE_BG_DARKER");
    intentFilter.addAction("ACTION_UPDATE_BACKGROUND_PATH");
    intentFilter.addAction("s9navigation.ACTION_UPDATE_XNOTCH_ADD_REMOVE");
    intentFilter.addAction("ACTION_UPDATE_SUPPORT_COLOR");
    intentFilter.addAction("GESTURE_ACTION_UPDATE");
    intentFilter.addAction("ACTION_SHOW_EDGE_VIEW");
    intentFilter.addAction("ACTION_COPPY_FILE");
    intentFilter.addAction("ACTION_MOVE_FILE");
    intentFilter.addAction("ACTION_HIDE_VIEW_BR_ACTION");
    intentFilter.addAction("ACTION_DETAIL_FILE");
    intentFilter.addAction("ACTION_DELETE_FILE");
    intentFilter.addAction("ACTION_DELETE_FILE");
    intentFilter.addAction("ACTION_CREATE_FILE_EDGE");
    intentFilter.addAction("ACTION_CLEAR_FILE_EDGE");
    intentFilter.addAction("EDGE_LIGHTING_NEW_NOTIFICATION");
    intentFilter.addAction("EDGE_LIGHTING_TIME");
    intentFilter.addAction("ENABLE_EDGE_LIGHTING");
    intentFilter.addAction("EDGE_LIGHTING_CANCEL");
    // Registered with LocalBroadcastManager, so only broadcasts sent through it inside this app
    // process reach actionReceiver.
    LocalBroadcastManager.getInstance(this.context).registerReceiver(this.actionReceiver, intentFilter);
  }

  public final void removeDetailView() {
    if (this.detailAndDeleteView != null && this.detailAndDeleteView.isAttachedToWindow() && this.windowManager != null) {
      // After a dialog is detached, the static wv.e is set to null; removeCopyView does the same.
      this.windowManager.removeView(this.detailAndDeleteView);
      wv.e = null;
    }
  }

  public final void removeCopyView() {
    if (this.copyAndMoveView != null && this.copyAndMoveView.isAttachedToWindow() && this.windowManager != null) {
      this.windowManager.removeView(this.copyAndMoveView);
      wv.e = null;
    }
  }

  public void teardown() {
    // Windows are removed synchronously, through removeBackgroundAndEdge among others, before
    // disposables is disposed, so cancelling the delayed removals leaves no window attached. The
    // screenShotManager and the helper receiver are released last.
    wv.a("ACTION_UNREGISTER_ALL_CUSTOM_VIEW", this.context);
    hideWaitingView();
    removeCopyView();
    removeDetailView();
    unregisterReceivers();
    removeXNotchView();
    removeBackgroundAndEdge();
    try {
      if (this.lightingView != null && this.lightingView.isAttachedToWindow() && this.windowManager != null) {
        this.lightingView.c();
        this.windowManager.removeView(this.lightingView);
        // lightingView is dropped only when it was attached; otherwise the reference is kept.
        this.lightingView = null;
      }
      // The pending hide is cancelled even when no lighting view was attached.
      this.lightingHandler.removeCallbacks(this.hideLightingRunnable);
    } catch (Exception e) {
      e.printStackTrace();
    }
    this.disposables.dispose();
    w51 manager = this.screenShotManager;
    if (manager != null) {
      manager.c();
    }
    u51 helper = this.receiverHelper;
    u51.a receiver = helper.d;
    if (receiver != null) {
      helper.a.unregisterReceiver(receiver);
    }
  }

  public final void removeLightingView() {
    // Leaves the pending hide alone; EDGE_LIGHTING_CANCEL cancels it before calling this.
    try {
      if (this.lightingView != null && this.lightingView.isAttachedToWindow() && this.windowManager != null) {
        this.lightingView.c();
        this.windowManager.removeView(this.lightingView);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final void removeLightingViewNow() {
    try {
      // Unlike removeLightingView, this also cancels the pending hide, so a later show starts a
      // fresh timer.
      this.lightingHandler.removeCallbacks(this.hideLightingRunnable);
      if (this.lightingView != null && this.lightingView.isAttachedToWindow() && this.windowManager != null) {
        this.lightingView.c();
        this.windowManager.removeView(this.lightingView);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
