/*
 * Builds an alphabetical index of performers: base-class rows come first, then each first-letter
 * bucket gets a heading row followed by one row per performer in that bucket. Buckets appear in
 * the order their first performer appears, so the list is alphabetical only when the input is
 * sorted. Group clicks go through the base class via onGroupClick, and performer clicks go to
 * onPerformerClick.
 */
package cz.alrenex.a4e.screens.performers;

import cz.alrenex.a4e.model.Group;
import cz.alrenex.a4e.model.Performer;
import cz.alrenex.a4e.screens.base.epoxy.ControllerWithGroups;

import app.performers.screen.PerformerModel;
import app.performers.screen.PerformersData;
import app.session.detail.ListHeadingLightModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PerformersController extends ControllerWithGroups<PerformersData> {

    private final Function1<Performer, Unit> onPerformerClick;

    public PerformersController(Function1<? super Performer, Unit> onPerformerClick, Function1<? super Group, Unit> onGroupClick) {
        super(onGroupClick);
        Intrinsics.checkNotNullParameter(onPerformerClick, "onPerformerClick");
        Intrinsics.checkNotNullParameter(onGroupClick, "onGroupClick");

        this.onPerformerClick = (Function1<Performer, Unit>) onPerformerClick;
    }


    @Override
    public void buildModels() {

        // Runs first so the base class's rows come before the letter sections.
        super.buildModels();

        PerformersData performersData = getData();
        if (performersData != null) {
            // When the data or its performer list is null, only the base-class rows are shown.
            List<Performer> performers = performersData.performers;
            if (performers != null) {
                Map<String, List<Performer>> performersMap = groupByFirstLetter(performers);
                if (performersMap != null) {
                    for (Map.Entry<String, List<Performer>> entry : performersMap.entrySet()) {
                        String letter = entry.getKey();
                        List<Performer> performerList = entry.getValue();

                        ListHeadingLightModel headingModel = new ListHeadingLightModel();
                        // The bucket key serves as both heading id and heading text, and it is
                        // unique per bucket because it is a map key.
                        headingModel.id(letter);
                        headingModel.title = letter;
                        add(headingModel);

                        for (Performer performer : performerList) {
                            PerformerModel performerModel = new PerformerModel();
                            performerModel.id(performer.getId());
                            performerModel.performer = performer;
                            performerModel.onPerformerClick = onPerformerClick;
                            add(performerModel);

                        }
                    }
                }
            }
        }

    }


    private final Map<String, List<Performer>> groupByFirstLetter(List<Performer> performers) {
        // LinkedHashMap keeps insertion order, so for [Bob, Anna, Ben] the headings are B then A,
        // and Bob and Ben both sit under B.
        Map<String, List<Performer>> result = new LinkedHashMap<>();
        for (Performer performer : performers) {

            String name = performer.getName();
            // A null name throws here instead of being grouped.
            Intrinsics.checkNotNull(name);
            // names not starting with a letter are grouped under "#"
            Character letter = StringsKt.firstOrNull(name);
            // firstOrNull gives null for "", so an empty name goes to "#", as do "9 Lives" and
            // "_x". With no case folding, "anna" and "Anna" land in separate "a" and "A" buckets.
            String key = (letter != null && Character.isLetter(letter)) ? String.valueOf(letter) : "#";

            List<Performer> list =  result.get(key);

            if (list == null) {
                list = new ArrayList<>();
                result.put(key, list);
            }

            list.add(performer);
        }

        return result;
    }
}
