// Stands in for Anko 0.10.8's appcompat-v7 module (not served): the Toolbar factory and layout.
package org.jetbrains.anko.appcompat.v7

import android.content.Context
import androidx.appcompat.widget.Toolbar

object `$$Anko$Factories$AppcompatV7ViewGroup` {
    val TOOLBAR = { ctx: Context -> _Toolbar(ctx) }
}

open class _Toolbar(ctx: Context) : Toolbar(ctx)
