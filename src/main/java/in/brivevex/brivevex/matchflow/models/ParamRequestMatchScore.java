/*
 * Score update request in which totalBalls, score and wickets are strings, not integers.
 */
package in.brivevex.brivevex.matchflow.models;

public class ParamRequestMatchScore {

    //normal
    public String matchId;
    public String bookId;
    public String battingTeam;
    public String specialMessage;
    public String totalBalls;
    public String score;
    public String wickets;
    //end normal
}
