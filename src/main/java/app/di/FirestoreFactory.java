/*
 * Koin definition function that returns FirebaseFirestore.getInstance() and uses neither the scope
 * nor the parameters beyond their null checks. MainModule registers it as a single, so it runs at
 * most once per Koin container.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.google.firebase.firestore.FirebaseFirestore;
import kotlin.jvm.internal.Intrinsics;

public final class FirestoreFactory extends Lambda implements Function2 {
    public static final FirestoreFactory INSTANCE = new FirestoreFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return FirebaseFirestore.getInstance();
    }

    public FirestoreFactory() {
        super(2);
    }
}
