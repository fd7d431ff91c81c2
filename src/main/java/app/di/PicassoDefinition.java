package app.di;

import com.squareup.picasso.Picasso;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.android.ext.koin.ModuleExtKt;

/**
 * Builds the one Picasso image loader of the app for the application context.
 */
public final class PicassoDefinition extends Lambda implements Function2 {
    public static final PicassoDefinition INSTANCE = new PicassoDefinition();

    public PicassoDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // Uses the Builder's default settings. Each run builds a new Picasso, so one loader is
        // shared only if the binding is a single.
        return new Picasso.Builder(ModuleExtKt.androidContext(scope)).build();
    }
}
