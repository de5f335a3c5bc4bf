/*
 * Body for UpdateUserStatus.php setting a status string for one user in a book.
 */
package in.brivevex.brivevex.userflow.models;

public class ParamUpdateUserStatus {

    public String bookId;
    public String userId;
    public String userType;
    public String status;

    public ParamUpdateUserStatus() {

    }
}
