/*
 * Book analytics response that Gson fills from JSON, with BetInfo records split into match,
 * session and toss lists.
 */
package in.brivevex.brivevex.analyticsflow.models;

import in.brivevex.brivevex.bettingflow.models.BetInfo;

import java.util.List;

public class ResponseGetBookAnalytics {
    public List<BetInfo> matchBets;
    public List<BetInfo> sessionBets;
    public List<BetInfo> tossBets;
}
