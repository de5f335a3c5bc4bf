/*
 * Wraps a list of SavedBlockUsers, started empty so entries can be added at once.
 */
package in.brivevex.brivevex.userflow.models;

import java.util.ArrayList;
import java.util.List;

public class BlockUsers {

    public List<SavedBlockUsers> users;

    public BlockUsers() {
        users = new ArrayList<>();
    }
}
