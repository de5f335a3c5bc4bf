/*
 * Request body that PrizeServices.getAllClaims posts as JSON, with each field written under its
 * own name.
 */
package in.brivevex.brivevex.prizeflow.models;

public class ParamGetAllClaims {
    public String bookId;
    public String userType;
    public String userId;
}
