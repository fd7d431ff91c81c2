// Stands in for FragNav 3.x's UniqueTabHistoryStrategy (com.ncapdevi:frag-nav, not served): the navigation strategy that keeps each tab once in the history and switches tabs through the given controller.
package com.ncapdevi.fragnav.tabhistory;

import com.ncapdevi.fragnav.FragNavSwitchController;

/**
 * Only stores the controller; FragNav's strategy also keeps the tab history.
 */
public final class UniqueTabHistoryStrategy {

    public final FragNavSwitchController fragNavSwitchController;

    public UniqueTabHistoryStrategy(FragNavSwitchController fragNavSwitchController) {
        this.fragNavSwitchController = fragNavSwitchController;
    }
}
