/*
 * Request body for PrizeServices.getUsedCoupans, with the same three fields as the claims-list
 * request.
 */
package in.brivevex.brivevex.prizeflow.models;

public class ParamGetUsedCoupans {
    public String bookId;
    public String userType;
    public String userId;
}
