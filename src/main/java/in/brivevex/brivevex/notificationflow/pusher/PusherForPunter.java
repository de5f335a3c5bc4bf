/*
 * Subscribes to the "punter-" channel of one user id and relays bet-verified and balance-update
 * events onto the default EventBus as PunterEvent objects carrying the raw payload and event name.
 * The id-taking constructor subscribes at once. subscribePunterChannel binds five listeners only
 * when the client returned a channel, and unSubscribePunterChannel leaves the same name. The
 * follow-status, new-follow and unfollow listeners check the name and payload but post nothing, so
 * those events do not reach subscribers.
 */
package in.brivevex.brivevex.notificationflow.pusher;

import com.google.gson.Gson;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.SubscriptionEventListener;

import in.brivevex.brivevex.global.BaseApplication;
import in.brivevex.brivevex.notificationflow.pusher.events.PunterEvent;

import org.greenrobot.eventbus.EventBus;

public class PusherForPunter {
    public Gson gson = new Gson();
    public String userId;
    /**
     * Subscribes during construction; an IllegalArgumentException from the client is swallowed,
     * leaving no listeners bound.
     */
    public PusherForPunter(String userId) {
        this.userId = userId;
        subscribePunterChannel(userId);
    }

    public PusherForPunter() {
    }

    // punter receives this event when a bet is verified
    public void eventBetVerified(Channel channel){
        channel.bind(PusherEvent.EVENT_BET_VERIFIED, new SubscriptionEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals(PusherEvent.EVENT_BET_VERIFIED)){
                    // Null or empty payloads are dropped before posting.
                    if(data!=null && !data.equals("")){
                        EventBus.getDefault().post(new PunterEvent(data,eventName));
                    }
                }
            }
        });
    }

    //punter receives new Follow event
    public void eventNewFollow(Channel channel){
        channel.bind(PusherEvent.EVENT_NEW_FOLLOW, new SubscriptionEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals(PusherEvent.EVENT_NEW_FOLLOW)){
                   if(data!=null && !data.equals("")){
                   }
                }
            }
        });
    }

    //punter receives Unfollow Event
    public void eventUnFollow(Channel channel){
        channel.bind(PusherEvent.EVENT_UN_FOLLOW, new SubscriptionEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals(PusherEvent.EVENT_UN_FOLLOW)){
                   if(data!=null && !data.equals("")) {
                   }
                }
            }
        });
    }

    //Event when net balance changed of punter
    public void eventUpdateBalance(Channel channel){
        channel.bind(PusherEvent.EVENT_UPDATE_BALANCE, new SubscriptionEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if(eventName.equals(PusherEvent.EVENT_UPDATE_BALANCE)){
                   if(data!=null && !data.equals("")){
                     // Balance updates share the PunterEvent type with bet verification, so
                     // receivers must switch on the event name.
                     EventBus.getDefault().post(new PunterEvent(data,eventName));

                   }
                }
            }
        });
    }

    //Event fired when punter follow status is updated
    public void eventUpdateFollowStatus(Channel channel){
        channel.bind(PusherEvent.EVENT_UPDATE_FOLLOW_STATUS, new SubscriptionEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if(eventName.equals(PusherEvent.EVENT_UPDATE_FOLLOW_STATUS)){
                   if(data!=null && !data.equals("")){
                   }
                }
            }
        });
    }


    public void subscribePunterChannel(String userId){
        Channel channel = null;
        try{
            // For user id "5" this is "punter-5", and a null id gives "punter-null".
            channel =  BaseApplication.getPusherContext().subscribe("punter-"+userId);
        }catch(IllegalArgumentException ex){

        }
        // Binding only on a fresh channel means a duplicate subscribe, which the client rejects by
        // throwing, adds no second set of listeners.
        if(channel!=null){
            eventUpdateFollowStatus(channel);
            eventNewFollow(channel);
            eventUnFollow(channel);
            eventBetVerified(channel);
            eventUpdateBalance(channel);
        }
    }

    public void unSubscribePunterChannel(String userId){
        // A null id is skipped; otherwise the name is built as in subscribePunterChannel.
        if(userId!=null){
            BaseApplication.getPusherContext().unsubscribe("punter-"+userId);
        }
    }

}
