package app.home.section;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.epoxy.ViewBindingModel;
import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import t.w.c.j;

/**
 * Binds the empty-state block. Each null resource clears its view, so recycled holders show no
 * stale icon or text.
 */
public class SectionPlaceholderModelBase extends ViewBindingModel {
    public Integer iconRes;
    public Integer textRes;
    public Integer buttonTextRes;
    public Function0<Unit> onButtonClick;

    @Override
	public void bindLayout(BaseLayout layout) {
        // The cast relies on createLayout always returning a SectionPlaceholderHolder.
        SectionPlaceholderHolder holder = (SectionPlaceholderHolder) layout;
        j.e(holder, "$this$bind");
        {
            Number iconRes = this.iconRes;
            if (iconRes != null) {
                int i = iconRes.intValue();
                ImageView icon = holder.icon;

                if (icon == null) {
                    j.m("imgIcon");
                }
                j.f(icon, "receiver$0");
                // iconRes must be a drawable resource id. A null value instead sets a null
                // drawable, which clears the image.
                icon.setImageResource(i);
            } else {
                ImageView icon = holder.icon;

                if (icon == null) {
                    j.m("imgIcon");
                }

                icon.setImageDrawable(null);
            }
        }

        {
            Number iconRes = this.textRes;
            if (iconRes != null) {
                int i = iconRes.intValue();
                TextView text = holder.text;
                if (text == null) {
                    j.m("text");
                }

                j.f(text, "receiver$0");
                text.setText(i);
            } else {
                TextView text = holder.text;
                if (text == null) {
                    j.m("text");
                }

                text.setText((CharSequence)null);
            }
        }

        {
            // Unlike the section header, the button's visibility is never changed here. It stays
            // visible even when onButtonClick is null.
            Number buttonText = this.buttonTextRes;
            if (buttonText != null) {
                int value = buttonText.intValue();
                s.d.i0.a.M0(holder.getButton(), value);
            } else {
                holder.getButton().setText((CharSequence)null);
            }

            // throttled click with the helper's default interval
            ViewHelpersKt.onThrottledClick(holder.getButton(), 200L, new SectionPlaceholderButtonClick(this));
        }
    }

	@Override
	public BaseLayout createLayout(ViewGroup parent) {
		j.e(parent, "parent");
		final Context context = parent.getContext();
		j.d(context, "parent.context");
		BaseLayout holder = new SectionPlaceholderHolder(context);
		return holder;
	}
}
