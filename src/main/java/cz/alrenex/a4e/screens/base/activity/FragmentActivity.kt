package cz.alrenex.a4e.screens.base.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ui.layouts.FragmentContainerLayout
import app.ui.layouts.ToolbarLayout
import cz.skeleton.indielisboa.R

/**
 * Activity that shows fragments in its fragment_container. The intent can name the first fragment
 * (fragment_name, with fragment_arguments) and ask for a toolbar above the container
 * (provide_toolbar) for fragments that have none of their own.
 */
open class FragmentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(createContentView())
        val fragmentName = intent.getStringExtra(FRAGMENT_NAME)
        // Skipped on recreation, because the fragment manager restores the fragment itself; adding
        // it again would stack a second copy.
        if (savedInstanceState == null && fragmentName != null) {
            // Built from the class name through the fragment factory, so the fragment needs a
            // constructor that factory can call, which is a no-argument one for the default
            // factory.
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentName)
            // Arguments are set before the commit, while the fragment is not yet added.
            intent.getBundleExtra(FRAGMENT_ARGUMENTS)?.let { fragment.arguments = it }
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
        }
    }

    /**
     * Subclasses may supply their own layout, but it must still contain fragment_container, which
     * onCreate and showFragment replace into.
     */
    open fun createContentView(): View {
        val container = FragmentContainerLayout(this).rootView
        if (!intent.getBooleanExtra(PROVIDE_TOOLBAR, false)) {
            return container
        }
        val toolbarLayout = ToolbarLayout(this)
        val content = LinearLayout(this)
        content.orientation = LinearLayout.VERTICAL
        content.addView(toolbarLayout.rootView)
        // Zero height with weight 1 makes the container take the space left below the toolbar.
        content.addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        // Only set when this activity provides the toolbar, so fragments with their own toolbar
        // keep theirs.
        setSupportActionBar(toolbarLayout.toolbar)
        return content
    }

    /**
     * Replaces the shown fragment, under tag if one is given; back brings the previous one again.
     */
    @JvmOverloads
    fun showFragment(fragment: Fragment, tag: String? = null) {
        // The tag also names the back stack entry; a null tag gives an unnamed entry.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * Shows the fragment in a new activity of its own, above this one.
     */
    fun openFragment(fragment: Fragment) {
        // Only the class name and the arguments travel. A new instance is built, and any other
        // state of the passed fragment is lost.
        startActivity(
            Intent(this, FragmentActivity::class.java)
                .putExtra(FRAGMENT_NAME, fragment.javaClass.name)
                .putExtra(FRAGMENT_ARGUMENTS, fragment.arguments)
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up acts as back: it pops the fragment back stack first and finishes the activity once
        // the stack is empty.
        onBackPressed()
        return true
    }

    private companion object {
        const val FRAGMENT_NAME = "fragment_name"
        const val FRAGMENT_ARGUMENTS = "fragment_arguments"
        const val PROVIDE_TOOLBAR = "provide_toolbar"
    }
}
