/*
 * Request body for recording a match result: toss, batting and winning teams, plus session over
 * and end run.
 */
package in.brivevex.brivevex.matchflow.models;

public class ParamUpdateMatchResult {

    //normal
    public String bookId;
    public String tossTeam;
    public String battingTeam;
    public String winningTeam;
    public String matchId;
    public String betType;
    public String sessionOver;
    public String sessionEndRun;
    //end normal
}
