// Stands in for Kotlin's kotlin.NoWhenBranchMatchedException under its R8-shortened name, thrown by the
// decompiled exhaustive switches: a real NoWhenBranchMatchedException.
package m;

import kotlin.NoWhenBranchMatchedException;

public class e_2 extends NoWhenBranchMatchedException {
}
