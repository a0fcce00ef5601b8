/*
 * Tests the music panel on two paths. With a media session present, it first checks the permission
 * view shown without notification-listener access. It then grants access and registers a fake
 * playing controller, and checks that the panel shows the session's title and artist, sends its
 * buttons to the session and changes the music stream volume. Without a session, a play press
 * opens the default-player chooser, and picking the only installed media-button receiver stores
 * its package and class. Style changes saved there then reach the live panel, and the next play
 * press broadcasts a HEADSETHOOK key to that receiver. The two helpers build the bound panel and
 * grant access.
 */
package com.selsalor.edgescreenreborn.musicedgeview;

import static com.selsalor.edgescreenreborn.calculatoredgeview.EdgeSteps.app;
import static com.selsalor.Start.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.ISessionController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.dy0;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.selsalor.Start;
import com.selsalor.edgescreenreborn.calculatoredgeview.EdgeSteps;
import com.selsalor.edgescreenreborn.edgemanager.view.EdgeManagerActivity;
import com.selsalor.edgescreenreborn.musicedgeview.service.RemoteControllerService;
import com.selsalor.edgescreenreborn.musicedgeview.view.ChooseAudioDefaultActivity;
import com.selsalor.edgescreenreborn.musicedgeview.view.MusicDefaultFragment;
import com.selsalor.edgescreenreborn.musicedgeview.view.MusicEdgeView;
import com.selsalor.edgescreenreborn.musicedgeview.view.MusicSettingsFragment;
import com.tools.reborn.edgescreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicEdgeTest {

    /**
     * Binds a panel to the stored music edge and waits for its style to load before layout, so
     * later assertions see populated views.
     */
    private static MusicEdgeView panel() throws Exception {
        MusicEdgeView view = new MusicEdgeView(app());
        view.setEdgeViewModel(EdgeSteps.stored("MEGAVIETBM_MUSIC_EDGE"));
        view.setActionEvent(new EdgeSteps.Closer());
        until(() -> view.edgeStyle != null);
        EdgeSteps.layout(view);
        return view;
    }

    /**
     * Writes this app's RemoteControllerService into enabled_notification_listeners, the secure
     * setting behind notification-listener access. Panels built after this hide their permission
     * view.
     */
    private static void grantNotificationAccess() {
        Settings.Secure.putString(app().getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app(), RemoteControllerService.class).flattenToString());
    }

    @Test
    public void playingSessionShowsAndTakesTheKeysAndTheVolumeButtonsChangeTheStream() throws Exception {
        Start.launch();
        MusicEdgeView locked = panel();
        assertEquals(View.VISIBLE, locked.permissionView.getVisibility());
        assertEquals(app().getString(R.string.permission_notification), locked.permissionView.tvContent.getText().toString());
        locked.permissionView.btnRequest.performClick();
        // Without access, the request button must open the system notification-listener settings
        // screen.
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(app()).getNextStartedActivity().getAction());

        grantNotificationAccess();
        // Collects every KeyEvent the panel sends to the session, in order.
        List<KeyEvent> keys = new ArrayList<>();
        // The player's side of the session: it records the media buttons it is sent.
        ISessionController session = (ISessionController) Proxy.newProxyInstance(ISessionController.class.getClassLoader(),
                new Class<?>[]{ISessionController.class}, (proxy, method, args) -> {
                    // Proxy for the session's binder side: sendMediaButton records args[1] and
                    // reports success, and hashCode and equals use identity so the proxy behaves
                    // as a distinct object.
                    switch (method.getName()) {
                        case "sendMediaButton":
                            keys.add((KeyEvent) args[1]);
                            return true;
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        default:
                            // Boolean-returning calls get FALSE because null cannot be unboxed to
                            // a primitive boolean; all other calls get null.
                            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                    }
                });
        // The token wraps the proxy under this process's uid. The shadow then supplies the
        // package, a playing state and the metadata, and adding the controller to the session
        // manager makes it the session the panel finds.
        MediaController player = new MediaController(app(), new MediaSession.Token(Process.myUid(), session));
        shadowOf(player).setPackageName("com.example.player");
        // STATE_PLAYING at position 0 with playback speed 1.
        shadowOf(player).setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1).build());
        shadowOf(player).setMetadata(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Blue Song")
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "The Band").build());
        shadowOf((MediaSessionManager) app().getSystemService(Context.MEDIA_SESSION_SERVICE)).addController(player);

        MusicEdgeView view = panel();
        assertEquals(View.GONE, view.permissionView.getVisibility());
        assertEquals("Blue Song", view.musicTitle.getText().toString());
        assertEquals("The Band", view.musicArtist.getText().toString());
        view.btnPlayPause.performClick();
        view.btnNext.performClick();
        // Four events: each button sends a down and an up, so play/pause gives indexes 0 and 1 and
        // next gives 2 and 3. Play/pause uses HEADSETHOOK rather than a play key.
        assertEquals(4, keys.size());
        assertEquals(KeyEvent.KEYCODE_HEADSETHOOK, keys.get(0).getKeyCode());
        assertEquals(KeyEvent.ACTION_UP, keys.get(1).getAction());
        assertEquals(KeyEvent.KEYCODE_MEDIA_NEXT, keys.get(2).getKeyCode());

        AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
        // Starting at 5, one up gives 6, two downs give 4, and the seek bar sets 9 directly; the
        // looper is idled after each step so posted work from the clicks runs before the volume is
        // read.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        view.btnUp.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        view.btnDown.performClick();
        view.btnDown.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        view.volumeSeekBar.setProgress(9);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(9, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void withoutASessionPlayAsksForADefaultPlayerThenSendsItTheMediaButton() throws Exception {
        EdgeManagerActivity manager = EdgeSteps.manager(-1);
        grantNotificationAccess();
        // A fake player with only a receiver for ACTION_MEDIA_BUTTON and no activity; the chooser
        // below must list exactly this one entry.
        ApplicationInfo appInfo = new ApplicationInfo();
        appInfo.packageName = "com.example.player";
        appInfo.nonLocalizedLabel = "Player";
        ActivityInfo receiver = new ActivityInfo();
        receiver.packageName = appInfo.packageName;
        receiver.name = "com.example.player.MediaButtonReceiver";
        receiver.applicationInfo = appInfo;
        receiver.nonLocalizedLabel = "Player";
        PackageInfo info = new PackageInfo();
        info.packageName = appInfo.packageName;
        info.applicationInfo = appInfo;
        shadowOf(app().getPackageManager()).installPackage(info);
        shadowOf(app().getPackageManager()).addOrUpdateReceiver(receiver);
        shadowOf(app().getPackageManager()).addIntentFilterForReceiver(
                new ComponentName(appInfo.packageName, receiver.name), new IntentFilter(Intent.ACTION_MEDIA_BUTTON));

        // Access is granted but no controller is registered, so the play press opens the chooser
        // with action ACTION_DEFAULT_MUSIC.
        MusicEdgeView view = panel();
        view.btnPlayPause.performClick();
        Intent choose = shadowOf(app()).getNextStartedActivity();
        assertEquals(ChooseAudioDefaultActivity.class.getName(), choose.getComponent().getClassName());
        assertEquals("ACTION_DEFAULT_MUSIC", choose.getAction());

        shadowOf(app()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        ChooseAudioDefaultActivity settings = (ChooseAudioDefaultActivity) EdgeSteps.settings(manager, "MEGAVIETBM_MUSIC_EDGE");
        // Same permission flow as the link test: wait for TedPermissionActivity, then build it
        // from its own intent so the settings screen can load.
        until(() -> {
            Intent next = shadowOf(app()).peekNextStartedActivity();
            return next != null && TedPermissionActivity.class.getName().equals(next.getComponent().getClassName());
        });
        Robolectric.buildActivity(TedPermissionActivity.class, shadowOf(app()).getNextStartedActivity()).setup();
        // A one-element array holds the match, because a lambda can only capture effectively final
        // locals.
        MusicDefaultFragment[] page = new MusicDefaultFragment[1];
        until(() -> {
            for (Fragment f : settings.getSupportFragmentManager().getFragments()) {
                if (f instanceof MusicDefaultFragment && ((MusicDefaultFragment) f).adapter != null) {
                    page[0] = (MusicDefaultFragment) f;
                }
            }
            return page[0] != null;
        });
        RecyclerView list = page[0].recyclerView;
        assertEquals(1, list.getAdapter().getItemCount());
        // Layout is needed so the first row has a view holder to click.
        list.measure(0, 0);
        list.layout(0, 0, 300, 400);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Reading these two keys through bt0 shows the tap stored the player's package and the
        // receiver's class name.
        assertEquals("com.example.player", bt0.a(app()).a("PACKET_ACTIVE_MEDIA_DEFAULT", ""));
        assertEquals(receiver.name, bt0.a(app()).a("COMPONENT_ACTIVE_MEDIA_DEFAULT", ""));
        shadowOf(Looper.getMainLooper()).idle();

        MusicSettingsFragment style = null;
        // The last MusicSettingsFragment found is used, and it is copied into a final local so the
        // lambdas below can capture it.
        for (Fragment f : settings.getSupportFragmentManager().getFragments()) {
            if (f instanceof MusicSettingsFragment) {
                style = (MusicSettingsFragment) f;
            }
        }
        MusicSettingsFragment stylePage = style;
        dy0 edge = EdgeSteps.stored("MEGAVIETBM_MUSIC_EDGE");
        until(() -> stylePage.settings.c == edge.b);
        // Stands for releasing the text-size bar at 21; once saved, the stored style's d reads 21
        // and e holds the label color.
        stylePage.getProgressOnActionUp(stylePage.seekTextSize, 21, 21f);
        settings.onColorSelected(R.id.tv_label_color, 0xFF993366);
        stylePage.tvSaveData.performClick();
        until(() -> EdgeSteps.style(edge).d == 21);
        assertEquals(0xFF993366, EdgeSteps.style(edge).e);
        // The panel built earlier picks up the saved color without being rebuilt, so the test
        // polls its title color.
        until(() -> view.musicTitle.getCurrentTextColor() == 0xFF993366);

        // With a default player set, play broadcasts ACTION_MEDIA_BUTTON aimed at the chosen
        // receiver; the loop takes the first such broadcast.
        view.btnPlayPause.performClick();
        Intent key = null;
        for (Intent sent : shadowOf(app()).getBroadcastIntents()) {
            if (Intent.ACTION_MEDIA_BUTTON.equals(sent.getAction())) {
                key = sent;
                break;
            }
        }
        assertNotNull(key);
        assertEquals(new ComponentName("com.example.player", receiver.name), key.getComponent());
        assertEquals(KeyEvent.KEYCODE_HEADSETHOOK, ((KeyEvent) key.getParcelableExtra(Intent.EXTRA_KEY_EVENT)).getKeyCode());

        // Opened from the panel, the chooser shows the default-player page with its tab checked.
        ChooseAudioDefaultActivity chooser = Robolectric.buildActivity(ChooseAudioDefaultActivity.class, choose).setup().get();
        // Opened with ACTION_DEFAULT_MUSIC, the pager sits on page index 1 and the settings tab is
        // selected.
        assertEquals(1, chooser.viewPager.getCurrentItem());
        assertEquals(R.id.action_setting_edge, chooser.bottomNavigationView.getSelectedItemId());
    }
}
