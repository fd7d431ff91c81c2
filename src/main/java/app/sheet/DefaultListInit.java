package app.sheet;

import app.ui.layouts.NewsListLayout;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Default list set-up of a ControllerScreen: the list is used as NewsListLayout builds it.
 */
public final class DefaultListInit extends Lambda<Unit> implements Function1<NewsListLayout, Unit> {
    /**
     * It holds no state, so one shared instance serves every screen.
     */
    public static final DefaultListInit INSTANCE = new DefaultListInit();

    public DefaultListInit() {
        super(1);
    }

    @Override
    public Unit invoke(NewsListLayout layout) {
        // Leaves the layout unchanged.
        return Unit.INSTANCE;
    }
}
