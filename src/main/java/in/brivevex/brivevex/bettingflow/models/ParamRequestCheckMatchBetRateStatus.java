/*
 * Request body naming only the match and book whose bet rate status is checked.
 */
package in.brivevex.brivevex.bettingflow.models;

public class ParamRequestCheckMatchBetRateStatus {

    public String matchId;
    public String bookId;

}
