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

/**
 * A centered vertical column holding the title, the intro text, and the Google and Facebook
 * buttons.
 */
public final class LoginLayout extends BaseLayout {
    public TextView btnGoogleLogin;
    public TextView btnFacebookLogin;

    public LoginLayout(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        View root = (View) m.a.a.b.a_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(ui), 0));
        _LinearLayout verticalLayout = (_LinearLayout) root;
        verticalLayout.setGravity(Gravity.CENTER);
        verticalLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Function1<Context, TextView> textViewFactory = m.a.a.c.i_3;

        // Each child is added to verticalLayout first and then given LinearLayout.LayoutParams,
        // which match the LinearLayout parent that the return statement casts root to.
        View titleView = textViewFactory.invoke(m.a.a.a.a.d(m.a.a.a.a.b(verticalLayout), 0));
        TextView title = (TextView) titleView;
        title.setTextSize(23.0F);
        s.d.i0.a.L0(title, R.color.textPrimary);
        title.setTypeface(ViewHelpersKt.bold(title));
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        title.setText(R.string.general_sign_in);
        m.a.a.a.a.a(verticalLayout, titleView);

        View introView = textViewFactory.invoke(m.a.a.a.a.d(m.a.a.a.a.b(verticalLayout), 0));
        TextView intro = (TextView) introView;
        ViewHelpersKt.applyBodyStyle(intro);
        // Adds nothing and multiplies line height by 1.2, so a 20 px line becomes 24 px.
        intro.setLineSpacing(0.0F, 1.2F);
        intro.setGravity(Gravity.CENTER_HORIZONTAL);
        intro.setText(R.string.login_intro_title);
        m.a.a.a.a.a(verticalLayout, introView);
        // The intro and both buttons use the same width argument, 250, so their edges line up.
        int introWidth = s.d.i0.a.B(verticalLayout.getContext(), 250);
        LinearLayout.LayoutParams introParams = new LinearLayout.LayoutParams(introWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        introParams.topMargin = s.d.i0.a.B(verticalLayout.getContext(), 8);
        introView.setLayoutParams(introParams);

        View googleView = textViewFactory.invoke(m.a.a.a.a.d(m.a.a.a.a.b(verticalLayout), 0));
        TextView googleButton = (TextView) googleView;
        ViewStyles.applySecondaryButtonStyle(googleButton);
        googleButton.setGravity(Gravity.START);
        ViewHelpersKt.drawableLeft(googleButton, R.drawable.ic_google);
        googleButton.setCompoundDrawablePadding(s.d.i0.a.B(googleButton.getContext(), 17));
        s.d.i0.a.J0(googleButton, s.d.i0.a.B(googleButton.getContext(), 28));
        googleButton.setText(R.string.login_with_google);
        m.a.a.a.a.a(verticalLayout, googleView);
        // This is the same view as googleButton, only cast again.
        TextView googleLogin = (TextView) googleView;
        int googleWidth = s.d.i0.a.B(verticalLayout.getContext(), 250);
        LinearLayout.LayoutParams googleParams = new LinearLayout.LayoutParams(googleWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Vertical gaps use arguments 8 below the title, 51 above the Google button and 16 between
        // the buttons.
        googleParams.topMargin = s.d.i0.a.B(verticalLayout.getContext(), 51);
        googleLogin.setLayoutParams(googleParams);
        // LoginFragment.onViewCreated reads this field, so it has to be assigned before createView
        // returns.
        this.btnGoogleLogin = googleLogin;

        View facebookView = textViewFactory.invoke(m.a.a.a.a.d(m.a.a.a.a.b(verticalLayout), 0));
        TextView facebookButton = (TextView) facebookView;
        ViewStyles.applySecondaryButtonStyle(facebookButton);
        ViewHelpersKt.drawableLeft(facebookButton, R.drawable.ic_facebook);
        facebookButton.setGravity(Gravity.START);
        facebookButton.setCompoundDrawablePadding(s.d.i0.a.B(facebookButton.getContext(), 17));
        s.d.i0.a.J0(facebookButton, s.d.i0.a.B(facebookButton.getContext(), 28));
        facebookButton.setText(R.string.friends_list_login_btn);
        m.a.a.a.a.a(verticalLayout, facebookView);
        TextView facebookLogin = (TextView) facebookView;
        int facebookWidth = s.d.i0.a.B(verticalLayout.getContext(), 250);
        LinearLayout.LayoutParams facebookParams = new LinearLayout.LayoutParams(facebookWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        facebookParams.topMargin = s.d.i0.a.B(verticalLayout.getContext(), 16);
        facebookLogin.setLayoutParams(facebookParams);
        // LoginFragment.onViewCreated also reads this field.
        btnFacebookLogin = facebookLogin;

        m.a.a.a.a.a(ui, root);
        // This cast requires root to be a LinearLayout.
        return (LinearLayout) root;
    }
}
