// Stands in for Anko's $$Anko$Factories$Sdk27ViewGroup under its shrunk name m.a.a.d; each field
// hands on to the real factory.
package m.a.a;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;

public final class d {
    public static final d c_3 = new d();
    public static final Function1<Context, _FrameLayout> a_4 = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT();
    public static final Function1<Context, _LinearLayout> b_3 = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT();

    private d() {
    }
}
