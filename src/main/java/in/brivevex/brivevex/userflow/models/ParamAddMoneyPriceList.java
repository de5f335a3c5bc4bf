/*
 * Request body for the money price list call, carrying only a book id.
 */
package in.brivevex.brivevex.userflow.models;

public class ParamAddMoneyPriceList {

    public String bookId;

    public ParamAddMoneyPriceList() {

    }
}
