/*
 * Subscribes to one match's rate channel and relays four event kinds onto the default EventBus.
 * The one-argument constructor saves the match id and subscribes immediately.
 * subscribeMatchRateChannel binds the team-rate, session-rate, betting-activation and score
 * listeners only when subscribe returned a channel. Each listener posts the raw payload with its
 * event name and ignores null or empty payloads. unSubscribeMatchRateChannel rebuilds the same
 * name to leave the channel.
 */
package in.brivevex.brivevex.notificationflow.pusher;

import com.google.gson.Gson;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.SubscriptionEventListener;

import in.brivevex.brivevex.global.BaseApplication;
import in.brivevex.brivevex.notificationflow.pusher.events.MatchRateEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Listens on "match-rate-" plus the match id, for example "match-rate-7". The teamRate,
 * sessionRate, matchActivation and matchScore events all arrive as MatchRateEvent, so subscribers
 * tell them apart by event name.
 */
public class PusherForMatchRate {
    public Gson gson = new Gson();
    public String matchId;

    /**
     * Stores the id and subscribes at once; a failed subscribe leaves the instance with nothing
     * bound and raises nothing.
     */
    public PusherForMatchRate(String matchId) {
        this.matchId = matchId;
        subscribeMatchRateChannel(matchId);
    }

    public PusherForMatchRate() {
    }


    // team rate event
    public void eventTeamRate(Channel channel) {
        channel.bind(PusherEvent.EVENT_TEAM_RATE, new SubscriptionEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals(PusherEvent.EVENT_TEAM_RATE)) {
                    // Each listener here posts the payload as-is with no parsing; null or empty
                    // payloads are dropped.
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

    // match score event
    public void eventMatchScore(Channel channel) {
        channel.bind(PusherEvent.EVENT_MATCH_SCORE, new SubscriptionEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                // Same name as the event PusherForMatchScore binds, but this channel posts it as
                // MatchRateEvent, so MatchScoreEvent subscribers do not see it.
                if (eventName.equals(PusherEvent.EVENT_MATCH_SCORE)) {
                    if (data != null && !data.equals("")) {
                        EventBus.getDefault().post(new MatchRateEvent(data, eventName));
                    }
                }
            }
        });
    }

    public void subscribeMatchRateChannel(String matchId) {
        Channel channel = null;
        try {
            // For match id "7" this is "match-rate-7"; if the client throws
            // IllegalArgumentException, for example for an already subscribed name, channel stays
            // null.
            channel = BaseApplication.getPusherContext().subscribe("match-rate-" + matchId);
        } catch (IllegalArgumentException ex) {

        }
        // Listeners are bound only on a successful subscribe, so a duplicate call adds no second
        // set.
        if (channel != null) {
            eventTeamRate(channel);
            eventSessionRate(channel);
            eventMatchBetActivation(channel);
            eventMatchScore(channel);
        }
    }

    // unSubscribe the match rate channel
    public void unSubscribeMatchRateChannel(String matchId) {
        // Rebuilds the name used in subscribeMatchRateChannel; a null id is skipped.
        if (matchId != null) {
            BaseApplication.getPusherContext().unsubscribe("match-rate-" + matchId);
        }
    }

}
