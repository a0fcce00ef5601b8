/*
 * Dispatches Binder transaction codes to reads and calls on field a of this object cast to q10,
 * and writes the results into the reply parcel. Every handled code calls writeNoException before
 * its payload and leads to a return of true. Codes it does not handle return false. Outgoing views
 * are wrapped with a new rw, and incoming binders go through qw.a.a and rw.g.
 */
package com.google.android.gms.dynamic;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class g10 extends z40 implements f10 {
    public g10() {
        super("com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
    }

    @Override
    public final boolean a(int i, Parcel parcel, Parcel reply, int flags) {
        q10 mapper;
        // Code 22 is handled in the else branch below; every other code goes through the switch.
        if (i != 22) {
            boolean value = true;
            switch (i) {
                // Codes 2, 4, 6 and 7 each write one string field of a: h, j, l and m.
                case 2: {
                    mapper = (q10) this;
                    String text = mapper.a.h;
                    reply.writeNoException();
                    reply.writeString(text);
                    break;
                }
                case 3:
                    mapper = (q10) this;
                    List<it.b> list = mapper.a.i;
                    // A null list is written as null; otherwise each entry, which must be a by or
                    // the cast throws, becomes an rx built from its fields b to f in order.
                    ArrayList arrayList = list != null ? new ArrayList() : null;
                    if (list != null) {
                        for (Object image : list) {
                            by imageData = (by) image;
                            arrayList.add(new rx(imageData.b, imageData.c, imageData.d, imageData.e, imageData.f));
                        }
                    }
                    reply.writeNoException();
                    reply.writeList(arrayList);
                    break;
                case 4: {
                    mapper = (q10) this;
                    String text = mapper.a.j;
                    reply.writeNoException();
                    reply.writeString(text);
                    break;
                }
                case 5:
                    mapper = (q10) this;
                    it.b icon = mapper.a.k;
                    by iconData = (by) icon;
                    // A null k gives a null iconParcel, which is passed on to y40.a as it is.
                    rx iconParcel = icon != null ? new rx(iconData.b, iconData.c, iconData.d, iconData.e, iconData.f) : null;
                    reply.writeNoException();
                    y40.a(reply, iconParcel);
                    break;
                case 6: {
                    mapper = (q10) this;
                    String text = mapper.a.l;
                    reply.writeNoException();
                    reply.writeString(text);
                    break;
                }
                case 7: {
                    mapper = (q10) this;
                    String text = mapper.a.m;
                    reply.writeNoException();
                    reply.writeString(text);
                    break;
                }
                case 8:
                    mapper = (q10) this;
                    // Code 8 calls d() on a and writes no payload.
                    mapper.a.d();
                    reply.writeNoException();
                    break;
                case 9: {
                    mapper = (q10) this;
                    // Codes 9, 10 and 14 each read one strong binder; code 10 passes the unwrapped
                    // View to a.a, while codes 9 and 14 call c() and f() on a.
                    View view = (View) rw.g(qw.a.a(parcel.readStrongBinder()));
                    mapper.a.c();
                    reply.writeNoException();
                    break;
                }
                case 10:
                    mapper = (q10) this;
                    mapper.a.a((View) rw.g(qw.a.a(parcel.readStrongBinder())));
                    reply.writeNoException();
                    break;
                case 11:
                    mapper = (q10) this;
                    // Codes 11 and 12 overwrite the default true with a.a or a.b before writing
                    // it.
                    value = mapper.a.a;
                    reply.writeNoException();
                    y40.a(reply, value);
                    break;
                case 12:
                    mapper = (q10) this;
                    value = mapper.a.b;
                    reply.writeNoException();
                    y40.a(reply, value);
                    break;
                case 13:
                    mapper = (q10) this;
                    // Code 13 writes the Bundle returned by a.b() through y40.b.
                    Bundle bundle = mapper.a.b();
                    reply.writeNoException();
                    y40.b(reply, bundle);
                    break;
                case 14: {
                    mapper = (q10) this;
                    View view = (View) rw.g(qw.a.a(parcel.readStrongBinder()));
                    mapper.a.f();
                    reply.writeNoException();
                    break;
                }
                case 15: {
                    mapper = (q10) this;
                    // Codes 15 and 20 wrap a non-null View from a.a() or a.g() in a new rw; a null
                    // view is passed on as null.
                    View view = mapper.a.a();
                    IInterface viewWrapper = view != null ? new rw<>(view) : null;
                    reply.writeNoException();
                    y40.a(reply, viewWrapper);
                    break;
                }
                case 16:
                    mapper = (q10) this;
                    // Code 16 sends the IInterface from f.b(), or null when f is null.
                    bt extra = mapper.a.f;
                    IInterface extraInterface = extra != null ? extra.b() : null;
                    reply.writeNoException();
                    y40.a(reply, extraInterface);
                    break;
                // Codes 17 and 18 take the default path and return false, as do codes below 2 or
                // above 22.
                case 17:
                case 18:
                default:
                    return false;
                case 19:
                // Codes 19 and 21 always reply with a null interface, whatever the state of a.
                case 21:
                    mapper = (q10) this;
                    reply.writeNoException();
                    y40.a(reply, (IInterface) null);
                    break;
                case 20: {
                    mapper = (q10) this;
                    View view = mapper.a.g();
                    IInterface viewWrapper = view != null ? new rw<>(view) : null;
                    reply.writeNoException();
                    y40.a(reply, viewWrapper);
                    break;
                }
            }
        } else {
            mapper = (q10) this;
            // Reads three binders in the order view, view map, other view map; parcel reads are
            // sequential, so this order must match the sender's. e() is then called on a.
            qw viewWrapper = qw.a.a(parcel.readStrongBinder());
            qw viewMapWrapper = qw.a.a(parcel.readStrongBinder());
            qw otherViewMapWrapper = qw.a.a(parcel.readStrongBinder());
            HashMap viewMap = (HashMap) rw.g(viewMapWrapper);
            HashMap otherViewMap = (HashMap) rw.g(otherViewMapWrapper);
            View view = (View) rw.g(viewWrapper);
            mapper.a.e();
            reply.writeNoException();
        }
        // Reaching this point means the code was handled, so true is returned.
        return true;
    }
}
