/*
 * Holds the latest home data, which its setters set one piece at a time, and turns it into an
 * Epoxy model list. Each setter stores its value and asks for a rebuild, so buildModels reads the
 * current values of all five fields, whichever arrived first. Sections come in a fixed order, each
 * title followed by its content or by a placeholder whose button runs the matching callback. The
 * click callbacks are given once to the constructor and passed into the section models on each
 * build.
 */
package cz.alrenex.a4e.screens.home;

import app.friends.ui.FriendsSectionModel;
import app.home.happeningnow.HappeningNowSectionModel;
import app.home.myprogram.MyProgramSectionModel;
import app.home.section.HomeSectionTitleModel;
import app.home.section.SectionPlaceholderModel;
import app.ui.news.NewsSectionModel;

import com.airbnb.epoxy.EpoxyController;

import cz.alrenex.a4e.model.NewsItem;
import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.UserProgram;
import cz.alrenex.a4e.model.UserProgramFull;
import cz.skeleton.indielisboa.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Home sections, each under its title: happening now, my programme, friends' programmes (or a
 * sign-in prompt) and the latest news. A section without data shows its placeholder.
 */
public final class HomeController extends EpoxyController {
    private final Function1<? super Session, Unit> onSessionClick;
    private final Function1<? super SessionData, Unit> onLikeSessionClick;
    private final Function1<? super String, Unit> onVenueClick;
    private final Function0<Unit> onHappeningNowEmptyClick;
    private final Function0<Unit> onMyProgramEmptyClick;
    private final Function0<Unit> onFriendsClick;
    private final Function0<Unit> onSignInClick;
    private final Function1<? super String, Unit> onFriendProgramClick;
    private final Function0<Unit> onAllNewsClick;
    private final Function1<? super NewsItem, Unit> onNewsClick;

    /**
     * Each data field starts null, and buildModels treats null as no data for that section until
     * its setter is called.
     */
    private UserProgramFull userProgram;
    private List<SessionData> happeningNow;
    private List<UserProgram> friendPrograms;
    private List<NewsItem> news;
    /**
     * False until set, so the friends section starts with the sign-in prompt.
     */
    private boolean userSignedIn;

    public HomeController(Function1<? super Session, Unit> onSessionClick, Function1 onLikeSessionClick, Function1 onVenueClick,
                          Function0<Unit> onHappeningNowEmptyClick, Function0<Unit> onMyProgramEmptyClick,
                          Function0<Unit> onFriendsClick, Function0<Unit> onSignInClick,
                          Function1<? super String, Unit> onFriendProgramClick, Function0<Unit> onAllNewsClick,
                          Function1<? super NewsItem, Unit> onNewsClick) {
        this.onSessionClick = onSessionClick;
        this.onLikeSessionClick = onLikeSessionClick;
        this.onVenueClick = onVenueClick;
        this.onHappeningNowEmptyClick = onHappeningNowEmptyClick;
        this.onMyProgramEmptyClick = onMyProgramEmptyClick;
        this.onFriendsClick = onFriendsClick;
        this.onSignInClick = onSignInClick;
        this.onFriendProgramClick = onFriendProgramClick;
        this.onAllNewsClick = onAllNewsClick;
        this.onNewsClick = onNewsClick;
    }

    public final void setUserProgram(UserProgramFull userProgram) {
        this.userProgram = userProgram;
        // requestModelBuild lets Epoxy run buildModels later, so several setter calls close
        // together can share one rebuild.
        requestModelBuild();
    }

    public final void setHappeningNow(List<SessionData> happeningNow) {
        this.happeningNow = happeningNow;
        requestModelBuild();
    }

    public final void setFriendPrograms(List<UserProgram> friendPrograms) {
        this.friendPrograms = friendPrograms;
        requestModelBuild();
    }

    public final void setNews(List<NewsItem> news) {
        this.news = news;
        requestModelBuild();
    }

