/*
 * Computes a DiffUtil result with move detection from the callback captured at construction. It
 * then hands that result back to the AsyncDiffer through onRunCompleted, together with the
 * generation number and a DiffResultHolder built from the pending and new lists.
 */
package app.epoxy.pool;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class DiffRunnable implements Runnable {
	public final AsyncDiffer callback;
	public final AsyncDiffer.DiffCallback oldSnapshot;
	/**
	 * Passed back to onRunCompleted unchanged, so the receiver can match this run to the request
	 * that started it.
	 */
	public final int generation;
	public final List newList;
	public final List pending;

	@Override public void run() {
		// Diff between the old and the new model list, with move detection.
		DiffUtil.DiffResult result = DiffUtil.calculateDiff(this.oldSnapshot, true);
		this.callback.onRunCompleted(this.generation, this.newList, new DiffResultHolder(this.pending, this.newList, result));
	}

	public DiffRunnable(AsyncDiffer callback, AsyncDiffer.DiffCallback oldSnapshot, int generation, List newList, List pending) {
		this.callback = callback;
		this.oldSnapshot = oldSnapshot;
		this.generation = generation;
		this.newList = newList;
		this.pending = pending;
	}
}
