/*
 * Request body for PrizeServices.getCoupan; balance is an int, so a value that is never set is
 * sent as 0, not left out.
 */
package in.brivevex.brivevex.prizeflow.models;

public class ParamGetCoupans {
    public String bookId;
    public String userType;
    public String userId;
    public String prizeId;
    public int balance;
    public String prizeName;
    public String prizeType;
}
