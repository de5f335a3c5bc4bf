/*
 * Subscribes to the "match-" channel of one match id and relays its edit-match event onto the
 * default EventBus as a MatchEvent holding the raw payload and event name. The id-taking
 * constructor subscribes immediately, and the listener is bound only when subscribe returned a
 * channel. unSubscribeMatchChannel builds the same name to leave it.
 */
package in.brivevex.brivevex.notificationflow.pusher;

import com.google.gson.Gson;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.SubscriptionEventListener;

import in.brivevex.brivevex.global.BaseApplication;
import in.brivevex.brivevex.notificationflow.pusher.events.MatchEvent;

import org.greenrobot.eventbus.EventBus;

public class PusherForMatch {

    public Gson gson = new Gson();
    public String matchId;

    public PusherForMatch(String matchId) {
        this.matchId = matchId;
        subscribeMatchChannel(matchId);
    }

    public PusherForMatch() {
    }


    // edit match
    public void eventEditMatch(Channel channel) {
        channel.bind(PusherEvent.EVENT_EDIT_MATCH, new SubscriptionEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals(PusherEvent.EVENT_EDIT_MATCH)) {
                    // Null or empty payloads are dropped, so a posted MatchEvent always carries
                    // text.
                    if (data != null && !data.equals("")) {

                        EventBus.getDefault().post(new MatchEvent(data, eventName));
                    }
                }
            }
        });
    }


    public void subscribeMatchChannel(String matchId) {
        Channel channel = null;
        try {
            // For match id "7" this is "match-7"; an IllegalArgumentException from the client
            // leaves channel null and nothing bound.
            channel = BaseApplication.getPusherContext().subscribe("match-" + matchId);
        } catch (IllegalArgumentException ex) {

        }
        if (channel != null) {
            eventEditMatch(channel);
        }
    }

    // unSubscribe the match channel
    public void unSubscribeMatchChannel(String matchId) {
        if (matchId != null) {
            BaseApplication.getPusherContext().unsubscribe("match-" + matchId);
        }
    }

}
