package app.venues.ui;

import androidx.lifecycle.ViewModel;

import cz.alrenex.a4e.model.repository.VenuesRepository;

/**
 * Holds the venues repository for the venues list screen.
 */
public final class VenuesViewModel extends ViewModel {
    public final VenuesRepository venuesRepository;

    /**
     * The repository comes from the caller; this class only keeps it for the view model's
     * lifetime.
     */
    public VenuesViewModel(VenuesRepository venuesRepository) {
        this.venuesRepository = venuesRepository;
    }
}
