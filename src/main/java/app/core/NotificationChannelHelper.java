package app.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The notification channel of the "Continue Learning" notice. */
public final class NotificationChannelHelper {
    public static void prepare() {
        // The channel needs nothing set up before it is built
    }

    public static NotificationChannel createResumeChannel() {
        return new NotificationChannel("resume_channel", "Continue Learning", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
