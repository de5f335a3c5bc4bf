/*
 * Record of one bet-rate status entry for a match and book.
 */
package in.brivevex.brivevex.matchflow.models;

public class MatchBetRateStatus {

    //normal
    public String matchId;
    public String bookId;
    public String betType;
    public String betStatus;
    public String rateId;
    public String markedOn;
    //end normal
}
