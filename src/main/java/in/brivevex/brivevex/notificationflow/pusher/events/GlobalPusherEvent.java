package in.brivevex.brivevex.notificationflow.pusher.events;

/**
 * The type Global pusher event.
 */
public class GlobalPusherEvent {
    /**
     * Immutable pair of payload and event name: both are public final, assigned only by the
     * constructor, and accepted as null since nothing checks them.
     */
    public final String globalData;
    public final String globalEventName;

    /**
     * Instantiates a new Global pusher event.
     *
     * @param globalData      the global data
     * @param globalEventName the global event name
     */
    public GlobalPusherEvent(String globalData, String globalEventName) {
        this.globalData = globalData;
        this.globalEventName = globalEventName;
    }

    /**
     * Gets global data.
     *
     * @return the global data
     */
    public String getGlobalData() {
        return globalData;
    }


    /**
     * Gets global event name.
     *
     * @return the global event name
     */
    public String getGlobalEventName() {
        return globalEventName;
    }
}
