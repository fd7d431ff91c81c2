/*
 * Builds the program-sharing screen in code with Anko: a full-screen vertical column holding a
 * toolbar, a news list that takes the leftover height, and an elevated bottom panel. The panel
 * holds three groups: a row with discard and add buttons, a sign-in button with an explanatory
 * line, and a centred "added" message. All three groups are created and attached. createView
 * stores the buttons and group containers in public fields so they can be reached once the view
 * exists. The controller and item decoration given to the constructor go to the news list, and at
 * the end the list's recycler view is linked to the toolbar.
 */
package app.friends.program.share;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.Edge;
import app.ui.ViewStyles;
import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;
import app.ui.layouts.NewsListLayout;
import app.ui.layouts.ToolbarLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import cz.alrenex.a4e.screens.friends.share.FriendSharedProgramController;
import cz.skeleton.indielisboa.R;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;

public final class ProgramShareView extends BaseLayout {
    /**
     * Held only to be passed to the NewsListLayout that createView builds.
     */
    public final FriendSharedProgramController controller;
    /**
     * Wrapped in a one-item list and handed to the news list.
     */
    public final RecyclerView.ItemDecoration itemDecoration;

    /**
     * These button fields are assigned only inside createView, so they stay null until it has run.
     */
    public TextView discardButton;
    public TextView addButton;
    public TextView signInButton;

    /**
     * Containers for the three panel groups; like the buttons, they are set only by createView.
     */
    public ViewGroup buttonsLayout;
    public ViewGroup loggedOutLayout;
    public ViewGroup addedLayout;

    /**
     * Only stores its arguments; no views are built here.
     */
    public ProgramShareView(Context context, FriendSharedProgramController controller,
                            RecyclerView.ItemDecoration itemDecoration) {
        super(context);
        this.controller = controller;
        this.itemDecoration = itemDecoration;
    }

