/*
 * Request body with the match, the book, and the user id and type for fetching one user's bet
 * records.
 */
package in.brivevex.brivevex.bettingflow.models;

public class ParamGetUserMatchBetRecord {
    public String matchId;
    public String bookId;

    public String userId;
    public String userType;
}
