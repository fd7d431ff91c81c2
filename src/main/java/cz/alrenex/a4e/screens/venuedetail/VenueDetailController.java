/*
 * Builds the Epoxy models for a venue detail screen from VenueDetailData kept in a delegated
 * property. With data present it adds, in order: a top spacer, one model per distinct custom-field
 * name, the description if it is non-empty, and then, for each day in the sessions map, a heading
 * followed by that day's session cards. A bottom spacer follows only when the map has at least one
 * day. Clicks on cards go to the two handlers given to the constructor.
 */
package cz.alrenex.a4e.screens.venuedetail;

import android.content.Context;

import com.google.firebase.Timestamp;

import cz.alrenex.a4e.model.CustomField;
import cz.alrenex.a4e.model.Day;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.repository.VenueDetailData;

import app.session.detail.CustomFieldModel;
import app.session.detail.DescriptionModel;
import app.session.detail.ListHeadingLightModel;
import app.session.detail.SessionCardModel;
import app.session.detail.SpaceModelBuilder;
import app.ui.DateStyle;
import app.core.common.properties.ObservableDelegate;

import com.airbnb.epoxy.EpoxyController;
import app.ui.helpers.ViewHelpersKt;

import org.threeten.bp.ZoneId;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class VenueDetailController extends EpoxyController {

    private final Context context;
    private final Function1<SessionData, Unit> onSessionClick;
    private final Function1<SessionData, Unit> onLikeSessionClick;

    private final ReadWriteProperty venueDetailDataDelegate =
            new ObservableDelegate(this, null, null);

    public VenueDetailController(Context context,
                                 Function1<? super SessionData, Unit> onSessionClick,
                                 Function1<? super SessionData, Unit> onLikeSessionClick) {

        this.context = context;
        // The wildcard-typed handlers are cast to exact types; they are only invoked with
        // SessionData.
        this.onSessionClick = (Function1<SessionData, Unit>) onSessionClick;
        this.onLikeSessionClick = (Function1<SessionData, Unit>) onLikeSessionClick;
    }

    @Override
    public void buildModels() {
        final VenueDetailData venueDetailData = getVenueDetailData();

        if (venueDetailData != null) {

            // This spacer is added first whenever data is present, even if nothing else follows.
            new SpaceModelBuilder()
                    .withId("top_space")
                    .height(8)
                    .addTo(this);

            // custom fields, one per distinct name
            Iterable<CustomField> customFields = venueDetailData.getVenue().getCustomFields();
            if (customFields != null) {
                HashSet<Object> names = new HashSet<>();
                List<CustomField> distinctFields = new ArrayList<>();
                for (CustomField field : customFields) {
                    // The first field with each name is kept, so every "custom_field_<name>" id in
                    // this pass is distinct.
                    if (names.add(field.getName())) {
                        distinctFields.add(field);
                    }
                }
                for (final CustomField customField : distinctFields) {
                    new CustomFieldModel()
                            .id("custom_field_" + customField.getName())
                            .customField(customField)
                            .addTo(this);
                }
            }

            // description
            String description = venueDetailData.getVenue().getDescription();
            // Null and empty descriptions are skipped.
            if (description != null && description.length() > 0) {
                new DescriptionModel()
                        .id("description")
                        .description(description)
                        .addTo(this);
            }


            // Days appear in the map's iteration order, each day's heading directly followed by
            // its own cards.
            for (Map.Entry<Day, List<SessionData>> entry : venueDetailData.getSessions()
                    .entrySet()) {
                Day day = entry.getKey();
                List<SessionData> sessions = entry.getValue();

                Timestamp timeFrom = day.getTimeFrom();
                // A day with no start time throws NullPointerException here, which ends the build.
                Objects.requireNonNull(timeFrom);
                // The heading id comes from the Day's string form. The title is the start time
                // formatted in the device's default time zone in day-with-month style.
                new ListHeadingLightModel()
                        .id("day_" + day)
                        .title(ViewHelpersKt.formatDay(timeFrom, context, false, ZoneId.systemDefault(), DateStyle.DAY_WITH_MONTH))
                        .addTo(this);

                for (SessionData sessionData : sessions) {
                    // Cards here hide venue and time; the day heading above them gives the date.
                    // The card id is the session id.
                    new SessionCardModel()
                            .id(sessionData.getSession().getId())
                            .showVenue(false)
                            .showTime(false)
                            .sessionData(sessionData)
                            .onSessionClick(onSessionClick)
                            .onLikeSessionClick(onLikeSessionClick)
                            .addTo(this);
                }
            }

            // The bottom spacer is added only if at least one day heading was added.
            if (!venueDetailData.getSessions().isEmpty()) {
                new SpaceModelBuilder()
                        .withId("bottom_space")
                        .height(16)
                        .addTo(this);
            }
        }
    }

    public final VenueDetailData getVenueDetailData() {
        // Casts the delegate's untyped value to VenueDetailData.
        return ((VenueDetailData) venueDetailDataDelegate.getValue(this, delegatedProperties[0]));
    }

    public final void setVenueDetailData(VenueDetailData venueDetailData) {
        venueDetailDataDelegate.setValue(this, delegatedProperties[0], venueDetailData);
    }

    /**
     * Reflective reference for venueDetailData, passed as element 0 by both accessors.
     */
    public static final KProperty[] delegatedProperties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(VenueDetailController.class, "venueDetailData", "getVenueDetailData()Lcz/alrenex/a4e/model/repository/VenueDetailData;", 0))
    };

}
