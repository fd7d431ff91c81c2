/*
 * View model that only holds the partners repository handed to its constructor, so a screen can
 * reach partner data through it.
 */
package app.feature.partners;

import androidx.lifecycle.ViewModel;

import cz.alrenex.a4e.model.repository.PartnersRepository;

/**
 * Gives a screen the festival's partners.
 */
public final class PartnersInteractor extends ViewModel {
    public final PartnersRepository partnersRepository;

    public PartnersInteractor(PartnersRepository partnersRepository) {
        this.partnersRepository = partnersRepository;
    }
}
