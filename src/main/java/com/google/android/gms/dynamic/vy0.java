/*
 * Observes a save in EdgeManagerActivity and, once it completes, runs createEdgesAsync on the io
 * scheduler and delivers its result on the main thread. Both subscriptions go into the activity's
 * disposables. A failure at either stage dismisses the progress dialog and shows save_err.
 */
package com.google.android.gms.dynamic;

import android.view.View;
import android.widget.Toast;

import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.edgemanager.view.EdgeManagerActivity;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class vy0 implements CompletableObserver {
    public final EdgeManagerActivity activity;

    public  vy0(EdgeManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // This second stage starts only after the first has completed without error.
        activity.createEdgesAsync(activity.edgeTabs).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        activity.disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Object edgeModels) {
                        activity.progressDialog.dismiss();
                        // With no edges, the suggestion text is made visible before the activity
                        // finishes and the save_success toast is shown.
                        if (EdgeManagerActivity.getEdges(activity).size() ==0) {
                            activity.tvSuggest.setVisibility(View.VISIBLE);
                        }
                        activity.finish();
                        Toast.makeText(activity.context, R.string.save_success, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.progressDialog.dismiss();
                        Toast.makeText(activity.context, R.string.save_err, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.disposables.add(d);
    }

    @Override
    public void onError(Throwable e) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity.context, R.string.save_err, Toast.LENGTH_SHORT).show();
    }
}
