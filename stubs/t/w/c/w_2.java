// Stands in for kotlin.jvm.internal.Reflection under its shrunk name t.w.c.w_2: the method hands on to the real one; the field is the reflection factory the shrunk code null-checks.
package t.w.c;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public final class w_2 {
    public static final ReflectionFactory a = new ReflectionFactory();
    public static KClass a(Class javaClass) { return Reflection.getOrCreateKotlinClass(javaClass); }
}
