/*
 * Request body describing one session update for a match and book.
 */
package in.brivevex.brivevex.updatesessionflow.models;

public class ParamRequestUpdateSessionRecord {
    public String matchId;
    public String bookId;
    public String sessionEndRun;
    public String sessionOver;
    public String battingTeam;
}
