/*
 * Launches a permission request screen and returns its outcome as an RxJava Single. request()
 * installs a listener that turns a grant or a denial into one PermissionResult, then calls
 * launchActivity. launchActivity checks the builder, and on API 23 and above it packs the dialog
 * settings into an intent, pushes the listener onto a static stack on TedPermissionActivity and
 * starts that activity. Below API 23 the listener is told of a grant at once and no screen opens.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.gun0912.tedpermission.TedPermissionActivity;

import java.util.ArrayDeque;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.single.SingleCreate;

public class TedPermissionBuilder extends PermissionBuilderBase<TedPermissionBuilder> {

    public TedPermissionBuilder(Context context, PermissionConfig config) {
        super(context);
    }

    public static void launchActivity(TedPermissionBuilder builder) {
        // Both checks run before the version branch, so a missing listener or an empty permission
        // list throws even on older platforms.
        if (builder.permissionListener == null) {
            throw new IllegalArgumentException("You must setPermissionListener() on TedPermission");
        }
        if (ArgumentChecker.isEmpty(builder.permissions)) {
            throw new IllegalArgumentException("You must setPermissions() on TedPermission");
        }

        // Runtime permission prompts begin with API 23 (M); older platforms grant permissions at
        // install, so success is reported directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            builder.permissionListener.onPermissionGranted();
        } else {
            Intent intent = new Intent(builder.context, TedPermissionActivity.class);
            intent.putExtra("permissions", builder.permissions);
            intent.putExtra("rationale_title", builder.rationaleTitle);
            intent.putExtra("rationale_message", builder.rationaleMessage);
            intent.putExtra("deny_title", builder.denyTitle);
            intent.putExtra("deny_message", builder.denyMessage);
            intent.putExtra("package_name", builder.context.getPackageName());
            intent.putExtra("setting_button", builder.settingButton);
            intent.putExtra("denied_dialog_close_text", builder.deniedDialogCloseText);
            intent.putExtra("rationale_confirm_text", builder.rationaleConfirmText);
            intent.putExtra("setting_button_text", builder.settingButtonText);
            intent.putExtra("screen_orientation", builder.screenOrientation);
            // NEW_TASK lets a non-activity context start the activity. NO_USER_ACTION keeps the
            // launch from being treated as a user-initiated move away from the current activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            // The activity picks up the listener from this stack.
            if (TedPermissionActivity.permissionListenerStack == null) {
                TedPermissionActivity.permissionListenerStack = new ArrayDeque<>();
            }
            // The listener is pushed before startActivity so it is in place when the activity
            // starts. Overlapping requests stack, with the newest on top.
            TedPermissionActivity.permissionListenerStack.push(builder.permissionListener);
            builder.context.startActivity(intent);

            // Runs right after launch, whatever the user later chooses, so any later read of
            // IS_FIRST_REQUEST_ plus the permission name sees false. apply() writes
            // asynchronously.
            for (String permission : builder.permissions) {
                builder.context.getSharedPreferences("PREFS_NAME_PERMISSION", Context.MODE_PRIVATE).edit().putBoolean("IS_FIRST_REQUEST_" + permission, false).apply();
            }
        }
    }

    /**
     * Each subscription replaces the builder's listener; it emits one PermissionResult holding
     * the refused permissions, or null on a grant.
     */
    public Single<PermissionResult> request() {
        // Nothing runs until subscription. Each subscriber triggers a separate launch.
        SingleOnSubscribe<PermissionResult> source = new SingleOnSubscribe<PermissionResult>() {
            @Override
            public void subscribe(SingleEmitter<PermissionResult> emitter) {
                PermissionListener listener = new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        // A null list marks a grant, so consumers must check for null before
                        // reading the denied permissions.
                        emitter.onSuccess(new PermissionResult(null));
                    }

                    @Override
                    public void onPermissionDenied(List<String> deniedPermissions) {
                        emitter.onSuccess(new PermissionResult(deniedPermissions));
                    }
                };
                try {
                    TedPermissionBuilder.this.permissionListener = listener;
                    launchActivity(TedPermissionBuilder.this);
                } catch (Exception e) {
                    // tryOnError returns false once the emitter is finished or disposed; in that
                    // case the exception goes to throwIfFatal instead of the subscriber.
                    if (!emitter.tryOnError(e)) {
                        ArgumentChecker.throwIfFatal(e);
                    }
                }
            }
        };

        ObjectHelper.requireNonNull(source, "source is null");
        return ArgumentChecker.onAssembly(new SingleCreate(source));
    }
}
