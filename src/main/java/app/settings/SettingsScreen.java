/*
 * List screen for SettingsController's items. It passes the controller, the optional bottom
 * navigation, a one-item decoration list and ListPaddingConfigurator on to ControllerScreen.
 */
package app.settings;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import cz.alrenex.a4e.screens.settings.SettingsController;

import app.sheet.ControllerScreen;
import kotlin.collections.CollectionsKt;

/**
 * List screen showing the settings items.
 */
public final class SettingsScreen extends ControllerScreen<SettingsController> {
    public SettingsScreen(Context context, SettingsController controller,
                          BottomNavigationView bottomNavigation, RecyclerView.ItemDecoration itemDecoration) {
        // listOf wraps the single divider decoration, and the padding configurator gets the same
        // context for its dp conversion.
        super(context, controller, bottomNavigation, CollectionsKt.listOf(itemDecoration),
                new ListPaddingConfigurator(context));
    }

}
