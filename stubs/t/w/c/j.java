// Stands in for kotlin.jvm.internal.Intrinsics under its shrunk name t.w.c.j: each member hands on to the real one.
package t.w.c;

import kotlin.jvm.internal.Intrinsics;

public final class j {
    public static boolean a(Object first, Object second) { return Intrinsics.areEqual(first, second); }
    public static void b(Object value, String expression) { Intrinsics.checkExpressionValueIsNotNull(value, expression); }
    public static void c(Object value) { Intrinsics.checkNotNull(value); }
    public static void d(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void e(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }
    public static void f(Object value, String paramName) { Intrinsics.checkParameterIsNotNull(value, paramName); }
    public static void m(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
}
