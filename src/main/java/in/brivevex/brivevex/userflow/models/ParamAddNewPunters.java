/*
 * Body for AddNewUsers.php: the caller's type and id plus punter and bookie lists, both started
 * empty so Gson writes [] instead of dropping them.
 */
package in.brivevex.brivevex.userflow.models;

import java.util.ArrayList;
import java.util.List;

public class ParamAddNewPunters {

    public String userType;
    public String userId;

    public List<ParamNewPunters> newPunters;

    public List<ParamNewPunters> newBookies;

    public ParamAddNewPunters() {
        newPunters = new ArrayList<>();
        newBookies = new ArrayList<>();
    }
}
