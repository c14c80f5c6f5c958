// Stand-in for the R8-shortened name of Kotlin's kotlin.jvm.internal.Reflection as the decompiled Java
// calls it (static members only); each member hands on to the served Kotlin stdlib.
package m.s.c;

import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KMutableProperty1;

public final class q_2 {
    /** Reflection.factory: the callers only call its mutableProperty1 through it. */
    public static final Factory a = new Factory();

    private q_2() {
    }

    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static final class Factory {
        private Factory() {
        }

        public KMutableProperty1 a(MutablePropertyReference1 property) {
            return Reflection.mutableProperty1(property);
        }
    }
}
