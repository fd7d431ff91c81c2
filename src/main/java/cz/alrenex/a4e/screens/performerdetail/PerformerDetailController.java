/*
 * Builds the Epoxy rows of a performer detail screen from one PerformerDetailData value. The rows
 * come in this order: one row per session, custom fields with repeated names dropped, the
 * description, a tags heading and tags row, then a links heading and links with repeated URIs
 * dropped. The data sits behind a delegate keyed by the static property reference and is read
 * through getPerformerDetailData, and a null value yields an empty list. Click callbacks given to
 * the constructor are handed to the session and link rows, so clicks go back to the caller.
 */
package cz.alrenex.a4e.screens.performerdetail;

import android.content.Context;

import cz.alrenex.a4e.model.CustomField;
import cz.alrenex.a4e.model.Link;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.repository.PerformerDetailData;
import cz.skeleton.indielisboa.R;

import app.session.detail.CustomFieldModel;
import app.session.detail.DescriptionModel;
import app.session.detail.LinkModel;
import app.session.detail.ListHeadingModel;
import app.session.detail.SessionModel;
import app.session.detail.TagsModel;
import app.core.common.properties.ObservableDelegate;

import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;

public final class PerformerDetailController extends EpoxyController {

    /**
     * Holds the one property reference that every getValue and setValue call on the delegate
     * passes, and index 0 is performerDetailData.
     */
    public static final KProperty[] delegatedProperties;

    private final Context context;
    private final Function1<Link,Unit> onLinkClick;
    private final Function1<SessionData,Unit> onSessionClick;
    private final Function1<SessionData,Unit> onLikeSessionClick;
    private final Function1<String,Unit> onVenueClick;

	/**
	 * Holds the current PerformerDetailData and is created with null values, so buildModels adds
	 * nothing until setPerformerDetailData supplies data.
	 */
	private final ReadWriteProperty performerDetailDataDelegate;

    // property metadata used by the delegated property
    static {
        KProperty[] properties = new KProperty[1];
        kotlin.jvm.internal.MutablePropertyReference1Impl property = new kotlin.jvm.internal.MutablePropertyReference1Impl(PerformerDetailController.class, "performerDetailData",
                "getPerformerDetailData()Lcz/alrenex/a4e/model/repository/PerformerDetailData;", 0);
        properties[0] = property;
        delegatedProperties = properties;
    }

