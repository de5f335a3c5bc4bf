/*
 * Request parameters naming a match and book for its bet-rate status.
 */
package in.brivevex.brivevex.matchflow.models;

public class ParamMatchBetRateStatus {
    //normal
    public String matchId;
    public String bookId;
    //end normal
}
