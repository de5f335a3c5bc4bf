/*
 * Holds one prize from the list that PrizeServices.getPrizeList returns. Every field except
 * redeemValue is a string.
 */
package in.brivevex.brivevex.prizeflow.models;

public class PrizeModel {
    public String prizeId;
    public String bookId;
    public String prizeType;
    public String prizeName;
    public String prizeCode;
    public int redeemValue;
    public String prizeStatus;
    public String markedOn;

    /**
     * Gson uses this empty constructor to build each list element, then fills the fields;
     * redeemValue stays 0 when its key is absent.
     */
    public PrizeModel(){}

    /**
     * Takes its arguments in the same order the fields are declared, and assigns each one directly
     * without checking it.
     */
    public PrizeModel(String prizeId, String bookId, String prizeType, String prizeName, String prizeCode, int redeemValue, String prizeStatus, String markedOn) {
        this.prizeId = prizeId;
        this.bookId = bookId;
        this.prizeType = prizeType;
        this.prizeName = prizeName;
        this.prizeCode = prizeCode;
        this.redeemValue = redeemValue;
        this.prizeStatus = prizeStatus;
        this.markedOn = markedOn;
    }
}
