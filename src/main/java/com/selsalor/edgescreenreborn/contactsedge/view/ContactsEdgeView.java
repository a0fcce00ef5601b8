/*
 * Draws a contacts panel inside a rounded container and turns taps into phone calls or into
 * opening ContactSettingsActivity. initView picks a left- or right-side layout from the stored
 * WAITING_TYPE, binds the views and registers a local broadcast receiver. setEdgeViewModel stores
 * edgeModel and colorGenerator, and convertContacts fails without the latter. bindEdge applies the
 * style and runs a database query off the main thread, and showContacts fills or refills the grid
 * adapter. Both database subscriptions go into one CompositeDisposable, which unregisterReceiver
 * disposes together with the receiver.
 */
package com.selsalor.edgescreenreborn.contactsedge.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.au0;
import com.google.android.gms.dynamic.ay0;
import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.fs0;
import com.google.android.gms.dynamic.hs0;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.ks0;
import com.google.android.gms.dynamic.ls0;
import com.google.android.gms.dynamic.ms0;
import com.google.android.gms.dynamic.ns0;
import com.google.android.gms.dynamic.nu0;
import com.google.android.gms.dynamic.th;
import com.google.android.gms.dynamic.uh;
import com.google.android.gms.dynamic.vo0;
import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

public class ContactsEdgeView extends ConstraintLayout
    implements au0, View.OnClickListener, vo0 {

  public TextView btnEdit;

  public RecyclerView mRecyclerView;

  public RoundConstrainView roundConstrainView;

  public Guideline guildLine;

  public Context context;
  /**
   * Copied from settings.n in applyStyle; while it is false, a tap on a contact opens the settings
   * activity instead of calling.
   */
  public boolean callEnabled = false;
  public dy0 edgeModel;
  public ay0 actionEvent;

  /**
   * Read once in initView: 1 means cv_app_edge with its left corners rounded, and any other value
   * means cv_app_edge_left with its right corners rounded.
   */
  public int waitingType;

  public fs0 adapter;
  /**
   * A copy of the list given to showContacts; e(int) resolves a tapped position against it.
   */
  public ArrayList<hs0> contacts;

  public uh colorGenerator;

  public CompositeDisposable disposables;

  public bu0 appDatabase;

  public ContactsEdgeView(Context context) {
    super(context);
    initView(context);
  }

  /**
   * Of the three actions registerReceiver subscribes to, only ACTION_UNREGISTER_ALL_CUSTOM_VIEW
   * has an effect here: it releases this view's receiver and subscriptions.
   */
  @SuppressLint("StaticFieldLeak") public BroadcastReceiver actionReceiver = new BroadcastReceiver() {
    @Override public void onReceive(final Context context, final Intent intent) {
      if (intent != null) {
        final String action = intent.getAction();
        if (action != null) {
          if (action.equals("ACTION_UNREGISTER_ALL_CUSTOM_VIEW")) {
            unregisterReceiver();
          }
        }
      }
    }
  };

  public void initView(final Context context) {
    this.context = context;
    this.disposables = new CompositeDisposable();
    appDatabase = bu0.a(this.context);

    // Falls back to 1 when no WAITING_TYPE value is stored.
    waitingType = bt0.a(this.context).a("WAITING_TYPE", 1);
    final int layoutId =
        waitingType == 1 ? R.layout.cv_app_edge : R.layout.cv_app_edge_left;
    // With attachToRoot true, the layout's views go under this ConstraintLayout; binding must
    // follow, since it looks up btn_edit and the other views among them.
    LayoutInflater.from(context).inflate(layoutId, this, true);
    ButterKnife.bind(this,this);
    btnEdit.setOnClickListener(this);
    // The whole view is also a click target, but onClick opens settings only for btn_edit; any
    // other tap just notifies actionEvent.
    setOnClickListener(this);
    registerReceiver();
  }

  public void bindEdge(dy0 model, ey0 settings) {
    applyStyle(settings);

    GridLayoutManager gridLayoutManager =
        new GridLayoutManager(context, settings.i, GridLayoutManager.VERTICAL, false);
    mRecyclerView.setLayoutManager(gridLayoutManager);

    // The query for model.b is subscribed on the io scheduler and its result is delivered on the
    // main thread; the subscription is kept in disposables so unregisterReceiver can stop it.
    disposables.add(((nu0) appDatabase.a.p()).c(model.b).concatMap(new ms0(this))
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ns0(this, settings)));
  }

  public List convertContacts(List contacts) {
    //noinspection unchecked
    for (hs0 contactItem : (List<hs0>) contacts) {
      String name = contactItem.c;
      // The key is the name's first character, for example "A" for "Anna", so an empty name throws
      // StringIndexOutOfBoundsException and a null name throws NullPointerException.
      String key = String.valueOf(name.charAt(0));
      th.b builder = (th.b) th.a();
      builder.h = -1;
      builder.k = true;
      // The color comes from colorGenerator applied to the full name, so setEdgeViewModel must
      // have run first or this throws NullPointerException.
      contactItem.i = builder.a(key, colorGenerator.a(contactItem.c));
    }
    // Returns the same list it received, with each item's i replaced.
    return contacts;
  }

  public void setEdgeViewModel(dy0 model) {
    this.edgeModel = model;
    this.colorGenerator = uh.b;
    // The lookup for model.b runs on the io scheduler, and its result is delivered on the main
    // thread together with this view and model.
    disposables.add(((ju0) appDatabase.a.v()).b(model.b).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ls0(this, model)));
  }

  public void applyStyle(ey0 settings) {
    callEnabled = settings.n;

    btnEdit.setTextColor(settings.e);

    // The other branch mirrors the guideline: with k = 0.3 it sits at 0.3 here and at 0.7 for the
    // right-side layout.
    if (waitingType == 1) {
      roundConstrainView.setTopLeftRadiusDp(settings.g);
      roundConstrainView.setBottomLeftRadiusDp(settings.g);

      guildLine.setGuidelinePercent(settings.k);
    } else {
      roundConstrainView.setTopRightRadiusDp(settings.g);
      roundConstrainView.setBottomRightRadiusDp(settings.g);

      guildLine.setGuidelinePercent(1.0f - settings.k);
    }
    roundConstrainView.setBackgroundColor(settings.h);

  }

  public void showContacts(ey0 model, List contacts) {
    // Copied, so later structural changes to the caller's list do not affect e(int) lookups.
    this.contacts = new ArrayList<>(contacts);
    // The adapter is created on the first call only; later calls keep it and replace its settings
    // and rows in place.
    if (adapter == null) {
      adapter = new fs0(context, this.contacts, model, ContactsEdgeView.this);
      mRecyclerView.setAdapter(adapter);
      mRecyclerView.setHasFixedSize(true);
    } else {
      // Clears h and replaces g with the new settings, the same reset that updateEdgeSettings
      // performs in ContactSettingsActivity.
      adapter.h = null;
      adapter.g = model;
      adapter.d.clear();
      adapter.d.addAll(this.contacts);
      adapter.notifyDataSetChanged();
    }
  }

  public Publisher prepareContacts(List contacts) {
    // The callable is built with this view and the list; subscribeOn makes it run on the io
    // scheduler once subscribed.
    return Flowable.fromCallable(new ks0(this, contacts))
        .subscribeOn(Schedulers.io());
  }

  public void registerReceiver() {
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("ACTION_ROTATE_SCREEN");
    intentFilter.addAction("ACTION_UPDATE_IF_NEEDED");
    intentFilter.addAction("ACTION_UNREGISTER_ALL_CUSTOM_VIEW");
    LocalBroadcastManager.getInstance(context).registerReceiver(actionReceiver, intentFilter);
  }

  public void unregisterReceiver() {
    try {
      // Disposing first stops pending database results; a disposed CompositeDisposable also
      // disposes any subscription added later, as soon as it is added.
      disposables.dispose();
      if (actionReceiver != null) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(actionReceiver);
        // Nulling the receiver makes a second call skip unregistering; the
        // IllegalArgumentException thrown for a receiver that is not registered is swallowed
        // below.
        actionReceiver = null;
      }
    } catch (IllegalArgumentException e) {
      // ignore
    }
  }

  /**
   * A position outside contacts, or a null number, lands in the catch and opens the settings
   * activity instead, as does a tap with calling disabled. The settings activity gets EDGE_MODEL,
   * which its pages need.
   */
  @Override public void e(int position) {
    try {
      hs0 item = contacts.get(position);
      if (actionEvent != null) {
        actionEvent.a();
      }
      {
        if (callEnabled && ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
            == PackageManager.PERMISSION_GRANTED) {
          Intent intent = new Intent(Intent.ACTION_CALL);
          String uriString = item.d;
          // A raw '#' would start the fragment part of the tel: URI and cut the number short, so
          // it is percent-encoded to %23 before parsing.
          uriString =
              uriString.replace("*", Uri.encode("*")).replace("#", Uri.encode("#"));
          intent.setData(Uri.parse("tel:" + uriString));
          // FLAG_ACTIVITY_NEW_TASK lets startActivity work when this view's context is not an
          // activity.
          intent.setFlags(
              Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                  | Intent.FLAG_ACTIVITY_SINGLE_TOP);
          context.startActivity(intent);
        } else {
          // With calling off, or without CALL_PHONE, opens the settings activity, which requests it.
          Intent intent = new Intent(context, ContactSettingsActivity.class).putExtra("EDGE_MODEL", edgeModel);
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
          context.startActivity(intent);
        }
      }
    } catch (Exception e) {
      Intent intent = new Intent(context, ContactSettingsActivity.class).putExtra("EDGE_MODEL", edgeModel);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      context.startActivity(intent);
    }
  }

  @Override public void d(int position) {

  }

  @Override public void onClick(View v) {
    if (actionEvent != null) {
      actionEvent.a();
    }
    final int viewId = v.getId();
    // Only btn_edit launches settings; here the model goes into a Bundle as a Serializable under
    // the same EDGE_MODEL key that e(int) uses.
    if (viewId == R.id.btn_edit) {
      final Bundle extras = new Bundle();
      extras.putSerializable("EDGE_MODEL", this.edgeModel);
      final Intent launch = new Intent(context, ContactSettingsActivity.class);
      launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      launch.putExtras(extras);
      context.startActivity(launch);
    }
  }

  /**
   * May stay null; every caller checks before calling a().
   */
  public void setActionEvent(ay0 actionEvent) {
    this.actionEvent = actionEvent;
  }
}
