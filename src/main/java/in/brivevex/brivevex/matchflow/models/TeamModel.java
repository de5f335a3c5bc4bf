/*
 * Team as received from the server. GetAllTeamActivity copies it into TeamRealmData through gson,
 * so the field names must match for values to carry over.
 */
package in.brivevex.brivevex.matchflow.models;

public class TeamModel {

    //normal
    public String teamId;
    public String teamName;
    public String teamType;
    public String markedOn;
    public String teamThumb;
    //end normal

}
