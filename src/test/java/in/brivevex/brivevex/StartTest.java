/*
 * Launches the app the way a home screen would: the package manager supplies the launch intent,
 * its component's class name is loaded as an Activity subclass, and Robolectric builds that
 * activity and makes it visible. The test then checks that it is the onboarding screen, lays its
 * window out at a fixed size, renders it to a PNG and prints the texts it holds.
 */
package in.brivevex.brivevex;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: launches the launcher activity from the manifest, as Android does, against the
 * stand-ins; prints what its first screen holds and saves a picture of it as target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends JobTest {

    @Test
    public void launcherShowsOnBoarding() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass makes the test fail at once if the manifest's launcher component is not an
        // Activity.
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity first = Robolectric.buildActivity(type, launch).setup().visible().get();
        assertEquals("in.brivevex.brivevex.signupflow.activities.OnBoarding", type.getName());

        View screen = first.getWindow().getDecorView();
        // Measuring with EXACTLY specs and laying out at the same bounds fixes the picture at 1080
        // by 1920, whatever screen Robolectric emulates. draw only paints what layout has placed,
        // so these steps must come first.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        Bitmap picture = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + type.getSimpleName() + ", showing: " + texts(screen));
        System.out.println("Picture: target/start.png");
    }
}
