/*
 * Epoxy model subclass that adds chained builder setters, mutation tracking and value-based
 * equality to NewsItemModel. Setters record a mutation before writing a field, and the pre-bind
 * and post-bind hooks check that state has not changed since the model was added to a controller,
 * so all setters must run before addTo. equals and hashCode cover useVerticalPadding, newsItem and
 * only whether a click listener exists, so a new listener instance alone does not make two models
 * differ.
 */
package app.news;

import cz.alrenex.a4e.model.NewsItem;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.jvm.functions.Function1;

public class NewsItemEpoxyModel extends NewsItemModel implements GeneratedModel, NewsItemModelBuilder {

	@Override
	public void addTo(EpoxyController epoxyController) {
		super.addTo(epoxyController);
		// Runs after the parent has added the model, so debug validation is set up for a model
		// already in the controller.
		addWithDebugValidation(epoxyController);
	}

	@Override
	public EpoxyModel id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public void unbind(Object object) {
	}

	/**
	 * Delegates to the inherited CharSequence id overload and returns the builder type so calls
	 * can be chained.
	 */
	public NewsItemModelBuilder idString(CharSequence charSequence) {
		id(charSequence);
		return this;
	}

	public NewsItemModelBuilder newsItem(NewsItem newsItem) {
		// Both setters call onMutation() before writing their field; keep that order when adding setters.
		onMutation();
		this.newsItem = newsItem;
		return this;
	}

	public NewsItemModelBuilder clickListener(Function1 clickListener) {
		onMutation();
		this.clickListener = clickListener;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof NewsItemEpoxyModel)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		NewsItemModel that = (NewsItemEpoxyModel) o;
		if (useVerticalPadding != that.useVerticalPadding) {
			return false;
		}
		if (newsItem != null ? !newsItem.equals(that.newsItem) : that.newsItem != null) {
			return false;
		}
		// Listeners are compared only by being null or not, so two models that differ only in
		// listener instance are equal.
		return (clickListener == null) == (that.clickListener == null);
	}

	@Override
	public void handlePostBind(Object object, int position) {
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public int hashCode() {
		int _result = super.hashCode();
		// Each step multiplies by 31 even when adding zero, so every later term is weighted by one
		// more power of 31.
		_result = 31 * _result + 0;
		_result = 31 * _result + 0;
		_result = 31 * _result + 0;
		_result = 31 * _result + 0;
		_result = 31 * _result + (useVerticalPadding ? 1 : 0);
		_result = 31 * _result + ((newsItem != null) ? newsItem.hashCode() : 0);
		// Mirrors equals: a listener adds 1 or 0, never its own hash, so equal models always hash
		// equally.
		_result = 31 * _result + ((clickListener != null) ? 1 : 0);
		return _result;
	}

	@Override
	public String toString() {
		return "NewsItemModel_{"
				+ "useVerticalPadding="
				+ useVerticalPadding
				+ ", newsItem="
				+ newsItem
				+ "}"
				+ super.toString();
	}

	@Override
	public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int position) {
		// Fails with this message if a setter changed the model after it was added and before it
		// is bound.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}
}
