package in.brivevex.brivevex.notificationflow.pusher.events;

/**
 * The type Punter event.
 */
public class PunterEvent {
    /**
     * Set once in the constructor and never changed; the getters return these same public fields,
     * and null is stored as given.
     */
    public final String punterData;
    public final String punterEventName;

    /**
     * Instantiates a new Punter event.
     *
     * @param punterData      the punter data
     * @param punterEventName the punter event name
     */
    public PunterEvent(String punterData, String punterEventName) {
        this.punterData = punterData;
        this.punterEventName = punterEventName;
    }

    /**
     * Gets punter data.
     *
     * @return the punter data
     */
    public String getPunterData() {
        return punterData;
    }


    /**
     * Gets punter event name.
     *
     * @return the punter event name
     */
    public String getPunterEventName() {
        return punterEventName;
    }
}
