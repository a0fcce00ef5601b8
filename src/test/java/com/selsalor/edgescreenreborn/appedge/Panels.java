package com.selsalor.edgescreenreborn.appedge;

import static com.selsalor.Start.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.du0;
import com.google.android.gms.dynamic.dy0;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.selsalor.Start;
import com.selsalor.edgescreenreborn.edgemanager.view.EdgeManagerActivity;
import com.selsalor.edgescreenreborn.edgemanager.view.EdgeView;

import io.reactivex.schedulers.Schedulers;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.function.Predicate;
import java.util.function.Supplier;

/** Shared steps of the edge-panel tests: seeded edges, the panel as EdgeView builds it, settings screens. */
public final class Panels {

    private Panels() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The seeded edge with the tag (Splashscreen seeds the five defaults on first start). */
    public static dy0 edge(String tag) throws Exception {
        Start.launch();
        for (dy0 edge : ((du0) bu0.a(app()).a.q()).a().subscribeOn(Schedulers.io()).blockingGet()) {
            if (edge.f.equals(tag)) {
                return edge;
            }
        }
        throw new AssertionError("no edge " + tag);
    }

    /** Adds an edge through the edge manager's add dialog (row {@code which}) and returns it. */
    public static dy0 addEdge(int which, String tag) throws Exception {
        Start.launch();
        EdgeManagerActivity manager = Robolectric.buildActivity(EdgeManagerActivity.class).setup().get();
        manager.onAddEdgeSelected(null, which);
        return until(() -> {
            for (dy0 edge : ((du0) bu0.a(manager).a.q()).a().subscribeOn(Schedulers.io()).blockingGet()) {
                if (edge.f.equals(tag)) {
                    return edge;
                }
            }
            return null;
        });
    }

    /** The overlay panel container as the service makes it, laid out at the default screen size. */
    public static EdgeView edgeView() {
        EdgeView edgeView = new EdgeView(app());
        Robolectric.buildActivity(Activity.class).setup().visible().get().setContentView(edgeView);
        shadowOf(Looper.getMainLooper()).idle();
        return edgeView;
    }

    /** The page EdgeView built for the edge, once its grid (found by id) shows rows items. */
    public static <T extends View> T page(EdgeView edgeView, dy0 edge, Class<T> type, int gridId, int rows)
            throws Exception {
        until(() -> {
            View page = edgeView.mViewPager.findViewWithTag(edge.b + "");
            RecyclerView grid = page == null ? null : page.findViewById(gridId);
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() == rows
                    && (rows == 0 || grid.getChildCount() > 0);
        });
        return type.cast(edgeView.mViewPager.findViewWithTag(edge.b + ""));
    }

    /** Taps item position of a laid-out grid. */
    public static void tap(RecyclerView grid, int position) throws InterruptedException {
        // items added by a tap take the clock's millisecond as their id
        Thread.sleep(2);
        item(grid, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of item position of a grid, scrolled into view and laid out. */
    public static View item(RecyclerView grid, int position) {
        grid.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Gives a chosen row of an editor a picture through the icon menu that the row's button opens,
     * then picks "Use original icon" there; link reads the row's icon link.
     */
    public static void pictureThenOriginalIcon(Activity screen, RecyclerView chosen, int position, int button,
            Supplier<String> link) throws Exception {
        File picture = new File(app().getFilesDir(), "picture.png");
        iconMenu(chosen, position, button, 0);
        Intent pick = startedForResult(screen, intent -> Intent.ACTION_CHOOSER.equals(intent.getAction()));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(picture.getPath(), link.get());
        iconMenu(chosen, position, button, 1);
        assertEquals("", link.get());
    }

    private static void iconMenu(RecyclerView chosen, int position, int button, int entry) {
        // the row's buttons ignore a press within 500 ms of the last one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        item(chosen, position).findViewById(button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, entry, entry);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity of that class the activity started for a result, skipping the others. */
    public static Intent startedForResult(Activity activity, Class<?> type) throws Exception {
        return startedForResult(activity, intent -> intent.getComponent() != null
                && type.getName().equals(intent.getComponent().getClassName()));
    }

    /** The next intent the activity started for a result that matches, skipping the others. */
    public static Intent startedForResult(Activity activity, Predicate<Intent> wanted) throws Exception {
        Intent[] found = new Intent[1];
        until(() -> {
            ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            while (next != null && found[0] == null) {
                if (wanted.test(next.intent)) {
                    found[0] = next.intent;
                } else {
                    next = shadowOf(activity).getNextStartedActivityForResult();
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The next activity the application was asked to start. */
    public static Intent started() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * Shows a settings screen from the intent its Edit button built, with the runtime permissions
     * granted, and runs the permission request it makes at start.
     */
    public static <T extends Activity> T settings(Intent intent, String... granted) throws Exception {
        shadowOf(app()).grantPermissions(granted);
        @SuppressWarnings("unchecked")
        T activity = (T) Start.show(intent);
        answerPermissions(activity);
        return activity;
    }

    /** Runs the permission screen the activity opened (TedPermission), which answers at once. */
    public static void answerPermissions(Activity activity) throws Exception {
        Intent[] ask = new Intent[1];
        until(() -> {
            Intent next = shadowOf(app()).peekNextStartedActivity();
            if (next != null && TedPermissionActivity.class.getName().equals(next.getComponent().getClassName())) {
                ask[0] = shadowOf(app()).getNextStartedActivity();
                return true;
            }
            return false;
        });
        Robolectric.buildActivity(TedPermissionActivity.class, ask[0]).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the permission screen the activity opened as a user who refuses: confirms the
     * rationale, denies the system request and closes the denied dialog.
     */
    public static void refusePermissions(Activity activity) throws Exception {
        Intent[] ask = new Intent[1];
        until(() -> (ask[0] = permissionScreen(activity)) != null);
        TedPermissionActivity screen = Robolectric.buildActivity(TedPermissionActivity.class, ask[0]).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        int[] denied = new int[asked.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode, asked, denied);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent permissionScreen(Activity activity) {
        Intent next = shadowOf(app()).getNextStartedActivity();
        return next != null && TedPermissionActivity.class.getName().equals(next.getComponent().getClassName())
                ? next : null;
    }

    /** Installs a package whose activities answer MAIN/LAUNCHER. */
    public static void installApp(String pkg, String label, String... classes) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        install(pkg, label, filter, classes);
    }

    /** Installs a package whose activities answer the filter. */
    public static void install(String pkg, String label, IntentFilter filter, String... classes) {
        ApplicationInfo appInfo = new ApplicationInfo();
        appInfo.packageName = pkg;
        appInfo.nonLocalizedLabel = label;
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = appInfo;
        shadowOf(app().getPackageManager()).installPackage(info);
        for (int i = 0; i < classes.length; i++) {
            ActivityInfo activity = new ActivityInfo();
            activity.packageName = pkg;
            activity.name = classes[i];
            activity.nonLocalizedLabel = classes.length == 1 ? label : label + " " + (i + 1);
            activity.applicationInfo = appInfo;
            activity.exported = true;
            shadowOf(app().getPackageManager()).addOrUpdateActivity(activity);
        }
        for (String cls : classes) {
            shadowOf(app().getPackageManager()).addIntentFilterForActivity(new ComponentName(pkg, cls), filter);
        }
    }
}
