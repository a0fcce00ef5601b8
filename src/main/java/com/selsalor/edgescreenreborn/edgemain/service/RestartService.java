/*
 * Restarts EdgeScreenService. An intent with the action ACTION_RESTART_SERVICE stops that service,
 * and 100 ms later restartEdgeScreen starts it again with the same intent and then stops this
 * service.
 */
package com.selsalor.edgescreenreborn.edgemain.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

public class RestartService extends Service {
  public Intent serviceIntent;
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null && "ACTION_RESTART_SERVICE".equals(intent.getAction())) {
      serviceIntent =
          new Intent(RestartService.this, EdgeScreenService.class);
      try {
        stopService(serviceIntent);
      } catch (Exception e) {
        Log.w("RestartService", e);
      }

      // The Handler uses the looper of the calling thread, which for onStartCommand is the main
      // thread, so the restart runs there. serviceIntent is already set before the callback is
      // posted.
      new Handler().postDelayed(this::restartEdgeScreen, 100);
    }
    return super.onStartCommand(intent, flags, startId);
  }

  /**
   * Restart the edge service
   */
  public void restartEdgeScreen() {
    Log.d("RestartService", "startService");
    startService(serviceIntent);
    stopSelf();
  }
}
