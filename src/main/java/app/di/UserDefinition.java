package app.di;

import app.drawer.UserViewModel;
import cz.alrenex.a4e.model.repository.UserRepository;

/**
 * Builds UserViewModel from the UserRepository; the second argument is never used.
 */
public final class UserDefinition extends t.w.c.l implements t.w.b.p_2 {
    public static final UserDefinition instance = new UserDefinition();

    @Override
    public Object y(Object o1, Object o2) {
        m.c.b.n.a receiver = (m.c.b.n.a) o1;
        UserViewModel it = new UserViewModel((UserRepository) receiver.a(t.w.c.w_2.a(UserRepository.class), null, null));
        return it;
    }

    public UserDefinition() {
        super(2);
    }
}
