/*
 * Function-reference object for SharedPreferences.getString, shaped like the getters in
 * NotificationScheduler for helpers that take a preferences, key and default function. The untyped
 * invoke casts its three arguments and calls the typed one, which returns the stored string or the
 * default. getName, getOwner and getSignature describe the referenced method for Kotlin
 * reflection.
 */
package app.committee;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class StringPrefGetter extends FunctionReference implements Function3 {

  public static final StringPrefGetter instance = new StringPrefGetter();

  @Override
  public Object invoke(Object p1, Object p2, Object p3) {
    return invoke((SharedPreferences) p1, (String) p2, (String) p3);
  }

  /**
   * A null preferences argument throws NullPointerException; the key and default go straight to
   * getString.
   */
  public String invoke(SharedPreferences p1, String p2, String p3) {
    if (p1 == null) {
      throw null;
    } else {
      return p1.getString(p2, p3);
    }
  }

  public StringPrefGetter() {
    super(3);
  }

  @Override
  public final String getName() {
    return "getString";
  }

  @Override
  public final KClass getOwner() {
    return Reflection.getOrCreateKotlinClass(SharedPreferences.class);
  }

  @Override
  public final String getSignature() {
    return "getString(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;";
  }
}
