/*
 * Subscribes to the Pusher channel "book-" plus a book id and forwards its events onto the default
 * EventBus. The one-argument constructor stores the id and calls subscribeBookChannel, which
 * subscribes through the application's shared Pusher client and binds seven listeners to the
 * returned channel. Each listener drops events whose name differs from its constant or whose
 * payload is null or empty, then posts the raw payload string with the event name. Result, toss,
 * status and new-comment events go out as both GlobalPusherEvent and BookEvent, while match-added
 * and comment mark or status events go out only as BookEvent. unSubscribeBookChannel rebuilds the
 * same channel name to leave it.
 */
package in.brivevex.brivevex.notificationflow.pusher;

import com.google.gson.Gson;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.SubscriptionEventListener;

import in.brivevex.brivevex.global.BaseApplication;
import in.brivevex.brivevex.notificationflow.pusher.events.BookEvent;
import in.brivevex.brivevex.notificationflow.pusher.events.GlobalPusherEvent;

import org.greenrobot.eventbus.EventBus;

public class PusherForBook {
    public Gson gson = new Gson();
    public String bookId;
    public static boolean checkCommentAddedEventRegisterOrNot = false;


    /**
     * Stores the id and subscribes right away; if the subscribe call throws, the instance exists
     * with no listeners bound and no error reaches the caller.
     */
    public PusherForBook(String bookId) {
        this.bookId = bookId;
        subscribeBookChannel(bookId);
    }

    /**
     * Subscribes to nothing and leaves bookId null; a caller using this must call
     * subscribeBookChannel with an id itself.
     */
    public PusherForBook() {
    }


    // match added
    public void eventAddNewMatch(Channel channel) {
        channel.bind(PusherEvent.EVENT_ADD_MATCH, new SubscriptionEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                // bind already filters by name, so this check is a second guard; the payload check
                // drops null and empty strings, so receivers always get some text.
                if (eventName.equals(PusherEvent.EVENT_ADD_MATCH)) {
                    if (data != null && !data.equals("")) {
                        EventBus.getDefault().post(new BookEvent(data, eventName));
                    }
                }
            }
        });

    }

    //update match result
    public void eventUpdateMatchResult(Channel channel) {
        channel.bind(PusherEvent.EVENT_UPDATE_MATCH_RESULT, new SubscriptionEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals(PusherEvent.EVENT_UPDATE_MATCH_RESULT)) {
                    if (data != null && !data.equals("")) {
                        // Posted twice, first as GlobalPusherEvent and then as BookEvent, with the
                        // same string and name, so subscribers of either type are told.
                        EventBus.getDefault().post(new GlobalPusherEvent(data, eventName));
                        EventBus.getDefault().post(new BookEvent(data, eventName));
                    }
                }
            }
        });
    }

    //update toss result
    public void eventUpdateTossResult(Channel channel) {
        channel.bind(PusherEvent.EVENT_UPDATE_TOSS_BET, new SubscriptionEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals(PusherEvent.EVENT_UPDATE_TOSS_BET)) {
                    if (data != null && !data.equals("")) {
                        EventBus.getDefault().post(new GlobalPusherEvent(data, eventName));
                        EventBus.getDefault().post(new BookEvent(data, eventName));
                    }
                }
            }
        });
    }

    //Update Match Status
    public void eventEditMatchStatus(Channel channel) {
        channel.bind(PusherEvent.EVENT_UPDATE_MATCH_STATUS, new SubscriptionEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals(PusherEvent.EVENT_UPDATE_MATCH_STATUS)) {
                    if (data != null && !data.equals("")) {
                        EventBus.getDefault().post(new GlobalPusherEvent(data, eventName));
                        EventBus.getDefault().post(new BookEvent(data, eventName));
                    }
                }
            }
        });
    }

    // add new comment
    public void eventAddNewComment(Channel channel) {
        channel.bind(PusherEvent.EVENT_NEW_COMMENT, new SubscriptionEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals(PusherEvent.EVENT_NEW_COMMENT)) {
                    if (data != null && !data.equals("")) {
                        // A new comment also goes out on both types, unlike the mark and
                        // status-change events below, which post only BookEvent.
                        EventBus.getDefault().post(new GlobalPusherEvent(data, eventName));
                        EventBus.getDefault().post(new BookEvent(data, eventName));


                    }
                }
            }
        });
    }

    // mark comment
    public void eventMarkComment(Channel channel) {
        channel.bind(PusherEvent.EVENT_MARK_COMMENT, new SubscriptionEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals(PusherEvent.EVENT_MARK_COMMENT)) {

                    if (data != null && !data.equals("")) {

                        EventBus.getDefault().post(new BookEvent(data, eventName));
                    }
                }
            }
        });
    }

    public void eventCommentStatusChanged(Channel channel) {
        channel.bind(PusherEvent.EVENT_COMMENT_STATUS_CHANGED, new SubscriptionEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals(PusherEvent.EVENT_COMMENT_STATUS_CHANGED)) {


                    if (data != null && !data.equals("")) {

                        EventBus.getDefault().post(new BookEvent(data, eventName));


                    }
                }
            }
        });
    }


    public void subscribeBookChannel(String bookId) {
        Channel channel = null;
        try {
            // For bookId "12" this subscribes "book-12", and a null id gives "book-null"; the
            // client throws IllegalArgumentException, for example when a channel of that name is
            // already subscribed, and the catch leaves channel null.
            channel = BaseApplication.getPusherContext().subscribe("book-" + bookId);
        } catch (IllegalArgumentException ex) {

        }
        // When subscribe threw, nothing is bound, so a second instance for an already subscribed
        // book adds no duplicate listeners and the earlier listeners keep running.
        if (channel != null) {
            eventAddNewMatch(channel);
            eventUpdateMatchResult(channel);
            eventUpdateTossResult(channel);
            eventAddNewComment(channel);

            eventMarkComment(channel);
            eventCommentStatusChanged(channel);

            eventEditMatchStatus(channel);
        }
    }

    public void unSubscribeBookChannel(String bookId) {
        if (bookId != null) {
            // Only a null id is guarded; the name is built the same way as in
            // subscribeBookChannel, so the two must change together.
            BaseApplication.getPusherContext().unsubscribe("book-" + bookId);
        }
    }


}
