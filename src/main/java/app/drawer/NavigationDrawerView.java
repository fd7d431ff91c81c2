/*
 * Builds the More screen's view tree in code once the ScrollScreen base hands over its
 * NestedScrollView: one vertical column holding the log-in row, a hidden user block, the caller's
 * menu rows and a partner row, in that order. The login, logout and partner callbacks are each
 * wrapped in an ActionClick and bound through onThrottledClick. The menu rows come from
 * itemBuilder, which receives a RowCreator and calls it once per row. The public view fields are
 * assigned only inside onScrollViewReady, so other code can switch the log-in row and user block
 * or fill the name and avatar only after that call.
 */
package app.drawer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import app.sheet.ScrollScreen;
import app.ui.helpers.ViewHelpersKt;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import cz.skeleton.indielisboa.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.DimensionsKt;

/**
 * The More screen under its toolbar: the log-in button for an anonymous user or the user's avatar,
 * name and log-out otherwise, then one row per menu item and the partner row.
 */
public final class NavigationDrawerView extends ScrollScreen {
    /**
     * Invoked once with a RowCreator; the caller calls that with a title resource, an icon
     * resource, whether the row is last, and a set-up callback for each row.
     */
    public final Function1<Function4<Integer, Integer, Boolean, Function1<TextView, Unit>, Unit>, Unit> itemBuilder;
    public final Function0 login;
    public final Function0 logout;
    public final Function0 partner;
    /**
     * These view fields and content stay null until onScrollViewReady runs.
     */
    public TextView btnLogin;
    public LinearLayout layoutUser;
    public TextView txtName;
    public ImageView imgAvatar;
    public LinearLayout content;

    public NavigationDrawerView(Context context, BottomNavigationView bottomNavigation, Function1 itemBuilder,
                                Function0 login, Function0 logout, Function0 partner) {
        super(context, bottomNavigation);
        this.itemBuilder = itemBuilder;
        this.login = login;
        this.logout = logout;
        this.partner = partner;
    }

    public final View getView() {
        return getRootView();
    }

    @Override
    public void onScrollViewReady(NestedScrollView scrollContainer) {
        Context ctx = scrollContainer.getContext();
        content = new LinearLayout(ctx);
        content.setOrientation(LinearLayout.VERTICAL);

        // Icon 0 gives the row no start drawable.
        btnLogin = createRow(ctx, R.string.drawer_login, 0);
        btnLogin.setTextColor(ContextCompat.getColor(ctx, R.color.secondary));
        // ActionClick adapts the no-argument login callback to the one-argument click signature
        // that onThrottledClick takes.
        ViewHelpersKt.onThrottledClick(btnLogin, new ActionClick(login));
        content.addView(btnLogin);

        // Hidden until the user stream tells that someone is signed in.
        layoutUser = new LinearLayout(ctx);
        layoutUser.setGravity(Gravity.CENTER_VERTICAL);
        // The same 16dp serves as the user block's padding on all sides and as the name's
        // horizontal padding.
        int padding = DimensionsKt.dip(ctx, 16);
        layoutUser.setPadding(padding, padding, padding, padding);
        layoutUser.setVisibility(View.GONE);
        imgAvatar = new ImageView(ctx);
        int avatarSize = DimensionsKt.dip(ctx, 48);
        layoutUser.addView(imgAvatar, new LinearLayout.LayoutParams(avatarSize, avatarSize));
        txtName = new TextView(ctx);
        txtName.setPadding(padding, 0, padding, 0);
        ViewHelpersKt.applyTitleStyle(txtName);
        // Width 0 with weight 1 lets the name fill the space left between the 48dp avatar and the
        // log-out text.
        layoutUser.addView(txtName, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        TextView btnLogout = new TextView(ctx);
        btnLogout.setText(R.string.drawer_logout);
        btnLogout.setTextColor(ContextCompat.getColor(ctx, R.color.secondary));
        ViewHelpersKt.onThrottledClick(btnLogout, new ActionClick(logout));
        layoutUser.addView(btnLogout);
        content.addView(layoutUser);

        // Menu rows land between the user block and the partner row; content must already exist
        // here because RowCreator adds to it.
        itemBuilder.invoke(new RowCreator());

        // The partner row follows the last menu row directly; a divider sits between them only if
        // the caller marked that row as not last.
        TextView partnerRow = createRow(ctx, R.string.menu_partner, 0);
        ViewHelpersKt.onThrottledClick(partnerRow, new ActionClick(partner));
        content.addView(partnerRow);

        scrollContainer.addView(content);
    }

    /**
     * Each row gets body text style, a 56dp minimum height, 16dp side padding and the icon at the
     * start edge with a 24dp gap, or no icon when icon is 0.
     */
    private TextView createRow(Context ctx, int title, int icon) {
        TextView row = new TextView(ctx);
        ViewHelpersKt.applyBodyStyle(row);
        row.setText(title);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinHeight(DimensionsKt.dip(ctx, 56));
        int padding = DimensionsKt.dip(ctx, 16);
        row.setPadding(padding, 0, padding, 0);
        row.setCompoundDrawablePadding(DimensionsKt.dip(ctx, 24));
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
        return row;
    }

    /**
     * Adds one menu row; a thin line separates it from the next one unless it is the last.
     */
    final class RowCreator extends Lambda<Unit> implements Function4<Integer, Integer, Boolean, Function1<TextView, Unit>, Unit> {
        RowCreator() {
            super(4);
        }

        @Override
        public Unit invoke(Integer title, Integer icon, Boolean isLast, Function1<TextView, Unit> setUp) {
            // Takes the context from content, so this works only after onScrollViewReady has
            // created the column.
            Context ctx = content.getContext();
            TextView row = createRow(ctx, title, icon);
            // setUp runs before the row is added, e.g. to attach the row's click handler.
            setUp.invoke(row);
            content.addView(row);
            // A divider is a full-width 1dp view in the box color.
            if (!isLast) {
                View divider = new View(ctx);
                divider.setBackgroundColor(ContextCompat.getColor(ctx, R.color.box));
                content.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimensionsKt.dip(ctx, 1)));
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Runs one of the screen's actions (log in, log out, partner link) on a click.
     */
    static final class ActionClick extends Lambda<Unit> implements Function1<View, Unit> {
        private final Function0 action;

        ActionClick(Function0 action) {
            super(1);
            this.action = action;
        }

        @Override
        public Unit invoke(View view) {
            action.invoke();
            return Unit.INSTANCE;
        }
    }
}
