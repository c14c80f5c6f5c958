/*
 * One-argument callbacks that return Unit without using their argument; the five static instances,
 * indexes 0 to 4, serve as click callbacks for the party, function, land, electoral district and
 * mandate chips.
 */
package de.privirel.android.screens.base.epoxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Click callbacks of the active filter chips; every filter kind ignores the click.
public final class NoOpStringCallback extends Lambda implements Function1 {
   public static final NoOpStringCallback partyFilter = new NoOpStringCallback(0);
   public static final NoOpStringCallback functionFilter = new NoOpStringCallback(1);
   public static final NoOpStringCallback landFilter = new NoOpStringCallback(2);
   public static final NoOpStringCallback electoralDistrictFilter = new NoOpStringCallback(3);
   public static final NoOpStringCallback mandatFilter = new NoOpStringCallback(4);
   public final int index;

   @Override
   public final Object invoke(Object filter) {
      // An index outside 0 to 4 reaches throw null, which throws a NullPointerException.
      switch(this.index) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
            return Unit.INSTANCE;
         default:
            throw null;
      }
   }

   public NoOpStringCallback(int index) {
      super(1);
      this.index=index;
   }
}