    /**
     * The argument is unboxed into the primitive field, so it must not be null.
     */
    public final void setUserSignedIn(Boolean userSignedIn) {
        this.userSignedIn = userSignedIn;
        requestModelBuild();
    }

    @Override
    protected void buildModels() {
        // Titles get fixed ids so that Epoxy matches the same row across rebuilds.
        title("happening_now_title", R.string.home_happening_now, null, null);
        // An empty list counts the same as null: the placeholder sends the user to the schedule
        // instead.
        if (happeningNow != null && !happeningNow.isEmpty()) {
            HappeningNowSectionModel happeningNowModel = new HappeningNowSectionModel();
            happeningNowModel.sessions = happeningNow;
            // The section reports a SessionData while onSessionClick takes a Session, so the click
            // is unwrapped here.
            happeningNowModel.onSessionClick = sessionData -> onSessionClick.invoke(sessionData.getSession());
            happeningNowModel.onLikeSessionClick = onLikeSessionClick;
            happeningNowModel.id("happening_now").addTo(this);
        } else {
            placeholder("happening_now_empty", R.string.home_happening_now_empty, R.string.home_browse_schedule, onHappeningNowEmptyClick);
        }

        title("my_program_title", R.string.home_my_program, null, null);
        // A programme with no liked sessions also shows the placeholder.
        if (userProgram != null && !userProgram.getLikedSessions().isEmpty()) {
            MyProgramSectionModel myProgramModel = new MyProgramSectionModel();
            myProgramModel.userProgram = userProgram;
            myProgramModel.onSessionClick = onSessionClick;
            myProgramModel.id("my_program").addTo(this);
        } else {
            placeholder("my_program_empty", R.string.home_my_program_empty, R.string.home_browse_schedule, onMyProgramEmptyClick);
        }

        // When signed in, the title gets a show-all button, and the friends list appears only once
        // friendPrograms is non-null, so until then only the title shows.
        if (userSignedIn) {
            title("friends_title", R.string.home_friends, R.string.home_show_all, onFriendsClick);
            if (friendPrograms != null) {
                FriendsSectionModel friendsModel = new FriendsSectionModel();
                friendsModel.friendPrograms = friendPrograms;
                friendsModel.clickListener = onFriendProgramClick;
                friendsModel.id("friends").addTo(this);
            }
        } else {
            // When signed out, the title has no button and is followed by a sign-in placeholder,
            // whatever friendPrograms holds.
            title("friends_title", R.string.home_friends, null, null);
            placeholder("friends_sign_in", R.string.home_friends_signed_out, R.string.general_sign_in, onSignInClick);
        }

        // Without news, neither a title nor a section is added, unlike the sections above, whose
        // title is added in every case.
        if (news != null) {
            title("news_title", R.string.navigation_news, R.string.home_show_all, onAllNewsClick);
            NewsSectionModel newsModel = new NewsSectionModel();
            newsModel.news = news;
            newsModel.onNewsClick = onNewsClick;
            newsModel.id("news").addTo(this);
        }
    }

    /**
     * buttonTextRes and onButtonClick are null for a title without a button.
     */
    private void title(String id, int titleRes, Integer buttonTextRes, Function0<Unit> onButtonClick) {
        HomeSectionTitleModel model = new HomeSectionTitleModel();
        model.titleRes = titleRes;
        model.buttonTextRes = buttonTextRes;
        model.onButtonClick = onButtonClick;
        model.id(id).addTo(this);
    }

    /**
     * Adds the placeholder's text and its single button, whose click runs onButtonClick.
     */
    private void placeholder(String id, int textRes, int buttonTextRes, Function0<Unit> onButtonClick) {
        SectionPlaceholderModel model = new SectionPlaceholderModel();
        model.textRes = textRes;
        model.buttonTextRes = buttonTextRes;
        model.onButtonClick = onButtonClick;
        model.id(id).addTo(this);
    }
}
