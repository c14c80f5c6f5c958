// Stands in for Kotlin's kotlin.Unit under its R8-shortened name, as the decompiled Java returns it from
// its lambda classes (`return m_2.a;`): `a` is the real Unit.INSTANCE. (Unit is final, so where a type
// must be Unit, the callers name kotlin.Unit.)
package m;

import kotlin.Unit;

public final class m_2 {
    public static final Unit a = Unit.INSTANCE;

    private m_2() {
    }
}
