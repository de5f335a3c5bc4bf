/*
 * Body for UserInfo.php, naming the user by book, type and id.
 */
package in.brivevex.brivevex.userflow.models;

public class ParamGetUserInfo {

    public String bookId;
    public String userType;
    public String userId;

    public ParamGetUserInfo() {
    }
}
