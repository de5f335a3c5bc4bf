/*
 * Score entry for a match, with balls, score, wickets and markedOn held as integers.
 * ParamRequestMatchScore keeps these values as strings.
 */
package in.brivevex.brivevex.matchflow.models;

public class ParamMatchScore {

    //normal
    public String matchId;
    public String bookId;
    public String battingTeam;
    public String scoreId;
    public String specialMessage;
    public int totalBalls;
    public int score;
    public int wickets;
    public int markedOn;
    //end normal
}
