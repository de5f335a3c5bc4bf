/*
 * Request body for PrizeServices.claimReward. It carries the ClaimModel fields except markedOn,
 * plus isReclaim, which is sent as a string.
 */
package in.brivevex.brivevex.prizeflow.models;

public class ParamRequestClaimRecharge {
    public String claimId;
    public String userId;
    public String userType;
    public String bookId;
    public String prizeId;
    public String claimAmount;
    public String claimMobile;
    public String claimStatus;
    public String claimInfo;
    public String isReclaim;
}
