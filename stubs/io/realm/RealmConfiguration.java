/*
 * Stand-in for Realm's io.realm.RealmConfiguration (Realm is not served by any registry). The store
 * in io.realm.Realm lives in memory for the life of the process, with no file, schema or
 * migration, so the builder's settings are accepted and change nothing.
 */
package io.realm;

public class RealmConfiguration {

    private RealmConfiguration() {
    }

    public static class Builder {

        public Builder() {
        }

        public Builder name(String name) {
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
