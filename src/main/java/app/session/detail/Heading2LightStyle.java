/*
 * Styles a TitleView's text as a 17sp heading in the regular typeface, colored textPrimary at
 * opacity value 50, then calls resolveTitle to fill it.
 */
package app.session.detail;

import app.ui.helpers.ViewHelpersKt;

import android.widget.TextView;

import cz.skeleton.indielisboa.R;

public class Heading2LightStyle extends HeadingModel {

    @Override
    public void bindHolder(TitleView titleView) {
        TextView txtTitle = titleView.getTxtTitle();
        // heading 2 light style
        txtTitle.setTextSize(17.0F);
        txtTitle.setTypeface(ViewHelpersKt.regular(txtTitle));
        int color = ViewHelpersKt.colorWithOpacity(txtTitle, R.color.textPrimary, 50);
        txtTitle.setTextColor(color);
        resolveTitle(titleView);
    }
}
