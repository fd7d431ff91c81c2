/*
 * Finds the Lifecycle behind a Context by unwrapping ContextWrapper layers, and keeps a list of
 * Epoxy pool references.
 */
package app.epoxy.pool;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.PoolReference;

import java.util.ArrayList;

/**
 * Holds pool references and finds the lifecycle belonging to a context.
 */
public final class LifecycleResolver {

	public LifecycleResolver() {
		this.pools = new ArrayList<>(5);
	}

	public final Lifecycle findLifecycle(Context context) {
		if (context instanceof LifecycleOwner) {
			return ((LifecycleOwner)context).getLifecycle();
		}
		Lifecycle result = null;
		// Recurses through base contexts until one is a LifecycleOwner. A context that is neither
		// an owner nor a wrapper yields null.
		if (context instanceof ContextWrapper) {
			Context base = ((ContextWrapper)context).getBaseContext();
			result = findLifecycle(base);
		}
		return result;
	}

	public final ArrayList<PoolReference> pools;
}
