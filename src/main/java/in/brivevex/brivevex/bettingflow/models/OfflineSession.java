/*
 * One session bet row shown by OfflineSessionBetAdapter, where passFail values "Pass" and "Fail"
 * pick the amount's sign and colour.
 */
package in.brivevex.brivevex.bettingflow.models;

public class OfflineSession {

    public String betRuns;
    public String yessNot;
    public String passFail;
    public String overs;
    public String sessionOvers;
    public String totalSessionRun; // this is session run


}
