/*
 * Body for UpdateUserBalance.php carrying a user's book, type and id and an int balance.
 */
package in.brivevex.brivevex.userflow.models;

public class ParamUpdateUserbalance {

    public String bookId;
    public String userType;
    public String userId;
    public int balance;

    public ParamUpdateUserbalance() {
    }
}
