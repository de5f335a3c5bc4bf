/*
 * One entry of the list returned by AddMoneyPriceList.php; every field, amounts included, is
 * decoded as a String.
 */
package in.brivevex.brivevex.userflow.models;

public class ResponseAddMoneyPriceList {

    public String priceName;
    public String priceThumb;
    public String amountToBePaid;
    public String moneyId;
    public String bookId;
    public String markedOn;
    public String balanceToBeAdd;
    public String message;
}
