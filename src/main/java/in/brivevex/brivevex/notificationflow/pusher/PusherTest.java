/*
 * Activity that opens its own Pusher connection, apart from the application's shared client,
 * subscribes to a fixed channel and prints each payload of one event to standard output. The
 * client is built from options carrying the app's cluster and shared settings, and it lives until
 * onDestroy.
 */
package in.brivevex.brivevex.notificationflow.pusher;

import android.os.Bundle;

import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.SubscriptionEventListener;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.global.BaseActivity;
import in.brivevex.brivevex.global.BaseApplication;
import in.brivevex.brivevex.util.BundleKeys;

public class PusherTest extends BaseActivity {

    private Pusher pusherClient;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pusher_test);

        PusherOptions options = new PusherOptions();
        // The cluster must be on the options before the client is built from them.
        options.setCluster(BundleKeys.PUSHER_CLUSTER);
        // Passes the same options through the application's shared settings hook before the client
        // is constructed.
        BaseApplication.usePusherSetting(options);
        pusherClient = new Pusher("YOUR_PUSHER_APP_KEY", options);
        // Connects before subscribing; onDestroy disconnects the client.
        pusherClient.connect();
        Channel channel = pusherClient.subscribe("my-channel");
        channel.bind("my-event", new SubscriptionEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, final String data) {
                // Prints the raw payload to standard output; nothing else is done with it.
                System.out.println(data);

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disconnects the client created in onCreate before the base class teardown runs.
        pusherClient.disconnect();
        super.onDestroy();
    }
}
