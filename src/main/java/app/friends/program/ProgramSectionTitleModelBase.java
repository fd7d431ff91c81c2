package app.friends.program;

import android.view.ViewGroup;

import app.epoxy.ViewBindingModel;

/**
 * A section title in a programme list.
 */
public class ProgramSectionTitleModelBase extends ViewBindingModel<ProgramHeaderView> {
    public String title;

    @Override
    public ProgramHeaderView createLayout(ViewGroup parent) {
        return new ProgramHeaderView(parent.getContext());
    }

    @Override
    public void bindLayout(ProgramHeaderView layout) {
        layout.titleView.setText(title);
    }
}
