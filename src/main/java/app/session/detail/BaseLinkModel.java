package app.session.detail;

import android.view.ViewGroup;

import app.epoxy.ViewBindingModel;
import app.ui.layouts.BaseLayout;

import cz.alrenex.a4e.model.Link;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One link row: the icon and description of the link type (or the subtitle, or the bare uri), and
 * a click that hands the link on.
 */
public class BaseLinkModel extends ViewBindingModel {
    public Link link;
    public String subtitle;
    public Function1<? super Link, Unit> onLinkClick;

    @Override
    public IconRowView createLayout(ViewGroup parent) {
        return new IconRowView(parent.getContext());
    }

    @Override
    public void bindLayout(BaseLayout baseLayout) {
        IconRowView layout = (IconRowView) baseLayout;
        Link.Type type = link.getType();
        if (type != null) {
            // A missing type clears the icon, so a recycled row does not keep the previous link's
            // icon.
            layout.icon.setImageResource(type.getIconRes());
        } else {
            layout.icon.setImageDrawable(null);
        }
        // The title prefers the subtitle, then the type's description, then the bare uri.
        if (subtitle != null) {
            layout.title.setText(subtitle);
        } else if (type != null) {
            layout.title.setText(type.getDescriptionRes());
        } else {
            layout.title.setText(link.getUri());
        }
        // onLinkClick is read at click time; when it is null the row stays clickable but does
        // nothing.
        layout.getRootView().setOnClickListener(view -> {
            if (onLinkClick != null) {
                onLinkClick.invoke(link);
            }
        });
    }
}
