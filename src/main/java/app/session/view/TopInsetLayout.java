package app.session.view;

import android.content.Context;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;

import q.i.j.c0;
import q.i.j.v_2;

import t.s.l;

public final class TopInsetLayout extends m.a.a.b0.e_2 {

    public TopInsetLayout(Context context) {
        super(context);
    }

    // Reads the stored window insets of the parent layout by reflection.
    private final int getTopSystemInset() {
        try {
            // Reads the private "G" field of f.g.a.e.d.h on this instance; a missing field or a
            // failed cast to c0 comes back as 0.
            Field declaredField = f.g.a.e.d.h.class.getDeclaredField("G");
            declaredField.setAccessible(true);
            Object obj = declaredField.get(this);
            c0 insets = (c0) (!(obj instanceof c0) ? null : obj);
            return insets != null ? insets.e() : 0;
        } catch (Throwable throwable) {
            // Rethrows the checked reflection exception unchanged without declaring it.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure is adjusted only when this layout fits system windows.
        if (v_2.c.b(this)) {
            int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
            int topSystemInset = getTopSystemInset();
            // Mode 0 is MeasureSpec.UNSPECIFIED, where the measured height can include the top
            // inset.
            if (heightMode == 0 && topSystemInset > 0) {
                Iterable range = t.z.f_2.f(0, getChildCount());
                ArrayList<View> children = new ArrayList<>(s.d.i0.a.q(range, 10));
                Iterator iterator = range.iterator();
                while (iterator.hasNext()) {
                    children.add(getChildAt(((l) iterator).b()));
                }
                boolean anyChildFits = false;
                for (View child : children) {
                    if (v_2.c.b(child)) {
                        anyChildFits = true;
                        break;
                    }
                }
                // Remeasures with an EXACTLY spec (1073741824) of measured height minus inset. For
                // example, 900px measured with a 60px inset is remeasured to exactly 840px.
                if (anyChildFits) {
                    super.onMeasure(widthMeasureSpec,
                            View.MeasureSpec.makeMeasureSpec(getMeasuredHeight() - topSystemInset, 1073741824));
                }
            }
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
