/*
 * Request for an integer amount of money on a match, for a given user and book.
 */
package in.brivevex.brivevex.matchflow.models;

public class ParamRequestMatchMoney {

    //normal
    public String matchId;
    public String bookId;
    public int requestAmount;
    public String userId;
    public String userType;
    //end normal
}
