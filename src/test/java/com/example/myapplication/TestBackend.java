package com.example.myapplication;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import java.util.function.BooleanSupplier;
import stubs.BackendStub;

/** Test helper: the backend stub on a free port, waiting for its answers, a stored session. */
public final class TestBackend {
    /** Starts a stub and points the request queue at it through the backend.url property. */
    public static BackendStub start() {
        BackendStub stub = BackendStub.start(0);
        System.setProperty("backend.url", stub.baseUrl());
        return stub;
    }

    /** Idles the main looper, where Volley delivers, until done or about 10 s have passed. */
    public static void awaitMain(BooleanSupplier done) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Stores a signed-in session in prefs user_session, as sign-in does. */
    public static void signIn(Context ctx, int userId, String name, String email) {
        ctx.getSharedPreferences("user_session", Context.MODE_PRIVATE).edit()
                .putBoolean("logged_in", true)
                .putInt("user_id", userId)
                .putString("user_name", name)
                .putString("user_email", email)
                .commit();
    }
}
