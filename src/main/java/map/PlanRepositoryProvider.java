/*
 * A zero-argument function that asks Koin for the PlanSupplier view model, scoped to the owner
 * that ownerProvider returns. MapFragment wraps it in a lazy, so this lookup runs on first access.
 */
package map;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

public final class PlanRepositoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Function0 ownerProvider;

    public PlanRepositoryProvider(Fragment fragment, Qualifier qualifier, Function0 ownerProvider, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.ownerProvider = ownerProvider;
    }

    @Override
    public Object invoke() {
        // Each call resolves again through Koin; the lazy in MapFragment keeps the first result.
        return FragmentExtKt.getViewModel(fragment, null, null, ownerProvider, Reflection.getOrCreateKotlinClass(PlanSupplier.class), null);
    }
}
