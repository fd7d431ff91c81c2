/*
 * Settings fragment. It builds a SettingsController wired to the two SettingsActions and to
 * listeners for interval and language choices, and renders it in a SettingsScreen. onViewCreated
 * combines three view-model streams: available languages, the chosen language and the notification
 * interval. Each emission becomes a SettingsData of lists and selected positions, which is pushed
 * to the controller on the main thread. Choices in the list are written back to the view model,
 * and interval changes are also sent into the observed interval stream.
 */
package app.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import cz.alrenex.a4e.model.Language;
import cz.alrenex.a4e.screens.main.MainActivity;
import cz.alrenex.a4e.screens.settings.SettingsController;

import app.base.BaseFragment;
import app.drawer.ViewModelStoreFactory;
import app.ui.Optional;
import app.ui.helpers.ViewHelpersKt;

import com.fondesa.recyclerviewdivider.RecyclerViewDivider;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.Observables;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import org.jetbrains.anko.DimensionsKt;

/**
 * A Fragment to display the settings.
 */
public final class SettingsFragment extends BaseFragment {

    public final Lazy viewModel;
    public SettingsController controller;

    @Override
    public String getScreenTitle() {
        return getString(cz.skeleton.indielisboa.R.string.settings_title);
    }

    public SettingsFragment() {
        // Resolved on the first getViewModel call. NONE mode takes no lock, which fits access from
        // the main thread only.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SettingsViewModelProvider(this, null, new
                ViewModelStoreFactory(this), null));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context ctx = requireContext();

        // Created here because it needs a context. It is replaced on each view creation and must
        // exist before onViewCreated pushes data into it.
        controller = new SettingsController(ctx, new SettingsActions(0, this), new SettingsActions(1, this), new NotificationIntervalListener(), new LanguageChoiceListener());

        Context context = requireContext();
        FragmentActivity activity = getActivity();
        // Outside MainActivity there is no bottom navigation, so SettingsScreen receives null.
        if (!(activity instanceof MainActivity)) {
            activity = null;
        }

        MainActivity mainActivity = (MainActivity) activity;
        BottomNavigationView bottomNavigation = mainActivity != null ? mainActivity.getBottomNavigation() : null;
        RecyclerViewDivider.Builder decorationBuilder = new RecyclerViewDivider.Builder(context);
        // Dividers appear only between rows, not after the last one, with 16 dp insets on both
        // sides.
        decorationBuilder.hideLastDivider();
        int padding = DimensionsKt.dip(requireActivity(), 16);
        decorationBuilder.inset(padding, DimensionsKt.dip(requireActivity(), 16));
        RecyclerViewDivider itemDecoration = decorationBuilder.build();
        return new SettingsScreen(context, controller, bottomNavigation, itemDecoration).getRootView();
    }

    @Override
    public void setupToolbar(ActionBar actionBar, Toolbar toolbar) {
        setupActionBar(actionBar);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // combineLatest waits until all three sources have emitted at least once. After that it
        // emits a fresh Triple whenever any one of them changes.
        Disposable disposable = ViewHelpersKt.observeOnMainThread(Observables.INSTANCE.combineLatest(
                getViewModel().languageRepository.observeCollection(),
                getViewModel().languageStore.observeChosenLanguage(),
                getViewModel().notificationsInterval)).subscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                Triple triple = (Triple) obj;
                List languages = (List) triple.getFirst();
                Optional chosenLanguage = (Optional) triple.getSecond();
                int chosenIntervalTime = ((Number) triple.getThird()).intValue();

                List<Integer> intervals = getViewModel().notificationsFacade.getNotificationsIntervalOptions();
                // indexOf gives -1 when the stored interval is not among the options; for example,
                // 45 checked against [15, 30, 60] gives -1.
                int notificationIntervalPos = intervals.indexOf(chosenIntervalTime);

                // Pre-sized to the list size; collectionSizeOrDefault falls back to 10 only for
                // iterables that are not collections.
                ArrayList languageIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(languages, 10));
                Iterator iterator = languages.iterator();
                while (iterator.hasNext()) {
                    languageIds.add(((Language) iterator.next()).getId());
                }

                Object chosenLanguageId = chosenLanguage.value;

                // Ids keep the order of languages, so the index found here also points into
                // languages; an unmatched id gives -1.
                int chosenLanguagePos = languageIds.indexOf(chosenLanguageId);

                SettingsData settingsData = new SettingsData(intervals, languages, notificationIntervalPos, chosenLanguagePos);
                // observeOnMainThread runs this on the main thread, so the controller is updated
                // only from that thread.
                SettingsFragment.this.controller.setSettingsData(settingsData);
            }
        }, new Consumer() {
            @Override
            public void accept(Object obj) {
                // An error from any of the three sources ends the combined stream and is passed to
                // the base class's error display.
                SettingsFragment.this.showError((Throwable) obj);
            }
        });
        // The subscription is registered in the base class's container, as the plan screen does.
        DisposableKt.plusAssign(disposables, disposable);
    }

    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) viewModel.getValue();
    }

    private final class LanguageChoiceListener implements Function1<String, Unit> {

        @Override
        public Unit invoke(String language) {
            SettingsViewModel viewModel = getViewModel();
            viewModel.languageStore.store(language);
            return Unit.INSTANCE;
        }

    }

    private final class NotificationIntervalListener implements Function1<Integer, Unit> {

        @Override
        public Unit invoke(Integer minutes) {
            int minutesVal = minutes.intValue();
            SettingsViewModel viewModel = getViewModel();
            // The facade is updated first. The new value is then sent into the observed interval
            // subject, so combineLatest rebuilds SettingsData with the new position.
            viewModel.notificationsFacade.updateNotificationsInterval(minutesVal);
            viewModel.notificationsInterval.onNext(minutesVal);
            return Unit.INSTANCE;
        }

    }


}
