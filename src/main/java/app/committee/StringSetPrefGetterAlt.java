/*
 * Function-reference object for SharedPreferences.getStringSet that behaves the same as
 * StringSetPrefGetter. The untyped invoke casts the preferences, key and default set and delegates
 * to the typed one, which returns the stored set or the default. getName, getOwner and
 * getSignature describe the referenced method for Kotlin reflection.
 */
package app.committee;

import android.content.SharedPreferences;

import java.util.Set;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class StringSetPrefGetterAlt extends FunctionReference implements Function3 {

  public static final StringSetPrefGetterAlt INSTANCE = new StringSetPrefGetterAlt();

  @Override
  public Object invoke(Object p1, Object p2, Object p3) {
    return invoke((SharedPreferences) p1, (String) p2, (Set<String>) p3);
  }

  /**
   * A null preferences argument throws NullPointerException; the key and default go straight to
   * getStringSet.
   */
  public Set<String> invoke(SharedPreferences p1, String p2, Set<String> p3) {
    if (p1 == null) {
      throw null;
    } else {
      return p1.getStringSet(p2, p3);
    }
  }

  public StringSetPrefGetterAlt() {
    super(3);
  }

  @Override
  public final String getName() {
    return "getStringSet";
  }

  @Override
  public final KClass getOwner() {
    return Reflection.getOrCreateKotlinClass(SharedPreferences.class);
  }

  @Override
  public final String getSignature() {
    return "getStringSet(Ljava/lang/String;Ljava/util/Set;)Ljava/util/Set;";
  }
}
