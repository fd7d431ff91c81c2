/*
 * Epoxy view model for one followed-program row. It binds the program's image and name into a
 * FriendProgramViewHolder and wires click handlers that change with edit mode. Its fields are
 * filled through the FriendProgramItemModel subclass before binding, and createLayout supplies the
 * holder that bindLayout then casts back.
 */
package app.friends.program;

import app.ui.helpers.ViewHelpersKt;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.epoxy.ViewBindingModel;
import app.ui.layouts.BaseLayout;

import cz.alrenex.a4e.model.Image;
import cz.alrenex.a4e.model.UserProgram;
import cz.skeleton.indielisboa.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.anko.Sdk27PropertiesKt;

public class FriendProgramItem extends ViewBindingModel {
    public boolean editMode;
    public UserProgram userProgram;
    public Function1<? super UserProgram, Unit> onItemClick;
    public Function1<? super UserProgram, Unit> onItemLongClick;

    @Override
    public void bindLayout(BaseLayout layout) {
        // The cast holds because createLayout builds a FriendProgramViewHolder.
        FriendProgramViewHolder holder = (FriendProgramViewHolder) layout;
        // Row taps go through handler variant 0, registered by the throttling helper with a 200 ms
        // window.
        ViewHelpersKt.onThrottledClick(holder.getRootView(), 200L, new FriendProgramClickHandler(0, this));
        ImageView imgProgramIcon = holder.imgProgramIcon;
        String image = userProgram.getImage();
        // Only the program's image string is wrapped into an Image; the other Image fields stay
        // null.
        ViewHelpersKt.loadImage(imgProgramIcon, new Image(image, null, null, null), true, true, null, false);
        TextView txtProgramName = holder.txtProgramName;
        String name = userProgram.getName();
        // A missing name becomes empty text, so a reused row never keeps the previous program's
        // name.
        txtProgramName.setText(name == null ? "" : name);
        // The trailing icon's drawable and action change with the mode: a delete icon with handler
        // variant 1 while editing, otherwise a forward arrow with variant 2. Both are set again on
        // every bind.
        if (editMode) {
            Sdk27PropertiesKt.setImageResource(holder.getClickIcon(), R.drawable.ic_delete);
            ViewHelpersKt.onThrottledClick(holder.getClickIcon(), 200L, new FriendProgramClickHandler(1, this));
        } else {
            Sdk27PropertiesKt.setImageResource(holder.getClickIcon(), R.drawable.ic_arrow_right_secondary);
            ViewHelpersKt.onThrottledClick(holder.getClickIcon(), 200L, new FriendProgramClickHandler(2, this));
        }
    }

    @Override
    public BaseLayout createLayout(ViewGroup parent) {
        Context context = parent.getContext();
        return new FriendProgramViewHolder(context);
    }

    public final UserProgram getUserProgram() {
        return userProgram;
    }
}
