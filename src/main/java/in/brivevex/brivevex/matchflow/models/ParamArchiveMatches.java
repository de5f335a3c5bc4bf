/*
 * Request parameters for fetching archived matches, including a timeSince integer.
 */
package in.brivevex.brivevex.matchflow.models;

public class ParamArchiveMatches {

    //normal
    public String bookId;
    public String userId;
    public String userType;
    public int timeSince;
    //end normal
}
