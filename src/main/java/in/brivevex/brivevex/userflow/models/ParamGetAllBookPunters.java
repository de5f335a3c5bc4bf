/*
 * Body for GetAllBookPunters.php, identifying the caller by type and id.
 */
package in.brivevex.brivevex.userflow.models;

public class ParamGetAllBookPunters {

    public String userType;
    public String userId;

    public ParamGetAllBookPunters() {

    }
}
