package in.brivevex.brivevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import in.brivevex.brivevex.util.AppUtil;
import in.brivevex.brivevex.util.PreferenceService;
import io.realm.Realm;
import standin.Backend;
import standin.PusherServer;
import standin.StandIns;

/**
 * Base of the job tests: starts the stand-ins of stubs/ (once per JVM), points the app's settings at
 * them, and starts each test with an empty Realm.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    protected Backend backend;
    protected PusherServer pusher;

    @Before
    public void startStandIns() {
        StandIns.startAll();
        backend = StandIns.backend();
        pusher = StandIns.pusher();
        Realm.getDefaultInstance().executeTransaction(realm -> realm.deleteAll());
    }

    /** Runs the main looper until the condition holds: replies and events arrive on other threads. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that `from` asked Android to start, as Android would. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The preferences a signed-in user leaves behind. */
    protected static void signedIn(String role, String mobile, String token) {
        new PreferenceService().setString(PreferenceService.PFRole, role);
        AppUtil.setMobile(mobile);
        AppUtil.setUserToken(token);
    }

    /** Every text shown under a view, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
