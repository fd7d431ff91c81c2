// Stands in for Anko's $$Anko$Factories$SupportV4ViewGroup under its shrunk name m.a.a.c0.a.b;
// each field hands on to the real factory.
package m.a.a.c0.a;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.support.v4.$$Anko$Factories$SupportV4ViewGroup;
import org.jetbrains.anko.support.v4._NestedScrollView;
import org.jetbrains.anko.support.v4._ViewPager;

public final class b {
    public static final b c_3 = new b();
    public static final Function1<Context, _ViewPager> a_4 = $$Anko$Factories$SupportV4ViewGroup.INSTANCE.getVIEW_PAGER();
    public static final Function1<Context, _NestedScrollView> b_3 = $$Anko$Factories$SupportV4ViewGroup.INSTANCE.getNESTED_SCROLL_VIEW();

    private b() {
    }
}
