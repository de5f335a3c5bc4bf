/*
 * Stand-in for the Pusher service that global.BaseApplication connects to. Not Pusher: a WebSocket
 * server on this machine that speaks the Pusher protocol only as far as com.pusher:pusher-java-client
 * 1.8.0 needs to connect, subscribe, ping and receive events. The backend stand-in publishes through
 * it; a test can publish any event with publish().
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pusher.java_websocket.WebSocket;
import com.pusher.java_websocket.handshake.ClientHandshake;
import com.pusher.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Accepts WebSocket clients on the loopback address, greets each with a connection_established
 * event, answers pings, records each socket's channels and sends published events to the sockets
 * subscribed to that channel.
 */
public final class PusherServer extends WebSocketServer {

    private final Map<WebSocket, Set<String>> channels = new ConcurrentHashMap<>();
    private final AtomicInteger sockets = new AtomicInteger(1000);

    private PusherServer(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
    }

    /** Starts on the port (0 = any free port) and returns once it listens. */
    public static PusherServer start(int port) {
        PusherServer server = new PusherServer(port);
        server.start();
        long end = System.currentTimeMillis() + 10000;
        while (server.getPort() <= 0 && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return server;
    }

    public int port() {
        return getPort();
    }

    @Override
    public void stop() {
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Sends {"event", "channel", "data": jsonData as a string} to every subscriber of the channel. */
    public void publish(String channel, String event, String jsonData) {
        String message = message(event, channel, jsonData);
        for (Map.Entry<WebSocket, Set<String>> e : channels.entrySet()) {
            if (e.getValue().contains(channel) && e.getKey().isOpen()) {
                e.getKey().send(message);
            }
        }
    }

    /** Waits until some client has subscribed to the channel, so a published event is not lost. */
    public synchronized boolean awaitSubscribed(String channel, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!subscribed(channel)) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                return false;
            }
            wait(left);
        }
        return true;
    }

    private boolean subscribed(String channel) {
        for (Set<String> names : channels.values()) {
            if (names.contains(channel)) {
                return true;
            }
        }
        return false;
    }

    private static String message(String event, String channel, String data) {
        JsonObject o = new JsonObject();
        o.addProperty("event", event);
        if (channel != null) {
            o.addProperty("channel", channel);
        }
        o.addProperty("data", data);
        return o.toString();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        channels.put(conn, ConcurrentHashMap.<String>newKeySet());
        JsonObject data = new JsonObject();
        data.addProperty("socket_id", sockets.incrementAndGet() + "." + sockets.incrementAndGet());
        data.addProperty("activity_timeout", 120);
        conn.send(message("pusher:connection_established", null, data.toString()));
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        JsonObject m = new JsonParser().parse(text).getAsJsonObject();
        String event = m.has("event") ? m.get("event").getAsString() : "";
        JsonElement d = m.get("data");
        JsonObject data = new JsonObject();
        if (d != null && d.isJsonObject()) {
            data = d.getAsJsonObject();
        } else if (d != null && d.isJsonPrimitive() && d.getAsString().trim().startsWith("{")) {
            data = new JsonParser().parse(d.getAsString()).getAsJsonObject();
        }
        String channel = data.has("channel") ? data.get("channel").getAsString() : null;
        Set<String> names = channels.get(conn);
        if (event.equals("pusher:ping")) {
            conn.send(message("pusher:pong", null, "{}"));
        } else if (event.equals("pusher:subscribe") && channel != null && names != null) {
            names.add(channel);
            conn.send(message("pusher_internal:subscription_succeeded", channel, "{}"));
            synchronized (this) {
                notifyAll();
            }
        } else if (event.equals("pusher:unsubscribe") && channel != null && names != null) {
            names.remove(channel);
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        channels.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            ex.printStackTrace();
        }
    }
}
