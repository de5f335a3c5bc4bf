/*
 * Body for ChangeUserName.php naming one user by book, id and type, with the new name.
 */
package in.brivevex.brivevex.userflow.models;

public class ParamChangeUserName {

    public String bookId;
    public String userId;
    public String userType;
    public String userName;

    public ParamChangeUserName() {

    }
}
