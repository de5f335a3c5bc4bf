/*
 * User analytics response holding only match and session BetInfo lists, with no toss list.
 */
package in.brivevex.brivevex.analyticsflow.models;

import in.brivevex.brivevex.bettingflow.models.BetInfo;

import java.util.List;

public class ResponseGetUserAnalytics {
    public List<BetInfo> matchBets;
    public List<BetInfo> sessionBets;
}
