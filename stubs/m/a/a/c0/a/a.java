// Stands in for Anko's $$Anko$Factories$SupportV4View under its shrunk name m.a.a.c0.a.a; each
// field hands on to the real factory.
package m.a.a.c0.a;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.support.v4.$$Anko$Factories$SupportV4View;

public final class a {
    public static final Function1<Context, SwipeRefreshLayout> a_4 = $$Anko$Factories$SupportV4View.INSTANCE.getSWIPE_REFRESH_LAYOUT();

    private a() {
    }
}
