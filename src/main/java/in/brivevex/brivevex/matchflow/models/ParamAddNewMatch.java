/*
 * Request body for creating a match, with its teams, venue, thumbs and dateOn as a long.
 */
package in.brivevex.brivevex.matchflow.models;

public class ParamAddNewMatch {

    //normal
    public String bookId;
    public String teamOne;
    public String teamTwo;
    public String venue;
    public String teamOneThumb;
    public String teamTwoThumb;
    public long dateOn;
    //end normal
}
