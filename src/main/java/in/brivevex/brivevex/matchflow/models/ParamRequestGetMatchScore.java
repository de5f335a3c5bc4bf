/*
 * Request parameters naming the match and book whose score is fetched.
 */
package in.brivevex.brivevex.matchflow.models;

public class ParamRequestGetMatchScore {

    //normal
    public String matchId;
    public String bookId;
    //end normal
}
