/*
 * Subscribes to the "match-score-" channel of one match id and relays its score event onto the
 * default EventBus as a MatchScoreEvent with the raw payload and event name. The id-taking
 * constructor subscribes immediately, and the listener is bound only when subscribe returned a
 * channel. unSubscribeMatchScoreChannel builds the same name to leave it.
 */
package in.brivevex.brivevex.notificationflow.pusher;

import com.google.gson.Gson;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.SubscriptionEventListener;

import in.brivevex.brivevex.global.BaseApplication;
import in.brivevex.brivevex.notificationflow.pusher.events.MatchScoreEvent;

import org.greenrobot.eventbus.EventBus;

public class PusherForMatchScore {
    public Gson gson = new Gson();
    public String matchId;

    public PusherForMatchScore(String matchId) {
        this.matchId = matchId;
        subscribeMatchScoreChannel(matchId);
    }

    public PusherForMatchScore() {
    }


    // match score event
    public void eventMatchScore(Channel channel) {
        channel.bind(PusherEvent.EVENT_MATCH_SCORE, new SubscriptionEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals(PusherEvent.EVENT_MATCH_SCORE)) {
                    // Drops null or empty payloads; this channel's score event reaches subscribers
                    // as MatchScoreEvent, not MatchRateEvent.
                    if (data != null && !data.equals("")) {
                        EventBus.getDefault().post(new MatchScoreEvent(data, eventName));

                    }
                }
            }
        });
    }

    public void subscribeMatchScoreChannel(String matchId) {
        Channel channel = null;
        try {
            // For match "7" this is "match-score-7"; an IllegalArgumentException leaves channel
            // null and binds nothing.
            channel = BaseApplication.getPusherContext().subscribe("match-score-" + matchId);
        } catch (IllegalArgumentException ex) {

        }
        if (channel != null) {
            eventMatchScore(channel);
        }
    }

    // unSubscribe the match score channel
    public void unSubscribeMatchScoreChannel(String matchId) {
        if (matchId != null) {
            BaseApplication.getPusherContext().unsubscribe("match-score-" + matchId);
        }
    }
}
