package app.base.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * View model whose subscriptions live in disposables and end when the view model is cleared.
 */
abstract class BaseViewModel : ViewModel() {
    /**
     * clear disposes every held subscription but leaves the container usable for later adds.
     */
    @JvmField
    val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
