package app.epoxy.pool;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * The model lists before and after a diff, with the diff between them.
 */
public final class DiffResultHolder {
	public final List previousModels;
	public final List newModels;
	/**
	 * Describes how previousModels became newModels; applied against other lists it gives wrong
	 * positions.
	 */
	public final DiffUtil.DiffResult differResult;

	public DiffResultHolder(List previousModels, List newModels, DiffUtil.DiffResult differResult) {
		this.previousModels = previousModels;
		this.newModels = newModels;
		this.differResult = differResult;
	}
}
