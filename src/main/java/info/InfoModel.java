/*
 * Epoxy model for one info row that carries an Info item and a click callback and adds debug
 * checks around binding. Both setters call onMutation before writing, and equality and hashing use
 * the item's own equals and hashCode but only whether a listener is set.
 */
package info;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import cz.alrenex.a4e.model.Info;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * @see InfoModelBuilder
 */
public class InfoModel
	extends BaseInfoModel
	implements GeneratedModel<View>, InfoModelBuilder {

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		// Registers with extra validation so that later changes to the model can be detected.
		addWithDebugValidation(controller);
	}

	@Override
	public InfoModel id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public void unbind(View object) {
		super.unbind(object);
	}

	@Override
	public InfoModel id(CharSequence id) {
		super.id(id);
		return this;
	}

	@Override
	public InfoModel setClickListener(Function1<? super Info, Unit> clickListener) {
		onMutation();
		this.clickListener = clickListener;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof InfoModel)) return false;
		if (!super.equals(o)) return false;
		InfoModel that = (InfoModel) o;
		if ((info != null ? !info.equals(that.info) : that.info != null)) return false;
		// Listeners are compared only by presence: two models with different non-null listeners
		// still count as equal.
		if ((clickListener == null) != (that.clickListener == null)) return false;
		return true;
	}

	@Override
	public void handlePostBind(View object, int position) {
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (0);
		result = 31 * result + (0);
		result = 31 * result + (0);
		result = 31 * result + (0);
		result = 31 * result + (info != null ? info.hashCode() : 0);
		// Matches equals: any set listener adds 1, so models with differing listeners get the same
		// hash.
		result = 31 * result + (clickListener != null ? 1 : 0);
		return result;
	}

	@Override
	public InfoModel setInfo(Info info) {
		onMutation();
		this.info = info;
		return this;
	}

	@Override
	public String toString() {
		return "InfoModel_{info=" + info + "}" + super.toString();
	}

	@Override
	public void handlePreBind(EpoxyViewHolder holder, View object, int position) {
		// Checks that the model's state still matches what it was when it was added to the
		// controller.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}
}
