/*
 * Keeps the last category list given to setInfoCategories and rebuilds the Epoxy models from it, a
 * heading per category followed by one InfoModel per item. The list starts empty, so a build
 * before any data shows nothing.
 */
package cz.alrenex.a4e.screens.info;

import app.session.detail.ListHeadingModel;

import com.airbnb.epoxy.EpoxyController;

import cz.alrenex.a4e.model.Info;
import cz.alrenex.a4e.model.InfoCategory;

import info.InfoModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each info category as a heading with its items below it; a click on an item hands it to
 * onInfoClick.
 */
public final class InfoCategoriesController extends EpoxyController {

	private final Function1<Info, Unit> onInfoClick;
	private List<InfoCategory> infoCategories = new ArrayList<>();

	public InfoCategoriesController(Function1<? super Info, Unit> onInfoClick) {
		this.onInfoClick = (Function1<Info, Unit>) onInfoClick;
	}

	@Override
	protected void buildModels() {
		for (InfoCategory category : infoCategories) {
			ListHeadingModel heading = new ListHeadingModel();
			// The prefix keeps heading ids apart from item ids, which use the info's own id.
			heading.id("category_" + category.getId());
			heading.title(category.getName());
			add(heading);

			for (Info info : category.getInfos()) {
				new InfoModel()
						.id(info.getId())
						.setInfo(info)
						.setClickListener(onInfoClick)
						.addTo(this);
			}
		}
	}

	public final void setInfoCategories(List<InfoCategory> infoCategories) {
		// Replaces the list as a whole and asks for a rebuild; buildModels loops over it, so it
		// must not be null.
		this.infoCategories = infoCategories;
		requestModelBuild();
	}
}
