/*
 * Holds the icon, text and button resources plus the click callback for a section placeholder.
 * createLayout makes a fresh SectionPlaceholderHolder in the parent's context. bindLayout copies
 * the fields into its views each time the block is bound, and clears the icon or text whose field
 * is null so that a recycled view keeps nothing from an earlier model.
 */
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

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.Sdk27PropertiesKt;

public class SectionPlaceholderModelBase extends ViewBindingModel {
    public Integer iconRes;
    public Integer textRes;
    public Integer buttonTextRes;
    public Function0<Unit> onButtonClick;

    @Override
	public void bindLayout(BaseLayout layout) {
        // The layout must come from createLayout; any other BaseLayout fails this cast.
        SectionPlaceholderHolder holder = (SectionPlaceholderHolder) layout;
        Intrinsics.checkNotNullParameter(holder, "$this$bind");
        {
            Number iconRes = this.iconRes;
            if (iconRes != null) {
                int i = iconRes.intValue();
                ImageView icon = holder.icon;

                if (icon == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgIcon");
                }
                Intrinsics.checkParameterIsNotNull(icon, "receiver$0");
                icon.setImageResource(i);
            } else {
                ImageView icon = holder.icon;

                if (icon == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgIcon");
                }

                // Setting a null drawable removes any icon a recycled view still shows.
                icon.setImageDrawable(null);
            }
        }

        {
            Number textRes = this.textRes;
            if (textRes != null) {
                int i = textRes.intValue();
                TextView text = holder.text;
                if (text == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("text");
                }

                Intrinsics.checkParameterIsNotNull(text, "receiver$0");
                text.setText(i);
            } else {
                TextView text = holder.text;
                if (text == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("text");
                }

                // Likewise clears any text left from an earlier model.
                text.setText((CharSequence)null);
            }
        }

        {
            Number buttonText = this.buttonTextRes;
            if (buttonText != null) {
                int value = buttonText.intValue();
                Sdk27PropertiesKt.setTextResource(holder.getButton(), value);
            } else {
                // With buttonTextRes null, the button stays in place with empty text, because its
                // visibility is not changed here.
                holder.getButton().setText((CharSequence)null);
            }

            // throttled click with the helper's default interval
            ViewHelpersKt.onThrottledClick(holder.getButton(), 200L, new SectionPlaceholderButtonClick(this));
        }
    }

	@Override
	public BaseLayout createLayout(ViewGroup parent) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		final Context context = parent.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "parent.context");
		// The holder uses the parent's context but is not attached to the parent here.
		BaseLayout holder = new SectionPlaceholderHolder(context);
		return holder;
	}
}
