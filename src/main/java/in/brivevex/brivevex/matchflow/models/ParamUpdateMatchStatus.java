/*
 * Request body that sets a match's status and winning team.
 */
package in.brivevex.brivevex.matchflow.models;

public class ParamUpdateMatchStatus {

    //normal
    public String bookId;
    public String matchId;
    public String matchStatus;
    public String winningTeam;
    //end normal
}
