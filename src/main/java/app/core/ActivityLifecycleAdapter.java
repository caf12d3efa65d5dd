package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Implementation of the [Application.ActivityLifecycleCallbacks] interface
 * that allows extending classes to avoid declaring all the interface's methods.
 */
public abstract class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {
   /**
    * Each default only runs Checks.checkParameter on its arguments, so an override that skips
    * super skips those checks.
    */
   @Override
   public void onActivityCreated(Activity activity, Bundle bundle) {
      Checks.checkParameter(activity, "activity");
   }
   
   @Override
   public void onActivityDestroyed(Activity activity) {
      Checks.checkParameter(activity, "activity");
   }
   
   @Override
   public void onActivityPaused(Activity activity) {
      Checks.checkParameter(activity, "activity");
   }
   
   @Override
   public void onActivityResumed(Activity activity) {
      Checks.checkParameter(activity, "activity");
   }
   
   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      // This callback checks the outgoing bundle as well as the activity.
      Checks.checkParameter(activity, "activity");
      Checks.checkParameter(bundle, "outState");
   }
   
   @Override
   public void onActivityStarted(Activity activity) {
      Checks.checkParameter(activity, "activity");
   }
   
   @Override
   public void onActivityStopped(Activity activity) {
      Checks.checkParameter(activity, "activity");
   }
}
