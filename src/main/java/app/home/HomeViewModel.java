/*
 * Keeps the home screen's four repositories for the life of the view model so they are supplied
 * once. The class holds no state of its own and exposes no streams.
 */
package app.home;

import androidx.lifecycle.ViewModel;

import cz.alrenex.a4e.model.repository.NewsRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.SessionDataProvider;
import cz.alrenex.a4e.model.repository.UserRepository;

/**
 * Holds the four repositories the home screen reads; HomeFragment subscribes to them directly.
 */
public final class HomeViewModel extends ViewModel {
    public final SessionDataProvider sessionRepository;
    /**
     * HomeClickHandler calls likeOrUnlikeSession on this field for action 0.
     */
    public final ProgramRepository userProgramRepository;
    public final NewsRepository newsRepository;
    public final UserRepository userRepository;

    public HomeViewModel(SessionDataProvider sessionRepository, ProgramRepository userProgramRepository,
                         NewsRepository newsRepository, UserRepository userRepository) {
        this.sessionRepository = sessionRepository;
        this.userProgramRepository = userProgramRepository;
        this.newsRepository = newsRepository;
        this.userRepository = userRepository;
    }
}
