/*
 * Stand-in for Realm's io.realm.Sort (Realm is not served by any registry): the order of
 * RealmQuery.findAllSorted and RealmResults.sort.
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
