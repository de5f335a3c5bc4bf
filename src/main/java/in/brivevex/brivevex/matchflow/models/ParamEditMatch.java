/*
 * Request body for editing a match; unlike ParamAddNewMatch, dateOn here is a String.
 */
package in.brivevex.brivevex.matchflow.models;

public class ParamEditMatch {

    //normal
    public String bookId;
    public String teamOne;
    public String teamTwo;
    public String venue;
    public String matchId;
    public String dateOn;
    //end normal
}
