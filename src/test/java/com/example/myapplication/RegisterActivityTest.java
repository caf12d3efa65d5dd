/*
 * Robolectric tests of the registration screen against a backend stub started and stopped around
 * each test. They cover a successful registration followed by sign-in with the new account, input
 * refused locally or by the server, the login link, and the eye icons that show or hide each
 * password field on its own.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import androidx.core.content.ContextCompat;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    /**
     * The two input types the eye icon switches between: text with the password variation or with
     * the visible-password variation.
     */
    private static final int HIDDEN = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
    private static final int SHOWN = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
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
     * Fills all four fields and clicks register without waiting for the backend.
     */
    private static void register(RegisterActivity r, String name, String email, String password, String confirm) {
        r.nameField.setText(name);
        r.emailField.setText(email);
        r.passwordField.setText(password);
        r.confirmPasswordField.setText(confirm);
        r.registerButton.performClick();
    }

    @Test
    public void registerThenSignIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.registerLink.performClick();
        // The activity is built from the intent the sign-in link started, so the link's target is
        // exercised too.
        RegisterActivity r = Robolectric.buildActivity(RegisterActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        register(r, "Sara Tesfaye", "sara@example.com", "pass123", "pass123");
        assertEquals(View.VISIBLE, r.progressBar.getVisibility());
        TestBackend.awaitMain(r::isFinishing);
        assertEquals("Registration successful", ShadowToast.getTextOfLatestToast());
        // Register closes without opening a screen, so sign-in is in front again
        assertTrue(r.isFinishing());
        // Registration only finishes and starts nothing, leaving the sign-in screen underneath.
        // Signing in there with the new credentials works because the stub now holds the account.
        assertEquals(null, shadowOf(r).getNextStartedActivity());
        LoginActivityTest.signIn(login, "sara@example.com", "pass123");
        TestBackend.awaitMain(login::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void missingFieldMismatchAndTakenEmailAreRefused() {
        stub.addUser("Abebe", "abebe@example.com", "secret1");
        RegisterActivity r = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // An empty name is refused locally with fill_all_fields.
        register(r, "", "new@example.com", "pass123", "pass123");
        assertEquals(r.getString(R.string.fill_all_fields), ShadowToast.getTextOfLatestToast());
        register(r, "New", "new@example.com", "pass123", "pass124");
        assertEquals(r.getString(R.string.passwords_mismatch), ShadowToast.getTextOfLatestToast());
        // A mismatched confirmation is also refused before any request, so the progress bar never
        // shows.
        assertEquals(View.GONE, r.progressBar.getVisibility());
        register(r, "Abebe", "abebe@example.com", "pass123", "pass123");
        TestBackend.awaitMain(() -> r.progressBar.getVisibility() == View.GONE);
        // A taken email reaches the server, and its message is the toast. The screen stays open.
        assertEquals("Email already registered", ShadowToast.getTextOfLatestToast());
        assertFalse(r.isFinishing());
        r.loginLink.performClick();
        assertTrue(r.isFinishing());
    }

    private static void tapEye(EditText field) {
        // A single ACTION_UP at x = width − 1, y = 1 lands on the right edge, where the end
        // compound drawable sits. The up event alone triggers the toggle.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, field.getWidth() - 1, 1, 0));
    }

    private static boolean eyeIs(EditText field, int icon) {
        // Index 2 of getCompoundDrawables is the right drawable. Drawables loaded from the same
        // resource share a constant state, so equal states identify the icon.
        return field.getCompoundDrawables()[2].getConstantState() == ContextCompat.getDrawable(field.getContext(), icon).getConstantState();
    }

    @Test
    public void eyeTogglesOnlyItsOwnFieldAndKeepsTheCursor() {
        RegisterActivity r = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        assertTrue(eyeIs(r.passwordField, R.drawable.ic_eye_off));
        r.passwordField.setText("abcd");
        // The caret is placed at 2 to check that switching the input type keeps the selection.
        r.passwordField.setSelection(2);
        tapEye(r.passwordField);
        assertTrue(r.passwordVisible);
        assertEquals(SHOWN, r.passwordField.getInputType());
        assertEquals(2, r.passwordField.getSelectionStart());
        assertTrue(eyeIs(r.passwordField, R.drawable.ic_eye_on));
        // Toggling the password field leaves the confirm field's flag and input type untouched.
        assertFalse(r.confirmVisible);
        assertEquals(HIDDEN, r.confirmPasswordField.getInputType());
        tapEye(r.confirmPasswordField);
        tapEye(r.passwordField);
        assertEquals(HIDDEN, r.passwordField.getInputType());
        assertTrue(eyeIs(r.passwordField, R.drawable.ic_eye_off));
        // Each field switched independently: password back to hidden, confirm now shown.
        assertEquals(SHOWN, r.confirmPasswordField.getInputType());
    }
}
