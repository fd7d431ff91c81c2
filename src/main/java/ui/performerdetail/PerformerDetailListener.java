package ui.performerdetail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import cz.alrenex.a4e.model.Link;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * Click on a performer's link: opens its address in a browser or the app that handles it.
 */
public final class PerformerDetailListener implements Function1<Link, Unit> {
    public final PerformerDetailFragment fragment;

    public PerformerDetailListener(PerformerDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Link link) {
        try {
            // With no app for the URI, startActivity throws ActivityNotFoundException; it is
            // logged and the click does nothing rather than crash.
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getUri())));
        } catch (ActivityNotFoundException e) {
            Timber.e(e);
        }
        return Unit.INSTANCE;
    }
}
