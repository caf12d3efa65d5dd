/*
 * Robolectric tests of the sign-in screen against a backend stub started and stopped around each
 * test. They cover a successful sign-in that stores the session and opens home, input refused
 * locally or by the server, the register and forgot-password links, back, and a stored session
 * that skips the form.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubs.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private BackendStub stub;

    @Before
    public void setUp() {
        stub = TestBackend.start();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /**
     * The helper does not wait for the backend, so callers await what they expect. It returns the
     * activity for chaining and is also used by RegisterActivityTest.
     */
    static LoginActivity signIn(LoginActivity a, String email, String password) {
        a.emailField.setText(email);
        a.passwordField.setText(password);
        a.loginButton.performClick();
        return a;
    }

    @Test
    public void signInStoresSessionAndOpensHome() {
        stub.addUser("Abebe Kebede", "abebe@example.com", "secret1");
        LoginActivity a = signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), "abebe@example.com", "secret1");
        // The progress bar shows while the request is in flight, before any looper idling.
        assertEquals(View.VISIBLE, a.loginProgress.getVisibility());
        // The session is checked only after the activity finishes, which happens once the answer
        // is delivered on the main looper.
        TestBackend.awaitMain(a::isFinishing);
        SharedPreferences p = a.getSharedPreferences("user_session", Context.MODE_PRIVATE);
        assertTrue(p.getBoolean("logged_in", false));
        // The stub gives the first user it adds id 1, and the stored user_id comes from the
        // server's answer.
        assertEquals(1, p.getInt("user_id", 0));
        assertEquals("Abebe Kebede", p.getString("user_name", null));
        assertEquals("abebe@example.com", p.getString("user_email", null));
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() {
        stub.addUser("Abebe", "abebe@example.com", "secret1");
        LoginActivity a = signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), "", "secret1");
        assertEquals(a.getString(R.string.fill_all_fields), ShadowToast.getTextOfLatestToast());
        signIn(a, "abebe@example.com", "");
        // An empty password also gives a toast, the second one, and the bar stays gone, so neither
        // empty case sends a request.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(View.GONE, a.loginProgress.getVisibility());
        signIn(a, "abebe@example.com", "wrong");
        TestBackend.awaitMain(() -> a.loginProgress.getVisibility() == View.GONE);
        // A wrong password reaches the server, and its message is shown as the toast.
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertFalse(a.getSharedPreferences("user_session", Context.MODE_PRIVATE).getBoolean("logged_in", false));
    }

    @Test
    public void linksOpenTheirScreensAndBackLeaves() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.registerLink.performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.forgotPasswordLink.performClick();
        assertEquals(ForgotPasswordActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void storedSessionSkipsTheForm() {
        // A session already in prefs makes the activity finish during setup and open home.
        TestBackend.signIn(RuntimeEnvironment.getApplication(), 3, "Sara", "sara@example.com");
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(a.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
