/*
 * Koin definition function that builds an InfoCategoriesRepositoryImpl from a Firestore client and
 * the ChosenLanguageRepository, both fetched from the scope. RepositoryModule registers it as
 * Single, so it runs once, and SearchInfoRepositoryFactory receives that same instance.
 */
package app.di;

import org.koin.core.scope.Scope;
import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.InfoCategoriesRepositoryImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class InfoCategoriesRepositoryFactory extends Lambda implements Function2 {
    public static final InfoCategoriesRepositoryFactory instance = new InfoCategoriesRepositoryFactory();

    public InfoCategoriesRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        return new InfoCategoriesRepositoryImpl(
                (FirebaseFirestore) scope.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null),
                (ChosenLanguageRepository) scope.get(Reflection.getOrCreateKotlinClass(ChosenLanguageRepository.class), null, null));
    }
}
