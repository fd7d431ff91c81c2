// Stands in for Anko 0.10.8's CustomViewProperties (not served): resource and padding setters.
package org.jetbrains.anko

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

var View.backgroundColorResource: Int
    get() = throw AnkoException("'View.backgroundColorResource' has no getter")
    set(colorId) = setBackgroundColor(ContextCompat.getColor(context, colorId))

var TextView.textColorResource: Int
    get() = throw AnkoException("'TextView.textColorResource' has no getter")
    set(colorId) = setTextColor(ContextCompat.getColor(context, colorId))

var View.padding: Int
    get() = throw AnkoException("'View.padding' has no getter")
    set(value) = setPadding(value, value, value, value)

var View.horizontalPadding: Int
    get() = throw AnkoException("'View.horizontalPadding' has no getter")
    set(value) = setPadding(value, paddingTop, value, paddingBottom)

var View.verticalPadding: Int
    get() = throw AnkoException("'View.verticalPadding' has no getter")
    set(value) = setPadding(paddingLeft, value, paddingRight, value)

var View.leftPadding: Int
    get() = paddingLeft
    set(value) = setPadding(value, paddingTop, paddingRight, paddingBottom)

var View.topPadding: Int
    get() = paddingTop
    set(value) = setPadding(paddingLeft, value, paddingRight, paddingBottom)

var View.bottomPadding: Int
    get() = paddingBottom
    set(value) = setPadding(paddingLeft, paddingTop, paddingRight, value)
