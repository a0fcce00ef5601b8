/*
 * Unmarshals incoming binder transactions for the interface descriptor handed to z40. It
 * dispatches each transaction code to a method that this class does not define itself. a reads the
 * arguments from the request parcel in a fixed order and calls the matching method. It then writes
 * the no-exception header into the reply, followed by any return value. Listener arguments are
 * turned from raw binders into y00 objects, either the same-process object or a new z00 around the
 * binder. Codes with no case return false, so the caller can treat them as unhandled.
 */
package com.google.android.gms.dynamic;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class MediationAdapterStub extends z40 implements x00 {
    public MediationAdapterStub() {
        // Interface descriptor for this stub; the listener descriptor read below is the same
        // string with a Listener suffix.
        super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
    }

    @Override
    public final boolean a(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Starts null and stays null when the caller sent a null binder, in which case null is
        // passed on to the called method.
        y00 listener = null;
        IInterface result;
        boolean initialized;
        Bundle bundle;
        switch (i) {
            // Code 1 reads a binder, an o50, an l50, a string and then the listener binder. A
            // Parcel is read sequentially, so this order must match the order the caller wrote
            // them in.
            case 1: {
                qw wrapper = qw.a.a(parcel.readStrongBinder());
                o50 configParcel = y40.a(parcel, o50.CREATOR);
                l50 requestParcel = y40.a(parcel, l50.CREATOR);
                String readString = parcel.readString();
                IBinder readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder != null) {
                    // queryLocalInterface returns the local object when the binder lives in this
                    // process. A y00 found that way is used directly without a wrapper. Otherwise
                    // the raw binder is wrapped in a new z00.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (queryLocalInterface instanceof y00) {
                        listener = (y00) queryLocalInterface;
                    } else {
                        listener = new z00(readStrongBinder);
                    }
                }
                a(wrapper, configParcel, requestParcel, readString, listener);
                parcel2.writeNoException();
                return true;
            }
            // Codes that return a value call writeNoException first and write the value after it,
            // which is the order the reply must be read back in.
            case 2:
                result = v();
                parcel2.writeNoException();
                y40.a(parcel2, result);
                return true;
            // Same reads as code 1 without the o50, calling the four-argument overload.
            case 3: {
                qw wrapper = qw.a.a(parcel.readStrongBinder());
                l50 requestParcel = y40.a(parcel, l50.CREATOR);
                String readString = parcel.readString();
                IBinder readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (queryLocalInterface instanceof y00) {
                        listener = (y00) queryLocalInterface;
                    } else {
                        listener = new z00(readStrongBinder);
                    }
                }
                a(wrapper, requestParcel, readString, listener);
                parcel2.writeNoException();
                return true;
            }
            // Codes 4 and 12 do no work; they only write the no-exception header, so the caller
            // still sees success.
            case 4:
            case 12:
                parcel2.writeNoException();
                return true;
            case 5:
                destroy();
                parcel2.writeNoException();
                return true;
            // Code 6 reads a second string after the first and before the listener binder. The two
            // strings reach the six-argument overload in that order.
            case 6: {
                qw wrapper = qw.a.a(parcel.readStrongBinder());
                o50 configParcel = y40.a(parcel, o50.CREATOR);
                l50 requestParcel = y40.a(parcel, l50.CREATOR);
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                IBinder readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (queryLocalInterface instanceof y00) {
                        listener = (y00) queryLocalInterface;
                    } else {
                        listener = new z00(readStrongBinder);
                    }
                }
                a(wrapper, configParcel, requestParcel, readString, readString2, listener);
                parcel2.writeNoException();
                return true;
            }
            // Code 7 is code 6 without the o50.
            case 7: {
                qw wrapper = qw.a.a(parcel.readStrongBinder());
                l50 requestParcel = y40.a(parcel, l50.CREATOR);
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                IBinder readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (queryLocalInterface instanceof y00) {
                        listener = (y00) queryLocalInterface;
                    } else {
                        listener = new z00(readStrongBinder);
                    }
                }
                a(wrapper, requestParcel, readString, readString2, listener);
                parcel2.writeNoException();
                return true;
            }
            // Codes 8 and 9 take no arguments and return nothing beyond the no-exception header.
            case 8:
                c();
                parcel2.writeNoException();
                return true;
            case 9:
                e();
                parcel2.writeNoException();
                return true;
            case 10:
                // Java evaluates arguments left to right, so these inline reads still consume the
                // parcel in order. They read a binder, an l50, a string, a binder given to x30.a,
                // and then a second string.
                a(qw.a.a(parcel.readStrongBinder()), y40.a(parcel, l50.CREATOR), parcel.readString(), x30.a(parcel.readStrongBinder()), parcel.readString());
                parcel2.writeNoException();
                return true;
            case 11:
                a(y40.a(parcel, l50.CREATOR), parcel.readString());
                parcel2.writeNoException();
                return true;
            // Boolean results from isInitialized and E are written with the y40.a overload that
            // takes a boolean.
            case 13:
                initialized = isInitialized();
                parcel2.writeNoException();
                y40.a(parcel2, initialized);
                return true;
            // Code 14 reads like code 7. It then reads a ux and a string list inside the call,
            // after the listener has already been taken from the parcel.
            case 14: {
                qw wrapper = qw.a.a(parcel.readStrongBinder());
                l50 requestParcel = y40.a(parcel, l50.CREATOR);
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                IBinder readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (queryLocalInterface instanceof y00) {
                        listener = (y00) queryLocalInterface;
                    } else {
                        listener = new z00(readStrongBinder);
                    }
                }
                a(wrapper, requestParcel, readString, readString2, listener, y40.a(parcel, ux.CREATOR), parcel.createStringArrayList());
                parcel2.writeNoException();
                return true;
            }
            case 15:
                result = i();
                parcel2.writeNoException();
                y40.a(parcel2, result);
                return true;
            case 16:
                result = t();
                parcel2.writeNoException();
                y40.a(parcel2, result);
                return true;
            // Codes 17 to 19 return Bundles, which are written with y40.b rather than y40.a.
            case 17:
                bundle = zzss();
                parcel2.writeNoException();
                y40.b(parcel2, bundle);
                return true;
            case 18:
                bundle = getInterstitialAdapterInfo();
                parcel2.writeNoException();
                y40.b(parcel2, bundle);
                return true;
            case 19:
                bundle = r();
                parcel2.writeNoException();
                y40.b(parcel2, bundle);
                return true;
            // Code 20 reads an l50 and then two strings, in argument order.
            case 20:
                a(y40.a(parcel, l50.CREATOR), parcel.readString(), parcel.readString());
                parcel2.writeNoException();
                return true;
            case 21:
                a(qw.a.a(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 22:
                initialized = E();
                parcel2.writeNoException();
                y40.a(parcel2, initialized);
                return true;
            // Code 23 reads a binder, a second binder given to x30.a, and then a string list.
            case 23:
                a(qw.a.a(parcel.readStrongBinder()), x30.a(parcel.readStrongBinder()), parcel.createStringArrayList());
                parcel2.writeNoException();
                return true;
            case 24:
                result = p();
                parcel2.writeNoException();
                y40.a(parcel2, result);
                return true;
            case 25:
                // Code 25 passes the single value y40.a reads from parcel, with no CREATOR
                // argument, to a one-argument a.
                a(y40.a(parcel));
                parcel2.writeNoException();
                return true;
            case 26:
                result = getVideoController();
                parcel2.writeNoException();
                y40.a(parcel2, result);
                return true;
            case 27:
                result = B();
                parcel2.writeNoException();
                y40.a(parcel2, result);
                return true;
            // Code 28 reads exactly like code 3 but calls b instead of a.
            case 28: {
                qw wrapper = qw.a.a(parcel.readStrongBinder());
                l50 requestParcel = y40.a(parcel, l50.CREATOR);
                String readString = parcel.readString();
                IBinder readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (queryLocalInterface instanceof y00) {
                        listener = (y00) queryLocalInterface;
                    } else {
                        listener = new z00(readStrongBinder);
                    }
                }
                b(wrapper, requestParcel, readString, listener);
                parcel2.writeNoException();
                return true;
            }
            // Sitting before cases 30 and 31 does not stop them from matching. Any other code,
            // such as 29, returns false and leaves the reply untouched.
            default:
                return false;
            case 30:
                c(qw.a.a(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 31:
                // Code 31 reads a binder through yz.a and then a typed list built with
                // h00.CREATOR.
                a(qw.a.a(parcel.readStrongBinder()), yz.a(parcel.readStrongBinder()), parcel.createTypedArrayList(h00.CREATOR));
                parcel2.writeNoException();
                return true;
        }
    }
}
