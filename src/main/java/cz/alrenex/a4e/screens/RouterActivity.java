/*
 * Acts as a launch trampoline: it works out an optional DeepLink, then forwards it to MainActivity
 * when data is already cached or to DataDownloaderActivity otherwise, and finishes itself. A link
 * passed as the "deeplink" extra takes priority. Otherwise a link is parsed from the first two
 * path segments of the intent's data URI. The downloader is looked up lazily, so the dependency
 * container is only queried once the routing decision is reached.
 */
package cz.alrenex.a4e.screens;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.helpers.ViewHelpersKt;

import cz.alrenex.a4e.model.DeepLink;
import cz.alrenex.a4e.model.repository.DataDownloader;
import cz.alrenex.a4e.screens.datadownloader.DataDownloaderActivity;
import cz.alrenex.a4e.screens.main.MainActivity;

import java.io.Serializable;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import org.jetbrains.anko.AnkoException;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

public final class RouterActivity extends AppCompatActivity {
    /**
     * Resolved from Koin on the first getValue and then reused; SYNCHRONIZED mode makes concurrent
     * first reads return the same instance.
     */
    public final Lazy dataDownloaderLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(DataDownloader.class), null, null));

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DeepLink deepLink = null;
        String action = null;
        Uri data = null;
        Intent intent = getIntent();
        if (intent != null) {
            deepLink = intent.getParcelableExtra("deeplink");
        }
        // The URI is parsed only when no Parcelable link arrived in the extras.
        if (deepLink == null) {
            if (intent != null) {
                action = intent.getAction();
            }
            if (intent != null) {
                data = intent.getData();
            }
            // Both an action and a data URI are required; a launch with either one missing leaves
            // deepLink null.
            if (!(action == null || data == null)) {
                List<String> pathSegments = data.getPathSegments();
                // Only the first two segments are used, so for a path like /a/b/c the link is
                // built from "a" and "b"; a path with one segment or none yields no link.
                if (pathSegments.size() >= 2) {
                    String firstSegment = pathSegments.get(0);
                    String secondSegment = pathSegments.get(1);
                    deepLink = DeepLink.Companion.create(firstSegment, secondSegment);
                } else {
                    deepLink = null;
                }
            }
        }
        // The cached flag decides the route: true goes straight to MainActivity, false sends the
        // user through the download screen, which passes the link on to MainActivity when it
        // finishes.
        if (((DataDownloader) dataDownloaderLazy.getValue()).getDataCached()) {
            Intent mainIntent = ViewHelpersKt.provideToolbar(new Intent(this, MainActivity.class), true);
            // Null fragment name and arguments are put explicitly, so MainActivity sees these keys
            // present but with no values.
            mainIntent.putExtra("fragment_name", (String) null);
            mainIntent.putExtra("fragment_arguments", (Bundle) null);
            mainIntent.putExtra("deeplink", deepLink);
            startActivity(mainIntent);
        } else {
            // The single key-value pair is copied into the intent by the type dispatch below.
            Pair[] params = {new Pair<>("deeplink", deepLink)};
            Intent downloaderIntent = new Intent(this, DataDownloaderActivity.class);
            // Puts every parameter into the extras according to its runtime type
            for (int index = 0; index < params.length; index++) {
                Pair param = params[index];
                Object value = param.getSecond();
                // A missing link is stored as a null Serializable, so the key still exists and a
                // later getParcelableExtra returns null.
                if (value == null) {
                    downloaderIntent.putExtra((String) param.getFirst(), (Serializable) null);
                } else if (value instanceof Integer) {
                    downloaderIntent.putExtra((String) param.getFirst(), ((Number) value).intValue());
                } else if (value instanceof Long) {
                    downloaderIntent.putExtra((String) param.getFirst(), ((Number) value).longValue());
                } else if (value instanceof CharSequence) {
                    downloaderIntent.putExtra((String) param.getFirst(), (CharSequence) value);
                } else if (value instanceof String) {
                    downloaderIntent.putExtra((String) param.getFirst(), (String) value);
                } else if (value instanceof Float) {
                    downloaderIntent.putExtra((String) param.getFirst(), ((Number) value).floatValue());
                } else if (value instanceof Double) {
                    downloaderIntent.putExtra((String) param.getFirst(), ((Number) value).doubleValue());
                } else if (value instanceof Character) {
                    downloaderIntent.putExtra((String) param.getFirst(), ((Character) value).charValue());
                } else if (value instanceof Short) {
                    downloaderIntent.putExtra((String) param.getFirst(), ((Number) value).shortValue());
                } else if (value instanceof Boolean) {
                    downloaderIntent.putExtra((String) param.getFirst(), ((Boolean) value).booleanValue());
                } else if (value instanceof Serializable) {
                    downloaderIntent.putExtra((String) param.getFirst(), (Serializable) value);
                } else if (value instanceof Bundle) {
                    downloaderIntent.putExtra((String) param.getFirst(), (Bundle) value);
                } else if (value instanceof Parcelable) {
                    downloaderIntent.putExtra((String) param.getFirst(), (Parcelable) value);
                } else if (value instanceof Object[]) {
                    Object[] array = (Object[]) value;
                    if (array instanceof CharSequence[]) {
                        downloaderIntent.putExtra((String) param.getFirst(), (Serializable) value);
                    } else if (array instanceof String[]) {
                        downloaderIntent.putExtra((String) param.getFirst(), (Serializable) value);
                    } else {
                        if (!(array instanceof Parcelable[])) {
                            throw new AnkoException("Intent extra " + (String) param.getFirst() + " has wrong type " + array.getClass().getName());
                        }
                        downloaderIntent.putExtra((String) param.getFirst(), (Serializable) value);
                    }
                } else if (value instanceof int[]) {
                    downloaderIntent.putExtra((String) param.getFirst(), (int[]) value);
                } else if (value instanceof long[]) {
                    downloaderIntent.putExtra((String) param.getFirst(), (long[]) value);
                } else if (value instanceof float[]) {
                    downloaderIntent.putExtra((String) param.getFirst(), (float[]) value);
                } else if (value instanceof double[]) {
                    downloaderIntent.putExtra((String) param.getFirst(), (double[]) value);
                } else if (value instanceof char[]) {
                    downloaderIntent.putExtra((String) param.getFirst(), (char[]) value);
                } else if (value instanceof short[]) {
                    downloaderIntent.putExtra((String) param.getFirst(), (short[]) value);
                } else {
                    // A value that matches none of the checked types throws AnkoException before
                    // startActivity, so the route is abandoned.
                    if (!(value instanceof boolean[])) {
                        throw new AnkoException("Intent extra " + (String) param.getFirst() + " has wrong type " + value.getClass().getName());
                    }
                    downloaderIntent.putExtra((String) param.getFirst(), (boolean[]) value);
                }
            }
            startActivity(downloaderIntent);
        }
        // Finishing removes the router from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }
}
