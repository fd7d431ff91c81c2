/*
 * Builds the map screen's view tree with Anko: a full-size FrameLayout that carries the map
 * container id, plus a hidden floating my-location button pinned to the bottom end corner. The
 * button is stored in myLocationButton so that MapFragment can wire it and show it once location
 * permission is held.
 */
package app.map;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.Sdk27PropertiesKt;
import org.jetbrains.anko.design.$$Anko$Factories$DesignView;
import org.jetbrains.anko.internals.AnkoInternals;

import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._FrameLayout;

public final class MapLayoutUi extends BaseLayout {
    /**
     * Null until createView runs, then the same button instance that was added to the frame.
     */
    public FloatingActionButton myLocationButton;

    public MapLayoutUi(Context ctx) {
        super(ctx);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        // The frame is created from the AnkoContext's context. It is added to ui only at the end,
        // after its child is in place.
        View view = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        _FrameLayout frameLayout = (_FrameLayout) view;
        // The id must match the container MapFragment.onViewCreated puts the map fragment into.
        frameLayout.setId(cz.skeleton.indielisboa.R.id.map_container);
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View buttonView = $$Anko$Factories$DesignView.INSTANCE.getFLOATING_ACTION_BUTTON().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frameLayout), 0));
        ImageButton button = (FloatingActionButton) buttonView;
        Sdk27PropertiesKt.setImageResource(button, cz.skeleton.indielisboa.R.drawable.ic_my_location);
        Context context = button.getContext();
        // The icon is tinted with the text color for the secondary background, read from the
        // button's context.
        button.setImageTintList(ViewHelpersKt.createColorStateList(ViewHelpersKt.getTextColorForSecondaryBackground(context)));
        // Hidden at first; MapFragment.enableMyLocation shows it.
        ViewHelpersKt.setVisible(button, false);
        AnkoInternals.addView(frameLayout, buttonView);
        FloatingActionButton locationButton = (FloatingActionButton) buttonView;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.END;
        Context frameContext = frameLayout.getContext();
        // 16dp is converted to pixels for the display density, so a density of 2.0 gives 32px on
        // every side.
        int margin = DimensionsKt.dip(frameContext, 16);
        params.leftMargin = margin;
        params.rightMargin = margin;
        params.topMargin = margin;
        params.bottomMargin = margin;
        locationButton.setLayoutParams(params);
        myLocationButton = locationButton;
        AnkoInternals.addView(ui, view);
        // The returned view is the same frame that was added to ui.
        return (FrameLayout) view;
    }
}
