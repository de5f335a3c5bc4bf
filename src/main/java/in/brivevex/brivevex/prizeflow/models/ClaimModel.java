/*
 * Plain data holder for one prize claim, filled by Gson from the list that
 * PrizeServices.getAllClaims returns; each JSON key matches a field name.
 */
package in.brivevex.brivevex.prizeflow.models;

public class ClaimModel {
    public String claimId;
    public String userId;
    public String userType;
    public String bookId;
    public String prizeId;
    public String claimAmount;
    public String claimMobile;
    public String claimStatus;
    public String claimInfo;
    public String markedOn;
}
