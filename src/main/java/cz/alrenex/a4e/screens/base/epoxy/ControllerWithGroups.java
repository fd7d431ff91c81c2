/*
 * Base Epoxy controller for screens whose data exposes a list of groups. It keeps the current data
 * in a delegated property. On each build it emits a heading and a groups list wired to the click
 * callback passed in. Subclasses fix the data type.
 */
package cz.alrenex.a4e.screens.base.epoxy;

import app.session.detail.GroupsListModelBuilder;
import app.session.detail.ListHeadingLightModel;
import app.core.common.properties.ObservableDelegate;

import com.airbnb.epoxy.EpoxyController;

import cz.alrenex.a4e.model.Group;
import cz.skeleton.indielisboa.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public abstract class ControllerWithGroups<T extends DataWithGroups> extends EpoxyController {
    /**
     * Reflection metadata for the "data" property; index 0 is handed to the delegate on every get
     * and set.
     */
    public static final KProperty[] delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(ControllerWithGroups.class, "data", "getData()Lcz/alrenex/a4e/screens/base/epoxy/DataWithGroups;", 0))};
    private final ReadWriteProperty dataDelegate;
    private final Function1<Group, Unit> onGroupClick;

    public ControllerWithGroups(Function1<? super Group, Unit> onGroupClick) {
        this.onGroupClick = (Function1<Group, Unit>) onGroupClick;
        this.dataDelegate = new ObservableDelegate(this, null, null);
    }

    @Override
    public void buildModels() {
        // With no data or an empty group list, no models are added at all, so the heading never
        // shows without groups below it.
        if (getData() != null) {
            T data = getData();
            if (!data.getGroups().isEmpty()) {
                ListHeadingLightModel listHeadingLightModel = new ListHeadingLightModel();
                // Fixed ids keep the heading and list stable across rebuilds so Epoxy can diff
                // them.
                listHeadingLightModel.id("groups_title");
                listHeadingLightModel.titleRes(R.string.performers_film_sections);
                add(listHeadingLightModel);
                GroupsListModelBuilder groupListModel = new GroupsListModelBuilder();
                groupListModel.id("groups");
                groupListModel.setGroups(data.getGroups());
                groupListModel.setOnGroupClick(this.onGroupClick);
                add(groupListModel);
            }
        }
    }

    public final T getData() {
        return (T) this.dataDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Assignment goes through the delegate rather than a field, so any change handling the
     * delegate does runs here.
     */
    public final void setData(T data) {
        this.dataDelegate.setValue(this, delegatedProperties[0], data);
    }
}
