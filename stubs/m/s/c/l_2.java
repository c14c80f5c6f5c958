// Stands in for Kotlin's kotlin.jvm.internal.MutablePropertyReference1Impl under its R8-shortened name,
// as the decompiled controllers build their delegated-property references with it: a real
// MutablePropertyReference1Impl (and so a KProperty, typed m.v.h_2 in their arrays).
package m.s.c;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KDeclarationContainer;

public class l_2 extends MutablePropertyReference1Impl implements m.v.h_2 {

    public l_2(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
