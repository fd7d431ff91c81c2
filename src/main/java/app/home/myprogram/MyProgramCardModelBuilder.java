/*
 * Fluent setters for one card in the my-programme row. Each returns the builder so calls can be
 * chained, and addTo adds the finished model to the controller.
 */
package app.home.myprogram;

import com.airbnb.epoxy.EpoxyController;

import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.SessionData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface MyProgramCardModelBuilder {
    MyProgramCardModelBuilder id(CharSequence key);

    MyProgramCardModelBuilder setSessionData(SessionData sessionData);

    MyProgramCardModelBuilder setOnSessionClick(Function1<? super Session, Unit> onSessionClick);

    void addTo(EpoxyController controller);
}
