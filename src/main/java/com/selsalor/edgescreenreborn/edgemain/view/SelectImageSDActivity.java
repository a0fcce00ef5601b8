/*
 * Lets the user choose an image, previews it, and stores its path when OK is pressed. onCreate
 * wires the two buttons and, if a path is already stored, loads its preview. The pick button
 * starts a chooser, and onActivityResult turns the chosen Uri into a path and previews it.
 * loadPreview decodes on the io scheduler and hands the bitmap to a BitmapConsumer on the main
 * thread. imagePath is set only by a successful pick, and disposables, created in onCreate and
 * disposed in onDestroy, holds the pending loads.
 */
package com.selsalor.edgescreenreborn.edgemain.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.gms.dynamic.BitmapConsumer;
import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.co0;
import com.google.android.gms.dynamic.wv;
import com.tools.reborn.edgescreen.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Picks the image shown behind the panel (background type 4): the image is chosen from storage,
 * previewed, and on OK its path is stored under control_background_path and the service told.
 */
public class SelectImageSDActivity extends co0 {
    /**
     * Request code checked in onActivityResult, so results of any other request are ignored.
     */
    public static final int REQUEST_PICK_IMAGE = 1301;

    public ImageView preview;
    public String imagePath;
    public CompositeDisposable disposables;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_image);
        disposables = new CompositeDisposable();
        preview = findViewById(R.id.iv_background_preview);
        findViewById(R.id.btn_pick_image).setOnClickListener(v -> pickImage());
        findViewById(R.id.btn_save_image).setOnClickListener(v -> saveImage());
        String saved = bt0.a(this).a("control_background_path", "");
        if (!saved.isEmpty()) {
            loadPreview(saved);
        }
    }

    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, getString(R.string.select_from_external)), REQUEST_PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser or a result without a Uri leaves imagePath and the preview as they
        // were.
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        try {
            // If the first conversion throws, the second is tried; if that throws too, imagePath
            // keeps its earlier value (null before any pick) and no preview is loaded.
            imagePath = wv.b(this, uri);
        } catch (Exception e) {
            try {
                imagePath = wv.a(this, uri);
            } catch (Exception e1) {
                e1.printStackTrace();
                return;
            }
        }
        loadPreview(imagePath);
    }

    public void loadPreview(String path) {
        disposables.add(Single.fromCallable(() -> wv.b(this, path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BitmapConsumer(this)));
    }

    public void applyBackgroundPreview(Bitmap bitmap) {
        preview.setImageBitmap(bitmap);
    }

    public void saveImage() {
        // Without a pick during this visit imagePath is null, so OK only closes the screen and the
        // stored path previewed in onCreate stays as it was.
        if (imagePath != null) {
            bt0.a(this).b("control_background_path", imagePath);
            wv.a("ACTION_UPDATE_BACKGROUND_PATH", this);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending load from delivering its bitmap after the activity is
        // destroyed.
        disposables.dispose();
    }
}
