/*
 * Epoxy model for the my-program section. Its bind hooks check that the state has not changed
 * since the model was added to the controller. equals and hashCode decide when Epoxy sees the
 * section as changed.
 */
package app.home.myprogram;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

@SuppressWarnings({"UnusedDeclaration"})
public class MyProgramSectionModel extends MyProgramSectionModelBase implements GeneratedModel<View> {

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object,
      final int position) {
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
    if (!(o instanceof MyProgramSectionModel)) return false;
    if (!super.equals(o)) return false;
    MyProgramSectionModel that = (MyProgramSectionModel) o;
    // userProgram compares by value, with null matching only null; onSessionClick counts only by
    // being set or not, so a new listener alone does not make two sections unequal.
    if (userProgram != null ? !userProgram.equals(that.userProgram) : that.userProgram != null) return false;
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
    // Hashes the same two fields as equals, the callback as 1 when set and 0 when not, so equal
    // sections hash alike.
    result = 31 * result + (userProgram != null ? userProgram.hashCode() : 0);
    result = 31 * result + (onSessionClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MyProgramSectionModel_{"
        + "userProgram=" + userProgram
        + "}"
        + super.toString();
  }
}
