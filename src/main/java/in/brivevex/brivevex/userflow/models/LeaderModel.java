/*
 * Leaderboard entry pairing a user id and money string with a UserInfo that is non-null from
 * construction.
 */
package in.brivevex.brivevex.userflow.models;

public class LeaderModel {

    public String  userId;
    public String  money;

    public UserInfo userInfo;



    public LeaderModel() {
        this.userInfo = new UserInfo();
    }
}
