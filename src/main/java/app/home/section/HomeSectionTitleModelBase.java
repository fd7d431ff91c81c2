/*
 * Holds the title and button string resources plus the click callback for a section title row.
 * createLayout makes a fresh HomeSectionTitleHolder in the parent's context. bindLayout copies the
 * fields into its views each time a row is bound, and clears any view whose field is null so that
 * a recycled row keeps nothing from an earlier model.
 */
package app.home.section;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.epoxy.ViewBindingModel;
import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.Sdk27PropertiesKt;

public class HomeSectionTitleModelBase extends ViewBindingModel {
    public Integer titleRes;
    public Integer buttonTextRes;
    /**
     * The button's visibility follows whether this is set, regardless of buttonTextRes.
     */
    public Function0<Unit> onButtonClick;

    @Override
	public void bindLayout(BaseLayout layout) {
        // The layout must come from createLayout; any other BaseLayout fails this cast.
        HomeSectionTitleHolder holder = (HomeSectionTitleHolder) layout;
        Intrinsics.checkNotNullParameter(holder, "$this$bind");
        {
            Number titleRes = this.titleRes;
            if (titleRes != null) {
                int i = titleRes.intValue();
                TextView textView = holder.title;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
                }

                Intrinsics.checkParameterIsNotNull(textView, "receiver$0");
                textView.setText(i);
            } else {
                TextView textView = holder.title;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
                }

                textView.setText((CharSequence)null);
            }
        }

        {
            ViewHelpersKt.setVisible(holder.getButton(), this.onButtonClick != null);
            Number buttonText = this.buttonTextRes;
            if (buttonText != null) {
                int value = buttonText.intValue();
                Sdk27PropertiesKt.setTextResource(holder.getButton(), value);
            } else {
                holder.getButton().setText((CharSequence)null);
            }

            // throttled click with the helper's default interval
            ViewHelpersKt.onThrottledClick(holder.getButton(), 200L, new HomeSectionTitleButtonClick(this));
        }
    }

	@Override
	public BaseLayout createLayout(ViewGroup parent) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		final Context context = parent.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "parent.context");
		// The holder uses the parent's context but is not attached to the parent here.
		BaseLayout holder = new HomeSectionTitleHolder(context);
		return holder;
	}
}
