/*
 * Builds the Epoxy models for a settings screen from SettingsData kept in a delegated property.
 * The models are, in order, an optional language spinner, a notifications button, a
 * notification-interval spinner and a privacy-policy button. Each spinner selection is mapped back
 * to a value from the same SettingsData (a language id or an interval) and passed to a constructor
 * callback. The two buttons call their no-argument callbacks. While the data is null, nothing is
 * added.
 */
package cz.alrenex.a4e.screens.settings;

import android.content.Context;

import cz.alrenex.a4e.model.Language;
import cz.skeleton.indielisboa.R;

import app.settings.LabeledSpinnerAdapter;
import app.settings.SettingsData;
import app.settings.SettingsSpinnerModel;
import app.settings.SettingsTextModel;
import app.core.common.properties.ObservableDelegate;

import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class SettingsController extends EpoxyController {

    private final Context context;
    private final Function0<Unit> onNotificationsClick;
    private final Function0<Unit> onPrivacyClick;
    final Function1<Integer, Unit> onNotificationsIntervalChange;
    final Function1<String, Unit> onLanguageChange;

    private final ReadWriteProperty settingsDataDelegate =
            new ObservableDelegate(this, null, null);

    public SettingsController(Context context, Function0<Unit> onNotificationsClick,
                              Function0<Unit> onPrivacyClick,
                              Function1<? super Integer, Unit> onNotificationsIntervalChange,
                              Function1<? super String, Unit> onLanguageChange) {
        this.context = context;
        this.onNotificationsClick = onNotificationsClick;
        this.onPrivacyClick = onPrivacyClick;
        this.onNotificationsIntervalChange = (Function1<Integer, Unit>) onNotificationsIntervalChange;
        this.onLanguageChange = (Function1<String, Unit>) onLanguageChange;
    }

    @Override
    public void buildModels() {
        final SettingsData settingsData = getSettingsData();
        // With no data, this pass adds no models.
        if (settingsData != null) {

            // The language spinner appears only when there are at least two languages to choose
            // between.
            if (settingsData.languages.size() > 1) {
                List<String> languageNames = new ArrayList<>();
                for (Language language : settingsData.languages) {
                    String name = language.getName();
                    // capitalize upper-cases the first character, so "english" is shown as
                    // "English". A language without a name is shown by its id.
                    languageNames.add(name != null ? StringsKt.capitalize(name) : language.getId());
                }
                new SettingsSpinnerModel()
                        .id("languages_spinner")
                        .adapter(new LabeledSpinnerAdapter<>(context,
                                R.string.settings_language,
                                languageNames))
                        .selectedPosition(settingsData.chosenLanguagePos)
                        .onItemSelected(choice -> {
                            // Labels were built in the same order as languages, so the spinner
                            // position is also the index into languages. Selecting the position
                            // already stored calls nothing; only a different position sends that
                            // language's id.
                            if (!Objects.equals(choice, settingsData.chosenLanguagePos)) {
                                this.onLanguageChange.invoke(settingsData.languages.get(choice).getId());
                            }
                            return Unit.INSTANCE;
                        })
                        .addTo(this);
            }

            new SettingsTextModel()
                    .id("notifications_button")
                    .titleRes(R.string.settings_notifications_enabled)
                    .onClick(onNotificationsClick)
                    .addTo(this);

            // One label is built per interval, in list order, so spinner position n stands for
            // notificationsIntervals.get(n).
            List<String> intervalLabels = new ArrayList<>();
            for (Number interval : settingsData.notificationsIntervals) {
                String format = this.context.getString(R.string.settings_notifications_interval_format);
                // Each label applies the resource format pattern to the interval's int value.
                intervalLabels.add(String.format(format, interval.intValue()));
            }
            new SettingsSpinnerModel()
                    .id("notification_intervals")
                    .adapter(new LabeledSpinnerAdapter<>(context,
                            R.string.settings_notifications_interval,
                            intervalLabels))
                    .selectedPosition(settingsData.chosenIntervalPos)
                    .onItemSelected(choice -> {
                        // As with languages, the callback runs only when the chosen position
                        // differs from the stored one.
                        if (!Objects.equals(choice, settingsData.chosenIntervalPos)) {
                            // The interval at that position is passed on, in minutes.
                            this.onNotificationsIntervalChange.invoke(settingsData.notificationsIntervals.get(choice));
                        }
                        return Unit.INSTANCE;
                    })
                    .addTo(this);

            new SettingsTextModel()
                    .id("privacy_button")
                    .titleRes(R.string.settings_privacy_policy)
                    .onClick(onPrivacyClick)
                    .addTo(this);
        }
    }

    public final SettingsData getSettingsData() {
        // Casts the delegate's untyped value to SettingsData; this is null until a value has been
        // set.
        return ((SettingsData) settingsDataDelegate.getValue(this, delegatedProperties[0]));
    }

    public final void setSettingsData(SettingsData settingsData) {
        settingsDataDelegate.setValue(this, delegatedProperties[0], settingsData);
    }

    /**
     * Reflective reference for settingsData, passed as element 0 by both accessors.
     */
    public static final KProperty[] delegatedProperties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(SettingsController.class, "settingsData", "getSettingsData()Lcz/alrenex/a4e/screens/settings/SettingsData;", 0))
    };


}
