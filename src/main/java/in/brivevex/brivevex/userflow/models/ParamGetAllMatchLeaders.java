/*
 * Body for the same leaderboard call, decoded as ResponseMatchLeaders instead.
 */
package in.brivevex.brivevex.userflow.models;

public class ParamGetAllMatchLeaders {

    public String bookId;
    public String contextId;
    public String commentContext;

    public ParamGetAllMatchLeaders() {

    }
}
