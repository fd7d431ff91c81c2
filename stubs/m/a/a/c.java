// Stands in for Anko's $$Anko$Factories$Sdk27View under its shrunk name m.a.a.c; each field
// hands on to the real factory.
package m.a.a;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.$$Anko$Factories$Sdk27View;

public final class c {
    public static final c j_2 = new c();
    public static final Function1<Context, View> a_4 = $$Anko$Factories$Sdk27View.INSTANCE.getVIEW();
    public static final Function1<Context, WebView> b_3 = $$Anko$Factories$Sdk27View.INSTANCE.getWEB_VIEW();
    public static final Function1<Context, EditText> c_3 = $$Anko$Factories$Sdk27View.INSTANCE.getEDIT_TEXT();
    public static final Function1<Context, ImageButton> d_4 = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_BUTTON();
    public static final Function1<Context, ImageView> e_4 = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
    public static final Function1<Context, ProgressBar> f_4 = $$Anko$Factories$Sdk27View.INSTANCE.getPROGRESS_BAR();
    public static final Function1<Context, Space> g_3 = $$Anko$Factories$Sdk27View.INSTANCE.getSPACE();
    public static final Function1<Context, TextView> i_3 = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();

    private c() {
    }
}
