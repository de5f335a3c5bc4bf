package in.brivevex.brivevex.notificationflow.pusher.events;

/**
 * The type Book event.
 */
public class BookEvent {
    /**
     * Both fields are public and final, so callers may read them directly or through the getters,
     * and neither is checked for null.
     */
    public final String bookData;
    public final String bookEventName;

    /**
     * Instantiates a new Book event.
     *
     * @param bookData      the book data
     * @param bookEventName the book event name
     */
    public BookEvent(String bookData, String bookEventName) {
        this.bookData = bookData;
        this.bookEventName = bookEventName;
    }

    /**
     * Gets book data.
     *
     * @return the book data
     */
    public String getBookData() {
        return bookData;
    }


    /**
     * Gets book event name.
     *
     * @return the book event name
     */
    public String getBookEventName() {
        return bookEventName;
    }
}
