/*
 * Stand-in for Realm's io.realm.RealmList (Realm is not served by any registry): a plain list, its
 * own type beside RealmResults. Realm.copyToRealmOrUpdate stores the model objects a RealmList field
 * holds.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }
}
