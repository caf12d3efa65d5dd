/*
 * Launches whatever activity the manifest marks as launcher, with the backend stub running, and
 * renders its decor view with native graphics at 360×640 dp, mdpi. It writes the image as a PNG,
 * walks the visible view tree to collect the texts on screen, and prints both. Then it asserts
 * that the launcher is the sign-in screen with its email field and button shown. The stub is
 * stopped in finally, even when an assertion fails.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stubs.BackendStub;

/** The start command: launches the manifest's launcher activity, draws it to target/start.png, prints its texts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartAppTest {
    @Test
    public void launcherShowsSignInForm() throws Exception {
        BackendStub stub = TestBackend.start();
        try {
            Context ctx = RuntimeEnvironment.getApplication();
            // The launch intent resolves the manifest's MAIN/LAUNCHER activity, and the class is
            // loaded by name, so the test follows the manifest rather than a fixed class.
            Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
            Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
            View root = activity.getWindow().getDecorView();
            // At mdpi 1 dp is 1 px, so the decor view is sized from the qualifiers' 360×640.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory and made absolute for the printout.
            // FileOutputStream throws if the target directory does not exist.
            File png = new File("target/start.png").getAbsoluteFile();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            System.out.println("Screen: " + png + "\nTexts on screen: " + texts);
            // The assertions come after the image and texts are written, so both exist even when
            // the check fails.
            assertEquals(LoginActivity.class, cls);
            assertTrue(activity.findViewById(R.id.edtLoginEmail).isShown());
            assertTrue(activity.findViewById(R.id.btnLogin).isShown());
        } finally {
            stub.stop();
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // Views that are not shown are skipped with their whole subtree. Traversal is parent
        // first, then children in order.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // Buttons and edit fields are TextViews too. An empty one is listed by its hint in
            // brackets, which prints as "[null]" when there is no hint.
            texts.add(tv.getText().length() > 0 ? tv.getText().toString() : "[" + tv.getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
