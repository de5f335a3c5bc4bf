/*
 * One user entry in an AddNewUsers.php request, with a whole-number starting balance.
 */
package in.brivevex.brivevex.userflow.models;

public class ParamNewPunters {

    public String userName;
    public String userEmail;
    public String userThumb;
    public int balance;
    public String mobile;

    public ParamNewPunters() {
    }
}
