package app.session.detail;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import app.ui.helpers.ViewHelpersKt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import app.ui.layouts.BaseLayout;

/**
 * Row with a name column taking a quarter of the width and a value column taking three quarters.
 */
public final class CustomFieldHolder extends BaseLayout {
    public CustomFieldHolder(Context context) {
        super(context);
    }

    public TextView nameView;
    public TextView valueView;

    @Override
    public View createView(final AnkoContext<? extends Context> ui) {
        t.w.c.j.e(ui, "ui");
        m.a.a.d frameDsl = m.a.a.d.c_3;
        View view = m.a.a.d.b_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(ui), 0));
        _LinearLayout layout = (_LinearLayout) view;
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Context context = layout.getContext();
        t.w.c.j.b(context, "context");
        // Padding of 16, converted for the current context, applied to the row.
        s.d.i0.a.G0(layout, s.d.i0.a.B(context, 16));
        m.a.a.c textDsl = m.a.a.c.j_2;
        Function1<Context, TextView> textFactory = m.a.a.c.i_3;
        View nameRaw = textFactory.invoke(m.a.a.a.a.d(m.a.a.a.a.b(layout), 0));
        ViewHelpersKt.applyTitleStyle((TextView) nameRaw);
        m.a.a.a.a.a(layout, nameRaw);
        TextView name = (TextView) nameRaw;
        // With width 0 and weights 0.25 and 0.75, a 400-pixel row gives 100 pixels to the name and
        // 300 to the value.
        name.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.25f));
        nameView = name;
        View valueRaw = textFactory.invoke(m.a.a.a.a.d(m.a.a.a.a.b(layout), 0));
        ViewHelpersKt.applyBodyStyle((TextView) valueRaw);
        m.a.a.a.a.a(layout, valueRaw);
        TextView value = (TextView) valueRaw;
        value.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.75f));
        valueView = value;

        // The row is attached to ui only after both text views have been added and assigned.
        m.a.a.a.a.a(ui, view);
        return (LinearLayout) view;
    }
}
