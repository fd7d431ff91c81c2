package info;

import androidx.lifecycle.ViewModel;

import cz.alrenex.a4e.model.repository.InfoCategoriesRepository;

/**
 * Holds the info categories repository for the info screen.
 */
public final class InfoCategoriesViewModel extends ViewModel {
	/**
	 * The only state held here; this class adds nothing on top of the repository.
	 */
	public final InfoCategoriesRepository repository;

	public InfoCategoriesViewModel(InfoCategoriesRepository repository) {
		this.repository = repository;
	}
}
