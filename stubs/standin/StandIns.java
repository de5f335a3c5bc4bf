/*
 * Stand-in start: runs the stand-in REST backend and the stand-in Pusher server on free ports of
 * this machine, once per JVM, and points the app's settings (system properties) at them.
 */
package standin;

public final class StandIns {

    private static Backend backend;
    private static PusherServer pusher;

    private StandIns() {
    }

    public static synchronized void startAll() {
        if (backend != null) {
            return;
        }
        pusher = PusherServer.start(0);
        backend = Backend.start(0);
        backend.setPusher(pusher);
        System.setProperty("brivevex.api.url", "http://127.0.0.1:" + backend.port() + "/api/v1/");
        System.setProperty("brivevex.pusher.host", "127.0.0.1");
        System.setProperty("brivevex.pusher.port", String.valueOf(pusher.port()));
        System.setProperty("brivevex.store.url", "http://127.0.0.1:" + backend.port() + "/store/details");
    }

    public static synchronized Backend backend() {
        return backend;
    }

    public static synchronized PusherServer pusher() {
        return pusher;
    }
}
