package in.brivevex.brivevex.notificationflow.pusher.events;

/**
 * The type Match event.
 */
public class MatchEvent {
    /**
     * Both values are fixed at construction; the getters return the same public fields, and null
     * arguments are stored unchanged.
     */
    public final String matchData;
    public final String matchEventName;

    /**
     * Instantiates a new Match event.
     *
     * @param matchData      the match data
     * @param matchEventName the match event name
     */
    public MatchEvent(String matchData, String matchEventName) {
        this.matchData = matchData;
        this.matchEventName = matchEventName;
    }

    /**
     * Gets match data.
     *
     * @return the match data
     */
    public String getMatchData() {
        return matchData;
    }


    /**
     * Gets match event name.
     *
     * @return the match event name
     */
    public String getMatchEventName() {
        return matchEventName;
    }
}
