/*
 * Request parameters naming a match, book and cancel type for cancelling bets.
 */
package in.brivevex.brivevex.matchflow.models;

public class ParamCancelBets {

    //normal
    public String matchId;
    public String bookId;
    public String cancelType;
    //end normal
}
