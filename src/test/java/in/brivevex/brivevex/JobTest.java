package in.brivevex.brivevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application.ActivityLifecycleCallbacks;
import android.os.Bundle;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import in.brivevex.brivevex.util.AppUtil;
import in.brivevex.brivevex.util.PreferenceService;
import io.realm.Realm;
import standin.Backend;
import standin.PusherServer;
import standin.StandIns;

/**
 * Base of the job tests: starts the stand-ins of stubs/ (once per JVM, before any app starts),
 * points the app's settings at them, and starts each test with an empty Realm.
 */
@RunWith(JobTest.Runner.class)
public abstract class JobTest {

    /**
     * Keeps the stand-ins outside Robolectric's sandboxes, so every sandbox talks to the same ones.
     */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
            StandIns.startAll();
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquirePackage("standin.").build();
        }
    }

    protected Backend backend;
    protected PusherServer pusher;

    private final List<Activity> screens = new ArrayList<>();

    @Before
    public void startStandIns() {
        backend = StandIns.backend();
        pusher = StandIns.pusher();
        Realm.getDefaultInstance().executeTransaction(realm -> realm.deleteAll());
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) { screens.add(activity); }
            public void onActivityStarted(Activity activity) { }
            public void onActivityResumed(Activity activity) { }
            public void onActivityPaused(Activity activity) { }
            public void onActivityStopped(Activity activity) { }
            public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            public void onActivityDestroyed(Activity activity) { }
        });
    }

    /** Screens a test leaves open would otherwise go on taking later tests' live events. */
    @After
    public void closeScreens() {
        for (Activity screen : screens) {
            if (EventBus.getDefault().isRegistered(screen)) {
                EventBus.getDefault().unregister(screen);
            }
        }
    }

    /**
     * The Facebook SDK, started by the app, waits on a shared pool thread for Google's ad-id
     * service, which this host doesn't have; left waiting, those threads fill AsyncTask's pool.
     */
    @After
    public void answerAdIdLookups() {
        for (ServiceConnection connection : new ArrayList<>(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections())) {
            if (connection.getClass().getName().endsWith("GoogleAdServiceConnection")) {
                connection.onServiceConnected(null, new Binder());
            }
        }
    }

    /** Runs the main looper until the condition holds: replies and events arrive on other threads. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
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
