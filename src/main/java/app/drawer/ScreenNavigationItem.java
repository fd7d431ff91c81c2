package app.drawer;

import androidx.fragment.app.Fragment;

import cz.alrenex.a4e.model.config.NavigationItem;

import kotlin.jvm.functions.Function0;

/**
 * A menu entry that opens one screen; the factory builds a new fragment of it on each opening.
 */
public final class ScreenNavigationItem implements NavigationItem {
    private final int title;
    private final int icon;
    /**
     * Called again on every opening, so it has to return a new fragment each time rather than one
     * it keeps.
     */
    public final Function0<? extends Fragment> fragmentFactory;

    public ScreenNavigationItem(int title, int icon, Function0<? extends Fragment> fragmentFactory) {
        this.title = title;
        this.icon = icon;
        this.fragmentFactory = fragmentFactory;
    }

    @Override
    public int getTitle() {
        return title;
    }

    @Override
    public int getIcon() {
        return icon;
    }
}
