/*
 * Holds two stateless Function2 bodies that each build a new fixed list of ScreenNavigationItem,
 * ignoring receiver and parameters. Every item pairs a title string resource, an icon drawable and
 * a no-argument factory, so a fragment is only created when the entry is opened. The performers
 * fragment class appears in both lists with different screen modes: RegularMode(true) in the main
 * menu and OffscreenMode(false) in the More menu.
 */
package app.di;

import app.drawer.MoreFragment;
import app.drawer.ScreenNavigationItem;
import app.friends.program.FriendProgramListFragment;
import app.home.HomeFragment;
import app.news.NewsFragment;
import app.performers.screen.PerformersFragment;
import app.settings.SettingsFragment;
import app.venues.ui.VenuesFragment;
import cz.alrenex.a4e.screens.performers.PerformersScreenMode;
import cz.skeleton.indielisboa.R;
import cz.alrenex.a4e.screens.schedule.timeline.TimelineFragment;
import info.InfoFragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import map.MapFragment;
import search.ui.SearchFragment;

/**
 * The two menus of the app as Koin definitions: the main screen's bottom navigation and the rows
 * of the More screen.
 */
public final class MenuListProvider {
    /**
     * One shared instance of each body serves every resolution, since neither keeps state.
     */
    public static final MainMenu MAIN_MENU = new MainMenu();
    public static final MoreMenu MORE_MENU = new MoreMenu();

    /**
     * The bottom navigation's sections, in their order on screen; the first one opens at start.
     */
    public static final class MainMenu extends Lambda implements Function2 {
        public MainMenu() {
            super(2);
        }

        @Override
        public Object invoke(Object receiver, Object parameters) {
            // Five entries; list order is the on-screen order of the sections. The performers
            // entry needs a lambda rather than a constructor reference because newInstance takes a
            // screen mode and a list, here an empty one.
            return CollectionsKt.listOf(
                    new ScreenNavigationItem(R.string.navigation_home, R.drawable.ic_nav_home, HomeFragment::new),
                    new ScreenNavigationItem(R.string.navigation_timeline, R.drawable.ic_nav_timeline, TimelineFragment::new),
                    new ScreenNavigationItem(R.string.navigation_performers, R.drawable.ic_nav_performers,
                            () -> PerformersFragment.Companion.newInstance(new PerformersScreenMode.RegularMode(true), CollectionsKt.emptyList())),
                    new ScreenNavigationItem(R.string.navigation_map, R.drawable.ic_nav_map, MapFragment::new),
                    new ScreenNavigationItem(R.string.navigation_more, R.drawable.ic_nav_more, MoreFragment::new));
        }
    }

    /**
     * The More screen's rows: the screens that no bottom navigation section holds.
     */
    public static final class MoreMenu extends Lambda implements Function2 {
        public MoreMenu() {
            super(2);
        }

        @Override
        public Object invoke(Object receiver, Object parameters) {
            // Seven rows in display order, from the offscreen performers view down to settings; as
            // in the main menu, the performers row passes an empty list to newInstance.
            return CollectionsKt.listOf(
                    new ScreenNavigationItem(R.string.navigation_offscreen, R.drawable.ic_offscreen,
                            () -> PerformersFragment.Companion.newInstance(new PerformersScreenMode.OffscreenMode(false), CollectionsKt.emptyList())),
                    new ScreenNavigationItem(R.string.navigation_news, R.drawable.ic_nav_news, NewsFragment::new),
                    new ScreenNavigationItem(R.string.navigation_info, R.drawable.ic_nav_info, InfoFragment::new),
                    new ScreenNavigationItem(R.string.navigation_venues, R.drawable.ic_nav_venues, VenuesFragment::new),
                    new ScreenNavigationItem(R.string.navigation_friends, R.drawable.ic_nav_friends, FriendProgramListFragment::new),
                    new ScreenNavigationItem(R.string.navigation_search, R.drawable.ic_nav_search, SearchFragment::new),
                    new ScreenNavigationItem(R.string.navigation_settings, R.drawable.ic_nav_settings, SettingsFragment::new));
        }
    }
}
