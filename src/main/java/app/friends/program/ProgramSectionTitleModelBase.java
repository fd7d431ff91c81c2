/*
 * Epoxy model that creates a ProgramHeaderView for a row and, on each bind, writes the title field
 * into its titleView; title must be set before binding.
 */
package app.friends.program;

import android.view.ViewGroup;

import app.epoxy.ViewBindingModel;
import app.ui.layouts.BaseLayout;

/**
 * A section title in a programme list.
 */
public class ProgramSectionTitleModelBase extends ViewBindingModel {
    public String title;

    @Override
    public ProgramHeaderView createLayout(ViewGroup parent) {
        return new ProgramHeaderView(parent.getContext());
    }

    @Override
    public void bindLayout(BaseLayout layout) {
        ((ProgramHeaderView) layout).titleView.setText(title);
    }
}
