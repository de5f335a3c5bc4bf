/*
 * Request body for the user analytics call, with the same three identifiers as the book request.
 */
package in.brivevex.brivevex.analyticsflow.models;

public class ParamGetUserAnalytics {
    public String bookId;

    public String userId;
    public String userType;
}
