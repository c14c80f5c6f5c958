/*
 * Adapts onElectoralDistrictFilterDelete to the one-argument shape that a chip's onDelete takes:
 * invoke drops its argument, calls the controller's no-argument callback and returns Unit.
 */
package de.privirel.android.screens.base.epoxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ElectoralDistrictFilterDeleteCallback extends Lambda implements Function1 {
   public final ActiveFiltersController controller;

   @Override
   public Object invoke(Object filter) {
      this.controller.onElectoralDistrictFilterDelete.invoke();
      return Unit.INSTANCE;
   }

   public ElectoralDistrictFilterDeleteCallback(String filter, ActiveFiltersController controller) {
      super(1);
      this.controller = controller;
   }
}
