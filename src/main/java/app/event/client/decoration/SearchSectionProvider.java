package app.event.client.decoration;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.airbnb.epoxy.EpoxyController;
import com.fondesa.recyclerviewdivider.manager.size.SizeManager;
import org.jetbrains.anko.DimensionsKt;

/**
 * Dividers of the search results: a 1dp line between two result rows, none around the hint or
 * no-result row, which is the only row when shown.
 */
public final class SearchSectionProvider implements SizeManager {
    public final Fragment fragment;
    public final EpoxyController controller;

    public SearchSectionProvider(Fragment fragment, EpoxyController controller) {
        this.fragment = fragment;
        this.controller = controller;
    }

    @Override
    public int getSize(Drawable drawable, int orientation, int groupCount, int groupIndex) {
        // A single row, the hint or no-result row, gets no divider. 1 dp is scaled by density,
        // e.g. 3 px at 3x.
        return groupCount > 1 ? DimensionsKt.dip(fragment.requireContext(), 1) : 0;
    }
}
