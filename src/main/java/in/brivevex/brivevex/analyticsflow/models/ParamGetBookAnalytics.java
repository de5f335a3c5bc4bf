/*
 * Request body with the book id and the requesting user's id and type, sent as JSON by
 * AnalyticsServices.getBookAnalytics.
 */
package in.brivevex.brivevex.analyticsflow.models;

public class ParamGetBookAnalytics {
    public String bookId;

    public String userId;
    public String userType;
}
