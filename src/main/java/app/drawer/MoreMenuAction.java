package app.drawer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import cz.alrenex.a4e.screens.login.LoginActivity;

import q.o.b.o;

import t.q_2;
import t.w.c.l;

public final class MoreMenuAction extends l implements t.w.b.a {
    public final int actionId;
    public final Object this$0;

    // 0 opens the login screen, 1 logs out, 2 opens the partner link
    @Override
    public final Object e() {
        int id = actionId;
        if (id != 0) {
            if (id != 1) {
                if (id != 2) {
                    throw null;
                }
                q.o.b.l fragment = (MoreFragment) this$0;
                Intent intent = new Intent("android.intent.action.VIEW");
                // The link comes from a string resource, so a malformed value only fails when the
                // intent is launched.
                intent.setData(Uri.parse(((MoreFragment) this$0).G(cz.skeleton.indielisboa.R.string.menu_partner_link)));
                fragment.M0(intent);
                return q_2.a;
            }
            ((UserViewModel) ((MoreFragment) this$0).authViewModel$delegate.getValue()).userRepository.logOut();
            return q_2.a;
        }
        q.o.b.l fragment = (MoreFragment) this$0;
        o activity = fragment.j();
        Intent intent = f.m.a.a.O(new Intent(activity, LoginActivity.class), true);
        // The extras are set to null on purpose so that LoginActivity finds the keys with no
        // target fragment and no deeplink.
        intent.putExtra("fragment_name", (String) null);
        intent.putExtra("fragment_arguments", (Bundle) null);
        intent.putExtra("deeplink", (Parcelable) null);
        fragment.M0(intent);
        return q_2.a;
    }

    public MoreMenuAction(int actionId, Object receiver) {
        super(0);
        this.actionId = actionId;
        this.this$0 = receiver;
    }
}
