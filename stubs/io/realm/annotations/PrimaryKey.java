/*
 * Stand-in for Realm's io.realm.annotations.PrimaryKey (Realm is not served by any registry). Marks
 * the field whose value the in-memory store in io.realm.Realm keys each model class by.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
