package app.news;

import android.text.Layout;
import android.widget.TextView;

/**
 * Runs once the body is laid out: shows the "show full" link only when the body text was cut.
 */
public final class ShowFullPreDrawAction implements Runnable {
    public final TextView txtShowFull;
    public final NewsItemModel model;
    public final NewsItemLayout layout;

    public ShowFullPreDrawAction(TextView txtShowFull, NewsItemModel model, NewsItemLayout layout) {
        this.txtShowFull = txtShowFull;
        this.model = model;
        this.layout = layout;
    }

    @Override
    public void run() {
        Layout bodyLayout = layout.descriptionView.getLayout();
        // Before layout, getLayout returns null; counting zero lines then keeps the link hidden.
        int lines = bodyLayout != null ? bodyLayout.getLineCount() : 0;
        // Only the last line is checked, because ellipsis there means the text ran past the line
        // limit.
        boolean cut = lines > 0 && bodyLayout.getEllipsisCount(lines - 1) > 0;
        app.ui.helpers.ViewHelpersKt.setVisible(txtShowFull, cut);
    }
}
