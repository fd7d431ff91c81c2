package cz.alrenex.a4e.screens.main;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.drawer.ScreenNavigationItem;
import app.friends.program.share.FriendSharedProgramFragment;
import app.sessiondetail.SessionDetailFragment;
import app.topics.LanguageTopicSubscriber;
import app.topics.PlanNavigationLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import cz.alrenex.a4e.model.DeepLink;
import cz.alrenex.a4e.model.config.NavigationItem;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.skeleton.indielisboa.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.ActivityExtKt;

import ui.performerdetail.PerformerDetailFragment;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.anko.support.v4.SupportKt;
import org.koin.core.qualifier.QualifierKt;

/**
 * The main screen: the sections of the "main_menu" list in a bottom navigation above which the
 * chosen section shows, the first one at start. A deep link passed in the intent opens its screen
 * on top of the first section.
 */
public final class MainActivity extends FragmentActivity {
    /**
     * Resolved from Koin under a lock on the first getMainMenu call, then reused.
     */
    public final Lazy mainMenuLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(List.class), QualifierKt.named("main_menu"), null));
    private BottomNavigationView bottomNavigation;

    public final BottomNavigationView getBottomNavigation() {
        return bottomNavigation;
    }

    public final List<NavigationItem> getMainMenu() {
        return (List<NavigationItem>) mainMenuLazy.getValue();
    }

    /**
     * Every section screen has a toolbar of its own, so the content is the fragment container
     * above the bottom navigation and no toolbar.
     */
    @Override
    public View createContentView() {
        PlanNavigationLayout layout = new PlanNavigationLayout(this);
        View content = layout.getRootView();
        bottomNavigation = layout.getBottomNavigationView();
        // The item id is the section's index in the menu list.
        Menu menu = bottomNavigation.getMenu();
        List<NavigationItem> items = getMainMenu();
        // Ids 0 to n-1 let the listener find the section with get(itemId), so the list must not
        // change order after this point.
        for (int index = 0; index < items.size(); index++) {
            NavigationItem item = items.get(index);
            menu.add(Menu.NONE, index, index, item.getTitle()).setIcon(item.getIcon());
        }
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                showSection(getMainMenu().get(menuItem.getItemId()));
                return true;
            }
        });
        // Tapping the shown section again brings back its first screen.
        bottomNavigation.setOnNavigationItemReselectedListener(new BottomNavigationView.OnNavigationItemReselectedListener() {
            @Override
            public void onNavigationItemReselected(@NonNull MenuItem menuItem) {
                // The section fragment itself is never on the back stack, so it stays while the
                // screens above it are dropped.
                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        });
        return content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // News pushes come on the chosen language's topic: the subscriber follows the choice while the main screen lives.
        ActivityExtKt.getViewModel(this, null, null, () -> ViewModelOwner.Companion.from(this, this),
                Reflection.getOrCreateKotlinClass(LanguageTopicSubscriber.class), null);
        // This runs only on first creation. After recreation the fragment manager restores the
        // shown screens, and the deep link is not opened again.
        if (savedInstanceState == null) {
            // The main menu must have at least one item.
            showSection(getMainMenu().get(0));
            DeepLink deepLink = getIntent().getParcelableExtra("deeplink");
            if (deepLink != null) {
                openDeepLink(deepLink);
            }
        }
    }

    /**
     * Shows a section in place of the one shown, dropping the screens opened on top of it.
     */
    private void showSection(NavigationItem item) {
        // Every main menu item must be a ScreenNavigationItem, or the cast below throws.
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // The replace is not added to the back stack, so Back never returns to the previous
        // section.
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, ((ScreenNavigationItem) item).fragmentFactory.invoke())
                .commit();
    }

    /**
     * A shared programme opens its sharing screen in an activity of its own (its Discard finishes
     * that activity, back to this one), a session or performer link its detail.
     */
    private void openDeepLink(DeepLink deepLink) {
        Fragment fragment;
        if (deepLink instanceof DeepLink.ProgramLink) {
            openFragment(SupportKt.withArguments(new FriendSharedProgramFragment(), new Pair<>("program_id", ((DeepLink.ProgramLink) deepLink).getId())));
            return;
        } else if (deepLink instanceof DeepLink.SessionLink) {
            fragment = SessionDetailFragment.newInstance(((DeepLink.SessionLink) deepLink).getId());
        } else {
            // A link that is neither a programme link nor a session link must be a PerformerLink,
            // or this cast throws.
            fragment = PerformerDetailFragment.newInstance(((DeepLink.PerformerLink) deepLink).getId());
        }
        showFragment(fragment);
    }
}
