/*
 * One-argument callbacks that ignore their argument and return Unit; index 0 and index 1 become
 * the function and mandate delete callbacks when ActiveFiltersController's mask constructor sets
 * bits 2 and 16.
 */
package de.privirel.android.screens.base.epoxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NonNullStringCallback extends Lambda implements Function1 {
   public static final NonNullStringCallback defaultFunctionFilterDelete = new NonNullStringCallback(0);
   public static final NonNullStringCallback defaultMandatFilterDelete = new NonNullStringCallback(1);
   public final int index;

   @Override
   public final Object invoke(Object filter) {
      switch(this.index) {
         case 0:
         case 1:
            return Unit.INSTANCE;
         default:
            throw null;
      }
   }

   public NonNullStringCallback(int index) {
      super(1);
      this.index=index;
   }
}
