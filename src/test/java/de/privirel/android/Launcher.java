/*
 * Drives the real start sequence under Robolectric without asserting anything. The splash activity
 * is built, and the intent it starts is read back through its shadow and used to build whatever
 * activity it names. Once that screen shows enough texts, its content is written out as text and
 * as a natively rendered PNG. Both paths are relative to the working directory, so a missing
 * target folder makes the writes fail.
 */
package de.privirel.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import de.privirel.android.screens.splash.SplashActivity;

/**
 * Starts the app the way a user opens it (not a test: README names the command that runs it).
 * The stand-in server is started and the process starts as on a device (AppTest), the manifest's
 * launcher activity is launched with the real App, the activity it opens is launched in turn, and
 * once the first screen has loaded, what is on screen goes to target/screen.txt (the visible texts)
 * and target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher extends AppTest {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A one-element array lets the lambda keep the intent it found, because a local variable
        // captured by a lambda must be effectively final.
        Intent[] next = new Intent[1];
        waitFor("the launcher to open the next screen", () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        // The class comes from the intent rather than a fixed type, so the dump follows whatever
        // the launcher decides to open.
        Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
        Activity first = Robolectric.buildActivity(type, next[0]).setup().visible().get();
        // Both conditions must hold: more than two server requests served and more than three
        // visible texts, so a half-built screen is not dumped.
        waitFor("the first screen to load", () -> server.requestCount() > 2 && texts(first).size() > 3);

        String screen = String.join("\n", texts(first));
        Files.write(new File("target/screen.txt").toPath(), screen.getBytes(StandardCharsets.UTF_8));
        System.out.println("--- on screen (" + type.getSimpleName() + ") ---\n" + screen);

        View root = first.getWindow().getDecorView();
        // A view that has not been laid out reports 0 by 0, and createBitmap rejects non-positive
        // sizes, so each side is kept at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
