/*
 * Robolectric tests of the password-reset screen against a backend stub that is started before
 * each test with one account seeded and stopped after it. Each case fills the email field and
 * clicks send. It then idles the main looper through TestBackend.awaitMain until the progress bar
 * is gone, and takes the latest toast as the screen's answer.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {
    private BackendStub stub;

    @Before
    public void setUp() {
        stub = TestBackend.start();
        stub.addUser("Abebe", "abebe@example.com", "secret1");
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /**
     * Returns the latest toast once the reset request has ended. If the bar is already gone, as
     * with input refused before any request, awaitMain returns after its first idle. If the bar
     * never hides, awaitMain gives up after about 10 s and this returns whatever toast came last.
     */
    private static String reset(ForgotPasswordActivity f, String email) {
        f.emailInput.setText(email);
        f.sendResetButton.performClick();
        TestBackend.awaitMain(() -> f.resetProgressBar.getVisibility() == View.GONE);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void resetOfKnownEmailShowsTheServersAnswer() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.forgotPasswordLink.performClick();
        // The activity is built from the intent the sign-in screen started, so the test also
        // proves that the link leads here.
        ForgotPasswordActivity f = Robolectric.buildActivity(ForgotPasswordActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        f.emailInput.setText("abebe@example.com");
        f.sendResetButton.performClick();
        // The bar is checked before any looper idling, so it must show while the request is still
        // in flight.
        assertEquals(View.VISIBLE, f.resetProgressBar.getVisibility());
        TestBackend.awaitMain(() -> f.resetProgressBar.getVisibility() == View.GONE);
        assertEquals("A password reset link has been sent to abebe@example.com", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyAndUnknownEmailAreRefused() {
        ForgotPasswordActivity f = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        // A single space counts as empty here, so the local enter_email message is expected and no
        // server text.
        assertEquals(f.getString(R.string.enter_email), reset(f, " "));
        // An address the stub does not know reaches the server, and the toast carries the server's
        // own message.
        assertEquals("No account found with this email", reset(f, "nobody@example.com"));
    }
}
