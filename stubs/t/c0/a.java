// Stands in for the shrunk facade t.c0.a of kotlin.text.StringsKt: each member hands on to the real one; the $default forms take the callers' shape and pass the default for each masked argument.
package t.c0;

import java.util.List;

import kotlin.text.StringsKt;

public final class a {
    public static String a(String string) { return StringsKt.capitalize(string); }
    public static int l(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) { return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase); }
    public static boolean o(CharSequence text) { return StringsKt.isBlank(text); }
    public static String w(String string, String oldValue, String newValue, boolean ignoreCase, int mask) { return StringsKt.replace(string, oldValue, newValue, (mask & 4) != 0 ? false : ignoreCase); }
    public static List<String> A(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) { return StringsKt.split(text, delimiters, (mask & 2) != 0 ? false : ignoreCase, (mask & 4) != 0 ? 0 : limit); }
}
