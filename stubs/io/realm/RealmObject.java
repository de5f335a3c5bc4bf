/*
 * Stand-in for Realm's io.realm.RealmObject (Realm is not served by any registry): the base class of
 * the app's models. The in-memory store in Realm keeps the model objects themselves.
 */
package io.realm;

public abstract class RealmObject {
}
