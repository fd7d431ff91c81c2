// Stands in for Anko's $$Anko$Factories$DesignView under its shrunk name m.a.a.b0.a; each field
// hands on to the real factory.
package m.a.a.b0;

import android.content.Context;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.design.$$Anko$Factories$DesignView;

public final class a {
    public static final a b_3 = new a();
    public static final Function1<Context, FloatingActionButton> a_4 = $$Anko$Factories$DesignView.INSTANCE.getFLOATING_ACTION_BUTTON();

    private a() {
    }
}
