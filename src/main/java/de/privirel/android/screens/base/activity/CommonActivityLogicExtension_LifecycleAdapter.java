/*
 * Dispatches lifecycle events to CommonActivityLogicExtension, forwarding only ON_CREATE, to
 * checkForCrashes.
 */
package de.privirel.android.screens.base.activity;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CommonActivityLogicExtension_LifecycleAdapter implements GeneratedAdapter {
   public final CommonActivityLogicExtension extension;

   @Override
   public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
      boolean hasLogger;
      if(logger != null) {
         hasLogger = true;
      } else {
         hasLogger = false;
      }

      // Calls made for the ON_ANY pass return at once, because the extension has no handler for
      // any event.
      if(onAny) {
         return;
      }

      // Without a logger the call always happens; with a logger, approveCall decides whether
      // checkForCrashes runs.
      if(event == Lifecycle.Event.ON_CREATE && (!hasLogger || logger.approveCall("checkForCrashes", 1))) {
         this.extension.checkForCrashes();
      }

   }

   public CommonActivityLogicExtension_LifecycleAdapter(CommonActivityLogicExtension extension) {
      this.extension = extension;
   }
}
