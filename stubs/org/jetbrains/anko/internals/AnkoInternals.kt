// Stands in for Anko 0.10.8's AnkoInternals (not served): what the DSL does for each view it
// builds (the parent's context, the theme wrapper, adding the view to its parent).
package org.jetbrains.anko.internals

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import androidx.appcompat.view.ContextThemeWrapper
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.AnkoException

object AnkoInternals {

    @JvmStatic
    fun <T : View> addView(manager: ViewManager, view: T) = when (manager) {
        is ViewGroup -> manager.addView(view)
        is AnkoContext<*> -> manager.addView(view, null)
        else -> throw AnkoException("$manager is the wrong parent")
    }

    @JvmStatic
    fun getContext(manager: ViewManager): Context = when (manager) {
        is ViewGroup -> manager.context
        is AnkoContext<*> -> manager.ctx
        else -> throw AnkoException("$manager is the wrong parent")
    }

    // Theme 0 keeps the context as it is.
    @JvmStatic
    fun wrapContextIfNeeded(ctx: Context, theme: Int): Context =
        if (theme != 0 && (ctx !is ContextThemeWrapper || ctx.themeResId != theme)) ContextThemeWrapper(ctx, theme) else ctx

    // Builds a view of a class the DSL has no factory for, through its (Context) or
    // (Context, AttributeSet) constructor.
    @JvmStatic
    fun <T : View> initiateView(ctx: Context, viewClass: Class<T>): T {
        try {
            return viewClass.getConstructor(Context::class.java).newInstance(ctx)
        } catch (e: NoSuchMethodException) {
        }
        try {
            return viewClass.getConstructor(Context::class.java, android.util.AttributeSet::class.java).newInstance(ctx, null)
        } catch (e: NoSuchMethodException) {
        }
        throw AnkoException("Can't initiate View of class ${viewClass.name}: can't find proper constructor")
    }
}
