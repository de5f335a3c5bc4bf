/*
 * Request body pairing a betActiveCode with one bet type's rate fields; every value, including the
 * rates, is a string.
 */
package in.brivevex.brivevex.bettingflow.models;

public class ParamChangeBetActivation {

    public String betActiveCode;
    public String betType;
    public String bookId;
    public String matchId;
    public String sessionOver;
    public String sessionRateOne;
    public String sessionRateTwo;
    public String favTeam;

}
