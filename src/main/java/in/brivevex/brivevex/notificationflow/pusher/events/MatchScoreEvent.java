package in.brivevex.brivevex.notificationflow.pusher.events;

/**
 * The type Match score event.
 */
public class MatchScoreEvent {


    /**
     * Both fields are final and public, so the object cannot change after construction; the
     * getters add nothing over direct access, and null arguments are stored without any check.
     */
    public final String matchScoreData;
    public final String matchScoreEventName;

    /**
     * Instantiates a new Match score event.
     *
     * @param matchScoreData      the match score data
     * @param matchScoreEventName the match score event name
     */
    public MatchScoreEvent(String matchScoreData, String matchScoreEventName) {
        this.matchScoreData = matchScoreData;
        this.matchScoreEventName = matchScoreEventName;
    }

    /**
     * Gets match score data.
     *
     * @return the match score data
     */
    public String getMatchScoreData() {
        return matchScoreData;
    }


    /**
     * Gets match score event name.
     *
     * @return the match score event name
     */
    public String getMatchScoreEventName() {
        return matchScoreEventName;
    }
}
