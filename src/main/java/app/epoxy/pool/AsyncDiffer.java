package app.epoxy.pool;

import androidx.recyclerview.widget.DiffUtil;

import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

/**
 * Receives the result of a model diff that ran off the main thread.
 */
public interface AsyncDiffer {

	/**
	 * Gets the generation the run was started with, so a receiver can tell an outdated result from
	 * the latest one.
	 */
	void onRunCompleted(int generation, List newList, DiffResultHolder result);

	/**
	 * Compares two model lists: the same id is the same item, equal models have the same content.
	 */
	final class DiffCallback extends DiffUtil.Callback {
		public final List<? extends EpoxyModel<?>> oldList;
		public final List<? extends EpoxyModel<?>> newList;

		public DiffCallback(List<? extends EpoxyModel<?>> oldList, List<? extends EpoxyModel<?>> newList) {
			this.oldList = oldList;
			this.newList = newList;
		}

		@Override public int getOldListSize() {
			return oldList.size();
		}

		@Override public int getNewListSize() {
			return newList.size();
		}

		@Override public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
			// Epoxy ids are longs, so == compares their values.
			return oldList.get(oldItemPosition).id() == newList.get(newItemPosition).id();
		}

		@Override public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
			// Relies on the models' equals; a field that equals ignores does not cause a redraw
			// when only it changes.
			return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
		}
	}
}
