/*
 * Request parameters for a match's bet rate, keyed by match, book and userType.
 */
package in.brivevex.brivevex.matchflow.models;

public class ParamMatchBetRate {
    //normal
    public String matchId;
    public String bookId;
    public String userType;
    //end normal
}
