/*
 * Builds the sign-in views in code with Anko: a full-size vertical LinearLayout, centred both
 * ways, holding a title, an intro text and two sign-in buttons in that order. The two buttons are
 * exposed through btnGoogleLogin and btnFacebookLogin so LoginFragment can attach click handlers
 * after createView has run. Widths and margins are given in dip and turned into pixels with the
 * layout's context; at density 2.0, for example, 250 dip becomes 500 px.
 */
package login;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ViewStyles;
import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;

import cz.skeleton.indielisboa.R;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class LoginLayout extends BaseLayout {
    /**
     * Both button fields are null until createView runs.
     */
    public TextView btnGoogleLogin;
    public TextView btnFacebookLogin;

    public LoginLayout(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        // Theme 0 leaves the context unwrapped.
        View root = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        _LinearLayout verticalLayout = (_LinearLayout) root;
        verticalLayout.setGravity(Gravity.CENTER);
        // Filling the parent lets Gravity.CENTER centre the children over the whole screen area.
        verticalLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Function1<Context, TextView> textViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();

        // Each child is added to verticalLayout first and then given LinearLayout.LayoutParams,
        // which match the LinearLayout parent.
        View titleView = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(verticalLayout), 0));
        TextView title = (TextView) titleView;
        // 23 is in scaled pixels, the unit setTextSize(float) uses; unlike the other children, the
        // title gets no explicit LayoutParams.
        title.setTextSize(23.0F);
        CustomViewPropertiesKt.setTextColorResource(title, R.color.textPrimary);
        title.setTypeface(ViewHelpersKt.bold(title));
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        title.setText(R.string.general_sign_in);
        AnkoInternals.addView(verticalLayout, titleView);

        View introView = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(verticalLayout), 0));
        TextView intro = (TextView) introView;
        ViewHelpersKt.applyBodyStyle(intro);
        // Line height is 1.2 times normal, with no fixed extra spacing.
        intro.setLineSpacing(0.0F, 1.2F);
        intro.setGravity(Gravity.CENTER_HORIZONTAL);
        intro.setText(R.string.login_intro_title);
        AnkoInternals.addView(verticalLayout, introView);
        // 250 dip, the same width as both buttons, so intro and buttons line up in one centred
        // column.
        int introWidth = DimensionsKt.dip(verticalLayout.getContext(), 250);
        LinearLayout.LayoutParams introParams = new LinearLayout.LayoutParams(introWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 8 dip gap below the title.
        introParams.topMargin = DimensionsKt.dip(verticalLayout.getContext(), 8);
        introView.setLayoutParams(introParams);

        View googleView = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(verticalLayout), 0));
        TextView googleButton = (TextView) googleView;
        ViewStyles.applySecondaryButtonStyle(googleButton);
        // Text and icon start at the left; 28 dip of left padding comes before the icon and 17 dip
        // between icon and text, the same for both buttons.
        googleButton.setGravity(Gravity.START);
        ViewHelpersKt.drawableLeft(googleButton, R.drawable.ic_google);
        googleButton.setCompoundDrawablePadding(DimensionsKt.dip(googleButton.getContext(), 17));
        CustomViewPropertiesKt.setLeftPadding(googleButton, DimensionsKt.dip(googleButton.getContext(), 28));
        googleButton.setText(R.string.login_with_google);
        AnkoInternals.addView(verticalLayout, googleView);
        int googleWidth = DimensionsKt.dip(verticalLayout.getContext(), 250);
        LinearLayout.LayoutParams googleParams = new LinearLayout.LayoutParams(googleWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 51 dip separates the intro from the first button; the second button sits 16 dip below
        // it.
        googleParams.topMargin = DimensionsKt.dip(verticalLayout.getContext(), 51);
        googleButton.setLayoutParams(googleParams);
        // Kept so LoginFragment can attach its click handler.
        this.btnGoogleLogin = googleButton;

        View facebookView = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(verticalLayout), 0));
        TextView facebookButton = (TextView) facebookView;
        ViewStyles.applySecondaryButtonStyle(facebookButton);
        ViewHelpersKt.drawableLeft(facebookButton, R.drawable.ic_facebook);
        facebookButton.setGravity(Gravity.START);
        facebookButton.setCompoundDrawablePadding(DimensionsKt.dip(facebookButton.getContext(), 17));
        CustomViewPropertiesKt.setLeftPadding(facebookButton, DimensionsKt.dip(facebookButton.getContext(), 28));
        facebookButton.setText(R.string.friends_list_login_btn);
        AnkoInternals.addView(verticalLayout, facebookView);
        int facebookWidth = DimensionsKt.dip(verticalLayout.getContext(), 250);
        LinearLayout.LayoutParams facebookParams = new LinearLayout.LayoutParams(facebookWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        facebookParams.topMargin = DimensionsKt.dip(verticalLayout.getContext(), 16);
        facebookButton.setLayoutParams(facebookParams);
        btnFacebookLogin = facebookButton;

        // Adds the built root to the AnkoContext; the returned verticalLayout is that same object.
        AnkoInternals.addView(ui, root);
        return verticalLayout;
    }
}
