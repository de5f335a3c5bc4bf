/*
 * Request body for PrizeServices.getPrizeList; it sends only the book identifier.
 */
package in.brivevex.brivevex.prizeflow.models;

public class ParamGetPrizes {
    public String bookId;
}
