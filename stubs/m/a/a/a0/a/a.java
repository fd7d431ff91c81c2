// Stands in for Anko's $$Anko$Factories$AppcompatV7ViewGroup under its shrunk name m.a.a.a0.a.a;
// each field hands on to the real factory.
package m.a.a.a0.a;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.appcompat.v7.$$Anko$Factories$AppcompatV7ViewGroup;
import org.jetbrains.anko.appcompat.v7._Toolbar;

public final class a {
    public static final a b_3 = new a();
    public static final Function1<Context, _Toolbar> a_4 = $$Anko$Factories$AppcompatV7ViewGroup.INSTANCE.getTOOLBAR();

    private a() {
    }
}
