/*
 * Request parameters for one match's money stats, filtered by betType and identifying the user.
 */
package in.brivevex.brivevex.matchflow.models;

public class ParamRequestGetMatchMoneyStats {
    //normal
    public String matchId;
    public String userId;
    public String userType;
    public String bookId;
    public String betType;
    //end normal
}
