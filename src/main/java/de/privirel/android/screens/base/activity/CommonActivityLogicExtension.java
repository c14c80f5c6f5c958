/*
 * On the owner's ON_CREATE event it starts App Center with the Analytics and Crashes services for
 * the activity's application, and handleHomeItem turns a tap on the home menu item into a back
 * press.
 */
package de.privirel.android.screens.base.activity;

import android.app.Activity;
import android.view.MenuItem;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import com.microsoft.appcenter.AppCenter;

public final class CommonActivityLogicExtension implements LifecycleObserver {
   public final Activity activity;

   @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
   public final void checkForCrashes() {
      AppCenter.start(this.activity.getApplication(), "APP_CENTER_APP_SECRET", Analytics.class, Crashes.class);
   }

   /**
    * Any other item id leaves the activity untouched.
    */
   public final void handleHomeItem(MenuItem item) {
      if(item.getItemId() == android.R.id.home) {
         this.activity.onBackPressed();
      }

   }

   public CommonActivityLogicExtension(Activity activity) {
      this.activity=activity;
   }
}
