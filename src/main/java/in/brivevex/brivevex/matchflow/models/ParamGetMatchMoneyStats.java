/*
 * Holds two integer money totals, one amount per team.
 */
package in.brivevex.brivevex.matchflow.models;

public class ParamGetMatchMoneyStats {

    //special
    public int totalTeamOneAmount;
    public int totalTeamTwoAmount;
    //end special
}
