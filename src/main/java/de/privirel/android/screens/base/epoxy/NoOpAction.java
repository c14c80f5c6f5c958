/*
 * A no-argument callback that returns Unit and does nothing else; its static instance is the
 * default electoral district delete callback of ActiveFiltersController.
 */
package de.privirel.android.screens.base.epoxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
   public static final NoOpAction defaultElectoralDistrictFilterDelete = new NoOpAction();

   @Override
   public Object invoke() {
      return Unit.INSTANCE;
   }

   public NoOpAction() {
      super(0);
   }
}
