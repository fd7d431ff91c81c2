/*
 * Epoxy model for one program card. Its setters record each change with onMutation before writing
 * the base class's fields, and its bind hooks check that the state has not changed since the model
 * was added. equals and hashCode decide when Epoxy treats two cards as the same. The setters and
 * id(CharSequence) return the model so calls can be chained.
 */
package app.home.myprogram;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.SessionData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"UnusedDeclaration"})
public class MyProgramCardModel extends MyProgramCardModelBase implements GeneratedModel<View>, MyProgramCardModelBuilder {

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(final Object view) {
  }

  @Override
  public void handlePostBind(final View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public MyProgramCardModelBuilder setSessionData(SessionData sessionData) {
    // Called before the write so Epoxy can reject changes to a model that is already added to a
    // controller.
    this.onMutation();
    super.sessionData = sessionData;
    return this;
  }

  public MyProgramCardModelBuilder setOnSessionClick(
      Function1<? super Session, Unit> onSessionClick) {
    this.onMutation();
    super.onSessionClick = onSessionClick;
    return this;
  }

  @Override
  public MyProgramCardModel id(CharSequence key) {
    // Narrows the return type so a string key can be chained straight into this card's own
    // setters.
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel<View> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MyProgramCardModel)) return false;
    if (!super.equals(o)) return false;
    MyProgramCardModel that = (MyProgramCardModel) o;
    // Session data compares by value; for the callback only its presence counts, so replacing one
    // listener with another does not make the cards unequal.
    if (sessionData != null ? !sessionData.equals(that.sessionData) : that.sessionData != null) return false;
    if ((onSessionClick == null) != (that.onSessionClick == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Uses the same fields as equals, hashing the callback as 1 when set and 0 when not.
    result = 31 * result + (sessionData != null ? sessionData.hashCode() : 0);
    result = 31 * result + (onSessionClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MyProgramCardModel_{"
        + "sessionData=" + sessionData
        + "}"
        + super.toString();
  }
}
