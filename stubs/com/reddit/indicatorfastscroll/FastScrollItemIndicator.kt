// Stands in for indicator-fast-scroll's FastScrollItemIndicator (com.reddit:indicator-fast-scroll, not served): what the fast scroller shows for a run of list items; equal indicators are one entry.
package com.reddit.indicatorfastscroll

sealed class FastScrollItemIndicator {

    data class Text(val text: String) : FastScrollItemIndicator()
}
