/*
 * A chained set-up for an empty spacer row with an id and a height, added through addTo.
 */
package app.session.detail;

import com.airbnb.epoxy.EpoxyController;

public interface SpaceModelApi {
    SpaceModelApi withId(CharSequence id);

    SpaceModelApi height(int spaceHeight);

    void addTo(EpoxyController controller);
}
