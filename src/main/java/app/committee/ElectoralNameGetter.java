/*
 * Adapts SharedPreferences.getString to a three-argument Kotlin function so
 * observeElectoralDistrict can read the district name with a default. invoke casts its arguments
 * to preferences, key and default value, then returns the stored string.
 */
package app.committee;

import android.content.SharedPreferences;

import m.s.c.i_2;

/** Function reference to {@link SharedPreferences#getString(String, String)}. */
public final class ElectoralNameGetter extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function3 {
    public static final ElectoralNameGetter INSTANCE = new ElectoralNameGetter();

    public ElectoralNameGetter() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        SharedPreferences sharedPreferences = (SharedPreferences) p1;
        String key = (String) p2;
        String defValue = (String) p3;
        // A null preferences object ends in an exception before getString is called; a null key or
        // default value is passed through unchanged.
        if (sharedPreferences == null) {
            i_2.a("p1");
            throw null;
        }
        return sharedPreferences.getString(key, defValue);
    }

    /**
     * getName, getOwner and getSignature describe the referenced member for Kotlin reflection; the
     * signature is the JVM descriptor of getString.
     */
    @Override
    public final String getName() {
        return "getString";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SharedPreferences.class);
    }

    @Override
    public final String getSignature() {
        return "getString(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;";
    }
}
