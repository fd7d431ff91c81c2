// Stands in for FragNav 3.x's FragNavController (com.ncapdevi:frag-nav, not served): one root fragment per tab, the current tab's shown in the container through the FragmentManager.
package com.ncapdevi.fragnav;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy;

public class FragNavController {

    /** How the tab left by a switch goes away: detached, hidden, hidden (detached on navigation), or removed. */
    public static final int DETACH = 0;
    public static final int HIDE = 1;
    public static final int DETACH_ON_NAVIGATE_HIDE_ON_SWITCH = 2;
    public static final int REMOVE = 3;

    private static final String EXTRA_CURRENT_TAB = FragNavController.class.getName() + ":current_tab";

    private final FragmentManager fragmentManager;
    private final int containerId;
    private RootFragmentListener rootFragmentListener;
    private int fragmentHideStrategy = DETACH;
    private UniqueTabHistoryStrategy navigationStrategy;
    private int currentTab = -1;

    public FragNavController(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public void setRootFragmentListener(RootFragmentListener rootFragmentListener) {
        this.rootFragmentListener = rootFragmentListener;
    }

    public void setFragmentHideStrategy(int fragmentHideStrategy) {
        this.fragmentHideStrategy = fragmentHideStrategy;
    }

    /**
     * Nothing in this stub reads the strategy, whereas FragNav uses it to pick the tab that back
     * navigation returns to.
     */
    public void setNavigationStrategy(UniqueTabHistoryStrategy navigationStrategy) {
        this.navigationStrategy = navigationStrategy;
    }

    /** Shows the tab saved in savedInstanceState, or index when there is none. */
    public void initialize(int index, Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_CURRENT_TAB)) {
            index = savedInstanceState.getInt(EXTRA_CURRENT_TAB);
        }
        switchTab(index, null);
    }

    public void switchTab(int index) {
        switchTab(index, null);
    }

    /**
     * This stub ignores the options, whereas FragNav applies their animations and transition to
     * the switch.
     */
    public void switchTab(int index, FragNavTransactionOptions transactionOptions) {
        int count = rootFragmentListener.getNumberOfRootFragments();
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("Tab index " + index + " is not one of the " + count + " root fragments");
        }
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment current = currentTab < 0 ? null : fragmentManager.findFragmentByTag(tag(currentTab));
        if (current != null) {
            if (fragmentHideStrategy == DETACH) {
                transaction.detach(current);
            } else if (fragmentHideStrategy == REMOVE) {
                transaction.remove(current);
            } else {
                transaction.hide(current);
            }
        }
        Fragment next = fragmentManager.findFragmentByTag(tag(index));
        if (next == null) {
            transaction.add(containerId, rootFragmentListener.getRootFragment(index), tag(index));
        } else if (next.isDetached()) {
            transaction.attach(next);
        } else if (next.isHidden()) {
            transaction.show(next);
        }
        currentTab = index;
        transaction.commitNow();
    }

    /**
     * This stub saves only the current tab, whereas FragNav also saves each tab's fragment stack.
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(EXTRA_CURRENT_TAB, currentTab);
    }

    private String tag(int index) {
        return FragNavController.class.getName() + ":tab" + index;
    }

    public interface RootFragmentListener {
        int getNumberOfRootFragments();

        Fragment getRootFragment(int index);
    }
}
