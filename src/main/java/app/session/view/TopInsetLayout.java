package app.session.view;

import android.content.Context;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

import org.jetbrains.anko.design._CollapsingToolbarLayout;
import kotlin.collections.CollectionsKt;

public final class TopInsetLayout extends _CollapsingToolbarLayout {

    public TopInsetLayout(Context context) {
        super(context);
    }

    // Reads the stored window insets of the parent layout by reflection.
    private final int getTopSystemInset() {
        try {
            // Reads the private "lastInsets" field of CollapsingToolbarLayout on this instance; a
            // failed cast to WindowInsetsCompat comes back as 0.
            Field declaredField = CollapsingToolbarLayout.class.getDeclaredField("lastInsets");
            declaredField.setAccessible(true);
            Object obj = declaredField.get(this);
            WindowInsetsCompat insets = (WindowInsetsCompat) (!(obj instanceof WindowInsetsCompat) ? null : obj);
            return insets != null ? insets.getSystemWindowInsetTop() : 0;
        } catch (Throwable throwable) {
            // Rethrows the checked reflection exception unchanged without declaring it.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure is adjusted only when this layout fits system windows.
        if (ViewCompat.getFitsSystemWindows(this)) {
            int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
            int topSystemInset = getTopSystemInset();
            // In UNSPECIFIED mode the measured height can include the top inset.
            if (heightMode == View.MeasureSpec.UNSPECIFIED && topSystemInset > 0) {
                Iterable range = RangesKt.until(0, getChildCount());
                ArrayList<View> children = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                Iterator iterator = range.iterator();
                while (iterator.hasNext()) {
                    children.add(getChildAt(((IntIterator) iterator).nextInt()));
                }
                boolean anyChildFits = false;
                for (View child : children) {
                    if (ViewCompat.getFitsSystemWindows(child)) {
                        anyChildFits = true;
                        break;
                    }
                }
                // Remeasures with an EXACTLY spec of measured height minus inset. For
                // example, 900px measured with a 60px inset is remeasured to exactly 840px.
                if (anyChildFits) {
                    super.onMeasure(widthMeasureSpec,
                            View.MeasureSpec.makeMeasureSpec(getMeasuredHeight() - topSystemInset, View.MeasureSpec.EXACTLY));
                }
            }
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