    /**
     * Builds the tree from top to bottom, appending each child with AnkoInternals.addView. The
     * order of the three appends to the root (toolbar, list, panel) therefore fixes their vertical
     * order. Returns the root column, which is also attached to ui at the end.
     */
    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Function1<Context, _LinearLayout> verticalLayoutFactory = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        View root = verticalLayoutFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(ui), 0));
        LinearLayout layout = (_LinearLayout) root;
        // The root fills its parent in both directions, so the weighted list below has a fixed
        // height to divide.
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        BaseLayout toolbar = ViewHelpersKt.createLayoutView(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(layout), 0), null, ToolbarLayout.class);
        toolbar.getRootView();
        AnkoInternals.INSTANCE.addView(layout, toolbar.getRootView());
        // Kept so the list's recycler view can be paired with this toolbar at the end of the
        // method.
        View toolbarContainer = ((ToolbarLayout) toolbar).getRootView();

        NewsListLayout newsList = new NewsListLayout(layout.getContext(), null, this.controller, CollectionsKt.listOf(this.itemDecoration), null, null, null, 114);
        newsList.getRootView();
        AnkoInternals.INSTANCE.addView(layout, newsList.getRootView());
        // Height 0 with weight 1 makes the list take whatever height is left after the toolbar and
        // the wrap-content panel, which keeps the panel at the bottom. For example, a 800dp root
        // with a 56dp toolbar and a 150dp panel leaves 594dp for the list.
        newsList.getRootView().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0F));

        Function1<Context, _LinearLayout> linearLayoutFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT();
        // Bottom panel that receives the button row, the logged-out group and the added message.
        View container = linearLayoutFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(layout), 0));
        _LinearLayout containerLayout = (_LinearLayout) container;
        CustomViewPropertiesKt.setBackgroundColorResource(containerLayout, R.color.background);
        // The background colour gives the panel an outline, which the 8dp elevation needs to cast
        // a shadow.
        containerLayout.setElevation(DimensionsKt.dip(containerLayout.getContext(), 8));
        // Centres the three groups in the panel.
        containerLayout.setGravity(Gravity.CENTER);
        CustomViewPropertiesKt.setVerticalPadding(containerLayout, DimensionsKt.dip(containerLayout.getContext(), 24));
        CustomViewPropertiesKt.setHorizontalPadding(containerLayout, DimensionsKt.dip(containerLayout.getContext(), 32));

        // A LinearLayout from this factory is horizontal by default, so discard and add sit side
        // by side.
        View row = linearLayoutFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(containerLayout), 0));
        _LinearLayout rowLayout = (_LinearLayout) row;
        Function1<Context, TextView> textViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        View discardButtonView = textViewFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(rowLayout), 0));
        TextView discardView = (TextView) discardButtonView;
        // Red variant of the button style
        ViewStyles.applySecondaryButtonStyle(discardView);
        // Set after applySecondaryButtonStyle so the cancel background and red text replace what
        // the shared style applied. Calling the style afterwards could overwrite them.
        discardView.setBackgroundResource(R.drawable.btn_cancel_background);
        CustomViewPropertiesKt.setTextColorResource(discardView, R.color.buttonRed);
        discardView.setText(R.string.general_discard);
        AnkoInternals.INSTANCE.addView(rowLayout, discardButtonView);
        // Width 0 with weight 1 on both buttons splits the row evenly. The 4dp right margin here
        // and the 4dp left margin on add leave an 8dp gap between them.
        LinearLayout.LayoutParams discardParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F);
        discardParams.rightMargin = DimensionsKt.dip(rowLayout.getContext(), 4);
        discardView.setLayoutParams(discardParams);
        this.discardButton = discardView;

        View addButtonView = textViewFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(rowLayout), 0));
        TextView addView = (TextView) addButtonView;
        ViewStyles.applySecondaryButtonStyle(addView);
        addView.setText(R.string.general_add);
        AnkoInternals.INSTANCE.addView(rowLayout, addButtonView);
        LinearLayout.LayoutParams addParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F);
        addParams.leftMargin = DimensionsKt.dip(rowLayout.getContext(), 4);
        addView.setLayoutParams(addParams);
        this.addButton = addView;

        AnkoInternals.INSTANCE.addView(containerLayout, row);
        LinearLayout buttonsRow = (LinearLayout) row;
        // Full width gives the two weighted buttons the whole row to share.
        buttonsRow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.buttonsLayout = buttonsRow;

        // Vertical group with the sign-in button above its description.
        View loggedOutView = verticalLayoutFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(containerLayout), 0));
        _LinearLayout loggedOut = (_LinearLayout) loggedOutView;
        View signIn = textViewFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(loggedOut), 0));
        TextView signInView = (TextView) signIn;
        ViewStyles.applySecondaryButtonStyle(signInView);
        signInView.setText(R.string.general_sign_in);
        AnkoInternals.INSTANCE.addView(loggedOut, signIn);
        LinearLayout.LayoutParams signInParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The wrap-content sign-in button is centred instead of left-aligned.
        signInParams.gravity = Gravity.CENTER_HORIZONTAL;
        signInView.setLayoutParams(signInParams);
        this.signInButton = signInView;

        View descriptionTextView = textViewFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(loggedOut), 0));
        TextView descriptionView = (TextView) descriptionTextView;
        ViewHelpersKt.applyBodyStyle(descriptionView);
        descriptionView.setGravity(Gravity.CENTER_HORIZONTAL);
        descriptionView.setEllipsize(TextUtils.TruncateAt.END);
        descriptionView.setText(R.string.program_share_logged_out_description);
        AnkoInternals.INSTANCE.addView(loggedOut, descriptionTextView);
        LinearLayout.LayoutParams descriptionParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Leaves an 8dp gap between the sign-in button and the description.
        descriptionParams.topMargin = DimensionsKt.dip(loggedOut.getContext(), 8);
        descriptionView.setLayoutParams(descriptionParams);
        AnkoInternals.INSTANCE.addView(containerLayout, loggedOutView);
        LinearLayout loggedOutContainer = (LinearLayout) loggedOutView;
        loggedOutContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.loggedOutLayout = loggedOutContainer;

        // FrameLayout holding only the "added" text. It spans the panel width, so the text's
        // CENTER_HORIZONTAL gravity centres it.
        View addedView = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(containerLayout), 0));
        _FrameLayout addedFrame = (_FrameLayout) addedView;
        View addedText = textViewFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(addedFrame), 0));
        TextView addedTextView = (TextView) addedText;
        ViewHelpersKt.applyBodyStyle(addedTextView);
        addedTextView.setText(R.string.program_share_added);
        AnkoInternals.INSTANCE.addView(addedFrame, addedText);
        FrameLayout.LayoutParams addedTextParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addedTextParams.gravity = Gravity.CENTER_HORIZONTAL;
        addedTextView.setLayoutParams(addedTextParams);
        AnkoInternals.INSTANCE.addView(containerLayout, addedView);
        FrameLayout addedContainer = (FrameLayout) addedView;
        addedContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.addedLayout = addedContainer;

        // Appended after the list, so the panel sits at the bottom of the root column.
        AnkoInternals.INSTANCE.addView(layout, container);
        // Wrap-content height lets the panel take only what its groups need, and the weighted list
        // absorbs the rest.
        containerLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        EpoxyRecyclerView recyclerView = newsList.getRecyclerView();
        // Pairs the toolbar root kept earlier with Edge.TOP for the list's recycler view. Both
        // views already exist at this point.
        ViewHelpersKt.liftsViews(recyclerView, MapsKt.mapOf(new Pair<>(toolbarContainer, Edge.TOP)));
        // Attaches the root to the Anko context; the returned layout is the same object as root.
        AnkoInternals.INSTANCE.addView(ui, root);
        return layout;
    }
}