    /**
     * Each callback is checked for null before it is stored, and the wildcard function types are
     * cast to exact types so they can be assigned straight to the row model fields.
     */
    public PerformerDetailController(Context context, Function1<? super Link, Unit> onLinkClick,
                              Function1<? super SessionData, Unit> onSessionClick, Function1<? super SessionData,Unit> onLikeSessionClick, Function1<? super String, Unit> onVenueClick) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onLinkClick, "onLinkClick");
        Intrinsics.checkNotNullParameter(onSessionClick, "onSessionClick");
        Intrinsics.checkNotNullParameter(onLikeSessionClick, "onLikeSessionClick");
        Intrinsics.checkNotNullParameter(onVenueClick, "onVenueClick");

        this.context = context;
        this.onLinkClick = (Function1<Link, Unit>) onLinkClick;
        this.onSessionClick = (Function1<SessionData, Unit>) onSessionClick;
        this.onLikeSessionClick = (Function1<SessionData, Unit>) onLikeSessionClick;
        this.onVenueClick = (Function1<String, Unit>) onVenueClick;
        Intrinsics.checkParameterIsNotNull(this, "receiver$0");
        // Created last, after the callbacks are stored, and it is passed this controller together
        // with null initial values.
        performerDetailDataDelegate = new ObservableDelegate(this, null, null);
    }

    @Override
    public void buildModels() {

        PerformerDetailData performerDetailData = getPerformerDetailData();
        if (performerDetailData != null) {

            // The like button appears only when there are several sessions: one session gives
            // false, and two sessions give true on both rows.
            boolean multipleSessions = performerDetailData.getSessions().size() > 1;

		    for (SessionData sessionData : performerDetailData.getSessions()) {
			    SessionModel sessionModel = new SessionModel();
                // Each session row is keyed by its session id, which keeps Epoxy's diffing stable
                // across rebuilds.
                sessionModel.id(sessionData.getSession().getId());
                sessionModel.sessionData = sessionData;
                sessionModel.onVenueClick = onVenueClick;
                sessionModel.onLikeClick = onLikeSessionClick;
                sessionModel.onClick = onSessionClick;
                sessionModel.showLikeButton = multipleSessions;
                add(sessionModel);
		    }


            List<CustomField> customFields = performerDetailData.getPerformer().getCustomFields();
            if (customFields != null){
                // keep only the first custom field of each name
                Set<Object> collectedCustomFields = new HashSet<>();
                List<CustomField> uniqueFields = new ArrayList<>();

                for (CustomField customField : customFields) {
                    // For fields [A, B, A2], where A2 has A's name, add returns false for A2, so
                    // only A and B become rows and each "custom_field_" id is built from a
                    // distinct name.
                    if (collectedCustomFields.add(customField.getName())) {
                        uniqueFields.add(customField);
                    }
                }

                for (CustomField customField : uniqueFields) {
                    CustomFieldModel customFieldModel = new CustomFieldModel();
                    customFieldModel.id("custom_field_" + customField.getName());
                    customFieldModel.customField = customField;
                    add(customFieldModel);
                }

            }

            String description = performerDetailData.getPerformer().getDescription();
            // A null or zero-length description adds no row at all.
            if (description != null && description.length() > 0) {
			    DescriptionModel descriptionModel = new DescriptionModel();
                descriptionModel.id("description");
                descriptionModel.description = description;
                add(descriptionModel);
		    }

		    List<String> tags = performerDetailData.getPerformer().getTags();
		    // The heading and the tags row are added together only for a non-empty list, and the
		    // heading gets a resource id through titleRes rather than a resolved string.
		    if (tags != null && !tags.isEmpty()) {
			    ListHeadingModel tagsHeading = new ListHeadingModel();
                tagsHeading.id("tags_title");
                tagsHeading.titleRes = R.string.session_detail_tags;
                add(tagsHeading);

			    TagsModel tagListModel = new TagsModel();
                tagListModel.id("tags");
                tagListModel.tags = tags;
                add(tagListModel);
		    }

            List<Link> links = performerDetailData.getPerformer().getLinks();
            if (links != null && !links.isEmpty()) {
			    ListHeadingModel linksHeading = new ListHeadingModel();
                linksHeading.id("links");
                // Unlike the tags heading, this heading is given text resolved through the
                // context, which is the only use of the context field.
                String title = context.getString(R.string.performer_detail_links);
                linksHeading.title = title;
                add(linksHeading);

                // keep only the first link of each URI
                Set<Object> uris = new HashSet<>();
                List<Link> uniqueLinks = new ArrayList<>();
                for (Link link : links) {
                    // A link whose URI was already seen is skipped, so [u1, u2, u1] yields two
                    // rows and the "link_" ids built from the URIs stay distinct.
                    if (uris.add(link.getUri())) {
                        uniqueLinks.add(link);
                    }
                }

                for (Link link : uniqueLinks) {
                    LinkModel linkModel = new LinkModel();
                    linkModel.id("link_" + link.getUri());
                    linkModel.link = link;
                    linkModel.onLinkClick = onLinkClick;
                    add(linkModel);
                }
			}
        }
    }

    /**
     * Reads through the delegate with the stored property reference, and a null result means
     * buildModels shows no rows.
     */
    public final PerformerDetailData getPerformerDetailData() {
        return (PerformerDetailData) performerDetailDataDelegate.getValue(this, delegatedProperties[0]);
    }


    /**
     * Writes through the delegate with the same property reference the getter uses.
     */
    public final void setPerformerDetailData(PerformerDetailData performerDetailData) {
        performerDetailDataDelegate.setValue(this, delegatedProperties[0], performerDetailData);
    }
}
