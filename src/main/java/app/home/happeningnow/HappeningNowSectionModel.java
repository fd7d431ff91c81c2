/*
 * Epoxy model for the happening-now section. It adds bind-time state checks, the id and
 * controller-add hooks, and the equality rules Epoxy uses to decide whether the section changed.
 * Equality and hashing look at the sessions list, but for each click callback only at whether it
 * is set, so both methods must keep the same rules.
 */
package app.home.happeningnow;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

@SuppressWarnings({"UnusedDeclaration"})
public class HappeningNowSectionModel extends HappeningNowSectionModelBase implements GeneratedModel<View> {

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    // Fails with this message if the model's state differs from its state when it was added to the
    // controller, which catches edits made after adding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(final View view) {
  }

  @Override
  public void handlePostBind(final View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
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
    if (!(o instanceof HappeningNowSectionModel)) return false;
    if (!super.equals(o)) return false;
    HappeningNowSectionModel that = (HappeningNowSectionModel) o;
    // Sessions compare by value, and null matches only null.
    if (sessions != null ? !sessions.equals(that.sessions) : that.sessions != null) return false;
    // A callback counts only by being set or not, so swapping one listener for another leaves two
    // models equal.
    if ((onSessionClick == null) != (that.onSessionClick == null)) return false;
    if ((onLikeSessionClick == null) != (that.onLikeSessionClick == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Mirrors equals over the same fields, hashing each callback as 1 when set and 0 when not, so
    // equal models give equal hashes.
    result = 31 * result + (sessions != null ? sessions.hashCode() : 0);
    result = 31 * result + (onSessionClick != null ? 1 : 0);
    result = 31 * result + (onLikeSessionClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HappeningNowSectionModel_{"
        + "sessions=" + sessions
        + "}"
        + super.toString();
  }
}
