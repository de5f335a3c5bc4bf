/*
 * One entry of BlockUsers: a user's book, id, name, thumbnail and type.
 */
package in.brivevex.brivevex.userflow.models;

public class SavedBlockUsers {

    public String bookId;
    public String userId;
    public String userName;
    public String userThumb;
    public String userType;

}
