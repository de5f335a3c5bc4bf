/*
 * Session ids that fetchTeams copies from AppUtil before requesting the team list.
 */
package in.brivevex.brivevex.matchflow.models;

public class ParamRequestGetAllTeams {

    //normal
    public String bookId;
    public String userId;
    public String userType;
    //end normal

}
