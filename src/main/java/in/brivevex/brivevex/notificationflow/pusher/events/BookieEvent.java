package in.brivevex.brivevex.notificationflow.pusher.events;

/**
 * The type Bookie event.
 */
public class BookieEvent {
    /**
     * Set once in the constructor and never changed; the getters return these same public fields,
     * and a null is stored as given.
     */
    public final String bookieData;
    public final String bookieEventName;

    /**
     * Instantiates a new Bookie event.
     *
     * @param bookieData      the bookie data
     * @param bookieEventName the bookie event name
     */
    public BookieEvent(String bookieData, String bookieEventName) {
        this.bookieData = bookieData;
        this.bookieEventName = bookieEventName;
    }

    /**
     * Gets bookie data.
     *
     * @return the bookie data
     */
    public String getBookieData() {
        return bookieData;
    }


    /**
     * Gets bookie event name.
     *
     * @return the bookie event name
     */
    public String getBookieEventName() {
        return bookieEventName;
    }
}
