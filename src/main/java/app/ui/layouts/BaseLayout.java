/*
 * Base for Anko layouts: a subclass supplies createView, and getRootView builds that view once
 * through a lazy and returns the same instance afterwards. View fields that a subclass sets in
 * createView are therefore filled only after the first getRootView call.
 */
package app.ui.layouts;

import android.content.Context;
import android.view.View;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContextImpl;
import kotlin.LazyKt;

public abstract class BaseLayout implements AnkoComponent<Context> {
    public final Context context;

    public final Lazy rootViewLazy;

    public BaseLayout(Context context) {
        this.context = context;
        // Builds the view on first access
        final class RootViewInitializer extends Lambda<View> implements Function0<View> {
            @Override
            public View invoke() {
                // setContentView is false, so the built view is not made an activity's content
                // view.
                return BaseLayout.this.createView(new AnkoContextImpl<>(BaseLayout.this.context, BaseLayout.this.context, false));
            }

            RootViewInitializer() {
                super(0);
            }
        }
        this.rootViewLazy = LazyKt.lazy(new RootViewInitializer());
    }

    public final View getRootView() {
        return (View) this.rootViewLazy.getValue();
    }
}
