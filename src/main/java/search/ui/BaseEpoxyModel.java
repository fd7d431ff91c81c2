/*
 * A list row that shows one string resource as centred, dimmed text; subclasses choose the view
 * type and pass the resource id.
 */
package search.ui;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.helpers.ViewHelpersKt;

import com.airbnb.epoxy.EpoxyModelWithView;

import cz.skeleton.indielisboa.R;
import org.jetbrains.anko.DimensionsKt;

/**
 * A row with one centred line of text, such as the search hint or the no-result message.
 */
public abstract class BaseEpoxyModel<T extends View> extends EpoxyModelWithView<T> {
    public final int textRes;

    public BaseEpoxyModel(int textRes) {
        this.textRes = textRes;
    }

    @Override
    protected T buildView(ViewGroup parent) {
        // buildView always makes a TextView and hands it back through an unchecked cast, and bind
        // casts it back to TextView, so T has to be a type that a TextView can stand in for.
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewHelpersKt.applyBodyStyle(view);
        // The primary text colour, passed through the app's helper with 60 as its opacity.
        view.setTextColor(ViewHelpersKt.colorWithOpacity(view, R.color.textPrimary, 60));
        view.setGravity(Gravity.CENTER);
        // 32dp of padding on every side, converted to pixels for this context.
        int padding = DimensionsKt.dip(parent.getContext(), 32);
        view.setPadding(padding, padding, padding, padding);
        return (T) view;
    }

    @Override
    public void bind(T view) {
        ((TextView) view).setText(textRes);
    }
}
