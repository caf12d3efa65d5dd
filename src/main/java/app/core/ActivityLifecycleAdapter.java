package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of the [Application.ActivityLifecycleCallbacks] interface
 * that allows extending classes to avoid declaring all the interface's methods.
 */
public abstract class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {
   /**
    * Each default only runs Intrinsics.checkNotNullParameter on its arguments, so an override that
    * skips super skips those checks.
    */
   @Override
   public void onActivityCreated(Activity activity, Bundle bundle) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }
   
   @Override
   public void onActivityDestroyed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }
   
   @Override
   public void onActivityPaused(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }
   
   @Override
   public void onActivityResumed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }
   
   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      // This callback checks the outgoing bundle as well as the activity.
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(bundle, "outState");
   }
   
   @Override
   public void onActivityStarted(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }
   
   @Override
   public void onActivityStopped(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }
}
