/*
 * Runs one of the "More" screen's three menu actions, chosen by the integer id given to the
 * constructor, against the MoreFragment passed as receiver. MoreFragment creates one instance for
 * each id.
 */
package app.drawer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import cz.alrenex.a4e.screens.login.LoginActivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.helpers.ViewHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MoreMenuAction extends Lambda implements Function0 {
    public final int actionId;
    public final Object moreFragment;

    // 0 opens the login screen, 1 logs out, 2 opens the partner link
    @Override
    public final Object invoke() {
        int id = actionId;
        // An id outside 0 to 2 reaches throw null, which fails with a NullPointerException.
        if (id != 0) {
            if (id != 1) {
                if (id != 2) {
                    throw null;
                }
                // The receiver is held as Object and cast back to MoreFragment in each branch, so
                // a receiver of any other type fails with ClassCastException.
                Fragment fragment = (MoreFragment) moreFragment;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The link comes from a string resource and opens in whichever app handles
                // ACTION_VIEW for that URI.
                intent.setData(Uri.parse(((MoreFragment) moreFragment).getString(cz.skeleton.indielisboa.R.string.menu_partner_link)));
                fragment.startActivity(intent);
                return Unit.INSTANCE;
            }
            ((UserViewModel) ((MoreFragment) moreFragment).authViewModel.getValue()).userRepository.logOut();
            return Unit.INSTANCE;
        }
        Fragment fragment = (MoreFragment) moreFragment;
        FragmentActivity activity = fragment.getActivity();
        Intent intent = ViewHelpersKt.provideToolbar(new Intent(activity, LoginActivity.class), true);
        // The null values are cast so that the String, Bundle and Parcelable overloads of putExtra
        // are chosen.
        intent.putExtra("fragment_name", (String) null);
        intent.putExtra("fragment_arguments", (Bundle) null);
        intent.putExtra("deeplink", (Parcelable) null);
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }

    public MoreMenuAction(int actionId, Object receiver) {
        super(0);
        this.actionId = actionId;
        this.moreFragment = receiver;
    }
}
