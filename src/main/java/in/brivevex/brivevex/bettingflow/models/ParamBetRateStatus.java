/*
 * Request body carrying a betStatus for the rate named by rateId, with its bet type, book, match
 * and markedOn.
 */
package in.brivevex.brivevex.bettingflow.models;

public class ParamBetRateStatus {

    public String betType;
    public String rateId;
    public String betStatus;
    public String bookId;
    public String matchId;
    public String markedOn;
}
