/*
 * Binds the MatchListTable model to rows of a Realm table. Each realmGet$/realmSet$ accessor reads
 * or writes one column of the bound row, using column numbers held in MatchListTableColumnInfo.
 * Static helpers build the schema and table, check an opened file's table against the expected
 * layout, and bring data in in three ways: from JSON objects or streams, by copying or updating
 * unmanaged objects matched on the string primary key matchId, and by bulk insert or
 * insertOrUpdate straight into native columns. createDetachedCopy works the other way and builds
 * an unmanaged MatchListTable from a managed one. A proxy takes its realm, row and column info
 * from the thread-local BaseRealm.objectContext, so callers fill that context before constructing
 * one and clear it in a finally block afterward.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import in.brivevex.brivevex.realmmodelsflow.MatchListTable;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class so that a MatchListTable reference can point at a row-backed object. The
 * realmGet$/realmSet$ overrides send every field access to the row held in proxyState instead of
 * to Java fields. An instance is only meaningful once proxyState has a realm and row, which
 * injectObjectContext takes from the current thread's object context.
 */
@SuppressWarnings("all")
public class MatchListTableRealmProxy extends MatchListTable
        implements RealmObjectProxy, MatchListTableRealmProxyInterface {

    /**
     * Keeps the column number of each of the 14 persisted fields for one table, so accessors
     * address columns by number rather than by name. copyColumnInfoFrom overwrites an existing
     * instance in place, so any code holding that instance sees the new numbers without swapping
     * references. Implementing Cloneable is what lets clone() fall through to Object.clone without
     * throwing CloneNotSupportedException.
     */
    static final class MatchListTableColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * One column number per field, declared in the same order as FIELD_NAMES. These are
         * written by the constructor or by copyColumnInfoFrom. They are read by every accessor
         * through columnInfo and by the native insert paths through a freshly cast instance.
         */
        public long matchIdIndex;
        public long bookIdIndex;
        public long teamOneIndex;
        public long teamTwoIndex;
        public long teamOneThumbIndex;
        public long teamTwoThumbIndex;
        public long dateOnIndex;
        public long venueIndex;
        public long matchStatusIndex;
        public long winningTeamIndex;
        public long totalMatchBetsIndex;
        public long totalSessionBetsIndex;
        public long matchBetWonIndex;
        public long sessionBetWonIndex;

        /**
         * Looks up each field's column by name in the given table through getValidColumnIndex,
         * passing the path and the class name along with each lookup. Each result is recorded
         * twice: in the matching field, and in a name-to-number map that is handed to
         * setIndicesMap at the end.
         */
        MatchListTableColumnInfo(String path, Table table) {
            // Created with an initial capacity of 14, one for each field put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(14);
            this.matchIdIndex = getValidColumnIndex(path, table, "MatchListTable", "matchId");
            indicesMap.put("matchId", this.matchIdIndex);

            this.bookIdIndex = getValidColumnIndex(path, table, "MatchListTable", "bookId");
            indicesMap.put("bookId", this.bookIdIndex);

            this.teamOneIndex = getValidColumnIndex(path, table, "MatchListTable", "teamOne");
            indicesMap.put("teamOne", this.teamOneIndex);

            this.teamTwoIndex = getValidColumnIndex(path, table, "MatchListTable", "teamTwo");
            indicesMap.put("teamTwo", this.teamTwoIndex);

            this.teamOneThumbIndex = getValidColumnIndex(path, table, "MatchListTable", "teamOneThumb");
            indicesMap.put("teamOneThumb", this.teamOneThumbIndex);

            this.teamTwoThumbIndex = getValidColumnIndex(path, table, "MatchListTable", "teamTwoThumb");
            indicesMap.put("teamTwoThumb", this.teamTwoThumbIndex);

            this.dateOnIndex = getValidColumnIndex(path, table, "MatchListTable", "dateOn");
            indicesMap.put("dateOn", this.dateOnIndex);

            this.venueIndex = getValidColumnIndex(path, table, "MatchListTable", "venue");
            indicesMap.put("venue", this.venueIndex);

            this.matchStatusIndex = getValidColumnIndex(path, table, "MatchListTable", "matchStatus");
            indicesMap.put("matchStatus", this.matchStatusIndex);

            this.winningTeamIndex = getValidColumnIndex(path, table, "MatchListTable", "winningTeam");
            indicesMap.put("winningTeam", this.winningTeamIndex);

            this.totalMatchBetsIndex = getValidColumnIndex(path, table, "MatchListTable", "totalMatchBets");
            indicesMap.put("totalMatchBets", this.totalMatchBetsIndex);

            this.totalSessionBetsIndex = getValidColumnIndex(path, table, "MatchListTable", "totalSessionBets");
            indicesMap.put("totalSessionBets", this.totalSessionBetsIndex);

            this.matchBetWonIndex = getValidColumnIndex(path, table, "MatchListTable", "matchBetWon");
            indicesMap.put("matchBetWon", this.matchBetWonIndex);

            this.sessionBetWonIndex = getValidColumnIndex(path, table, "MatchListTable", "sessionBetWon");
            indicesMap.put("sessionBetWon", this.sessionBetWonIndex);

            // Registered only after all 14 lookups have run, so the base class receives the
            // complete map in one step.
            setIndicesMap(indicesMap);
        }

        /**
         * Replaces every column number with the one held by other, then adopts other's indices
         * map. other must be a MatchListTableColumnInfo, or the cast throws ClassCastException
         * before any field changes. After the call, both objects report the same column for each
         * field name.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final MatchListTableColumnInfo otherInfo = (MatchListTableColumnInfo) other;
            this.matchIdIndex = otherInfo.matchIdIndex;
            this.bookIdIndex = otherInfo.bookIdIndex;
            this.teamOneIndex = otherInfo.teamOneIndex;
            this.teamTwoIndex = otherInfo.teamTwoIndex;
            this.teamOneThumbIndex = otherInfo.teamOneThumbIndex;
            this.teamTwoThumbIndex = otherInfo.teamTwoThumbIndex;
            this.dateOnIndex = otherInfo.dateOnIndex;
            this.venueIndex = otherInfo.venueIndex;
            this.matchStatusIndex = otherInfo.matchStatusIndex;
            this.winningTeamIndex = otherInfo.winningTeamIndex;
            this.totalMatchBetsIndex = otherInfo.totalMatchBetsIndex;
            this.totalSessionBetsIndex = otherInfo.totalSessionBetsIndex;
            this.matchBetWonIndex = otherInfo.matchBetWonIndex;
            this.sessionBetWonIndex = otherInfo.sessionBetWonIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the result of ColumnInfo.clone to MatchListTableColumnInfo so callers need no
         * cast.
         */
        @Override
        public final MatchListTableColumnInfo clone() {
            return (MatchListTableColumnInfo) super.clone();
        }

    }
    /**
     * Column numbers for this proxy's table, taken from the object context by injectObjectContext.
     * Every getter and setter reads its column number from here, so they depend on injection
     * having happened first.
     */
    private MatchListTableColumnInfo columnInfo;
    /**
     * Holds the realm and row this object is bound to, plus the accept-default and exclude-field
     * settings and the construction flag. It is null until injectObjectContext runs, which is why
     * each accessor checks it before use.
     */
    private ProxyState<MatchListTable> proxyState;
    /**
     * Persisted field names in the same order as the columns created in initTable and the
     * properties in createRealmObjectSchema. The list is wrapped unmodifiable, so getFieldNames
     * can return this one instance to any caller without it being changed.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("matchId");
        fieldNames.add("bookId");
        fieldNames.add("teamOne");
        fieldNames.add("teamTwo");
        fieldNames.add("teamOneThumb");
        fieldNames.add("teamTwoThumb");
        fieldNames.add("dateOn");
        fieldNames.add("venue");
        fieldNames.add("matchStatus");
        fieldNames.add("winningTeam");
        fieldNames.add("totalMatchBets");
        fieldNames.add("totalSessionBets");
        fieldNames.add("matchBetWon");
        fieldNames.add("sessionBetWon");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private, so only code in io.realm builds proxies. The MatchListTable constructor
     * runs before this body and may already have called an accessor that injected the context.
     * Without the null check, a second injection would replace that ProxyState with a new one.
     * setConstructionFinished ends the phase in which setters take their default-value branch, so
     * later writes are validated and go straight to the row.
     */
    MatchListTableRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, accept-default flag and exclude fields out of the
     * thread-local object context into a new ProxyState bound to this object. The context must
     * already have been filled by objectContext.set, as createOrUpdateUsingJsonObject and
     * copyOrUpdate do around their proxy construction. The cast to MatchListTableColumnInfo
     * assumes the context was set with this table's column info.
     */
    @SuppressWarnings("cast")
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MatchListTableColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MatchListTable>(MatchListTable.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key column of the bound row. That column is nullable, so a row created
     * with a null key returns null here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$matchId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Validates the realm before the row is touched, so a read on a realm that fails
        // checkIfValid stops at this call.
        proxyState.getRealm$realm().checkIfValid();
        // The cast is a no-op on a String result; the value comes back as stored, including null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.matchIdIndex);
    }

    /**
     * The key can only be set when the row is created, from the primary key value supplied at
     * creation. Assignments made while the object is still under construction are silently
     * dropped, and any later call throws.
     */
    @Override
    public void realmSet$matchId(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after creation.
        proxyState.getRealm$realm().checkIfValid();
        // Thrown only after checkIfValid, so an invalid realm is reported ahead of the key-change
        // error. The row is not written in either case.
        throw new RealmException("Primary key field 'matchId' cannot be changed after object was created.");
    }

    /**
     * Returns the bookId text of the bound row, or null when the column holds a null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$bookId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Goes through columnInfo.bookIdIndex rather than a name lookup, so it follows the column
        // layout of the table this realm actually opened.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bookIdIndex);
    }

    /**
     * Has two write paths. While the object is under construction, a value passed in by the
     * model's constructor is written only if the context accepted default values; otherwise it is
     * discarded. After construction, the realm is validated and the value is written directly to
     * the row, with null turned into setNull.
     */
    @Override
    public void realmSet$bookId(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // The proxy-wrapping paths in this class set the context with false in this slot.
            // Construction-time defaults from the model therefore never overwrite values already
            // stored in an existing row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the row's Table with an explicit row
            // index and a trailing true. The post-construction branch below uses the row's own
            // setters instead.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null becomes a column null, not an empty string; initTable created this column
                // as Table.NULLABLE.
                row.getTable().setNull(columnInfo.bookIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.bookIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        // After construction every write is validated first, so a write on an invalid realm throws
        // before the row is modified.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bookIdIndex);
        } else {
            // An empty string is stored as an empty string; only a Java null clears the column.
            proxyState.getRow$realm().setString(columnInfo.bookIdIndex, value);
        }
    }

    /**
     * Follows the same read rule as the other string fields: validate the realm, then read column
     * teamOneIndex of the bound row. null is a possible result.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$teamOne() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teamOneIndex);
    }

    /**
     * Follows the bookId setter's rules. During construction the value is dropped or written as a
     * default according to the context. Afterward the realm is validated and the value is written
     * to the row, with null stored as a column null.
     */
    @Override
    public void realmSet$teamOne(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // True only between injection and setConstructionFinished, that is, while the
        // MatchListTable constructor body is running.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.teamOneIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.teamOneIndex, row.getIndex(), value, true);
            }
            return;
        }
        // copy and update call this on a proxy whose construction has finished, so their values
        // always take this validated branch.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teamOneIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.teamOneIndex, value);
        }
    }

    /**
     * Returns the stored teamTwo text. toString calls this twice for the field, once for its null
     * test and once for the value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$teamTwo() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teamTwoIndex);
    }

    /**
     * Writes column teamTwoIndex. Nothing here inspects the string's content, so any text,
     * including an empty one, is stored as given.
     */
    @Override
    public void realmSet$teamTwo(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // Returning here also skips checkIfValid, so a construction-time assignment does not
            // touch the realm at all when defaults are not accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.teamTwoIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.teamTwoIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teamTwoIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.teamTwoIndex, value);
        }
    }

    /**
     * Reads column teamOneThumbIndex. A null result means the column holds null;
     * createOrUpdateUsingJsonObject writes that for an explicit JSON null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$teamOneThumb() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teamOneThumbIndex);
    }

    /**
     * Stores the teamOneThumb text under the same construction rules as the other string setters.
     * A null from JSON, a copy or an update clears the column rather than leaving the old value.
     */
    @Override
    public void realmSet$teamOneThumb(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.teamOneThumbIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.teamOneThumbIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teamOneThumbIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.teamOneThumbIndex, value);
        }
    }

    /**
     * Returns the teamTwoThumb column, or null; reading does not modify the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$teamTwoThumb() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teamTwoThumbIndex);
    }

    /**
     * Writes column teamTwoThumbIndex. Like every string setter here, it has a separate null
     * branch because setString is only called with a non-null value.
     */
    @Override
    public void realmSet$teamTwoThumb(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.teamTwoThumbIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.teamTwoThumbIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teamTwoThumbIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.teamTwoThumbIndex, value);
        }
    }

    /**
     * dateOn is stored and returned as plain text; no date parsing or formatting happens in this
     * accessor.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$dateOn() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateOnIndex);
    }

    /**
     * Writes the dateOn text as given. Any format checking has to happen before this call, because
     * the column accepts any string or null.
     */
    @Override
    public void realmSet$dateOn(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateOnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dateOnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateOnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dateOnIndex, value);
        }
    }

    /**
     * Returns the venue column of the bound row, or null when nothing is stored there.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$venue() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.venueIndex);
    }

    /**
     * Writes column venueIndex under the usual construction and validity rules.
     */
    @Override
    public void realmSet$venue(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.venueIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.venueIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.venueIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.venueIndex, value);
        }
    }

    /**
     * Returns the matchStatus column as stored; no set of allowed values is enforced by this
     * class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$matchStatus() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.matchStatusIndex);
    }

    /**
     * Writes matchStatus as free text; any string, an empty one or null is accepted.
     */
    @Override
    public void realmSet$matchStatus(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.matchStatusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.matchStatusIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.matchStatusIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.matchStatusIndex, value);
        }
    }

    /**
     * Returns the winningTeam column, or null, for example for a row whose winningTeam was never
     * written by insert.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$winningTeam() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.winningTeamIndex);
    }

    /**
     * Writes column winningTeamIndex, clearing it on null. Like the other string setters, it works
     * for copy, update and JSON loading alike.
     */
    @Override
    public void realmSet$winningTeam(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.winningTeamIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.winningTeamIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.winningTeamIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.winningTeamIndex, value);
        }
    }

    /**
     * The INTEGER column holds a long, and the cast keeps only its low 32 bits. A stored
     * 4294967297 (2^32 + 1) reads back as 1. Values written through this class come from an int,
     * so they round-trip unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$totalMatchBets() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalMatchBetsIndex);
    }

    /**
     * Has no null branch, because the column is NOT_NULLABLE and the parameter is a primitive. The
     * int widens to long for setLong, so every int value is stored exactly.
     */
    @Override
    public void realmSet$totalMatchBets(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction with defaults accepted, the model's initial int is written to
            // the row; a model that sets nothing passes Java's default of 0.
            row.getTable().setLong(columnInfo.totalMatchBetsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalMatchBetsIndex, value);
    }

    /**
     * Same narrowing as totalMatchBets: the stored long is cast to int on the way out.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$totalSessionBets() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalSessionBetsIndex);
    }

    /**
     * Writes totalSessionBets. A null from JSON never reaches this method, because both JSON paths
     * throw IllegalArgumentException first.
     */
    @Override
    public void realmSet$totalSessionBets(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalSessionBetsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalSessionBetsIndex, value);
    }

    /**
     * Reads matchBetWon as an int taken from the long column.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$matchBetWon() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.matchBetWonIndex);
    }

    /**
     * Writes matchBetWon; like the other int setters, it is skipped during construction unless
     * defaults are accepted.
     */
    @Override
    public void realmSet$matchBetWon(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.matchBetWonIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.matchBetWonIndex, value);
    }

    /**
     * Reads sessionBetWon, the last of the four non-null int columns.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$sessionBetWon() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sessionBetWonIndex);
    }

    /**
     * Writes sessionBetWon through setLong after checkIfValid once construction has finished.
     */
    @Override
    public void realmSet$sessionBetWon(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sessionBetWonIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sessionBetWonIndex, value);
    }

    /**
     * Returns the existing MatchListTable schema entry if there is one; otherwise it creates it
     * with the 14 properties in column order. Of the last three flags, matchId is the only field
     * with the first two true. The four int fields are the only ones with the third true, matching
     * the NOT_NULLABLE columns in initTable.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("MatchListTable")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("MatchListTable");
            // matchId is a STRING property whose last flag is false, in line with its nullable
            // column in initTable and the nullability check in validateTable.
            realmObjectSchema.add(new Property("matchId", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.add(new Property("bookId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("teamOne", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("teamTwo", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("teamOneThumb", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("teamTwoThumb", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("dateOn", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("venue", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("matchStatus", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("winningTeam", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("totalMatchBets", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("totalSessionBets", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("matchBetWon", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("sessionBetWon", RealmFieldType.INTEGER, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.get("MatchListTable");
    }

    /**
     * Creates and lays out the table only when hasTable reports it absent. A repeated call returns
     * the existing table untouched, without checking its columns; validateTable does that
     * checking.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_MatchListTable")) {
            Table table = sharedRealm.getTable("class_MatchListTable");
            // Column order here matches FIELD_NAMES. The ten string columns allow null; the four
            // int columns do not.
            table.addColumn(RealmFieldType.STRING, "matchId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "bookId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "teamOne", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "teamTwo", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "teamOneThumb", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "teamTwoThumb", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "dateOn", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "venue", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "matchStatus", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "winningTeam", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "totalMatchBets", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "totalSessionBets", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "matchBetWon", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "sessionBetWon", Table.NOT_NULLABLE);
            // The search index on matchId is added before setPrimaryKey. validateTable later
            // rejects a table whose matchId column lacks this index.
            table.addSearchIndex(table.getColumnIndex("matchId"));
            table.setPrimaryKey("matchId");
            return table;
        }
        return sharedRealm.getTable("class_MatchListTable");
    }

    /**
     * Checks an existing table against the expected layout and returns the column info built from
     * it. It stops at the first mismatch with a RealmMigrationNeededException. With 13 columns it
     * always throws. With 15 it throws unless allowExtraColumns is true, in which case it only
     * logs and continues. Checks run in a fixed order: table present, column count, primary key,
     * then each field's presence, type and nullability.
     */
    public static MatchListTableColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_MatchListTable")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'MatchListTable' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_MatchListTable");
        final long columnCount = table.getColumnCount();
        // Exactly 14 columns skips this block entirely. Fewer always fails, while more passes only
        // when extra columns are allowed.
        if (columnCount != 14) {
            if (columnCount < 14) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 14 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 14 but was " + columnCount);
            }
            RealmLog.debug("Field count is more than expected - expected 14 but was %1$d", columnCount);
        }
        // Maps every column's name to its type, including extra columns, so each field below can
        // be looked up by name regardless of position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the primary key check, because that check compares the table's key column
        // with matchIdIndex.
        final MatchListTableColumnInfo columnInfo = new MatchListTableColumnInfo(sharedRealm.getPath(), table);

        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'matchId' in existing Realm file. @PrimaryKey was added.");
        } else {
            // A key on any other column is rejected, and the message names the column that
            // currently holds it.
            if (table.getPrimaryKey() != columnInfo.matchIdIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field matchId");
            }
        }

        if (!columnTypes.containsKey("matchId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'matchId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("matchId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'matchId' in existing Realm file.");
        }
        // The key column must accept null, matching the NULLABLE column initTable creates and the
        // null keys the insert and copy paths search for.
        if (!table.isColumnNullable(columnInfo.matchIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'matchId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The index is required on top of the type and nullability checks, so a matching column
        // without it still fails.
        if (!table.hasSearchIndex(table.getColumnIndex("matchId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'matchId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("bookId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'bookId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bookId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'bookId' in existing Realm file.");
        }
        // For each string field the check passes only when the column is nullable. A non-null
        // column fails even if its name and type match.
        if (!table.isColumnNullable(columnInfo.bookIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'bookId' is required. Either set @Required to field 'bookId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("teamOne")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'teamOne' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("teamOne") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'teamOne' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.teamOneIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'teamOne' is required. Either set @Required to field 'teamOne' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("teamTwo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'teamTwo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("teamTwo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'teamTwo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.teamTwoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'teamTwo' is required. Either set @Required to field 'teamTwo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("teamOneThumb")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'teamOneThumb' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("teamOneThumb") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'teamOneThumb' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.teamOneThumbIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'teamOneThumb' is required. Either set @Required to field 'teamOneThumb' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("teamTwoThumb")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'teamTwoThumb' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("teamTwoThumb") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'teamTwoThumb' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.teamTwoThumbIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'teamTwoThumb' is required. Either set @Required to field 'teamTwoThumb' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("dateOn")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dateOn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dateOn") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'dateOn' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dateOnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dateOn' is required. Either set @Required to field 'dateOn' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("venue")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'venue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("venue") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'venue' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.venueIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'venue' is required. Either set @Required to field 'venue' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("matchStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'matchStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("matchStatus") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'matchStatus' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.matchStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'matchStatus' is required. Either set @Required to field 'matchStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("winningTeam")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'winningTeam' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("winningTeam") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'winningTeam' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.winningTeamIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'winningTeam' is required. Either set @Required to field 'winningTeam' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("totalMatchBets")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'totalMatchBets' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("totalMatchBets") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'totalMatchBets' in existing Realm file.");
        }
        // Integer fields have the opposite rule: the column must not be nullable, because the
        // accessors read and write primitive ints.
        if (table.isColumnNullable(columnInfo.totalMatchBetsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'totalMatchBets' does support null values in the existing Realm file. Use corresponding boxed type for field 'totalMatchBets' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("totalSessionBets")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'totalSessionBets' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("totalSessionBets") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'totalSessionBets' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.totalSessionBetsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'totalSessionBets' does support null values in the existing Realm file. Use corresponding boxed type for field 'totalSessionBets' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("matchBetWon")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'matchBetWon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("matchBetWon") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'matchBetWon' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.matchBetWonIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'matchBetWon' does support null values in the existing Realm file. Use corresponding boxed type for field 'matchBetWon' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sessionBetWon")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sessionBetWon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sessionBetWon") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'sessionBetWon' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.sessionBetWonIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sessionBetWon' does support null values in the existing Realm file. Use corresponding boxed type for field 'sessionBetWon' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all 14 fields passed. The returned info carries the column numbers
        // found in this file, which may differ from the creation order in initTable when extra
        // columns exist.
        return columnInfo;
    }

    /**
     * Lets the static helpers here reach another object's realm and row through the
     * RealmObjectProxy interface. It returns null until injectObjectContext has run.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Returns the shared unmodifiable list; callers that try to change it get
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * The "class_" prefixed name under which initTable and validateTable look up the table.
     */
    public static String getTableName() {
        return "class_MatchListTable";
    }

    /**
     * Loads one JSON object into a managed row. When update is true it first searches for an
     * existing row with the same matchId (a null key searches for a null key) and wraps that row
     * in a proxy. Otherwise, or when no row matches, it creates a row from the key. Only keys
     * present in the JSON are applied. An absent key leaves the column as it was, while an
     * explicit JSON null clears a string column and throws for an int column.
     */
    public static MatchListTable createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when creating a row here.
        final List<String> excludeFields = Collections.<String> emptyList();
        MatchListTable obj = null;
        if (update) {
            Table table = realm.a(MatchListTable.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true for an absent key as well as an explicit null. With update
            // set, a JSON object lacking matchId therefore searches for the row whose key is null.
            // If such a row exists, the missing-key error further down is never reached.
            if (json.isNull("matchId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("matchId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set just for this construction and cleared in finally. A throwing
                // constructor therefore cannot leave a stale realm and row behind for the next
                // proxy built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Points the context at the found row with this table's column info. The false
                    // is the accept-default flag that injectObjectContext copies into the new
                    // proxy, so the model constructor's defaults are not written over the stored
                    // values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.d.a(MatchListTable.class), false, Collections.<String> emptyList());
                    obj = new io.realm.MatchListTableRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Still null when update was false or when no row with this key exists; in both cases a
        // new row is created from the JSON key.
        if (obj == null) {
            if (json.has("matchId")) {
                if (json.isNull("matchId")) {
                    obj = (io.realm.MatchListTableRealmProxy) realm.a(MatchListTable.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.MatchListTableRealmProxy) realm.a(MatchListTable.class, json.getString("matchId"), true, excludeFields);
                }
            } else {
                // Thrown before any column is written, so a JSON object without matchId adds no
                // row.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'matchId'.");
            }
        }
        // Each field is written only if its key is present. On an updated row an omitted key keeps
        // the old value, while {"bookId": null} clears it.
        if (json.has("bookId")) {
            if (json.isNull("bookId")) {
                ((MatchListTableRealmProxyInterface) obj).realmSet$bookId(null);
            } else {
                ((MatchListTableRealmProxyInterface) obj).realmSet$bookId((String) json.getString("bookId"));
            }
        }
        if (json.has("teamOne")) {
            if (json.isNull("teamOne")) {
                ((MatchListTableRealmProxyInterface) obj).realmSet$teamOne(null);
            } else {
                ((MatchListTableRealmProxyInterface) obj).realmSet$teamOne((String) json.getString("teamOne"));
            }
        }
        if (json.has("teamTwo")) {
            if (json.isNull("teamTwo")) {
                ((MatchListTableRealmProxyInterface) obj).realmSet$teamTwo(null);
            } else {
                ((MatchListTableRealmProxyInterface) obj).realmSet$teamTwo((String) json.getString("teamTwo"));
            }
        }
        if (json.has("teamOneThumb")) {
            if (json.isNull("teamOneThumb")) {
                ((MatchListTableRealmProxyInterface) obj).realmSet$teamOneThumb(null);
            } else {
                ((MatchListTableRealmProxyInterface) obj).realmSet$teamOneThumb((String) json.getString("teamOneThumb"));
            }
        }
        if (json.has("teamTwoThumb")) {
            if (json.isNull("teamTwoThumb")) {
                ((MatchListTableRealmProxyInterface) obj).realmSet$teamTwoThumb(null);
            } else {
                ((MatchListTableRealmProxyInterface) obj).realmSet$teamTwoThumb((String) json.getString("teamTwoThumb"));
            }
        }
        if (json.has("dateOn")) {
            if (json.isNull("dateOn")) {
                ((MatchListTableRealmProxyInterface) obj).realmSet$dateOn(null);
            } else {
                ((MatchListTableRealmProxyInterface) obj).realmSet$dateOn((String) json.getString("dateOn"));
            }
        }
        if (json.has("venue")) {
            if (json.isNull("venue")) {
                ((MatchListTableRealmProxyInterface) obj).realmSet$venue(null);
            } else {
                ((MatchListTableRealmProxyInterface) obj).realmSet$venue((String) json.getString("venue"));
            }
        }
        if (json.has("matchStatus")) {
            if (json.isNull("matchStatus")) {
                ((MatchListTableRealmProxyInterface) obj).realmSet$matchStatus(null);
            } else {
                ((MatchListTableRealmProxyInterface) obj).realmSet$matchStatus((String) json.getString("matchStatus"));
            }
        }
        if (json.has("winningTeam")) {
            if (json.isNull("winningTeam")) {
                ((MatchListTableRealmProxyInterface) obj).realmSet$winningTeam(null);
            } else {
                ((MatchListTableRealmProxyInterface) obj).realmSet$winningTeam((String) json.getString("winningTeam"));
            }
        }
        // An explicit null for an int field throws here, but any fields handled above have already
        // been written to the row.
        if (json.has("totalMatchBets")) {
            if (json.isNull("totalMatchBets")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalMatchBets' to null.");
            } else {
                ((MatchListTableRealmProxyInterface) obj).realmSet$totalMatchBets((int) json.getInt("totalMatchBets"));
            }
        }
        if (json.has("totalSessionBets")) {
            if (json.isNull("totalSessionBets")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalSessionBets' to null.");
            } else {
                ((MatchListTableRealmProxyInterface) obj).realmSet$totalSessionBets((int) json.getInt("totalSessionBets"));
            }
        }
        if (json.has("matchBetWon")) {
            if (json.isNull("matchBetWon")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'matchBetWon' to null.");
            } else {
                ((MatchListTableRealmProxyInterface) obj).realmSet$matchBetWon((int) json.getInt("matchBetWon"));
            }
        }
        if (json.has("sessionBetWon")) {
            if (json.isNull("sessionBetWon")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sessionBetWon' to null.");
            } else {
                ((MatchListTableRealmProxyInterface) obj).realmSet$sessionBetWon((int) json.getInt("sessionBetWon"));
            }
        }
        // Returns the new or updated managed proxy. Casting obj to the interface works because
        // both branches above produce a MatchListTableRealmProxy.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain unmanaged MatchListTable, then hands it to
     * copyToRealm. Unlike createOrUpdateUsingJsonObject, it never looks for an existing row. The
     * setters called here are the model's own, not the row-backed ones in this class, so nothing
     * touches the realm until the final copy.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static MatchListTable createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model object, not a proxy, so a matchId assigned below is simply stored rather
        // than rejected as a key change.
        final MatchListTable obj = new MatchListTable();
        reader.beginObject();
        // Records whether the key name appeared at all, including with a null value, because the
        // stream cannot be re-read after the loop.
        boolean matchIdFound = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("matchId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token so the reader moves on to the next name;
                    // the field is then set to null explicitly.
                    reader.skipValue();
                    ((MatchListTableRealmProxyInterface) obj).realmSet$matchId(null);
                } else {
                    ((MatchListTableRealmProxyInterface) obj).realmSet$matchId((String) reader.nextString());
                }
                // Set for a null key too, so {"matchId": null} passes the check after the loop and
                // copyToRealm receives a null key.
                matchIdFound = true;
            } else if (name.equals("bookId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MatchListTableRealmProxyInterface) obj).realmSet$bookId(null);
                } else {
                    ((MatchListTableRealmProxyInterface) obj).realmSet$bookId((String) reader.nextString());
                }
            } else if (name.equals("teamOne")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MatchListTableRealmProxyInterface) obj).realmSet$teamOne(null);
                } else {
                    ((MatchListTableRealmProxyInterface) obj).realmSet$teamOne((String) reader.nextString());
                }
            } else if (name.equals("teamTwo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MatchListTableRealmProxyInterface) obj).realmSet$teamTwo(null);
                } else {
                    ((MatchListTableRealmProxyInterface) obj).realmSet$teamTwo((String) reader.nextString());
                }
            } else if (name.equals("teamOneThumb")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MatchListTableRealmProxyInterface) obj).realmSet$teamOneThumb(null);
                } else {
                    ((MatchListTableRealmProxyInterface) obj).realmSet$teamOneThumb((String) reader.nextString());
                }
            } else if (name.equals("teamTwoThumb")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MatchListTableRealmProxyInterface) obj).realmSet$teamTwoThumb(null);
                } else {
                    ((MatchListTableRealmProxyInterface) obj).realmSet$teamTwoThumb((String) reader.nextString());
                }
            } else if (name.equals("dateOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MatchListTableRealmProxyInterface) obj).realmSet$dateOn(null);
                } else {
                    ((MatchListTableRealmProxyInterface) obj).realmSet$dateOn((String) reader.nextString());
                }
            } else if (name.equals("venue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MatchListTableRealmProxyInterface) obj).realmSet$venue(null);
                } else {
                    ((MatchListTableRealmProxyInterface) obj).realmSet$venue((String) reader.nextString());
                }
            } else if (name.equals("matchStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MatchListTableRealmProxyInterface) obj).realmSet$matchStatus(null);
                } else {
                    ((MatchListTableRealmProxyInterface) obj).realmSet$matchStatus((String) reader.nextString());
                }
            } else if (name.equals("winningTeam")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MatchListTableRealmProxyInterface) obj).realmSet$winningTeam(null);
                } else {
                    ((MatchListTableRealmProxyInterface) obj).realmSet$winningTeam((String) reader.nextString());
                }
            } else if (name.equals("totalMatchBets")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before the throw, but the exception still abandons the
                    // object; fields read before it go nowhere because copyToRealm is never
                    // reached.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalMatchBets' to null.");
                } else {
                    ((MatchListTableRealmProxyInterface) obj).realmSet$totalMatchBets((int) reader.nextInt());
                }
            } else if (name.equals("totalSessionBets")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalSessionBets' to null.");
                } else {
                    ((MatchListTableRealmProxyInterface) obj).realmSet$totalSessionBets((int) reader.nextInt());
                }
            } else if (name.equals("matchBetWon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'matchBetWon' to null.");
                } else {
                    ((MatchListTableRealmProxyInterface) obj).realmSet$matchBetWon((int) reader.nextInt());
                }
            } else if (name.equals("sessionBetWon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sessionBetWon' to null.");
                } else {
                    ((MatchListTableRealmProxyInterface) obj).realmSet$sessionBetWon((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the reader has consumed the whole object before a
        // missing key is reported.
        if (!matchIdFound) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'matchId'.");
        }
        // The in-memory object becomes a managed row only here; the returned object is the one
        // copyToRealm produces, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed MatchListTable for the given object. An object already managed by a realm
     * with the same path is returned as is. A source already in the cache returns its earlier
     * result. With update set and a row holding the same key, that row is overwritten through
     * update. In every other case copy creates a new row.
     */
    public static MatchListTable copyOrUpdate(Realm realm, MatchListTable object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A managed object whose realm differs from this one in c_3 is rejected before anything is
        // read or written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().c_3 != realm.c_3) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Already stored in a realm with the same path, so no copy is made and the same object is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each unmanaged source to its managed result, so the same source met twice
        // in one operation yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MatchListTable) cachedRealmObject;
        } else {
            MatchListTable realmObject = null;
            // Starts as the caller's update flag and drops to false when no row has this key. That
            // sends the object to copy, which creates the row instead.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.a(MatchListTable.class);
                long pkColumnIndex = table.getPrimaryKey();
                // A null key is valid and is matched with findFirstNull below.
                String primaryKeyValue = ((MatchListTableRealmProxyInterface) object).realmGet$matchId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // Wraps the found row with accept-default false, so constructing the proxy
                        // does not overwrite stored values with the model's defaults.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.d.a(MatchListTable.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.MatchListTableRealmProxy();
                        // Cached before update runs, so any later reference to the same source
                        // object resolves to this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                // Reached only when a row with the key was found, so realmObject is set here.
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the object's matchId and copies the 13 other fields onto it. Each
     * is written through the proxy's setters, which validate the realm and store nulls as column
     * nulls. A source already in the cache returns its earlier result without creating another
     * row.
     */
    public static MatchListTable copy(Realm realm, MatchListTable newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MatchListTable) cachedRealmObject;
        } else {
            MatchListTable realmObject = realm.a(MatchListTable.class, ((MatchListTableRealmProxyInterface) newObject).realmGet$matchId(), false, Collections.<String>emptyList());
            // Cached before the fields are copied, so the mapping exists even while the field
            // copies below are running.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((MatchListTableRealmProxyInterface) realmObject).realmSet$bookId(((MatchListTableRealmProxyInterface) newObject).realmGet$bookId());
            ((MatchListTableRealmProxyInterface) realmObject).realmSet$teamOne(((MatchListTableRealmProxyInterface) newObject).realmGet$teamOne());
            ((MatchListTableRealmProxyInterface) realmObject).realmSet$teamTwo(((MatchListTableRealmProxyInterface) newObject).realmGet$teamTwo());
            ((MatchListTableRealmProxyInterface) realmObject).realmSet$teamOneThumb(((MatchListTableRealmProxyInterface) newObject).realmGet$teamOneThumb());
            ((MatchListTableRealmProxyInterface) realmObject).realmSet$teamTwoThumb(((MatchListTableRealmProxyInterface) newObject).realmGet$teamTwoThumb());
            ((MatchListTableRealmProxyInterface) realmObject).realmSet$dateOn(((MatchListTableRealmProxyInterface) newObject).realmGet$dateOn());
            ((MatchListTableRealmProxyInterface) realmObject).realmSet$venue(((MatchListTableRealmProxyInterface) newObject).realmGet$venue());
            ((MatchListTableRealmProxyInterface) realmObject).realmSet$matchStatus(((MatchListTableRealmProxyInterface) newObject).realmGet$matchStatus());
            ((MatchListTableRealmProxyInterface) realmObject).realmSet$winningTeam(((MatchListTableRealmProxyInterface) newObject).realmGet$winningTeam());
            ((MatchListTableRealmProxyInterface) realmObject).realmSet$totalMatchBets(((MatchListTableRealmProxyInterface) newObject).realmGet$totalMatchBets());
            ((MatchListTableRealmProxyInterface) realmObject).realmSet$totalSessionBets(((MatchListTableRealmProxyInterface) newObject).realmGet$totalSessionBets());
            ((MatchListTableRealmProxyInterface) realmObject).realmSet$matchBetWon(((MatchListTableRealmProxyInterface) newObject).realmGet$matchBetWon());
            ((MatchListTableRealmProxyInterface) realmObject).realmSet$sessionBetWon(((MatchListTableRealmProxyInterface) newObject).realmGet$sessionBetWon());
            // Returns the new managed proxy, not the unmanaged source passed in.
            return realmObject;
        }
    }

    /**
     * Overwrites every non-key field of realmObject with newObject's value, so a null string in
     * newObject clears the stored column. matchId is not touched, because both objects already
     * share it. The cache parameter is not used.
     */
    static MatchListTable update(Realm realm, MatchListTable realmObject, MatchListTable newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((MatchListTableRealmProxyInterface) realmObject).realmSet$bookId(((MatchListTableRealmProxyInterface) newObject).realmGet$bookId());
        ((MatchListTableRealmProxyInterface) realmObject).realmSet$teamOne(((MatchListTableRealmProxyInterface) newObject).realmGet$teamOne());
        ((MatchListTableRealmProxyInterface) realmObject).realmSet$teamTwo(((MatchListTableRealmProxyInterface) newObject).realmGet$teamTwo());
        ((MatchListTableRealmProxyInterface) realmObject).realmSet$teamOneThumb(((MatchListTableRealmProxyInterface) newObject).realmGet$teamOneThumb());
        ((MatchListTableRealmProxyInterface) realmObject).realmSet$teamTwoThumb(((MatchListTableRealmProxyInterface) newObject).realmGet$teamTwoThumb());
        ((MatchListTableRealmProxyInterface) realmObject).realmSet$dateOn(((MatchListTableRealmProxyInterface) newObject).realmGet$dateOn());
        ((MatchListTableRealmProxyInterface) realmObject).realmSet$venue(((MatchListTableRealmProxyInterface) newObject).realmGet$venue());
        ((MatchListTableRealmProxyInterface) realmObject).realmSet$matchStatus(((MatchListTableRealmProxyInterface) newObject).realmGet$matchStatus());
        ((MatchListTableRealmProxyInterface) realmObject).realmSet$winningTeam(((MatchListTableRealmProxyInterface) newObject).realmGet$winningTeam());
        ((MatchListTableRealmProxyInterface) realmObject).realmSet$totalMatchBets(((MatchListTableRealmProxyInterface) newObject).realmGet$totalMatchBets());
        ((MatchListTableRealmProxyInterface) realmObject).realmSet$totalSessionBets(((MatchListTableRealmProxyInterface) newObject).realmGet$totalSessionBets());
        ((MatchListTableRealmProxyInterface) realmObject).realmSet$matchBetWon(((MatchListTableRealmProxyInterface) newObject).realmGet$matchBetWon());
        ((MatchListTableRealmProxyInterface) realmObject).realmSet$sessionBetWon(((MatchListTableRealmProxyInterface) newObject).realmGet$sessionBetWon());
        return realmObject;
    }

    /**
     * Writes one object straight into the native table without building a proxy and returns its
     * row index. An object already managed in a realm with the same path only returns its existing
     * index. A key that already exists in the table is reported through
     * throwDuplicatePrimaryKeyException instead of adding a row.
     */
    public static long insert(Realm realm, MatchListTable object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.a(MatchListTable.class);
        // The native table pointer is read once and reused for every cell written below.
        long tableNativePtr = table.getNativeTablePointer();
        MatchListTableColumnInfo columnInfo = (MatchListTableColumnInfo) realm.d.a(MatchListTable.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((MatchListTableRealmProxyInterface) object).realmGet$matchId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            // Searches for a null key when matchId is null, since the key column accepts null.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Adds a row only when the key is absent; it is not called on the duplicate path.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached under the source object before its fields are written, so callers can map the
        // object to its row index.
        cache.put(object, rowIndex);
        String realmGet$bookId = ((MatchListTableRealmProxyInterface)object).realmGet$bookId();
        // A null string is simply not written, leaving whatever the freshly added row holds in
        // that column.
        if (realmGet$bookId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bookIdIndex, rowIndex, realmGet$bookId, false);
        }
        String realmGet$teamOne = ((MatchListTableRealmProxyInterface)object).realmGet$teamOne();
        if (realmGet$teamOne != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamOneIndex, rowIndex, realmGet$teamOne, false);
        }
        String realmGet$teamTwo = ((MatchListTableRealmProxyInterface)object).realmGet$teamTwo();
        if (realmGet$teamTwo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamTwoIndex, rowIndex, realmGet$teamTwo, false);
        }
        String realmGet$teamOneThumb = ((MatchListTableRealmProxyInterface)object).realmGet$teamOneThumb();
        if (realmGet$teamOneThumb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamOneThumbIndex, rowIndex, realmGet$teamOneThumb, false);
        }
        String realmGet$teamTwoThumb = ((MatchListTableRealmProxyInterface)object).realmGet$teamTwoThumb();
        if (realmGet$teamTwoThumb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamTwoThumbIndex, rowIndex, realmGet$teamTwoThumb, false);
        }
        String realmGet$dateOn = ((MatchListTableRealmProxyInterface)object).realmGet$dateOn();
        if (realmGet$dateOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateOnIndex, rowIndex, realmGet$dateOn, false);
        }
        String realmGet$venue = ((MatchListTableRealmProxyInterface)object).realmGet$venue();
        if (realmGet$venue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.venueIndex, rowIndex, realmGet$venue, false);
        }
        String realmGet$matchStatus = ((MatchListTableRealmProxyInterface)object).realmGet$matchStatus();
        if (realmGet$matchStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matchStatusIndex, rowIndex, realmGet$matchStatus, false);
        }
        String realmGet$winningTeam = ((MatchListTableRealmProxyInterface)object).realmGet$winningTeam();
        if (realmGet$winningTeam != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.winningTeamIndex, rowIndex, realmGet$winningTeam, false);
        }
        // The four int fields are written unconditionally, because a primitive int has no null
        // case.
        Table.nativeSetLong(tableNativePtr, columnInfo.totalMatchBetsIndex, rowIndex, ((MatchListTableRealmProxyInterface)object).realmGet$totalMatchBets(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalSessionBetsIndex, rowIndex, ((MatchListTableRealmProxyInterface)object).realmGet$totalSessionBets(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.matchBetWonIndex, rowIndex, ((MatchListTableRealmProxyInterface)object).realmGet$matchBetWon(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sessionBetWonIndex, rowIndex, ((MatchListTableRealmProxyInterface)object).realmGet$sessionBetWon(), false);
        // Returns the index of the row created for this object.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table pointer, column info and key column are looked up once for
     * the whole iterator. Objects already in the cache are skipped, whether they were cached
     * earlier in this call or by a previous one. A managed object from a realm with the same path
     * is only recorded with its existing index. A duplicate key throws part way through, and rows
     * written for earlier elements are not removed here.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.a(MatchListTable.class);
        long tableNativePtr = table.getNativeTablePointer();
        MatchListTableColumnInfo columnInfo = (MatchListTableColumnInfo) realm.d.a(MatchListTable.class);
        long pkColumnIndex = table.getPrimaryKey();
        MatchListTable object = null;
        while (objects.hasNext()) {
            object = (MatchListTable) objects.next();
            // Skips objects already handled, so an object appearing twice in the iterator is
            // written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from a realm with the same path is cached with its current
                    // index and not copied.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((MatchListTableRealmProxyInterface) object).realmGet$matchId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Same rule as the single insert: a new row for a new key; otherwise the
                    // duplicate exception below.
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Caching here also stops a later repeat of the same object from being reported as
                // a duplicate key.
                cache.put(object, rowIndex);
                String realmGet$bookId = ((MatchListTableRealmProxyInterface)object).realmGet$bookId();
                if (realmGet$bookId != null) {
                    // As in the single insert, null strings are left unwritten on the new row.
                    Table.nativeSetString(tableNativePtr, columnInfo.bookIdIndex, rowIndex, realmGet$bookId, false);
                }
                String realmGet$teamOne = ((MatchListTableRealmProxyInterface)object).realmGet$teamOne();
                if (realmGet$teamOne != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamOneIndex, rowIndex, realmGet$teamOne, false);
                }
                String realmGet$teamTwo = ((MatchListTableRealmProxyInterface)object).realmGet$teamTwo();
                if (realmGet$teamTwo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamTwoIndex, rowIndex, realmGet$teamTwo, false);
                }
                String realmGet$teamOneThumb = ((MatchListTableRealmProxyInterface)object).realmGet$teamOneThumb();
                if (realmGet$teamOneThumb != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamOneThumbIndex, rowIndex, realmGet$teamOneThumb, false);
                }
                String realmGet$teamTwoThumb = ((MatchListTableRealmProxyInterface)object).realmGet$teamTwoThumb();
                if (realmGet$teamTwoThumb != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamTwoThumbIndex, rowIndex, realmGet$teamTwoThumb, false);
                }
                String realmGet$dateOn = ((MatchListTableRealmProxyInterface)object).realmGet$dateOn();
                if (realmGet$dateOn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateOnIndex, rowIndex, realmGet$dateOn, false);
                }
                String realmGet$venue = ((MatchListTableRealmProxyInterface)object).realmGet$venue();
                if (realmGet$venue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.venueIndex, rowIndex, realmGet$venue, false);
                }
                String realmGet$matchStatus = ((MatchListTableRealmProxyInterface)object).realmGet$matchStatus();
                if (realmGet$matchStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.matchStatusIndex, rowIndex, realmGet$matchStatus, false);
                }
                String realmGet$winningTeam = ((MatchListTableRealmProxyInterface)object).realmGet$winningTeam();
                if (realmGet$winningTeam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.winningTeamIndex, rowIndex, realmGet$winningTeam, false);
                }
                // Int fields are written for every object, including values of 0.
                Table.nativeSetLong(tableNativePtr, columnInfo.totalMatchBetsIndex, rowIndex, ((MatchListTableRealmProxyInterface)object).realmGet$totalMatchBets(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalSessionBetsIndex, rowIndex, ((MatchListTableRealmProxyInterface)object).realmGet$totalSessionBets(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.matchBetWonIndex, rowIndex, ((MatchListTableRealmProxyInterface)object).realmGet$matchBetWon(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sessionBetWonIndex, rowIndex, ((MatchListTableRealmProxyInterface)object).realmGet$sessionBetWon(), false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same key is reused and overwritten instead
     * of raising a duplicate-key error. Every column is written, with nulls written explicitly. An
     * existing row whose venue holds "X", updated from an object whose venue is null, ends with
     * venue null.
     */
    public static long insertOrUpdate(Realm realm, MatchListTable object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.a(MatchListTable.class);
        long tableNativePtr = table.getNativeTablePointer();
        MatchListTableColumnInfo columnInfo = (MatchListTableColumnInfo) realm.d.a(MatchListTable.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((MatchListTableRealmProxyInterface) object).realmGet$matchId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A row is added only when no row has this key; otherwise rowIndex already points at the
        // row to overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        // The object maps to the found or added row index either way.
        cache.put(object, rowIndex);
        String realmGet$bookId = ((MatchListTableRealmProxyInterface)object).realmGet$bookId();
        if (realmGet$bookId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bookIdIndex, rowIndex, realmGet$bookId, false);
        } else {
            // The explicit null clears any value left from an earlier write, which insert's
            // skip-on-null branch would keep.
            Table.nativeSetNull(tableNativePtr, columnInfo.bookIdIndex, rowIndex, false);
        }
        String realmGet$teamOne = ((MatchListTableRealmProxyInterface)object).realmGet$teamOne();
        if (realmGet$teamOne != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamOneIndex, rowIndex, realmGet$teamOne, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teamOneIndex, rowIndex, false);
        }
        String realmGet$teamTwo = ((MatchListTableRealmProxyInterface)object).realmGet$teamTwo();
        if (realmGet$teamTwo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamTwoIndex, rowIndex, realmGet$teamTwo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teamTwoIndex, rowIndex, false);
        }
        String realmGet$teamOneThumb = ((MatchListTableRealmProxyInterface)object).realmGet$teamOneThumb();
        if (realmGet$teamOneThumb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamOneThumbIndex, rowIndex, realmGet$teamOneThumb, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teamOneThumbIndex, rowIndex, false);
        }
        String realmGet$teamTwoThumb = ((MatchListTableRealmProxyInterface)object).realmGet$teamTwoThumb();
        if (realmGet$teamTwoThumb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamTwoThumbIndex, rowIndex, realmGet$teamTwoThumb, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teamTwoThumbIndex, rowIndex, false);
        }
        String realmGet$dateOn = ((MatchListTableRealmProxyInterface)object).realmGet$dateOn();
        if (realmGet$dateOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateOnIndex, rowIndex, realmGet$dateOn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateOnIndex, rowIndex, false);
        }
        String realmGet$venue = ((MatchListTableRealmProxyInterface)object).realmGet$venue();
        if (realmGet$venue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.venueIndex, rowIndex, realmGet$venue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.venueIndex, rowIndex, false);
        }
        String realmGet$matchStatus = ((MatchListTableRealmProxyInterface)object).realmGet$matchStatus();
        if (realmGet$matchStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matchStatusIndex, rowIndex, realmGet$matchStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matchStatusIndex, rowIndex, false);
        }
        String realmGet$winningTeam = ((MatchListTableRealmProxyInterface)object).realmGet$winningTeam();
        if (realmGet$winningTeam != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.winningTeamIndex, rowIndex, realmGet$winningTeam, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.winningTeamIndex, rowIndex, false);
        }
        // Int columns are overwritten unconditionally on both new and existing rows.
        Table.nativeSetLong(tableNativePtr, columnInfo.totalMatchBetsIndex, rowIndex, ((MatchListTableRealmProxyInterface)object).realmGet$totalMatchBets(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalSessionBetsIndex, rowIndex, ((MatchListTableRealmProxyInterface)object).realmGet$totalSessionBets(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.matchBetWonIndex, rowIndex, ((MatchListTableRealmProxyInterface)object).realmGet$matchBetWon(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sessionBetWonIndex, rowIndex, ((MatchListTableRealmProxyInterface)object).realmGet$sessionBetWon(), false);
        // Returns the row that now holds this object's values.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Two different objects with the same matchId both land on one
     * row: the first adds it, the second finds it and overwrites every column, so the later
     * element's values win and both objects are cached to the same index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.a(MatchListTable.class);
        long tableNativePtr = table.getNativeTablePointer();
        MatchListTableColumnInfo columnInfo = (MatchListTableColumnInfo) realm.d.a(MatchListTable.class);
        long pkColumnIndex = table.getPrimaryKey();
        MatchListTable object = null;
        while (objects.hasNext()) {
            object = (MatchListTable) objects.next();
            // The cache check applies to the same object instance, not to equal keys, so distinct
            // objects sharing a key still each write.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Already stored in a realm with the same path: its own row index is cached
                    // and nothing is written.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((MatchListTableRealmProxyInterface) object).realmGet$matchId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Added only for an unseen key; an existing key falls through and has its row
                    // overwritten.
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                String realmGet$bookId = ((MatchListTableRealmProxyInterface)object).realmGet$bookId();
                if (realmGet$bookId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bookIdIndex, rowIndex, realmGet$bookId, false);
                } else {
                    // Explicit nulls here keep update semantics: the row ends up matching the
                    // object field for field.
                    Table.nativeSetNull(tableNativePtr, columnInfo.bookIdIndex, rowIndex, false);
                }
                String realmGet$teamOne = ((MatchListTableRealmProxyInterface)object).realmGet$teamOne();
                if (realmGet$teamOne != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamOneIndex, rowIndex, realmGet$teamOne, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.teamOneIndex, rowIndex, false);
                }
                String realmGet$teamTwo = ((MatchListTableRealmProxyInterface)object).realmGet$teamTwo();
                if (realmGet$teamTwo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamTwoIndex, rowIndex, realmGet$teamTwo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.teamTwoIndex, rowIndex, false);
                }
                String realmGet$teamOneThumb = ((MatchListTableRealmProxyInterface)object).realmGet$teamOneThumb();
                if (realmGet$teamOneThumb != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamOneThumbIndex, rowIndex, realmGet$teamOneThumb, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.teamOneThumbIndex, rowIndex, false);
                }
                String realmGet$teamTwoThumb = ((MatchListTableRealmProxyInterface)object).realmGet$teamTwoThumb();
                if (realmGet$teamTwoThumb != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamTwoThumbIndex, rowIndex, realmGet$teamTwoThumb, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.teamTwoThumbIndex, rowIndex, false);
                }
                String realmGet$dateOn = ((MatchListTableRealmProxyInterface)object).realmGet$dateOn();
                if (realmGet$dateOn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateOnIndex, rowIndex, realmGet$dateOn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateOnIndex, rowIndex, false);
                }
                String realmGet$venue = ((MatchListTableRealmProxyInterface)object).realmGet$venue();
                if (realmGet$venue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.venueIndex, rowIndex, realmGet$venue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.venueIndex, rowIndex, false);
                }
                String realmGet$matchStatus = ((MatchListTableRealmProxyInterface)object).realmGet$matchStatus();
                if (realmGet$matchStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.matchStatusIndex, rowIndex, realmGet$matchStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.matchStatusIndex, rowIndex, false);
                }
                String realmGet$winningTeam = ((MatchListTableRealmProxyInterface)object).realmGet$winningTeam();
                if (realmGet$winningTeam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.winningTeamIndex, rowIndex, realmGet$winningTeam, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.winningTeamIndex, rowIndex, false);
                }
                // Written for every object not skipped above, so an existing row's int values are
                // always replaced.
                Table.nativeSetLong(tableNativePtr, columnInfo.totalMatchBetsIndex, rowIndex, ((MatchListTableRealmProxyInterface)object).realmGet$totalMatchBets(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalSessionBetsIndex, rowIndex, ((MatchListTableRealmProxyInterface)object).realmGet$totalSessionBets(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.matchBetWonIndex, rowIndex, ((MatchListTableRealmProxyInterface)object).realmGet$matchBetWon(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sessionBetWonIndex, rowIndex, ((MatchListTableRealmProxyInterface)object).realmGet$sessionBetWon(), false);
            }
        }
    }

    /**
     * Builds an unmanaged MatchListTable holding the field values of realmObject, using cache and
     * depth to match the other models' detached-copy helpers. Past maxDepth or on a null input it
     * returns null. With maxDepth 0, a call at depth 0 copies the object, while a call at depth 1
     * returns null.
     */
    public static MatchListTable createDetachedCopy(MatchListTable realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Entries map a managed object to its unmanaged copy and the shallowest depth at which it
        // has been copied.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        MatchListTable standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so the earlier copy reached at
                // least as far and is returned without copying again.
                return (MatchListTable)cachedObject.object;
            } else {
                // Reached now at a shallower depth than before. The cached copy is reused, but
                // minDepth is lowered and the fields below are copied again. Example: cached at
                // depth 2 and now reached at depth 1, minDepth becomes 1.
                standaloneObject = (MatchListTable)cachedObject.object;
                cachedObject.minDepth = currentDepth;

            }
        } else {
            standaloneObject = new MatchListTable();
            // Cached before the fields are copied, with the depth at which it was first created.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((MatchListTableRealmProxyInterface) standaloneObject).realmSet$matchId(((MatchListTableRealmProxyInterface) realmObject).realmGet$matchId());
        ((MatchListTableRealmProxyInterface) standaloneObject).realmSet$bookId(((MatchListTableRealmProxyInterface) realmObject).realmGet$bookId());
        ((MatchListTableRealmProxyInterface) standaloneObject).realmSet$teamOne(((MatchListTableRealmProxyInterface) realmObject).realmGet$teamOne());
        ((MatchListTableRealmProxyInterface) standaloneObject).realmSet$teamTwo(((MatchListTableRealmProxyInterface) realmObject).realmGet$teamTwo());
        ((MatchListTableRealmProxyInterface) standaloneObject).realmSet$teamOneThumb(((MatchListTableRealmProxyInterface) realmObject).realmGet$teamOneThumb());
        ((MatchListTableRealmProxyInterface) standaloneObject).realmSet$teamTwoThumb(((MatchListTableRealmProxyInterface) realmObject).realmGet$teamTwoThumb());
        ((MatchListTableRealmProxyInterface) standaloneObject).realmSet$dateOn(((MatchListTableRealmProxyInterface) realmObject).realmGet$dateOn());
        ((MatchListTableRealmProxyInterface) standaloneObject).realmSet$venue(((MatchListTableRealmProxyInterface) realmObject).realmGet$venue());
        ((MatchListTableRealmProxyInterface) standaloneObject).realmSet$matchStatus(((MatchListTableRealmProxyInterface) realmObject).realmGet$matchStatus());
        ((MatchListTableRealmProxyInterface) standaloneObject).realmSet$winningTeam(((MatchListTableRealmProxyInterface) realmObject).realmGet$winningTeam());
        ((MatchListTableRealmProxyInterface) standaloneObject).realmSet$totalMatchBets(((MatchListTableRealmProxyInterface) realmObject).realmGet$totalMatchBets());
        ((MatchListTableRealmProxyInterface) standaloneObject).realmSet$totalSessionBets(((MatchListTableRealmProxyInterface) realmObject).realmGet$totalSessionBets());
        ((MatchListTableRealmProxyInterface) standaloneObject).realmSet$matchBetWon(((MatchListTableRealmProxyInterface) realmObject).realmGet$matchBetWon());
        ((MatchListTableRealmProxyInterface) standaloneObject).realmSet$sessionBetWon(((MatchListTableRealmProxyInterface) realmObject).realmGet$sessionBetWon());
        // matchId is copied too, because on an unmanaged object the model's own setter stores it
        // instead of rejecting the change.
        return standaloneObject;
    }

    /**
     * Renders every field in column order, with null strings shown as the word null, for example
     * MatchListTable = [{matchId:m1},{bookId:null},...,{sessionBetWon:0}]. An object that fails
     * RealmObject.isValid returns "Invalid object" without reading any column.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the getters below call checkIfValid and would throw on an invalid
        // object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MatchListTable = [");
        stringBuilder.append("{matchId:");
        // The getter runs twice, once for the null test and once for the value; both read the same
        // row, so they agree.
        stringBuilder.append(realmGet$matchId() != null ? realmGet$matchId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bookId:");
        stringBuilder.append(realmGet$bookId() != null ? realmGet$bookId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamOne:");
        stringBuilder.append(realmGet$teamOne() != null ? realmGet$teamOne() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamTwo:");
        stringBuilder.append(realmGet$teamTwo() != null ? realmGet$teamTwo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamOneThumb:");
        stringBuilder.append(realmGet$teamOneThumb() != null ? realmGet$teamOneThumb() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamTwoThumb:");
        stringBuilder.append(realmGet$teamTwoThumb() != null ? realmGet$teamTwoThumb() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateOn:");
        stringBuilder.append(realmGet$dateOn() != null ? realmGet$dateOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{venue:");
        stringBuilder.append(realmGet$venue() != null ? realmGet$venue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matchStatus:");
        stringBuilder.append(realmGet$matchStatus() != null ? realmGet$matchStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{winningTeam:");
        stringBuilder.append(realmGet$winningTeam() != null ? realmGet$winningTeam() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalMatchBets:");
        // Int fields need no null check; StringBuilder appends the number directly.
        stringBuilder.append(realmGet$totalMatchBets());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalSessionBets:");
        stringBuilder.append(realmGet$totalSessionBets());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matchBetWon:");
        stringBuilder.append(realmGet$matchBetWon());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionBetWon:");
        stringBuilder.append(realmGet$sessionBetWon());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the row's identity, not its field values: the realm path, the table name and the row
     * index. Two proxies for the same row therefore hash alike even if built separately. It reads
     * proxyState directly, so it needs an injected proxy.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. A row index of 5 contributes 5, and 4294967299 (2^32
        // + 3) contributes 3 ^ 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal when both are MatchListTableRealmProxy objects bound to the same realm path, table
     * name and row index. Field values are not compared, in keeping with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so only objects of exactly this proxy class can be
        // equal.
        if (o == null || getClass() != o.getClass()) return false;

        MatchListTableRealmProxy aMatchListTable = (MatchListTableRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMatchListTable.proxyState.getRealm$realm().getPath();
        // Paths compare null-safely: two null paths count as equal, and a null against a non-null
        // path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMatchListTable.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path and table name; rows with the same index in
        // different tables or realms were already rejected above.
        if (proxyState.getRow$realm().getIndex() != aMatchListTable.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
