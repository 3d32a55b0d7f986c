/*
 * Builds an Intent from system properties and launches it through Robolectric's
 * ActivityController. A loop then advances the main looper in 100 ms steps and launches each
 * activity the application records as started, so the last one launched is what gets reported.
 * print walks the decor view tree recursively. safeName stops ids that have no resource name from
 * aborting that walk.
 */
package com.obrerix.jh_camera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.obrerix.jh_camera.server.AppServer;
import com.obrerix.jh_camera.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command: runs the app in Robolectric from the manifest's launcher activity (or
 * from -Dstart.activity, a declared activity, with -Dstart.extras=key=value,...), lets the main
 * looper run for -Dstart.seconds (following the activities it starts, as Android would), then
 * prints the activity on screen with the texts and controls it shows and saves a screenshot to
 * target/screen.png. The app talks to the stand-in for its server (AppServer), started here on a
 * free port, or to the server -Djh_camera.serverUrl names. Not a test: surefire runs it only when
 * named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        String serverUrl = System.getProperty("jh_camera.serverUrl");
        // The server address must be set before any activity is built so that the app's requests
        // reach it. Naming a server through the property skips starting AppServer.
        Constants.serverUrl = serverUrl != null ? serverUrl : AppServer.start(0);
        System.out.println("app server: " + Constants.serverUrl);
        android.content.Context app = ApplicationProvider.getApplicationContext();
        String name = System.getProperty("start.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            // getLaunchIntentForPackage resolves the activity the manifest declares as launcher.
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            // A leading dot means a name relative to the package: with package p,
            // ".main.PhotoActivity" becomes "p.main.PhotoActivity". Other names are taken as full
            // class names.
            intent = new Intent().setComponent(new ComponentName(app.getPackageName(),
                    name.startsWith(".") ? app.getPackageName() + name : name));
        }
        // An empty property gives one empty entry. Each pair is split at its first '=', so "a=b=c"
        // puts a → "b=c". Entries with no key (eq of 0 or -1) are skipped, and every extra is
        // stored as a String.
        for (String extra : System.getProperty("start.extras", "").split(",")) {
            int eq = extra.indexOf('=');
            if (eq > 0) {
                intent.putExtra(extra.substring(0, eq), extra.substring(eq + 1));
            }
        }
        // The default of 5 seconds gives 50 rounds of 100 ms of looper time.
        long seconds = Long.parseLong(System.getProperty("start.seconds", "5"));
        Activity activity = launch(intent);
        for (long i = 0; i < seconds * 10; i++) {
            // idleFor advances the looper's clock, running posts that fall due within 100 ms. The
            // real sleep gives background threads, such as OkHttp's, time to post their replies.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            // The application's shadow records starts made from any context. Each newly found
            // activity is built and becomes the one reported at the end, while the earlier one is
            // left as it is.
            Intent next = shadowOf((android.app.Application) app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                System.out.println("started: " + next.getComponent().getClassName());
                activity = launch(next);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("on screen: " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        View root = activity.getWindow().getDecorView();
        print(root, "  ");
        // A view with zero width or height can't back a bitmap, so the screenshot is skipped until
        // the decor view has been laid out.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and the target directory must already
            // exist for the stream to open.
            File out = new File("target/screen.png");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("screenshot: " + out.getAbsolutePath());
        }
    }

    /**
     * setup runs create, start, postCreate, resume and visible, so the returned activity is laid
     * out and showing. Class.forName needs the component's class on the test classpath.
     */
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        controller.setup();
        return controller.get();
    }

    /**
     * An invisible or gone view is skipped with its whole subtree. A TextView prints as input,
     * check with its state, button if clickable, or else text, and shows its hint when its text is
     * empty. Other views print only when clickable or named, and the children of any visible
     * ViewGroup are walked one level deeper.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only positive ids are looked up for a name. NO_ID and negative ids print with an empty
        // name.
        String id = view.getId() != View.NO_ID && view.getId() > 0
                ? safeName(view) : "";
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String kind = view instanceof EditText ? "input" : view instanceof CompoundButton
                    ? "check " + ((CompoundButton) view).isChecked() : view.isClickable() ? "button" : "text";
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            System.out.println(indent + kind + " " + id + ": " + shown);
        } else if (view.isClickable() || !id.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id
                    + (view.isClickable() ? " (clickable)" : ""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    /**
     * An id without a resource entry makes getResourceEntryName throw Resources.NotFoundException,
     * a RuntimeException. Returning an empty name lets the dump continue.
     */
    private static String safeName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
