package app.friends.ui;

import android.view.View;

import app.epoxy.pool.n;
import app.epoxy.pool.s_2;
import app.epoxy.pool.x_2;
import app.epoxy.pool.y_2;

import t.q_2;
import t.w.b.l;

/**
 * Change-tracked model for one friend row. equals and hashCode decide whether a row counts as
 * changed.
 */
public class FriendModelBuilder extends FriendModel implements y_2<View>, FriendModelSetters {

    /**
     * The two hooks differ only in the message, which names the stage at which a change was found.
     */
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

    /**
     * Each setter returns this so that calls can be chained through FriendModelSetters.
     */
    public FriendModelSetters avatarImgUrl(String avatarImgUrl) {
        R();
        this.avatarImgUrl = avatarImgUrl;
        return this;
    }

    public FriendModelSetters nameText(CharSequence name) {
        O(name);
        return this;
    }

    public FriendModelSetters name(String name) {
        R();
        this.name = name;
        return this;
    }

    public FriendModelSetters clickListener(l<? super String, q_2> clickListener) {
        R();
        this.clickListener = clickListener;
        return this;
    }

    public FriendModelSetters programId(String programId) {
        R();
        this.programId = programId;
        return this;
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
        if (!(o instanceof FriendModelBuilder)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FriendModelBuilder that = (FriendModelBuilder) o;
        if (programId != null ? !programId.equals(that.programId) : that.programId != null) {
            return false;
        }
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        if (avatarImgUrl != null ? !avatarImgUrl.equals(that.avatarImgUrl) : that.avatarImgUrl != null) {
            return false;
        }
        // A listener counts only by whether it is set. Swapping one listener for another leaves
        // the two models equal, so that change alone is not treated as a change.
        return (clickListener == null) == (that.clickListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (programId != null ? programId.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (avatarImgUrl != null ? avatarImgUrl.hashCode() : 0);
        // The listener adds only 1 or 0, matching equals, so equal models always hash alike.
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The click listener is left out of the text.
        return new StringBuilder()
                .append("FriendModel_{")
                .append("programId=")
                .append(programId)
                .append(", ")
                .append("name=")
                .append(name)
                .append(", ")
                .append("avatarImgUrl=")
                .append(avatarImgUrl)
                .append("}")
                .append(super.toString())
                .toString();
    }
}
