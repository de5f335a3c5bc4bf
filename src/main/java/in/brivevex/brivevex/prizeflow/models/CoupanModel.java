/*
 * Data holder for one coupon, which PrizeServices.getCoupan returns alone and getUsedCoupans
 * returns as a list. A coupon can carry more coupons of the same type in usedCoupans, so a single
 * response can hold nested records.
 */
package in.brivevex.brivevex.prizeflow.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CoupanModel {
    public String coupanId;
    public String userId;
    public String bookId;
    public String prizeId;
    public String coupanCode;
    public String coupanStatus;
    public String prizeName;
    public String markedOn;
    public String prizeType;

    @SerializedName("usedCoupans")
    public List<CoupanModel> usedCoupans;

    /**
     * Gson calls this no-argument constructor when building an instance, so usedCoupans is an
     * empty list, not null, when the response leaves out that key.
     */
    public CoupanModel()
    {
        usedCoupans = new ArrayList<>();
    }
}
