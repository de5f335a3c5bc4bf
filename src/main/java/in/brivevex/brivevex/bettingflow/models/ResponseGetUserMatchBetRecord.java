/*
 * One user's bets for a match, split into three BetInfo lists for match, toss and session bets.
 */
package in.brivevex.brivevex.bettingflow.models;

import java.util.List;

public class ResponseGetUserMatchBetRecord {
    public List<BetInfo> matchBets;
    public List<BetInfo> tossBets;
    public List<BetInfo> sessionBets;
}
