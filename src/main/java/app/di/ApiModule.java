package app.di;

import cz.alrenex.a4e.model.api.FacebookApiDescription;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Module with a single binding for the Facebook API description, kept apart from the repository
 * module.
 */
public final class ApiModule {

    public static final m.c.b.j.a module = s.d.i0.a.l0(false, false, Definition.instance, 3);

    public static final class Definition extends Lambda implements Function1 {
        public static final Definition instance = new Definition();

        public Definition() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            m.c.b.j.a receiver = (m.c.b.j.a) obj;
            // Registered as Single, so UserRepositoryImpl and any other consumer receive the same
            // API instance.
            s.d.i0.a.b(receiver.d, new m.c.b.f.a<>(receiver.a, Reflection.getOrCreateKotlinClass(FacebookApiDescription.class), null, FacebookApiFactory.INSTANCE, m.c.b.f.c.Single, EmptyList.INSTANCE, receiver.a(false, false), null, 128));
            return Unit.INSTANCE;
        }
    }
}
