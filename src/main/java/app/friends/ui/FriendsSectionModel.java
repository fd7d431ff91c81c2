package app.friends.ui;

import android.view.View;

import app.epoxy.pool.n;
import app.epoxy.pool.s_2;
import app.epoxy.pool.x_2;
import app.epoxy.pool.y_2;

/**
 * Change-tracked model for the whole friends section. friendPrograms and clickListener come from
 * FriendsSectionBaseModel.
 */
public class FriendsSectionModel extends FriendsSectionBaseModel implements y_2<View> {

    @Override
    public void f(View view, int offset) {
        V("The model was changed during the bind call.", offset);
    }

    @Override
    public void z(x_2 viewHolder, View view, int offset) {
        V("The model was changed between being added to the controller and being bound.", offset);
    }

    @Override
    public void U(View view) {

    }

    @Override
    public s_2 N(long id) {
        super.N(id);
        return this;
    }

    @Override
    public void E(n controller) {
        controller.addInternal(this);
        F(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof FriendsSectionModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FriendsSectionModel that = (FriendsSectionModel) o;
        // friendPrograms is compared with its own equals. A new instance equal to the old one does
        // not count as a change.
        if (friendPrograms != null ? !friendPrograms.equals(that.friendPrograms) : that.friendPrograms != null) {
            return false;
        }
        // Only whether a listener is set is compared. A different listener alone does not make two
        // models unequal.
        return (clickListener == null) == (that.clickListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (friendPrograms != null ? friendPrograms.hashCode() : 0);
        // The listener adds 1 or 0, which keeps hashCode in step with equals.
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("FriendsSectionModel_{")
                .append("friendPrograms=")
                .append(friendPrograms)
                .append("}")
                .append(super.toString())
                .toString();
    }

}
