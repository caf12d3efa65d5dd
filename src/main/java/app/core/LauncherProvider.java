/*
 * Exposes an activity-result launcher to whoever implements it.
 */
package app.core;

public interface LauncherProvider {
   androidx.activity.result.ActivityResultLauncher getLauncher();
}
