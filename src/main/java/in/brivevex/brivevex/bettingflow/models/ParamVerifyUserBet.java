/*
 * Request body giving a betStatus for one user's bet, identified by betId, match, book and bet
 * type.
 */
package in.brivevex.brivevex.bettingflow.models;

public class ParamVerifyUserBet {
    public String matchId;
    public String userId;
    public String betId;
    public String betStatus;
    public String bookId;
    public String betType;

}
