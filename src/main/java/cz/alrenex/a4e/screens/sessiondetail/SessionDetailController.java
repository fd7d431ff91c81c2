/*
 * Builds the Epoxy model list for a session detail screen from one SessionDetailData value that is
 * kept in a delegated property. When that value is set, buildModels adds models in this order: a
 * header, a heading followed by one card per sub-session, custom fields, the description, tags and
 * links. When it is null, no models are added. Click handlers passed to the constructor are
 * attached to the models that accept them, so user actions are handed back to the caller. The
 * getter and setter both reach the delegate through the single KProperty in delegatedProperties.
 */
package cz.alrenex.a4e.screens.sessiondetail;

import cz.alrenex.a4e.model.CustomField;
import cz.alrenex.a4e.model.Link;
import cz.alrenex.a4e.model.Performer;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.repository.SessionDetailData;
import cz.skeleton.indielisboa.R;

import app.session.detail.CustomFieldModel;
import app.session.detail.DescriptionModel;
import app.session.detail.LinkModel;
import app.session.detail.ListHeadingModel;
import app.session.detail.SessionCardModel;
import app.session.detail.SessionDetailHeaderModel;
import app.session.detail.TagsModel;
import app.core.common.properties.ObservableDelegate;

import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class SessionDetailController extends EpoxyController {

    /**
     * The constructor casts the wildcard-typed handlers to these exact types. This works because
     * each handler is only ever invoked with an argument of the named type.
     */
    private final Function1<Link, Unit> onLinkClick;
    private final Function1<SessionData, Unit> onSessionClick;
    private final Function1<SessionData, Unit> onLikeSessionClick;
    private final Function1<String, Unit> onVenueClick;
    private final Function1<Performer, Unit> onPerformerClick;

    /**
     * Backing store for sessionDetailData, read and written only through getSessionDetailData and
     * setSessionDetailData.
     */
    private final ReadWriteProperty sessionDetailDataDelegate =
            new ObservableDelegate(this, null, null);

    public SessionDetailController(Function1<? super Link, Unit> onLinkClick, Function1<? super SessionData, Unit> onSessionClick,
                                   Function1<? super SessionData, Unit> onLikeSessionClick,
                                   Function1<? super String, Unit> onVenueClick, Function1<? super Performer, Unit> onPerformerClick) {

        this.onLinkClick = (Function1<Link, Unit>) onLinkClick;
        this.onSessionClick = (Function1<SessionData, Unit>) onSessionClick;
        this.onLikeSessionClick = (Function1<SessionData, Unit>) onLikeSessionClick;
        this.onVenueClick = (Function1<String, Unit>) onVenueClick;
        this.onPerformerClick = (Function1<Performer, Unit>) onPerformerClick;
    }

    @Override
    public void buildModels() {
        // The data is read once into a local so that the whole pass uses one value; when it is
        // null the pass adds nothing.
        final SessionDetailData sessionDetailData = getSessionDetailData();

        if (sessionDetailData != null) {
            // The header's id is the session id, so the header keeps the same identity across
            // rebuilds of the same session.
            new SessionDetailHeaderModel()
                    .id(sessionDetailData.getSession().getId())
                    .sessionDetailData(sessionDetailData)
                    .onVenueClick(onVenueClick)
                    .onLikeSessionClick(onLikeSessionClick)
                    .addTo(this);

            // The heading is added only when at least one card will follow it.
            if (!sessionDetailData.getSubSessions().isEmpty()) {
                new ListHeadingModel()
                        .id("subSessions")
                        .titleRes(R.string.session_detail_content)
                        .addTo(this);
                // Each card's id is its sub-session's id, so cards for different sub-sessions stay
                // distinct when Epoxy diffs the list.
                for (SessionData sessionData : sessionDetailData.getSubSessions()) {
                    new SessionCardModel()
                            .id(sessionData.getSession().getId())
                            .sessionData(sessionData)
                            .onSessionClick(onSessionClick)
                            .onVenueClick(onVenueClick)
                            .onLikeSessionClick(onLikeSessionClick)
                            .addTo(this);
                }
            }

            // performers are not shown
            if (!sessionDetailData.getPerformers().isEmpty()) {
                sessionDetailData.getSubSessions().isEmpty();
            }

            // custom fields, one per distinct name
            Iterable<CustomField> customFields = sessionDetailData.getSession().getCustomFields();
            if (customFields != null) {
                HashSet<Object> names = new HashSet<>();
                List<CustomField> distinctFields = new ArrayList<>();
                for (CustomField field : customFields) {
                    // HashSet.add returns false for a name already seen, so only the first field
                    // with each name is kept, in original order. For names Price, Age, Price this
                    // keeps Price and Age, which get ids "custom_field_Price" and
                    // "custom_field_Age", and no id repeats.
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
            String description = sessionDetailData.getSession().getDescription();
            // Null and empty descriptions add no model.
            if (description != null && description.length() > 0) {
                new DescriptionModel()
                        .id("description")
                        .description(description)
                        .addTo(this);
            }

            // tags
            List<String> tags = sessionDetailData.getSession().getTags();
            // The tags heading and the tags block are added together or not at all.
            if (tags != null && !tags.isEmpty()) {
                new ListHeadingModel()
                        .id("tags_title")
                        .titleRes(R.string.session_detail_tags)
                        .addTo(this);
                new TagsModel()
                        .id("tags")
                        .tags(tags)
                        .addTo(this);
            }

            // links, one per distinct uri
            Collection<Link> links = sessionDetailData.getSession().getLinks();
            if (links != null && !links.isEmpty()) {

                // The heading is added before filtering; because links is non-empty and the first
                // link with any uri always survives, at least one link follows it.
                new ListHeadingModel()
                        .id("links")
                        .titleRes(R.string.session_detail_links)
                        .addTo(this);

                // The links are read again from the session for the filtering pass.
                Iterable<Link> sessionLinks = sessionDetailData.getSession().getLinks();
                if (sessionLinks != null) {
                    HashSet<Object> uris = new HashSet<>();
                    List<Link> distinctLinks = new ArrayList<>();
                    for (Link value : sessionLinks) {
                        // The first link wins for each uri. Two links sharing one uri produce a
                        // single "link_<uri>" model built from the earlier link.
                        if (uris.add(value.getUri())) {
                            distinctLinks.add(value);
                        }
                    }
                    for (final Link link : distinctLinks) {
                        new LinkModel().id("link_" + link.getUri())
                                .link(link)
                                .onLinkClick(onLinkClick)
                                .addTo(this);
                    }
                }
            }
        }
    }

    public final SessionDetailData getSessionDetailData() {
        // The delegate returns an untyped value, which is cast back to SessionDetailData.
        return ((SessionDetailData) sessionDetailDataDelegate.getValue(this, delegatedProperties[0]));
    }

    public final void setSessionDetailData(SessionDetailData sessionDetailData) {
        sessionDetailDataDelegate.setValue(this, delegatedProperties[0], sessionDetailData);
    }

    /**
     * A single reflective property reference stands for sessionDetailData. Both accessors pass
     * element 0 of this array to the delegate.
     */
    public static final KProperty[] delegatedProperties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(SessionDetailController.class, "sessionDetailData", "getSessionDetailData()Lcz/alrenex/a4e/model/repository/SessionDetailData;", 0))
    };
}
