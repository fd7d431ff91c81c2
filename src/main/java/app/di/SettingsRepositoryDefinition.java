package app.di;

import android.content.SharedPreferences;

import cz.alrenex.a4e.model.repository.SettingsRepositoryImpl;

/**
 * Builds SettingsRepositoryImpl on top of the SharedPreferences registered in the scope.
 */
public final class SettingsRepositoryDefinition extends t.w.c.l implements t.w.b.p_2 {
    public static final SettingsRepositoryDefinition instance = new SettingsRepositoryDefinition();

    @Override
    public Object y(Object o1, Object o2) {
        m.c.b.n.a receiver = (m.c.b.n.a) o1;
        m.c.b.k.a it = (m.c.b.k.a) o2;
        t.w.c.j.e(receiver, "$receiver");
        t.w.c.j.e(it, "it");

        // Resolution fails if no SharedPreferences definition is registered.
        return new SettingsRepositoryImpl((SharedPreferences) receiver.a(t.w.c.w_2.a(SharedPreferences.class), null, null));
    }

    public SettingsRepositoryDefinition() {
        super(2);
    }
}
