/*
 * Marshals each ad lifecycle event into a Parcel and sends it across a binder to a remote
 * mediation adapter listener, named by the descriptor passed to the superclass. Each method takes
 * a fresh parcel from obtainParcel, writes its arguments in order, then calls transact with a
 * fixed code. The receiver reads arguments in that same order and matches on codes 1 to 6 and 8 to
 * 10, so neither the order nor the numbering can change on one side alone.
 */
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.Parcel;

public final class MediationAdapterListenerProxy extends RemoteProxy implements MediationAdapterListener {
    public MediationAdapterListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
    }

    @Override
    public final void onAdImpression() {
        transact(8, obtainParcel());
    }

    @Override
    public final void onAdClicked() {
        transact(1, obtainParcel());
    }

    @Override
    public final void onAdFailedToLoad(int i) {
        Parcel obtainParcel = obtainParcel();
        // The error code is the only payload of transaction 3.
        obtainParcel.writeInt(i);
        transact(3, obtainParcel);
    }

    @Override
    public final void onAdMetadata(AdMetadata metadata, String str) {
        Parcel obtainParcel = obtainParcel();
        // The metadata is written before the string, and the receiver must read them in this
        // order.
        ParcelUtils.writeParcelable(obtainParcel, metadata);
        obtainParcel.writeString(str);
        transact(10, obtainParcel);
    }

    @Override
    public final void onAppEvent(String str, String str2) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        transact(9, obtainParcel);
    }

    @Override
    public final void onAdOpened() {
        transact(5, obtainParcel());
    }

    @Override
    public final void onAdClosed() {
        transact(4, obtainParcel());
    }

    @Override
    public final void onAdLoaded() {
        transact(6, obtainParcel());
    }

    @Override
    public final void onAdLeftApplication() {
        transact(2, obtainParcel());
    }
}
