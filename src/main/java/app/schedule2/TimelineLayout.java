/*
 * Builds the timeline screen with Anko factories. A full-size FrameLayout root holds a full-size
 * TimelineView and, in the bottom-right corner, a 54dp square FrameLayout. That corner container
 * is created hidden and layers a floating action button with a centred "now" label above it.
 * createView stores the timeline and the corner container in fields, so both are null until it has
 * run. Each child is built from its parent's context, wrapped with theme 0, which leaves that
 * context unchanged. Children added to a FrameLayout draw in the order they are added, so the
 * container sits above the timeline.
 */
package app.schedule2;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._FrameLayout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.layouts.BaseLayout;
import app.ui.helpers.ViewHelpersKt;

import kotlin.jvm.functions.Function1;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.design.$$Anko$Factories$DesignView;
import org.jetbrains.anko.internals.AnkoInternals;

public final class TimelineLayout extends BaseLayout
{
    /**
     * Assigned in createView and also returned by getTimeline.
     */
    public TimelineView timeline;
    /**
     * Created hidden in createView and kept here for later access.
     */
    public FrameLayout container;

    public TimelineLayout(Context context) {
        super(context);
    }

    public final TimelineView getTimeline() {
        return this.timeline;
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui)
    {
        // The same factory is called twice, giving a new _FrameLayout for the root and another for
        // the corner container.
        Function1<Context, _FrameLayout> frameLayoutFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT();
        View rootView = frameLayoutFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        _FrameLayout root = (_FrameLayout)rootView;
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // initiateView creates the custom TimelineView class from the given context.
        View timelineBase = AnkoInternals.initiateView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0), TimelineView.class);
        TimelineView timelineView = (TimelineView)timelineBase;
        timelineView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Added before the corner container, so the timeline draws beneath it.
        AnkoInternals.addView(root, timelineBase);
        this.timeline = timelineView;

        View containerView = frameLayoutFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0));
        _FrameLayout containerLayout = (_FrameLayout)containerView;
        // The container, with its button and label, starts hidden.
        ViewHelpersKt.setVisible(containerLayout, false);

        View fabView = $$Anko$Factories$DesignView.INSTANCE.getFLOATING_ACTION_BUTTON().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(containerLayout), 0));
        ((FloatingActionButton)fabView).setCompatElevation(0.0f);
        // The button goes in first, so the label added next draws over it.
        AnkoInternals.addView(containerLayout, fabView);

        View labelView = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(containerLayout), 0));
        TextView nowLabel = (TextView)labelView;
        Context context = nowLabel.getContext();
        nowLabel.setTextColor(ViewHelpersKt.getTextColorForSecondaryBackground(context));
        // TextView.setTextSize(float) takes the value in sp, so the label is 13sp.
        nowLabel.setTextSize(13.0f);
        // An elevation of 16 keeps the label above the button, whose compat elevation was set to
        // 0, so the text stays visible over the button.
        nowLabel.setElevation(16.0f);
        nowLabel.setText(cz.skeleton.indielisboa.R.string.timeline_now);
        AnkoInternals.addView(containerLayout, labelView);
        // These params replace the ones given when the label was added; centre gravity puts the
        // label in the middle of the 54dp square.
        FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        labelParams.gravity = Gravity.CENTER;
        labelView.setLayoutParams(labelParams);

        AnkoInternals.addView(root, containerView);
        FrameLayout container = (FrameLayout)containerView;
        Context widthContext = root.getContext();
        // For example, 54dp at density 3.0 gives a 162px square.
        int width = DimensionsKt.dip(widthContext, 54);
        Context heightContext = root.getContext();
        int height = DimensionsKt.dip(heightContext, 54);
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(width, height);
        // Anchored to the bottom-right corner, with a 16dp margin on the right and on the bottom.
        containerParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        Context rightMarginContext = root.getContext();
        containerParams.rightMargin = DimensionsKt.dip(rightMarginContext, 16);
        Context bottomMarginContext = root.getContext();
        containerParams.bottomMargin = DimensionsKt.dip(bottomMarginContext, 16);
        container.setLayoutParams(containerParams);
        this.container = container;
        // The root is added to the Anko UI and returned as the screen's view.
        AnkoInternals.addView(ui, rootView);
        return (FrameLayout)rootView;
    }
}
