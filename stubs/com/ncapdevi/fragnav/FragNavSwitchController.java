// Stands in for FragNav 3.x's FragNavSwitchController (com.ncapdevi:frag-nav, not served): what a tab history strategy calls to switch tabs.
package com.ncapdevi.fragnav;

public interface FragNavSwitchController {
    void switchTab(int index, FragNavTransactionOptions transactionOptions);
}
