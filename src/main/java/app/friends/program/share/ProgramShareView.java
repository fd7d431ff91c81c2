package app.friends.program.share;

import android.content.Context;
import android.text.TextUtils;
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

import app.util.DimenUtils;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;

/**
 * Full-screen share layout: toolbar at the top, news list taking the leftover height, and a raised
 * bottom panel holding three sibling groups (button row, logged-out prompt, added notice). All
 * three are added visible; nothing in this method hides any of them.
 */
public final class ProgramShareView extends BaseLayout {
    public final FriendSharedProgramController controller;
    public final RecyclerView.ItemDecoration itemDecoration;

    public TextView discardButton;
    public TextView addButton;
    public TextView signInButton;

    public ViewGroup buttonsLayout;
    public ViewGroup loggedOutLayout;
    public ViewGroup addedLayout;

    public ProgramShareView(Context context, FriendSharedProgramController controller,
                            RecyclerView.ItemDecoration itemDecoration) {
        super(context);
        this.controller = controller;
        this.itemDecoration = itemDecoration;
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Function1<Context, _LinearLayout> verticalLayoutFactory = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        View root = verticalLayoutFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(ui), 0));
        LinearLayout layout = (_LinearLayout) root;
        // -1/-1 is MATCH_PARENT, so the root fills its parent.
        layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

        BaseLayout toolbar = ViewHelpersKt.createLayoutView(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(layout), 0), null, ToolbarLayout.class);
        toolbar.getRootView();
        // The toolbar is added first so it sits above the list in the vertical root.
        AnkoInternals.INSTANCE.addView(layout, toolbar.getRootView());
        View toolbarContainer = ((ToolbarLayout) toolbar).getRootView();

        NewsListLayout newsList = new NewsListLayout(layout.getContext(), null, this.controller, DimenUtils.listOf(this.itemDecoration), null, null, null, 114);
        newsList.getRootView();
        AnkoInternals.INSTANCE.addView(layout, newsList.getRootView());
        // Height 0 with weight 1 gives the list whatever height is left after the toolbar and
        // bottom panel are measured.
        newsList.getRootView().setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0F));

        Function1<Context, _LinearLayout> linearLayoutFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT();
        View container = linearLayoutFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(layout), 0));
        _LinearLayout containerLayout = (_LinearLayout) container;
        DimenUtils.setBackgroundColorResource(containerLayout, R.color.background);
        // The 8dp elevation lifts the panel above the list so the list scrolls underneath its
        // edge.
        containerLayout.setElevation(DimenUtils.dip(containerLayout.getContext(), 8));
        // 17 is Gravity.CENTER, centring the three groups in the panel.
        containerLayout.setGravity(17);
        DimenUtils.setVerticalPadding(containerLayout, DimenUtils.dip(containerLayout.getContext(), 24));
        DimenUtils.setHorizontalPadding(containerLayout, DimenUtils.dip(containerLayout.getContext(), 32));

        View row = linearLayoutFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(containerLayout), 0));
        _LinearLayout rowLayout = (_LinearLayout) row;
        Function1<Context, TextView> textViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        View button = textViewFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(rowLayout), 0));
        TextView discardView = (TextView) button;
        // Red variant of the button style
        ViewStyles.applySecondaryButtonStyle(discardView);
        discardView.setBackgroundResource(R.drawable.btn_cancel_background);
        DimenUtils.setTextColorResource(discardView, R.color.buttonRed);
        discardView.setText(R.string.general_discard);
        AnkoInternals.INSTANCE.addView(rowLayout, button);
        // Width 0 with weight 1 on both buttons splits the row evenly; the 4dp right margin here
        // plus the 4dp left margin on the add button make an 8dp gap.
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, -2, 1.0F);
        params2.rightMargin = DimenUtils.dip(rowLayout.getContext(), 4);
        discardView.setLayoutParams(params2);
        // Kept so callers can attach click handling; this method sets no listeners.
        this.discardButton = discardView;

        View button2 = textViewFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(rowLayout), 0));
        TextView addView = (TextView) button2;
        ViewStyles.applySecondaryButtonStyle(addView);
        addView.setText(R.string.general_add);
        AnkoInternals.INSTANCE.addView(rowLayout, button2);
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(0, -2, 1.0F);
        params3.leftMargin = DimenUtils.dip(rowLayout.getContext(), 4);
        addView.setLayoutParams(params3);
        this.addButton = addView;

        AnkoInternals.INSTANCE.addView(containerLayout, row);
        LinearLayout buttonsRow = (LinearLayout) row;
        buttonsRow.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        this.buttonsLayout = buttonsRow;

        View layout3 = verticalLayoutFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(containerLayout), 0));
        _LinearLayout loggedOut = (_LinearLayout) layout3;
        View signIn = textViewFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(loggedOut), 0));
        TextView signInView = (TextView) signIn;
        ViewStyles.applySecondaryButtonStyle(signInView);
        signInView.setText(R.string.general_sign_in);
        AnkoInternals.INSTANCE.addView(loggedOut, signIn);
        LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(-2, -2);
        // 1 is Gravity.CENTER_HORIZONTAL, so the wrap-content sign-in button is centred instead of
        // left-aligned.
        params4.gravity = 1;
        signInView.setLayoutParams(params4);
        this.signInButton = signInView;

        View textView2 = textViewFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(loggedOut), 0));
        TextView descriptionView = (TextView) textView2;
        ViewHelpersKt.applyBodyStyle(descriptionView);
        // The text view spans the full width (MATCH_PARENT), so horizontal gravity centres the
        // text itself.
        descriptionView.setGravity(1);
        descriptionView.setEllipsize(TextUtils.TruncateAt.END);
        descriptionView.setText(R.string.program_share_logged_out_description);
        AnkoInternals.INSTANCE.addView(loggedOut, textView2);
        LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(-1, -2);
        params5.topMargin = DimenUtils.dip(loggedOut.getContext(), 8);
        descriptionView.setLayoutParams(params5);
        AnkoInternals.INSTANCE.addView(containerLayout, layout3);
        LinearLayout loggedOutContainer = (LinearLayout) layout3;
        loggedOutContainer.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        this.loggedOutLayout = loggedOutContainer;

        View addedLayout2 = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(containerLayout), 0));
        _FrameLayout addedFrame = (_FrameLayout) addedLayout2;
        View addedText = textViewFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(addedFrame), 0));
        TextView addedTextView = (TextView) addedText;
        ViewHelpersKt.applyBodyStyle(addedTextView);
        addedTextView.setText(R.string.program_share_added);
        AnkoInternals.INSTANCE.addView(addedFrame, addedText);
        FrameLayout.LayoutParams params6 = new FrameLayout.LayoutParams(-2, -2);
        // Centres the wrap-content notice horizontally within the full-width frame.
        params6.gravity = 1;
        addedTextView.setLayoutParams(params6);
        AnkoInternals.INSTANCE.addView(containerLayout, addedLayout2);
        FrameLayout container2 = (FrameLayout) addedLayout2;
        container2.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        this.addedLayout = container2;

        // Added after the list, so the panel sits at the bottom of the root.
        AnkoInternals.INSTANCE.addView(layout, container);
        ((LinearLayout) container).setLayoutParams(new LinearLayout.LayoutParams(-1, -2));

        EpoxyRecyclerView recyclerView = newsList.getRecyclerView();
        // Runs only after the toolbar and list are both in the hierarchy; the list is linked to
        // the toolbar on its TOP edge.
        ViewHelpersKt.liftsViews(recyclerView, DimenUtils.mapOfSingle(new Pair<>(toolbarContainer, Edge.TOP)));
        // Attaches the built tree to the Anko context before returning the same root.
        AnkoInternals.INSTANCE.addView(ui, root);
        return (LinearLayout) root;
    }
}
