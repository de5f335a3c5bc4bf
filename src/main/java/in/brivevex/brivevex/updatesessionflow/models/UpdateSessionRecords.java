/*
 * One session record as returned by the server, including its status and when it was marked.
 */
package in.brivevex.brivevex.updatesessionflow.models;

public class UpdateSessionRecords {
    public String updateId;
    public String matchId;
    public String bookId;
    public String sessionEndRun;
    public String sessionOver;
    public String battingTeam;
    public String status;
    public String markedOn;
}
