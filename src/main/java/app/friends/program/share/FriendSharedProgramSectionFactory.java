package app.friends.program.share;

import android.graphics.drawable.Drawable;

import com.fondesa.recyclerviewdivider.manager.size.SizeManager;
import org.jetbrains.anko.DimensionsKt;

/**
 * Spacing of the shared programme list: none under the sharer's header, 8 dp between sessions.
 */
public final class FriendSharedProgramSectionFactory implements SizeManager {
    public final FriendSharedProgramFragment fragment;

    public FriendSharedProgramSectionFactory(FriendSharedProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSize(Drawable drawable, int orientation, int groupCount, int groupIndex) {
        // Only groupIndex 0 gets no space. 8 dp scales with density, e.g. 24 px at 3x;
        // requireContext throws if the fragment is detached.
        return groupIndex == 0 ? 0 : DimensionsKt.dip(fragment.requireContext(), 8);
    }
}
