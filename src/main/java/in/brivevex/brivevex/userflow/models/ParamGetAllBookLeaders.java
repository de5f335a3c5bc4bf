/*
 * Body for the leaderboard call whose reply is decoded as ResponseBookLeaders.
 */
package in.brivevex.brivevex.userflow.models;

public class ParamGetAllBookLeaders {

    public String bookId;
    public String contextId;
    public String commentContext;

    public ParamGetAllBookLeaders() {

    }
}
