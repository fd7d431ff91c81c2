/*
 * Backs the no-argument buttons of the home sections and picks the target by the action number
 * fixed at construction. Login starts as a new activity; the other targets are pushed as fragments
 * through the hosting FragmentActivity.
 */
package app.home;

import android.content.Intent;

import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.login.LoginActivity;

import app.friends.program.FriendProgramListFragment;
import app.news.NewsFragment;

import cz.alrenex.a4e.screens.schedule.timeline.TimelineFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Home section buttons: 0 and 1 open the schedule (happening now and my programme placeholders),
 * 2 opens all news, 3 opens the friends' programmes, 4 opens the login.
 */
public final class HomeItemClickHandler extends Lambda<Unit> implements Function0<Unit> {
    public final int action;
    public final HomeFragment fragment;

    public HomeItemClickHandler(int action, HomeFragment fragment) {
        super(0);
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // Login is checked first because it goes through the fragment's own startActivity and does
        // not need the FragmentActivity.
        if (action == 4) {
            fragment.startActivity(new Intent(fragment.requireContext(), LoginActivity.class));
            return Unit.INSTANCE;
        }
        FragmentActivity activity = fragment.getFragmentActivity();
        // Without a FragmentActivity the fragment-opening buttons do nothing.
        if (activity == null) return Unit.INSTANCE;
        if (action == 2) {
            activity.showFragment(new NewsFragment());
        } else if (action == 3) {
            activity.showFragment(new FriendProgramListFragment());
        } else {
            activity.showFragment(new TimelineFragment());
        }
        return Unit.INSTANCE;
    }
}
