/*
 * Subscribes to the "bookie-" channel of one user id and forwards new-bet events onto the default
 * EventBus as BookieEvent objects carrying the raw payload and event name. The constructor that
 * takes an id subscribes at once. subscribeBookieChannel binds four listeners only when the client
 * returned a channel, and unSubscribeBookieChannel rebuilds the same name to leave it. Only the
 * new-bet listener posts anything.
 */
package in.brivevex.brivevex.notificationflow.pusher;

import com.google.gson.Gson;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.SubscriptionEventListener;

import in.brivevex.brivevex.global.BaseApplication;
import in.brivevex.brivevex.notificationflow.pusher.events.BookieEvent;

import org.greenrobot.eventbus.EventBus;

public class PusherForBookie {
    public Gson gson = new Gson();
    public String userId;

    /**
     * Subscribes during construction; a failing subscribe is swallowed and leaves the instance
     * without listeners.
     */
    public PusherForBookie(String userId) {
        this.userId = userId;
        subscribeBookieChannel(userId);
    }

    public PusherForBookie() {
    }

    // new bet
    public void eventNewBet(Channel channel) {
        channel.bind(PusherEvent.EVENT_NEW_BET, new SubscriptionEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                // Null or empty payloads are dropped before anything is posted.
                if (eventName.equals(PusherEvent.EVENT_NEW_BET)) {
                    if (data != null && !data.equals("")) {
                        EventBus.getDefault().post(new BookieEvent(data, eventName));
                    }
                }
            }
        });

    }

    // eventUpdateFollowStatus
    public void eventUpdateFollowStatus(Channel channel) {
        channel.bind(PusherEvent.EVENT_UPDATE_FOLLOW_STATUS, new SubscriptionEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals(PusherEvent.EVENT_UPDATE_FOLLOW_STATUS)) {
                    if (data != null && !data.equals("")) {

                    }
                }
            }
        });
    }

    // eventNewFollow
    public void eventNewFollow(Channel channel) {
        channel.bind(PusherEvent.EVENT_NEW_FOLLOW, new SubscriptionEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals(PusherEvent.EVENT_NEW_FOLLOW)) {
                    if (data != null && !data.equals("")) {

                    }
                }
            }
        });
    }

    // eventUnFollow
    public void eventUnFollow(Channel channel) {
        channel.bind(PusherEvent.EVENT_UN_FOLLOW, new SubscriptionEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals(PusherEvent.EVENT_UN_FOLLOW)) {
                    if (data != null && !data.equals("")) {
                    }
                }
            }
        });
    }


    //subscribe to bookie channel

    public void subscribeBookieChannel(String userId) {
        Channel channel = null;
        try {
            // For user id "5" the channel is "bookie-5"; an IllegalArgumentException from the
            // client, such as for a name already subscribed, leaves channel null.
            channel = BaseApplication.getPusherContext().subscribe("bookie-" + userId);
        } catch (IllegalArgumentException ex) {

        }
        // Binding happens only on a fresh subscription, so repeated calls for the same id do not
        // stack listeners.
        if (channel != null) {
            eventUpdateFollowStatus(channel);
            eventNewFollow(channel);
            eventUnFollow(channel);
            eventNewBet(channel);
        }
    }

    // unSubscribe the bookie channel
    public void unSubscribeBookieChannel(String userId) {
        // A null id is skipped, so passing null never reaches the client.
        if (userId != null) {
            BaseApplication.getPusherContext().unsubscribe("bookie-" + userId);
        }
    }

}
