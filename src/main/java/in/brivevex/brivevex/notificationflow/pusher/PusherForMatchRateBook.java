/*
 * Subscribes to a rate channel scoped to both a match and a book and relays team-rate,
 * session-rate and betting-activation events onto the default EventBus as MatchRateEvent objects.
 * The two-argument constructor stores both ids and subscribes at once, and listeners are bound
 * only when subscribe returned a channel. Events are posted with the same type and names as in
 * PusherForMatchRate, with no channel name attached. A receiver therefore cannot tell from the
 * event which of the two channels sent it.
 */
package in.brivevex.brivevex.notificationflow.pusher;

import com.google.gson.Gson;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.SubscriptionEventListener;

import in.brivevex.brivevex.global.BaseApplication;
import in.brivevex.brivevex.notificationflow.pusher.events.MatchRateEvent;

import org.greenrobot.eventbus.EventBus;

public class PusherForMatchRateBook {
    public Gson gson = new Gson();
    public String matchId;
    public String bookId;

    /**
     * Both ids go into the channel name; a failing subscribe is swallowed.
     */
    public PusherForMatchRateBook(String matchId, String bookId) {
        this.matchId = matchId;
        this.bookId = bookId;
        subscribeMatchRateChannel(matchId, bookId);
    }

    public PusherForMatchRateBook() {
    }


    // team rate event
    public void eventTeamRate(Channel channel) {
        channel.bind(PusherEvent.EVENT_TEAM_RATE, new SubscriptionEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals(PusherEvent.EVENT_TEAM_RATE)) {
                    // Null or empty payloads are dropped before posting.
                    if (data != null && !data.equals("")) {

                        EventBus.getDefault().post(new MatchRateEvent(data, eventName));
                    }
                }
            }
        });
    }

    // session rate event
    public void eventSessionRate(Channel channel) {
        channel.bind(PusherEvent.EVENT_SESSION_RATE, new SubscriptionEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals(PusherEvent.EVENT_SESSION_RATE)) {
                    if (data != null && !data.equals("")) {

                        EventBus.getDefault().post(new MatchRateEvent(data, eventName));


                    }
                }
            }
        });
    }

    // activate deActivate betting
    public void eventMatchBetActivation(Channel channel) {
        channel.bind(PusherEvent.EVENT_MATCH_ACTIVATION, new SubscriptionEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals(PusherEvent.EVENT_MATCH_ACTIVATION)) {

                    if (data != null && !data.equals("")) {
                        EventBus.getDefault().post(new MatchRateEvent(data, eventName));

                    }
                }
            }
        });
    }

    public void subscribeMatchRateChannel(String matchId, String bookId) {
        Channel channel = null;
        try {
            // For match "7" and book "3" the name is "match-rate-7-bookie-3"; a null id becomes
            // the text "null" in the name.
            channel = BaseApplication.getPusherContext().subscribe("match-rate-" + matchId + "-bookie-" + bookId);
        } catch (IllegalArgumentException ex) {

        }
        if (channel != null) {
            eventTeamRate(channel);
            eventSessionRate(channel);
            eventMatchBetActivation(channel);
        }
    }

    // unSubscribe the match rate channel of the bookie
    public void unSubscribeMatchRateChannel(String matchId, String bookId) {
        // Only matchId is checked for null; a null bookId still builds a name ending
        // "-bookie-null", the same name subscribe would have used.
        if (matchId != null) {
            BaseApplication.getPusherContext().unsubscribe("match-rate-" + matchId + "-bookie-" + bookId);
        }
    }
}
