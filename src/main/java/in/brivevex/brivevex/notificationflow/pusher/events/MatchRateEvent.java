package in.brivevex.brivevex.notificationflow.pusher.events;

/**
 * The type Match rate event.
 */
public class MatchRateEvent {
    /**
     * Payload and event name are public final fields assigned once by the constructor; the getters
     * return them as is, and a null is kept without any check.
     */
    public final String matchRateData;
    public final String matchRateEventName;

    /**
     * Instantiates a new Match rate event.
     *
     * @param matchRateData      the match rate data
     * @param matchRateEventName the match rate event name
     */
    public MatchRateEvent(String matchRateData, String matchRateEventName) {
        this.matchRateData = matchRateData;
        this.matchRateEventName = matchRateEventName;
    }

    /**
     * Gets match rate data.
     *
     * @return the match rate data
     */
    public String getMatchRateData() {
        return matchRateData;
    }


    /**
     * Gets match rate event name.
     *
     * @return the match rate event name
     */
    public String getMatchRateEventName() {
        return matchRateEventName;
    }
}
