package com.google.android.gms.dynamic;

import android.Manifest;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadata;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.webkit.MimeTypeMap;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.IOUtils;

/**
 * The app's static helpers: broadcasts, view animations, permission and service checks, icons and
 * bitmaps, files (listing, open, share, backup zip) and the parcel field format of the
 * Parcelable classes.
 */
public class wv {
    /** Folder last listed by the file edge. */
    public static File d;
    /** Folder last listed by the copy/move chooser (the destination). */
    public static File e;
    /** The process-wide locale changer (the same object as ArgumentChecker.localeChanger). */
    public static LocaleChanger f;

    /** Preference flag of the upgraded version; nothing in the app sets it. */
    public static final String PREMIUM_KEY = "PREMIUM_VERSION";

    private static final String PREFS_ENTRY = "preferences";
    /** The classes a preferences entry of a backup may hold. */
    private static final Set<String> PREFS_CLASSES = new HashSet<>(Arrays.asList(
            "java.util.HashMap", "java.util.HashSet", "java.lang.String", "java.lang.Number",
            "java.lang.Integer", "java.lang.Long", "java.lang.Float", "java.lang.Boolean"));
    private static final Random RANDOM = new Random();

    // ---------------------------------------------------------------- broadcasts, animations

    /** Sends a local broadcast with only an action. */
    public static void a(String action, Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(action));
    }

    /** Fades the views out over the time given, then removes them from layout. */
    public static void a(long duration, View... views) {
        for (View view : views) {
            if (view == null) {
                continue;
            }
            view.animate().cancel();
            view.animate().alpha(0f).setDuration(duration).withEndAction(() -> {
                view.setVisibility(View.GONE);
                view.setAlpha(1f);
            }).start();
        }
    }

    /** Shows the views after the delay given, fully opaque. */
    public static void b(long delay, View... views) {
        for (View view : views) {
            if (view == null) {
                continue;
            }
            view.animate().cancel();
            view.postDelayed(() -> {
                view.setAlpha(1f);
                view.setVisibility(View.VISIBLE);
            }, delay);
        }
    }

    /** Makes the views visible and fades them in over the time given. */
    public static void c(long duration, View... views) {
        for (View view : views) {
            if (view == null) {
                continue;
            }
            view.animate().cancel();
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1f).setDuration(duration).start();
        }
    }

    /** Shows a short message at the bottom of the screen that holds the anchor. */
    public static void a(String message, View anchor) {
        Snackbar.make(anchor, message, Snackbar.LENGTH_LONG).show();
    }

    // ---------------------------------------------------------------- checks

    /** True for the upgraded version. */
    public static boolean a(bt0 prefs) {
        return prefs != null && prefs.a(PREMIUM_KEY, false);
    }

    /** A number from 0 to n - 1. */
    public static int e(int n) {
        return RANDOM.nextInt(n);
    }

    /** True when the accessibility service is enabled for this app. */
    public static boolean a(Context context, Class<?> service) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager != null) {
            for (AccessibilityServiceInfo info : manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)) {
                if (info.getResolveInfo() != null && info.getResolveInfo().serviceInfo != null
                        && context.getPackageName().equals(info.getResolveInfo().serviceInfo.packageName)
                        && service.getName().equals(info.getResolveInfo().serviceInfo.name)) {
                    return true;
                }
            }
        }
        String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (enabled == null) {
            return false;
        }
        ComponentName component = new ComponentName(context, service);
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(enabled);
        for (String name : splitter) {
            if (component.equals(ComponentName.unflattenFromString(name))) {
                return true;
            }
        }
        return false;
    }

    /** True while the service of this app is running. */
    @SuppressWarnings("deprecation")
    public static boolean b(Context context, Class<?> service) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            if (service.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** True while storage cannot be read or written. */
    public static boolean b(Context context) {
        return !granted(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** True while the microphone (or the storage the recordings go to) is not allowed. */
    public static boolean c(Context context) {
        return !granted(context, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** True when calls may be placed. */
    public static boolean g(Context context) {
        return granted(context, Manifest.permission.CALL_PHONE);
    }

    private static boolean granted(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** True when the app may read notifications (its notification listener is enabled). */
    public static boolean f(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    /** True when the package is a home screen (launcher). */
    public static boolean c(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
            if (info.activityInfo != null && packageName.equals(info.activityInfo.packageName)) {
                return true;
            }
        }
        return false;
    }

    /** True on Xiaomi devices below Android 8, where toast-type overlays are not reliable. */
    public static boolean f() {
        return Build.VERSION.SDK_INT < 26 && "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** True on Samsung builds that carry the SEM platform (its window extension flags). */
    public static boolean g() {
        try {
            Build.VERSION.class.getDeclaredField("SEM_PLATFORM_INT");
            return true;
        } catch (NoSuchFieldException e) {
            return false;
        }
    }

    /** True when the status bar is taller than 24 dp, as on screens with a notch. */
    public static boolean a(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (id <= 0) {
            return false;
        }
        return resources.getDimensionPixelSize(id) > Math.round(24 * resources.getDisplayMetrics().density);
    }

    /** Opens this app's page in the store. */
    public static void h(Context context) {
        String id = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + id));
        }
        context.startActivity(intent);
    }

    // ---------------------------------------------------------------- context, permissions, lists

    /** The base context with the locale chosen in the app. */
    public static Context d(Context base) {
        LocaleChanger changer = ArgumentChecker.localeChanger;
        if (changer == null || changer.currentLocale == null) {
            return base;
        }
        return changer.a(base);
    }

    /** A permission request for the activity; callers set texts and permissions, then request. */
    public static yn0 i(Activity activity) {
        return new yn0(activity);
    }

    /** Lets go of a drag-and-drop adapter chain. */
    public static void a(RecyclerView.Adapter<?> adapter) {
        WrapperAdapterUtils.releaseAll(adapter);
    }

    // ---------------------------------------------------------------- sizes, icons, bitmaps

    /** dp to pixels. */
    public static int a(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * The icon of an activity, or of its app, or the system default icon; the chosen icon pack's
     * (ICON_PACK, its drawable names in ICON_PACK_MAP as v51 stores them) comes first.
     */
    public static Drawable a(Context context, String packageName, String className) {
        PackageManager pm = context.getPackageManager();
        String pack = bt0.a(context).a("ICON_PACK", "");
        String iconName = TextUtils.isEmpty(pack) ? null : bt0.a(context).a("ICON_PACK_MAP").get(packageName);
        if (!TextUtils.isEmpty(iconName)) {
            try {
                Resources packResources = pm.getResourcesForApplication(pack);
                int id = packResources.getIdentifier(iconName, "drawable", pack);
                if (id != 0) {
                    return packResources.getDrawable(id, null);
                }
            } catch (Exception ignored) {
            }
        }
        try {
            if (!TextUtils.isEmpty(className)) {
                return pm.getActivityIcon(new ComponentName(packageName, className));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        try {
            return pm.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return pm.getDefaultActivityIcon();
        }
    }

    public static Bitmap a(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /** The home screen wallpaper, or a plain grey picture when it cannot be read. */
    public static Bitmap e(Context context) {
        try {
            Drawable drawable = WallpaperManager.getInstance(context).getDrawable();
            if (drawable != null) {
                return a(drawable);
            }
        } catch (Throwable ignored) {
            // from Android 8.1 reading the wallpaper needs storage access
        }
        Bitmap bitmap = Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFB9B9B9);
        return bitmap;
    }

    /** The image file at the path, or the fallback picture of e when it cannot be decoded. */
    public static Bitmap b(Context context, String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        return bitmap != null ? bitmap : e(context);
    }

    /** The view shows the bitmap as its background. */
    public static void a(View view, Bitmap bitmap) {
        view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
    }

    /** A blurred copy of the bitmap (three box-blur passes of the radius, about a Gaussian). */
    public static Bitmap a(Bitmap source, int radius) {
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] buffer = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, w, h, radius, true);
            boxBlur(buffer, pixels, w, h, radius, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            int a = 0, red = 0, green = 0, blue = 0;
            for (int i = -r; i <= r; i++) {
                int p = in[index(line, Math.min(Math.max(i, 0), length - 1), w, horizontal)];
                a += p >>> 24;
                red += (p >> 16) & 0xff;
                green += (p >> 8) & 0xff;
                blue += p & 0xff;
            }
            int size = 2 * r + 1;
            for (int i = 0; i < length; i++) {
                out[index(line, i, w, horizontal)] = ((a / size) << 24) | ((red / size) << 16) | ((green / size) << 8) | (blue / size);
                int in1 = in[index(line, Math.min(i + r + 1, length - 1), w, horizontal)];
                int out1 = in[index(line, Math.max(i - r, 0), w, horizontal)];
                a += (in1 >>> 24) - (out1 >>> 24);
                red += ((in1 >> 16) & 0xff) - ((out1 >> 16) & 0xff);
                green += ((in1 >> 8) & 0xff) - ((out1 >> 8) & 0xff);
                blue += (in1 & 0xff) - (out1 & 0xff);
            }
        }
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        return horizontal ? line * w + i : i * w + line;
    }

    /** The cover art of the playing track. */
    public static Bitmap a(Context context, MediaMetadata metadata) throws FileNotFoundException {
        Bitmap art = metadata.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART);
        if (art == null) {
            art = metadata.getBitmap(MediaMetadata.METADATA_KEY_ART);
        }
        if (art != null) {
            return art;
        }
        String uri = metadata.getString(MediaMetadata.METADATA_KEY_ALBUM_ART_URI);
        if (uri == null) {
            uri = metadata.getString(MediaMetadata.METADATA_KEY_ART_URI);
        }
        if (uri == null) {
            return null;
        }
        InputStream in = context.getContentResolver().openInputStream(Uri.parse(uri));
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            IOUtils.closeQuietly(in);
        }
    }

    // ---------------------------------------------------------------- files

    /** The path of a picked file as the media store knows it; throws when it has none. */
    public static String b(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null) {
                    return path;
                }
            }
        }
        throw new IllegalArgumentException("no file path for " + uri);
    }

    /** Copies a picked file into the app's files folder and returns the copy's path. */
    public static String a(Context context, Uri uri) throws IOException {
        File dir = new File(context.getFilesDir(), "images");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, "image_" + System.currentTimeMillis());
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException(uri.toString());
        }
        try (OutputStream out = new FileOutputStream(file)) {
            IOUtils.copy(in, out);
        } finally {
            IOUtils.closeQuietly(in);
        }
        return file.getAbsolutePath();
    }

    /** The file a file picker result points to. */
    public static File a(Uri uri) {
        return new File(uri.getPath());
    }

    /** Lists a folder for the file edge (folders first, then files) and remembers it in d. */
    public static yy0 a(File dir) {
        d = dir;
        return list(dir, false);
    }

    /** Lists the sub-folders of a folder for the copy/move chooser and remembers it in e. */
    public static yy0 b(File dir) {
        e = dir;
        return list(dir, true);
    }

    private static yy0 list(File dir, boolean foldersOnly) {
        yy0 result = new yy0();
        File[] files = dir.listFiles();
        if (files == null) {
            return result;
        }
        List<File> folders = new ArrayList<>();
        List<File> others = new ArrayList<>();
        for (File file : files) {
            if (file.isHidden()) {
                continue;
            }
            if (file.isDirectory()) {
                folders.add(file);
            } else if (!foldersOnly) {
                others.add(file);
            }
        }
        folders.sort((x, y) -> x.getName().compareToIgnoreCase(y.getName()));
        others.sort((x, y) -> x.getName().compareToIgnoreCase(y.getName()));
        for (File folder : folders) {
            File[] children = folder.listFiles();
            result.a.add(folder.getName());
            result.b.add(4);
            result.c.add(folder.getAbsolutePath());
            result.d.add((children == null ? 0 : children.length) + " items");
        }
        for (File file : others) {
            result.a.add(file.getName());
            result.b.add(fileType(file));
            result.c.add(file.getAbsolutePath());
            result.d.add(b(file.length()));
        }
        return result;
    }

    /** 0 audio, 1 video, 2 image, 3 anything else. */
    private static int fileType(File file) {
        String mime = mimeType(file);
        if (mime.startsWith("audio/")) {
            return 0;
        } else if (mime.startsWith("video/")) {
            return 1;
        } else if (mime.startsWith("image/")) {
            return 2;
        }
        return 3;
    }

    private static String mimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String mime = dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        return mime == null ? "*/*" : mime;
    }

    /** A size in bytes as text, e.g. "1.5 MB". */
    public static String b(long size) {
        if (size <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int group = Math.min((int) (Math.log10(size) / Math.log10(1024)), units.length - 1);
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + units[group];
    }

    private static Uri contentUri(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }

    /** Opens the file with an app that can view it. */
    public static void a(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(contentUri(context, file), mimeType(file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Shares the file through the system chooser. */
    public static void b(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType(file));
        intent.putExtra(Intent.EXTRA_STREAM, contentUri(context, file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, file.getName());
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    // ---------------------------------------------------------------- backup and restore

    private static List<File> databaseFiles(Context context) {
        File db = context.getDatabasePath(bu0.NAME);
        return Arrays.asList(db, new File(db.getPath() + "-wal"), new File(db.getPath() + "-shm"));
    }

    /** Writes the database files and the preferences (all but the premium flag) into a zip at the path. */
    public static void a(Activity activity, String zipPath) throws IOException {
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipPath))) {
            for (File file : databaseFiles(activity)) {
                if (file.isFile()) {
                    zip.putNextEntry(new ZipEntry(file.getName()));
                    try (InputStream in = new FileInputStream(file)) {
                        IOUtils.copy(in, zip);
                    }
                    zip.closeEntry();
                }
            }
            zip.putNextEntry(new ZipEntry(PREFS_ENTRY));
            ObjectOutputStream out = new ObjectOutputStream(zip);
            Map<String, ?> values = new HashMap<>(activity.getSharedPreferences(bt0.NAME, Context.MODE_PRIVATE).getAll());
            values.remove(PREMIUM_KEY);
            out.writeObject(values);
            out.flush();
            zip.closeEntry();
        }
    }

    /**
     * Restores a zip written by {@link #a(Activity, String)}: the database is closed and its files
     * replaced, and the preferences (all but the premium flag, which stays as it is) are replaced. The app has to restart
     * to open the database again. A file without the backup's entries throws before anything changes.
     */
    @SuppressWarnings("unchecked")
    public static void d(Activity activity, String zipPath) throws IOException, ClassNotFoundException {
        try (ZipFile backup = new ZipFile(zipPath)) {
            if (backup.getEntry(PREFS_ENTRY) == null || backup.getEntry(bu0.NAME) == null) {
                throw new IOException("Not a backup: " + zipPath);
            }
        }
        List<File> dbFiles = databaseFiles(activity);
        bu0.a(activity).a.close();
        for (File file : dbFiles) {
            file.delete();
        }
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                if (PREFS_ENTRY.equals(entry.getName())) {
                    Map<String, ?> values = (Map<String, ?>) prefsInput(zip).readObject();
                    values.remove(PREMIUM_KEY);
                    SharedPreferences prefs = activity.getSharedPreferences(bt0.NAME, Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    for (String key : prefs.getAll().keySet()) {
                        if (!PREMIUM_KEY.equals(key)) {
                            editor.remove(key);
                        }
                    }
                    for (Map.Entry<String, ?> value : values.entrySet()) {
                        putValue(editor, value.getKey(), value.getValue());
                    }
                    editor.commit();
                } else {
                    for (File file : dbFiles) {
                        if (file.getName().equals(entry.getName())) {
                            try (OutputStream out = new FileOutputStream(file)) {
                                IOUtils.copy(zip, out);
                            }
                        }
                    }
                }
            }
        }
    }

    private static ObjectInputStream prefsInput(InputStream in) throws IOException {
        return new ObjectInputStream(in) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                if (!PREFS_CLASSES.contains(desc.getName())) {
                    throw new InvalidClassException(desc.getName(), "not allowed in preferences");
                }
                return super.resolveClass(desc);
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static void putValue(SharedPreferences.Editor editor, String key, Object value) {
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else if (value instanceof Serializable) {
            editor.putString(key, String.valueOf(value));
        }
    }

    // ---------------------------------------------------------------- parcel fields
    // A field is an int header (field id in the low 16 bits, size in the high 16 bits, or 0xFFFF
    // there and the size in a second int) followed by its data. An object is a field with id
    // 20293 wrapping its fields.

    private static final int OBJECT_HEADER = 20293;

    /** Starts an object; returns the position to hand to {@link #l(Parcel, int)}. */
    public static int a(Parcel parcel) {
        return beginField(parcel, OBJECT_HEADER);
    }

    /** Ends the object or field started at the position. */
    public static void l(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static int beginField(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void a(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeString(value);
        l(parcel, start);
    }

    public static void a(Parcel parcel, int id, boolean value) {
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void a(Parcel parcel, int id, int value) {
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value);
    }

    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >>> 16) & 0xFFFF : parcel.readInt();
    }

    /** Reads an object header; returns the position where the object ends. */
    public static int b(Parcel parcel) {
        int header = parcel.readInt();
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if ((header & 0xFFFF) != OBJECT_HEADER) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalArgumentException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static String b(Parcel parcel, int header) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Bundle a(Parcel parcel, int header) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle value = parcel.readBundle(wv.class.getClassLoader());
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Skips the field. */
    public static void j(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Checks that reading stopped exactly at the object's end. */
    public static void d(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }
}
