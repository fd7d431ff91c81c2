/*
 * Supplies the divider tint for a list. Every divider gets one colour, derived through the
 * fragment from the textPrimary resource, whatever its group count or index.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import app.ui.helpers.ViewHelpersKt;

import com.airbnb.epoxy.EpoxyController;
import com.fondesa.recyclerviewdivider.manager.tint.TintManager;

import cz.skeleton.indielisboa.R;

/**
 * Divider colour of a controller's list: the text colour at 10% between rows.
 */
public final class DividerColorProvider implements TintManager {
    public final Fragment fragment;
    public final EpoxyController controller;

    public DividerColorProvider(Fragment fragment, EpoxyController controller) {
        this.fragment = fragment;
        this.controller = controller;
    }

    @Override
    public int getDividerColor(int groupCount, int groupIndex) {
        // Computed again on each call and not cached.
        return ViewHelpersKt.colorWithOpacity(fragment, R.color.textPrimary, 10);
    }
}
