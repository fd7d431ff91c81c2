package cz.alrenex.a4e.screens.base.epoxy;

import cz.alrenex.a4e.model.Group;

import java.util.List;

/**
 * Screen data that carries a list of groups, shown by ControllerWithGroups above its own rows.
 */
public interface DataWithGroups {
    List<Group> getGroups();
}
