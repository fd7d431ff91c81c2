package app.di;

import app.ui.UserSession;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the user session, which reads the device locale; the receiver and parameters are
 * ignored.
 */
public final class UserSessionDefinition extends Lambda implements Function2 {
    public static final UserSessionDefinition INSTANCE = new UserSessionDefinition();

    public UserSessionDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // Makes no scope lookups, so this cannot fail on a missing binding; every call builds a
        // new UserSession.
        return new UserSession();
    }
}
