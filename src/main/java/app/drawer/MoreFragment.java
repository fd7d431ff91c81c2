/*
 * Shows the "More" screen as a NavigationDrawerView whose entries come from the menu list
 * MenuItemsProvider supplies for the "more_menu" qualifier, followed by login, logout and partner
 * actions. onCreateView must run before onViewCreated, because it assigns layout, which
 * onViewCreated reads. onViewCreated then subscribes to the current user so that UserInfoConsumer
 * keeps the drawer in step with who is signed in. The menu list and the UserViewModel are both
 * lazy and resolved on first read. Errors from the user stream go to showError.
 */
package app.drawer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseFragment;
import app.ui.helpers.ViewHelpersKt;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import cz.alrenex.a4e.model.config.NavigationItem;
import cz.alrenex.a4e.screens.main.MainActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;

import org.koin.core.qualifier.StringQualifier;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.qualifier.QualifierKt;
import kotlin.jvm.internal.Lambda;

public final class MoreFragment extends BaseFragment {
    public NavigationDrawerView layout;
    public final Lazy menuItems;
    public final Lazy authViewModel;

    /**
     * The menu lazy uses SYNCHRONIZED, so concurrent first reads compute the list once. The view
     * model lazy uses NONE, which takes no lock and expects reads from a single thread.
     */
    public MoreFragment() {
        StringQualifier qualifier = QualifierKt.named("more_menu");
        menuItems = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new MenuItemsProvider(this, qualifier, null));
        // The producer makes Koin take the UserViewModel from this fragment's own ViewModelStore.
        ViewModelStoreFactory ownerProducer = new ViewModelStoreFactory(this);
        authViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AuthViewModelProvider(this, null, ownerProducer, null));
    }

    @Override
    public String getScreenTitle() {
        return getString(cz.skeleton.indielisboa.R.string.navigation_more);
    }

    // Adds one menu entry per configured navigation item; the last one is flagged.
    public final class MenuItemsBuilder extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            // itemCreator is called once per item with its title, its icon, the is-last flag and a
            // callback that sets up the entry's click.
            Function4 itemCreator = (Function4) o;
            Iterator iterator = ((List) MoreFragment.this.menuItems.getValue()).iterator();
            // index runs alongside the iterator, and the negative check catches int overflow on a
            // list longer than Integer.MAX_VALUE.
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                NavigationItem item = (NavigationItem) next;
                // The last index comes from the list read again from the lazy. For items [A, B, C]
                // only C, at index 2, gets true. An empty list creates no entries.
                boolean isLast = index == CollectionsKt.getLastIndex((List) MoreFragment.this.menuItems.getValue());
                itemCreator.invoke(item.getTitle(), item.getIcon(), isLast, new NavigationItemClickListener(item, this, itemCreator));
                index = nextIndex;
            }
            return Unit.INSTANCE;
        }

        public MenuItemsBuilder() {
            super(1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getContext();
        // getContext is null when the fragment is not attached, and this check then throws.
        Intrinsics.checkNotNull(context);
        MenuItemsBuilder itemBuilder = new MenuItemsBuilder();
        FragmentActivity activity = getActivity();
        // Outside a MainActivity the drawer view receives a null bottom navigation.
        MainActivity mainActivity = (MainActivity) (!(activity instanceof MainActivity) ? null : activity);
        BottomNavigationView bottomNavigation = mainActivity != null ? mainActivity.getBottomNavigation() : null;
        // The ids 0, 1 and 2 must match the branches in MoreMenuAction.invoke.
        MoreMenuAction loginAction = new MoreMenuAction(0, this);
        MoreMenuAction logoutAction = new MoreMenuAction(1, this);
        MoreMenuAction partnerAction = new MoreMenuAction(2, this);
        // The built view is kept in layout so that onViewCreated can hand the same instance to
        // UserInfoConsumer.
        return (layout = new NavigationDrawerView(context, bottomNavigation, itemBuilder, loginAction, logoutAction, partnerAction)).getView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout is assigned in onCreateView, so reaching onViewCreated without it is a lifecycle
        // error and throws.
        NavigationDrawerView layout = this.layout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
            throw null;
        }
        // Only values that pass UserPresentFilter reach the mapper, and its output must be a
        // FirebaseUser, since UserInfoConsumer casts to that type.
        Observable currentUser = ((UserViewModel) authViewModel.getValue()).userRepository.observeCurrentUser().filter(UserPresentFilter.INSTANCE).map(UserValueMapper.INSTANCE);
        // Values are delivered on the main thread before the drawer views are touched.
        ViewHelpersKt.observeOnMainThread(currentUser).subscribe(new UserInfoConsumer(layout), new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable error = (Throwable) o;
                MoreFragment.this.showError(error);
            }
        });
    }
}
