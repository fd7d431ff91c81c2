/*
 * Click action for the settings screen, chosen by index. Index 0 opens the system notification
 * settings for this app, and index 1 opens the privacy policy page in a browser. SettingsFragment
 * creates one instance per index and hands both to SettingsController. The fragment field must
 * hold a SettingsFragment for either branch.
 */
package app.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsActions implements Function0<Unit> {

    /**
     * Selects the branch in invoke; only 0 and 1 are handled.
     */
    public final int index;
    /**
     * Typed as Object and cast to SettingsFragment inside each branch.
     */
    public final Object fragment;

    @Override
    public final Unit invoke() {
        switch (index) {
            case 0: {
                // Open the system notification settings of this app
                SettingsFragment settingsFragment = (SettingsFragment) fragment;
                Context ctx = settingsFragment.requireContext();
                String pkg = ctx.getPackageName();
                int uid = ctx.getApplicationInfo().uid;

                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);

                // Before Android O, the settings screen is given the package and uid through
                // string-keyed extras; from O on, only the public EXTRA_APP_PACKAGE is set.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    intent.putExtra("app_package", pkg);
                    intent.putExtra("app_uid", uid);
                } else {
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, pkg);
                }
                settingsFragment.startActivity(intent);
                break;
            }
            case 1: {
                // Open the privacy policy in a Chrome custom tab, falling back to any other browser
                Context context = ((SettingsFragment) fragment).getActivity();
                if (context != null) {
                    String url = "https://www.festival-guide.example/cs/zasady-zpracovani-osobnich-udaju/index.html";
                    // A scheme is added only when the string does not start with http; the
                    // constant already has one, so it passes through unchanged.
                    String normalizedUrl = !url.startsWith("http") ? "http://" + url : url;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Bundle bundle = new Bundle();
                    // A SESSION extra, even one set to null, marks the intent as a custom-tab
                    // request; the extras that follow set the toolbar colours.
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(bundle);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                            ContextCompat.getColor(context, cz.skeleton.indielisboa.R.color.primary));
                    intent.putExtra("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", Color.WHITE);
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    Uri uri = Uri.parse(normalizedUrl);
                    intent.setData(uri);
                    // The intent first targets one pinned browser package; if that package is
                    // absent, startActivity throws ActivityNotFoundException and the fallback
                    // runs.
                    intent.setPackage("com.android.chrome");
                    try {
                        ContextCompat.startActivity(context, intent, null);
                    } catch (ActivityNotFoundException e) {
                        // Clearing the package lets any installed browser handle the VIEW intent.
                        intent.setPackage(null);
                        // If no activity matches, the click does nothing.
                        if (context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                            ContextCompat.startActivity(context, intent, null);
                        }
                    }
                }
                break;
            }
            default:
                throw null;
        }
        return Unit.INSTANCE;
    }

    public SettingsActions(int index, Object fragment) {
        this.index = index;
        this.fragment = fragment;
    }

}
