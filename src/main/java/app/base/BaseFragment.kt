/*
 * Gives fragments shared screen setup: a toolbar from either the fragment's own view or the host
 * activity, a transparent status bar with dark icons, the screen title, and cleanup of Rx
 * subscriptions and the keyboard. Lifecycle callbacks drive it: onViewCreated styles the status
 * bar, onActivityCreated installs the action bar and calls the setupToolbar hook, onResume and
 * onHiddenChanged reapply the title, and onDestroyView clears the subscriptions.
 */
package app.base

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import cz.alrenex.a4e.screens.base.activity.FragmentActivity
import cz.skeleton.indielisboa.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber

abstract class BaseFragment : Fragment() {
    @JvmField
    var disposables: CompositeDisposable = CompositeDisposable()

    init {
        // Gives every subclass a non-null Bundle, so arguments can be written without a null
        // check.
        if (arguments == null) {
            arguments = Bundle()
        }
    }

    /**
     * True means the toolbar id is looked up in this fragment's view and installed as the action
     * bar; false means the activity's toolbar is used as it is.
     */
    open var hasToolbar = true
        protected set

    /**
     * Null keeps the current title, because applyTitle ignores null.
     */
    open fun getScreenTitle(): String? = null

    open fun makeStatusBarTransparent() {
        activity?.window?.decorView?.run {
            // clear the layout-stable and layout-fullscreen flags
            systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_STABLE.inv() and
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.inv()

            // request dark status bar icons
            systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        activity?.window?.statusBarColor = Color.TRANSPARENT
    }

    fun applyTitle(title: String?) {
        if (title != null) {
            activity?.title = title
            getToolbar()?.title = title
        }
    }

    /**
     * Called once from onActivityCreated; the default does nothing.
     */
    open fun setupToolbar(actionBar: ActionBar?, toolbar: Toolbar?) = Unit

    fun setupActionBar(actionBar: ActionBar?) {
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        actionBar?.setDisplayShowTitleEnabled(true)

        getToolbar()?.setNavigationIcon(R.drawable.ic_ab_back)
    }

    fun getFragmentActivity(): FragmentActivity? = activity as? FragmentActivity

    /** Keeps this subscription until onDestroyView clears the fragment's disposables. */
    fun Disposable.disposeOnDestroyView() {
        disposables.add(this)
    }

    fun getToolbar(): Toolbar? {
        return if (hasToolbar) {
            // Looked up on each call, so it returns null whenever the fragment has no view.
            view?.findViewById(R.id.toolbar)
        } else {
            getFragmentActivity()?.findViewById(R.id.toolbar)
        }
    }

    fun showError(throwable: Throwable) {
        Timber.e(throwable)

        // The error is always logged, but the message only appears while the fragment has a view.
        view?.let { view ->
            Snackbar.make(view, view.resources.getText(R.string.general_error_message), Snackbar.LENGTH_SHORT)
                .apply {
                    show()
                }
        }
    }

    fun hideKeyboard() {
        val v = view ?: return
        val focused = v.findFocus() ?: return

        val imm = focused.context.getSystemService(Context.INPUT_METHOD_SERVICE)
            as InputMethodManager
        imm.hideSoftInputFromWindow(focused.windowToken, 0)
    }

    fun <T> LiveData<T>.observeInViewLifecycle(onChanged: (T) -> Unit) {
        val owner = try {
            viewLifecycleOwner
        } catch (e: IllegalStateException) {
            throw IllegalStateException(
                "Can't access the Fragment View's LifecycleOwner when getView() is null i.e., " +
                        "before onCreateView() or after onDestroyView()"
            )
        }

        // LiveData drops this observer when the view lifecycle is destroyed, so a recreated view
        // must observe again.
        observe(owner, Observer { onChanged(it) })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard()
        disposables.clear()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)

        // Only a fragment-owned toolbar is installed here; setupToolbar still gets whatever action
        // bar the activity holds.
        if (hasToolbar) {
            val activity = getFragmentActivity()
            activity?.setSupportActionBar(getToolbar())
        }

        val actionBar = getFragmentActivity()?.supportActionBar
        setupToolbar(actionBar, getToolbar())
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Hiding and showing a fragment does not call onResume, so the status bar, title and
        // action bar are redone each time it becomes visible.
        if (!hidden) {
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 (M), so older devices keep their
            // status bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                makeStatusBarTransparent()
                view?.requestApplyInsets()
            }

            applyTitle(getScreenTitle())

            if (hasToolbar) {
                getFragmentActivity()?.setSupportActionBar(getToolbar())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        applyTitle(getScreenTitle())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            makeStatusBarTransparent()
            view.requestApplyInsets()
        }
    }
}
