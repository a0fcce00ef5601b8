// Stand-in for Google Mobile Ads' IMediationAdapter AIDL interface (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

/**
 * A mediation adapter as the ads service drives it: load banner/interstitial/native/rewarded ads,
 * show, pause, resume, destroy, and report its views and state.
 */
public interface x00 extends IInterface {
    void a(qw context, o50 adSize, l50 request, String serverParameters, y00 listener);

    qw v();

    void a(qw context, l50 request, String serverParameters, y00 listener);

    void destroy();

    void a(qw context, o50 adSize, l50 request, String serverParameters, String networkExtras, y00 listener);

    void a(qw context, l50 request, String serverParameters, String networkExtras, y00 listener);

    void c();

    void e();

    void a(qw context, l50 request, String userId, x30 rewardListener, String serverParameters);

    void a(l50 request, String serverParameters);

    boolean isInitialized();

    void a(qw context, l50 request, String serverParameters, String networkExtras, y00 listener, ux nativeOptions, List<String> nativeTemplateIds);

    IInterface i();

    f10 t();

    Bundle zzss();

    Bundle getInterstitialAdapterInfo();

    Bundle r();

    void a(l50 request, String serverParameters, String networkExtras);

    void a(qw context);

    boolean E();

    void a(qw context, x30 rewardListener, List<String> serverParameters);

    IInterface p();

    void a(boolean immersive);

    u70 getVideoController();

    IInterface B();

    void b(qw context, l50 request, String serverParameters, y00 listener);

    void c(qw context);

    void a(qw context, yz initializationCallback, List<h00> configurations);
}
