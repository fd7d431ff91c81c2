/*
 * Produces a Koin ViewModelOwner for the given fragment on demand. Each invoke wraps the
 * fragment's ViewModelStore, so view models obtained through it are scoped to that fragment. Both
 * MoreFragment and MapFragment use it.
 */
package app.drawer;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ViewModelStoreFactory extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final Fragment storeOwner;

    @Override
    public ViewModelOwner invoke() {
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        return new ViewModelOwner(viewModelStore, null);
    }

    public ViewModelStoreFactory(Fragment storeOwner) {
        super(0);
        this.storeOwner = storeOwner;
    }
}
