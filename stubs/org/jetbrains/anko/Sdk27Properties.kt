// Stands in for Anko 0.10.8's Sdk27Properties (not served): property forms of View setters.
package org.jetbrains.anko

import android.view.View
import android.widget.ImageView
import android.widget.TextView

var View.backgroundResource: Int
    get() = throw AnkoException("'View.backgroundResource' has no getter")
    set(resId) = setBackgroundResource(resId)

var ImageView.imageResource: Int
    get() = throw AnkoException("'ImageView.imageResource' has no getter")
    set(resId) = setImageResource(resId)

var TextView.textColor: Int
    get() = throw AnkoException("'TextView.textColor' has no getter")
    set(color) = setTextColor(color)

var TextView.textResource: Int
    get() = throw AnkoException("'TextView.textResource' has no getter")
    set(resId) = setText(resId)
