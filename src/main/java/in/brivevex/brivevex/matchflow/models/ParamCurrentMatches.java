/*
 * Request parameters for fetching current matches, including a timeSince integer.
 */
package in.brivevex.brivevex.matchflow.models;

public class ParamCurrentMatches {
    //normal
    public String bookId;
    public String userId;
    public String userType;
    public int timeSince;
    //end normal
}
