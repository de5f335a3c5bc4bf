/*
 * Realm record for one team, keyed by teamId, with name, thumbnail, type and a markedOn string.
 */
package in.brivevex.brivevex.matchflow.realmModels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TeamRealmData extends RealmObject {

    @PrimaryKey
    public String teamId;
    public String teamName;
    public String teamThumb;
    public String teamType;
    public String markedOn;
}
