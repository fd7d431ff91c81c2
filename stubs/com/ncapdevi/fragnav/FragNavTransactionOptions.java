// Stands in for FragNav 3.x's FragNavTransactionOptions (com.ncapdevi:frag-nav, not served): the options of one tab switch; the app sets none.
package com.ncapdevi.fragnav;

public final class FragNavTransactionOptions {
}
