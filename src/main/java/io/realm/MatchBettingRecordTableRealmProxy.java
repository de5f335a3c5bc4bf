/*
 * Backs the MatchBettingRecordTable model with a row in a Realm table: each realmGet$ and
 * realmSet$ accessor reads or writes a column whose index comes from the nested column-info class,
 * which resolves every field by name. Static methods define and check the table layout
 * (createRealmObjectSchema, initTable, validateTable), build objects from JSON objects or streams,
 * copy or update objects into a Realm, insert rows through native table calls, and make detached
 * copies. A proxy takes its Realm, row and column info from the thread's BaseRealm.objectContext,
 * which the callers in this file fill just before constructing it and clear right afterwards.
 * betId is the primary key and can be written only during construction, and the userInfo link to a
 * UserHomeRealmData row is handled recursively through that class's proxy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import in.brivevex.brivevex.realmmodelsflow.MatchBettingRecordTable;
import in.brivevex.brivevex.signupflow.realmModels.UserHomeRealmData;

import io.realm.exceptions.RealmException;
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
 * Managed view of one MatchBettingRecordTable row: it overrides the model's accessors so that
 * reads and writes go to the row held in proxyState instead of to Java fields. Instances take
 * their Realm, row and column info from BaseRealm.objectContext, so a caller must fill that
 * context before calling the package-private constructor, as copyOrUpdate and
 * createOrUpdateUsingJsonObject do, and clear it afterwards.
 */
public class MatchBettingRecordTableRealmProxy extends MatchBettingRecordTable
        implements RealmObjectProxy, MatchBettingRecordTableRealmProxyInterface {

    /**
     * Holds the column index of each of the 18 persisted fields for one opened table, plus a
     * name-to-index map handed to the base class. The indexes are looked up by field name, so they
     * stay correct whatever order the columns have in the file. Being Cloneable, a copy can be
     * taken and later refreshed in place from another instance through copyColumnInfoFrom.
     */
    static final class MatchBettingRecordTableColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Column index of the primary key betId; the accessors use this value, while the key
         * lookups in the insert and copy methods ask the table for its primary-key column instead.
         */
        public long betIdIndex;
        public long favTeamIndex;
        public long betTypeIndex;
        public long betCodeIndex;
        public long matchIdIndex;
        public long userIdIndex;
        public long userTypeIndex;
        public long bookIdIndex;
        /**
         * Index of an INTEGER column declared non-nullable; the accessors read it with getLong and
         * narrow the result to int.
         */
        public long sessionRateOneIndex;
        public long sessionRateTwoIndex;
        public long userOverIndex;
        public long userTeamChoiceIndex;
        /**
         * Index of a DOUBLE column that is non-nullable, like winAmount and lossAmount, which is
         * why an explicit null for any of these three is rejected when parsing JSON.
         */
        public long betMoneyIndex;
        public long winAmountIndex;
        public long lossAmountIndex;
        public long betStatusIndex;
        public long markedOnIndex;
        /**
         * Index of the OBJECT link column pointing into the UserHomeRealmData table; it holds a
         * target row index or an empty link rather than a plain value.
         */
        public long userInfoIndex;

        /**
         * Resolves each field's column through getValidColumnIndex, passing the Realm path, the
         * table, the class name and the field name, and records the same value in a local map. The
         * map ends up with exactly one entry per field, 18 in all, matching FIELD_NAMES and the
         * column count that validateTable demands.
         */
        MatchBettingRecordTableColumnInfo(String path, Table table) {
            // Sized for the 18 entries it will receive, one per field.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(18);
            this.betIdIndex = getValidColumnIndex(path, table, "MatchBettingRecordTable", "betId");
            indicesMap.put("betId", this.betIdIndex);

            this.favTeamIndex = getValidColumnIndex(path, table, "MatchBettingRecordTable", "favTeam");
            indicesMap.put("favTeam", this.favTeamIndex);

            this.betTypeIndex = getValidColumnIndex(path, table, "MatchBettingRecordTable", "betType");
            indicesMap.put("betType", this.betTypeIndex);

            this.betCodeIndex = getValidColumnIndex(path, table, "MatchBettingRecordTable", "betCode");
            indicesMap.put("betCode", this.betCodeIndex);

            this.matchIdIndex = getValidColumnIndex(path, table, "MatchBettingRecordTable", "matchId");
            indicesMap.put("matchId", this.matchIdIndex);

            this.userIdIndex = getValidColumnIndex(path, table, "MatchBettingRecordTable", "userId");
            indicesMap.put("userId", this.userIdIndex);

            this.userTypeIndex = getValidColumnIndex(path, table, "MatchBettingRecordTable", "userType");
            indicesMap.put("userType", this.userTypeIndex);

            this.bookIdIndex = getValidColumnIndex(path, table, "MatchBettingRecordTable", "bookId");
            indicesMap.put("bookId", this.bookIdIndex);

            this.sessionRateOneIndex = getValidColumnIndex(path, table, "MatchBettingRecordTable", "sessionRateOne");
            indicesMap.put("sessionRateOne", this.sessionRateOneIndex);

            this.sessionRateTwoIndex = getValidColumnIndex(path, table, "MatchBettingRecordTable", "sessionRateTwo");
            indicesMap.put("sessionRateTwo", this.sessionRateTwoIndex);

            this.userOverIndex = getValidColumnIndex(path, table, "MatchBettingRecordTable", "userOver");
            indicesMap.put("userOver", this.userOverIndex);

            this.userTeamChoiceIndex = getValidColumnIndex(path, table, "MatchBettingRecordTable", "userTeamChoice");
            indicesMap.put("userTeamChoice", this.userTeamChoiceIndex);

            this.betMoneyIndex = getValidColumnIndex(path, table, "MatchBettingRecordTable", "betMoney");
            indicesMap.put("betMoney", this.betMoneyIndex);

            this.winAmountIndex = getValidColumnIndex(path, table, "MatchBettingRecordTable", "winAmount");
            indicesMap.put("winAmount", this.winAmountIndex);

            this.lossAmountIndex = getValidColumnIndex(path, table, "MatchBettingRecordTable", "lossAmount");
            indicesMap.put("lossAmount", this.lossAmountIndex);

            this.betStatusIndex = getValidColumnIndex(path, table, "MatchBettingRecordTable", "betStatus");
            indicesMap.put("betStatus", this.betStatusIndex);

            this.markedOnIndex = getValidColumnIndex(path, table, "MatchBettingRecordTable", "markedOn");
            indicesMap.put("markedOn", this.markedOnIndex);

            this.userInfoIndex = getValidColumnIndex(path, table, "MatchBettingRecordTable", "userInfo");
            indicesMap.put("userInfo", this.userInfoIndex);

            // Handed to ColumnInfo only after all 18 indexes are set, so the base class never
            // holds a partly filled map.
            setIndicesMap(indicesMap);
        }

        /**
         * Casts the result of ColumnInfo's clone to this subtype so callers get the typed index
         * fields without a further cast of their own.
         */
        @Override
        public final MatchBettingRecordTableColumnInfo clone() {
            return (MatchBettingRecordTableColumnInfo) super.clone();
        }

        /**
         * Overwrites every index of this instance with those of other, which must be a
         * MatchBettingRecordTableColumnInfo or the cast throws ClassCastException. Because the
         * same instance is changed in place, any code already holding a reference to it sees the
         * new indexes without being handed a new object.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final MatchBettingRecordTableColumnInfo otherInfo = (MatchBettingRecordTableColumnInfo) other;
            this.betIdIndex = otherInfo.betIdIndex;
            this.favTeamIndex = otherInfo.favTeamIndex;
            this.betTypeIndex = otherInfo.betTypeIndex;
            this.betCodeIndex = otherInfo.betCodeIndex;
            this.matchIdIndex = otherInfo.matchIdIndex;
            this.userIdIndex = otherInfo.userIdIndex;
            this.userTypeIndex = otherInfo.userTypeIndex;
            this.bookIdIndex = otherInfo.bookIdIndex;
            this.sessionRateOneIndex = otherInfo.sessionRateOneIndex;
            this.sessionRateTwoIndex = otherInfo.sessionRateTwoIndex;
            this.userOverIndex = otherInfo.userOverIndex;
            this.userTeamChoiceIndex = otherInfo.userTeamChoiceIndex;
            this.betMoneyIndex = otherInfo.betMoneyIndex;
            this.winAmountIndex = otherInfo.winAmountIndex;
            this.lossAmountIndex = otherInfo.lossAmountIndex;
            this.betStatusIndex = otherInfo.betStatusIndex;
            this.markedOnIndex = otherInfo.markedOnIndex;
            this.userInfoIndex = otherInfo.userInfoIndex;

            // Takes the other instance's map as returned by getIndicesMap, so the name lookup
            // agrees with the index fields just copied.
            setIndicesMap(otherInfo.getIndicesMap());
        }
    }

    /**
     * Column indexes for the table this proxy's row lives in; set only by injectObjectContext from
     * the construction context and read by every accessor.
     */
    private MatchBettingRecordTableColumnInfo columnInfo;
    /**
     * Realm, row, default-value flag and excluded field names for this proxy; null until
     * injectObjectContext runs, which is why every accessor tests it before doing anything else.
     */
    private ProxyState<MatchBettingRecordTable> proxyState;
    /**
     * Names of the persisted fields in the same order as the column-info fields and the schema
     * definitions; returned by getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("betId");
        fieldNames.add("favTeam");
        fieldNames.add("betType");
        fieldNames.add("betCode");
        fieldNames.add("matchId");
        fieldNames.add("userId");
        fieldNames.add("userType");
        fieldNames.add("bookId");
        fieldNames.add("sessionRateOne");
        fieldNames.add("sessionRateTwo");
        fieldNames.add("userOver");
        fieldNames.add("userTeamChoice");
        fieldNames.add("betMoney");
        fieldNames.add("winAmount");
        fieldNames.add("lossAmount");
        fieldNames.add("betStatus");
        fieldNames.add("markedOn");
        fieldNames.add("userInfo");
        // Wrapped as unmodifiable because the same list instance is returned to every caller of
        // getFieldNames, so no caller can change it for the others.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Runs after the MatchBettingRecordTable constructor; if that constructor already called an
     * overridden accessor, proxyState was injected there, so the null check keeps the context from
     * being injected twice.
     */
    MatchBettingRecordTableRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Marks the proxy as fully built; the setters test isUnderConstruction to choose between
        // the construction-time branch and the normal write branch, and realmSet$betId throws only
        // on the latter.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies everything from the thread's current object context into this proxy: the column info,
     * a new ProxyState bound to this object, and the Realm, row, default-value flag and excluded
     * field names. It must run while the context is filled, which the callers in this file arrange
     * by setting it just before construction and clearing it in a finally block.
     */
    private void injectObjectContext() {
        // Values in this per-thread context are meaningful only between a caller's set and clear
        // calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast succeeds only when the context was filled with this table's column info, as the
        // set calls in this file do.
        this.columnInfo = (MatchBettingRecordTableColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MatchBettingRecordTable>(MatchBettingRecordTable.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the row; because betId's column is nullable, a row whose key was
     * stored as null returns null here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$betId() {
        if (proxyState == null) {
            // Called from constructor, betId should be treated an normal Java field
            injectObjectContext();
        }
        // Confirms the owning Realm is still usable before touching the row; the same check comes
        // before every read and every post-construction write in this class.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.betIdIndex);
    }

    /**
     * Allows betId only during construction, and even then the value passed here is ignored, since
     * the key comes from the row the context supplied. After construction every call, even with
     * the current value, ends in RealmException.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$betId(String value) {
        if (proxyState == null) {
            // Called from constructor, betId should be treated an normal Java field
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // Primary key fields are not allowed to changed after they have been set.
            // This both improves performance tracking the PK, but it also
            // ensures that people won't do anything that would generate invalid
            // PK values.
            return;
        }

        // This is normal Realm model, just use the proxy accessors
        proxyState.getRealm$realm().checkIfValid();
        // Reached only after the validity check, so a Realm that is no longer usable reports that
        // problem first instead of this one.
        throw new RealmException("Primary key field 'betId' cannot be changed after object was created.");

    }

    /**
     * Returns the stored string or null, since favTeam's column is nullable in both the schema
     * definition and initTable.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$favTeam() {
        if (proxyState == null) {
            // Called from constructor, favTeam should be treated an normal Java field
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.favTeamIndex);
    }

    /**
     * Writes favTeam in one of two ways. While under construction, the value is stored only if the
     * context accepts default values, and it goes through the Table with the row index and a
     * trailing true flag; after construction it is written straight to the row. Null clears the
     * column in both branches.
     */
    @Override
    public void realmSet$favTeam(String value) {
        if (proxyState == null) {
            // Called from constructor, favTeam should be treated an normal Java field
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // Context created without accepting defaults: the call does nothing, so the row keeps
            // whatever it already holds for favTeam.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Taken from proxyState rather than the context, because injectObjectContext already
            // copied the row there and the context may have been cleared since.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // setString receives only non-null values; a null value takes this separate
                // setNull call, with the same trailing true flag.
                row.getTable().setNull(columnInfo.favTeamIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.favTeamIndex, row.getIndex(), value, true);
            }
            return;
        }

        // This is normal Realm model, just use the proxy accessors
        proxyState.getRealm$realm().checkIfValid();
        // Normal path after construction: the row setters take only the column index and the
        // value, without the flag used during construction.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.favTeamIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.favTeamIndex, value);
        }
    }

    /**
     * Same pattern as favTeam: checks the Realm, then reads the nullable string at betTypeIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$betType() {
        if (proxyState == null) {
            // Called from constructor, betType should be treated an normal Java field
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.betTypeIndex);
    }

    /**
     * Construction-time writes depend on getAcceptDefaultValue$realm; later writes go straight to
     * the row. Within this file the setter is reached through createOrUpdateUsingJsonObject, copy
     * and update.
     */
    @Override
    public void realmSet$betType(String value) {
        if (proxyState == null) {
            // Called from constructor, betType should be treated an normal Java field
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.betTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.betTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        // This is normal Realm model, just use the proxy accessors
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.betTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.betTypeIndex, value);
        }
    }

    /**
     * A string column declared nullable, so callers must expect null from this getter.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$betCode() {
        if (proxyState == null) {
            // Called from constructor, betCode should be treated an normal Java field
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.betCodeIndex);
    }

    /**
     * Mirrors the favTeam setter; a JSON null and a Java null both end in setNull here.
     */
    @Override
    public void realmSet$betCode(String value) {
        if (proxyState == null) {
            // Called from constructor, betCode should be treated an normal Java field
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.betCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.betCodeIndex, row.getIndex(), value, true);
            }
            return;
        }

        // This is normal Realm model, just use the proxy accessors
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.betCodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.betCodeIndex, value);
        }
    }

    /**
     * Reads matchId as a nullable string from its own column; no check relates it to any other
     * table.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$matchId() {
        if (proxyState == null) {
            // Called from constructor, matchId should be treated an normal Java field
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.matchIdIndex);
    }

    /**
     * Same two-branch write as the other string setters, keyed by matchIdIndex.
     */
    @Override
    public void realmSet$matchId(String value) {
        if (proxyState == null) {
            // Called from constructor, matchId should be treated an normal Java field
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.matchIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.matchIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // This is normal Realm model, just use the proxy accessors
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.matchIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.matchIdIndex, value);
        }
    }

    /**
     * Reads userId as a nullable string; it is a plain column, not a link to a user row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        if (proxyState == null) {
            // Called from constructor, userId should be treated an normal Java field
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIdIndex);
    }

    /**
     * Same two-branch write as the other string setters, keyed by userIdIndex.
     */
    @Override
    public void realmSet$userId(String value) {
        if (proxyState == null) {
            // Called from constructor, userId should be treated an normal Java field
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.userIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // This is normal Realm model, just use the proxy accessors
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.userIdIndex, value);
        }
    }

    /**
     * Reads userType as a nullable string stored as is, with no fixed set of allowed values
     * enforced here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$userType() {
        if (proxyState == null) {
            // Called from constructor, userType should be treated an normal Java field
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userTypeIndex);
    }

    /**
     * Same two-branch write as the other string setters, keyed by userTypeIndex.
     */
    @Override
    public void realmSet$userType(String value) {
        if (proxyState == null) {
            // Called from constructor, userType should be treated an normal Java field
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.userTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        // This is normal Realm model, just use the proxy accessors
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.userTypeIndex, value);
        }
    }

    /**
     * Reads bookId as a nullable string from its own column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$bookId() {
        if (proxyState == null) {
            // Called from constructor, bookId should be treated an normal Java field
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bookIdIndex);
    }

    /**
     * Same two-branch write as the other string setters, keyed by bookIdIndex.
     */
    @Override
    public void realmSet$bookId(String value) {
        if (proxyState == null) {
            // Called from constructor, bookId should be treated an normal Java field
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bookIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.bookIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // This is normal Realm model, just use the proxy accessors
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bookIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bookIdIndex, value);
        }
    }

    /**
     * Reads the INTEGER column as a long and narrows it to int. Values written by this class
     * always come from an int and fit; a larger long written by other code would be truncated, for
     * example 4294967297 reads back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$sessionRateOne() {
        if (proxyState == null) {
            // Called from constructor, sessionRateOne should be treated an normal Java field
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sessionRateOneIndex);
    }

    /**
     * The int widens to long for setLong; there is no null branch because the parameter is
     * primitive and the column is non-nullable.
     */
    @Override
    public void realmSet$sessionRateOne(int value) {
        if (proxyState == null) {
            // Called from constructor, sessionRateOne should be treated an normal Java field
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Construction-time write with the trailing true flag, reached only when the context
            // accepts default values.
            row.getTable().setLong(columnInfo.sessionRateOneIndex, row.getIndex(), value, true);
            return;
        }

        // This is normal Realm model, just use the proxy accessors
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sessionRateOneIndex, value);
    }

    /**
     * Same narrowing as sessionRateOne: the stored long becomes an int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$sessionRateTwo() {
        if (proxyState == null) {
            // Called from constructor, sessionRateTwo should be treated an normal Java field
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sessionRateTwoIndex);
    }

    /**
     * Same shape as the sessionRateOne setter, with no null case, writing to sessionRateTwoIndex.
     */
    @Override
    public void realmSet$sessionRateTwo(int value) {
        if (proxyState == null) {
            // Called from constructor, sessionRateTwo should be treated an normal Java field
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sessionRateTwoIndex, row.getIndex(), value, true);
            return;
        }

        // This is normal Realm model, just use the proxy accessors
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sessionRateTwoIndex, value);
    }

    /**
     * userOver is kept in a string column, not a number; the stored text comes back unchanged, or
     * null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$userOver() {
        if (proxyState == null) {
            // Called from constructor, userOver should be treated an normal Java field
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userOverIndex);
    }

    /**
     * Same two-branch write as the other string setters, keyed by userOverIndex.
     */
    @Override
    public void realmSet$userOver(String value) {
        if (proxyState == null) {
            // Called from constructor, userOver should be treated an normal Java field
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userOverIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.userOverIndex, row.getIndex(), value, true);
            }
            return;
        }

        // This is normal Realm model, just use the proxy accessors
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userOverIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.userOverIndex, value);
        }
    }

    /**
     * Reads userTeamChoice as a nullable string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$userTeamChoice() {
        if (proxyState == null) {
            // Called from constructor, userTeamChoice should be treated an normal Java field
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userTeamChoiceIndex);
    }

    /**
     * Same two-branch write as the other string setters, keyed by userTeamChoiceIndex.
     */
    @Override
    public void realmSet$userTeamChoice(String value) {
        if (proxyState == null) {
            // Called from constructor, userTeamChoice should be treated an normal Java field
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userTeamChoiceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.userTeamChoiceIndex, row.getIndex(), value, true);
            }
            return;
        }

        // This is normal Realm model, just use the proxy accessors
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userTeamChoiceIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.userTeamChoiceIndex, value);
        }
    }

    /**
     * Reads the DOUBLE column; the cast to double changes nothing, since getDouble already returns
     * a double.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$betMoney() {
        if (proxyState == null) {
            // Called from constructor, betMoney should be treated an normal Java field
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.betMoneyIndex);
    }

    /**
     * Non-nullable double, so there is no null branch; during construction it follows the same
     * accept-default rule as the string fields.
     */
    @Override
    public void realmSet$betMoney(double value) {
        if (proxyState == null) {
            // Called from constructor, betMoney should be treated an normal Java field
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.betMoneyIndex, row.getIndex(), value, true);
            return;
        }

        // This is normal Realm model, just use the proxy accessors
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.betMoneyIndex, value);
    }

    /**
     * Reads winAmount from its DOUBLE column; nothing here derives it from betMoney or any other
     * field.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$winAmount() {
        if (proxyState == null) {
            // Called from constructor, winAmount should be treated an normal Java field
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.winAmountIndex);
    }

    /**
     * Same shape as the betMoney setter, writing to winAmountIndex.
     */
    @Override
    public void realmSet$winAmount(double value) {
        if (proxyState == null) {
            // Called from constructor, winAmount should be treated an normal Java field
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.winAmountIndex, row.getIndex(), value, true);
            return;
        }

        // This is normal Realm model, just use the proxy accessors
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.winAmountIndex, value);
    }

    /**
     * Reads lossAmount from its DOUBLE column, independent of the other amounts.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$lossAmount() {
        if (proxyState == null) {
            // Called from constructor, lossAmount should be treated an normal Java field
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.lossAmountIndex);
    }

    /**
     * Same shape as the betMoney setter, writing to lossAmountIndex.
     */
    @Override
    public void realmSet$lossAmount(double value) {
        if (proxyState == null) {
            // Called from constructor, lossAmount should be treated an normal Java field
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.lossAmountIndex, row.getIndex(), value, true);
            return;
        }

        // This is normal Realm model, just use the proxy accessors
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.lossAmountIndex, value);
    }

    /**
     * Reads betStatus as a nullable string; any text is accepted and stored as given.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$betStatus() {
        if (proxyState == null) {
            // Called from constructor, betStatus should be treated an normal Java field
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.betStatusIndex);
    }

    /**
     * Same two-branch write as the other string setters, keyed by betStatusIndex.
     */
    @Override
    public void realmSet$betStatus(String value) {
        if (proxyState == null) {
            // Called from constructor, betStatus should be treated an normal Java field
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.betStatusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.betStatusIndex, row.getIndex(), value, true);
            }
            return;
        }

        // This is normal Realm model, just use the proxy accessors
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.betStatusIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.betStatusIndex, value);
        }
    }

    /**
     * markedOn is a plain string column; no date parsing or formatting happens in this class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$markedOn() {
        if (proxyState == null) {
            // Called from constructor, markedOn should be treated an normal Java field
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.markedOnIndex);
    }

    /**
     * Same two-branch write as the other string setters, keyed by markedOnIndex.
     */
    @Override
    public void realmSet$markedOn(String value) {
        if (proxyState == null) {
            // Called from constructor, markedOn should be treated an normal Java field
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.markedOnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.markedOnIndex, row.getIndex(), value, true);
            }
            return;
        }

        // This is normal Realm model, just use the proxy accessors
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.markedOnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.markedOnIndex, value);
        }
    }

    /**
     * Returns null when the link is empty. Otherwise it passes the class, the target row index
     * from getLink, false and an empty exclude list to the Realm's a method and returns that
     * result.
     */
    @Override
    @SuppressWarnings("cast")
    public UserHomeRealmData realmGet$userInfo() {
        if (proxyState == null) {
            // Called from constructor, userInfo should be treated an normal Java field
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().a(UserHomeRealmData.class, proxyState.getRow$realm().getLink(columnInfo.userInfoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the link to a UserHomeRealmData row. The construction branch may copy an
     * unmanaged value into the Realm first; the normal branch refuses unmanaged values. Both
     * branches require the target to be valid and to belong to this exact Realm instance before
     * storing its row index.
     */
    @Override
    public void realmSet$userInfo(UserHomeRealmData value) {
        if (proxyState == null) {
            // Called from constructor, userInfo should be treated an normal Java field
            injectObjectContext();
        }
        // Construction path: nothing is written unless defaults are accepted, and userInfo is also
        // skipped when it appears in the excluded fields, which createOrUpdateUsingJsonObject
        // arranges whenever its JSON carries userInfo.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("userInfo")) {
                // Only validate object if no excludeFields as otherwise we on purpose don't want to include the linked object
                if (value != null && !RealmObject.isManaged(value)) {
                    // An unmanaged target is copied into this Realm first so the link can point at
                    // a real row; the cast requires the owning Realm to be a Realm rather than
                    // another BaseRealm kind.
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                // Null clears the link through the row instead of writing through the Table with
                // the flag used for values.
                if (value == null) {
                    row.nullifyLink(columnInfo.userInfoIndex);
                } else {
                    // These checks run after the copy, so they apply both to freshly copied
                    // objects and to objects that were already managed.
                    if (!RealmObject.isValid(value)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    // Compares Realm instances by reference: a managed object held by any other
                    // instance is rejected, even if that instance opened the same file.
                    if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    // Stores the target's row index in the link column, with the same trailing
                    // true flag as the other construction-time writes.
                    row.getTable().setLink(columnInfo.userInfoIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
            return;
        }

        // Normal path: this Realm's validity is checked before the argument is looked at.
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the link; the previously linked UserHomeRealmData row itself stays in its
        // table.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.userInfoIndex);
            return;
        }
        // Unlike the construction path, an unmanaged value is not copied here but refused, so
        // callers must copy it into the Realm first.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Same instance check as during construction; a managed object from another Realm instance
        // cannot be linked.
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores only the target's row index, read from its own proxy state.
        proxyState.getRow$realm().setLink(columnInfo.userInfoIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Gives access to the per-object state that the static helpers in this class inspect to tell
     * whether an object is already managed, by which Realm and at which row.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Adds the MatchBettingRecordTable class to realmSchema with its 18 properties when absent,
     * creating the linked UserHomeRealmData class first if needed, and returns the class's schema
     * either way.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("MatchBettingRecordTable")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("MatchBettingRecordTable");
            // betId is the only property with the first two boolean flags set; the int and double
            // properties alone set the last flag, matching the columns that initTable makes
            // non-nullable.
            realmObjectSchema.add(new Property("betId", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.add(new Property("favTeam", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("betType", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("betCode", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("matchId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("userId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("userType", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("bookId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("sessionRateOne", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("sessionRateTwo", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("userOver", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("userTeamChoice", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("betMoney", RealmFieldType.DOUBLE, false, false, true));
            realmObjectSchema.add(new Property("winAmount", RealmFieldType.DOUBLE, false, false, true));
            realmObjectSchema.add(new Property("lossAmount", RealmFieldType.DOUBLE, false, false, true));
            realmObjectSchema.add(new Property("betStatus", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("markedOn", RealmFieldType.STRING, false, false, false));
            // The linked class is defined first because the link property below needs its schema
            // object from realmSchema.get.
            if (!realmSchema.contains("UserHomeRealmData")) {
                UserHomeRealmDataRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // The OBJECT property takes the target class schema instead of the three flags used
            // for the value properties.
            realmObjectSchema.add(new Property("userInfo", RealmFieldType.OBJECT, realmSchema.get("UserHomeRealmData")));
            return realmObjectSchema;
        }
        // An existing definition is returned as is; it is not compared with the properties listed
        // above.
        return realmSchema.get("MatchBettingRecordTable");
    }

    /**
     * Creates the class_MatchBettingRecordTable table with one column per field when the Realm
     * lacks it; otherwise returns the existing table without checking its columns, which is
     * validateTable's job.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_MatchBettingRecordTable")) {
            Table table = sharedRealm.getTable("class_MatchBettingRecordTable");
            // The key column is nullable, so one row may hold a null betId; the lookups elsewhere
            // search for that row with findFirstNull.
            table.addColumn(RealmFieldType.STRING, "betId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "favTeam", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "betType", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "betCode", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "matchId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "userId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "userType", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "bookId", Table.NULLABLE);
            // Primitive int and double fields get NOT_NULLABLE columns, which is what
            // validateTable later demands of them.
            table.addColumn(RealmFieldType.INTEGER, "sessionRateOne", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "sessionRateTwo", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "userOver", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "userTeamChoice", Table.NULLABLE);
            table.addColumn(RealmFieldType.DOUBLE, "betMoney", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.DOUBLE, "winAmount", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.DOUBLE, "lossAmount", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "betStatus", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "markedOn", Table.NULLABLE);
            // The link target table must exist before addColumnLink can reference it, so it is
            // created here on demand.
            if (!sharedRealm.hasTable("class_UserHomeRealmData")) {
                UserHomeRealmDataRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "userInfo", sharedRealm.getTable("class_UserHomeRealmData"));
            // Adds the search index on betId before declaring betId the primary key; validateTable
            // checks that both are present.
            table.addSearchIndex(table.getColumnIndex("betId"));
            table.setPrimaryKey("betId");
            return table;
        }
        // Existing table returned untouched; no column is added or changed.
        return sharedRealm.getTable("class_MatchBettingRecordTable");
    }

    /**
     * Checks that the stored table matches this model and returns column info resolved against it.
     * It throws RealmMigrationNeededException when the table is missing, has too few columns, has
     * extra columns without allowExtraColumns, has the wrong primary key, or has any field with a
     * missing column, a wrong type, a wrong nullability or a wrong link target.
     */
    public static MatchBettingRecordTableColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_MatchBettingRecordTable")) {
            Table table = sharedRealm.getTable("class_MatchBettingRecordTable");
            final long columnCount = table.getColumnCount();
            // Example: 17 columns always throws; 19 columns only logs at debug level when
            // allowExtraColumns is true, and throws otherwise.
            if (columnCount != 18) {
                if (columnCount < 18) {
                    throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 18 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 18 but was %1$d", columnCount);
                } else {
                    throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 18 but was " + columnCount);
                }
            }
            // Maps each existing column name to its type once so the checks below are simple
            // lookups; extra columns land here too but are never examined.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Built before the field checks because the nullability tests and the primary-key
            // comparison use its indexes.
            final MatchBettingRecordTableColumnInfo columnInfo = new MatchBettingRecordTableColumnInfo(sharedRealm.getPath(), table);

            // The primary key must exist and be exactly the betId column; the second message names
            // the column that currently holds the key.
            if (!table.hasPrimaryKey()) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'betId' in existing Realm file. @PrimaryKey was added.");
            } else {
                if (table.getPrimaryKey() != columnInfo.betIdIndex) {
                    throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field betId");
                }
            }

            // Each field goes through the same checks in order: the column exists, has the
            // expected type, then has the expected nullability. The first failure throws with the
            // Realm path, so later fields are not reported.
            if (!columnTypes.containsKey("betId")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'betId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("betId") != RealmFieldType.STRING) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'betId' in existing Realm file.");
            }
            // betId must be nullable, matching initTable; a non-nullable key column counts as a
            // schema mismatch.
            if (!table.isColumnNullable(columnInfo.betIdIndex)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'betId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            }
            // The search index on betId that initTable adds is required as well.
            if (!table.hasSearchIndex(table.getColumnIndex("betId"))) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'betId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("favTeam")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'favTeam' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("favTeam") != RealmFieldType.STRING) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'favTeam' in existing Realm file.");
            }
            // String fields must be nullable; a column created as required fails here.
            if (!table.isColumnNullable(columnInfo.favTeamIndex)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'favTeam' is required. Either set @Required to field 'favTeam' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("betType")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'betType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("betType") != RealmFieldType.STRING) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'betType' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.betTypeIndex)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'betType' is required. Either set @Required to field 'betType' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("betCode")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'betCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("betCode") != RealmFieldType.STRING) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'betCode' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.betCodeIndex)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'betCode' is required. Either set @Required to field 'betCode' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("matchId")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'matchId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("matchId") != RealmFieldType.STRING) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'matchId' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.matchIdIndex)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'matchId' is required. Either set @Required to field 'matchId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("userId")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("userId") != RealmFieldType.STRING) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userId' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.userIdIndex)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userId' is required. Either set @Required to field 'userId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("userType")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("userType") != RealmFieldType.STRING) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userType' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.userTypeIndex)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userType' is required. Either set @Required to field 'userType' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("bookId")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'bookId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("bookId") != RealmFieldType.STRING) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'bookId' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.bookIdIndex)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'bookId' is required. Either set @Required to field 'bookId' or migrate using RealmObjectSchema.setNullable().");
            }
            // For primitive fields the nullability rule is reversed: a nullable column fails,
            // because an int field cannot represent null.
            if (!columnTypes.containsKey("sessionRateOne")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sessionRateOne' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("sessionRateOne") != RealmFieldType.INTEGER) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'sessionRateOne' in existing Realm file.");
            }
            // A nullable INTEGER column fails here even though the type check above passed.
            if (table.isColumnNullable(columnInfo.sessionRateOneIndex)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sessionRateOne' does support null values in the existing Realm file. Use corresponding boxed type for field 'sessionRateOne' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("sessionRateTwo")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sessionRateTwo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("sessionRateTwo") != RealmFieldType.INTEGER) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'sessionRateTwo' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.sessionRateTwoIndex)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sessionRateTwo' does support null values in the existing Realm file. Use corresponding boxed type for field 'sessionRateTwo' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("userOver")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userOver' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("userOver") != RealmFieldType.STRING) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userOver' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.userOverIndex)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userOver' is required. Either set @Required to field 'userOver' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("userTeamChoice")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userTeamChoice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("userTeamChoice") != RealmFieldType.STRING) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userTeamChoice' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.userTeamChoiceIndex)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userTeamChoice' is required. Either set @Required to field 'userTeamChoice' or migrate using RealmObjectSchema.setNullable().");
            }
            // Same reversed rule for the three double fields.
            if (!columnTypes.containsKey("betMoney")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'betMoney' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("betMoney") != RealmFieldType.DOUBLE) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'betMoney' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.betMoneyIndex)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'betMoney' does support null values in the existing Realm file. Use corresponding boxed type for field 'betMoney' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("winAmount")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'winAmount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("winAmount") != RealmFieldType.DOUBLE) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'winAmount' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.winAmountIndex)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'winAmount' does support null values in the existing Realm file. Use corresponding boxed type for field 'winAmount' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("lossAmount")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lossAmount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("lossAmount") != RealmFieldType.DOUBLE) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'lossAmount' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.lossAmountIndex)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lossAmount' does support null values in the existing Realm file. Use corresponding boxed type for field 'lossAmount' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("betStatus")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'betStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("betStatus") != RealmFieldType.STRING) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'betStatus' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.betStatusIndex)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'betStatus' is required. Either set @Required to field 'betStatus' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("markedOn")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'markedOn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("markedOn") != RealmFieldType.STRING) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'markedOn' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.markedOnIndex)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'markedOn' is required. Either set @Required to field 'markedOn' or migrate using RealmObjectSchema.setNullable().");
            }
            // The link column needs type OBJECT, an existing class_UserHomeRealmData table, and a
            // link target whose schema matches that table.
            if (!columnTypes.containsKey("userInfo")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("userInfo") != RealmFieldType.OBJECT) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'UserHomeRealmData' for field 'userInfo'");
            }
            if (!sharedRealm.hasTable("class_UserHomeRealmData")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_UserHomeRealmData' for field 'userInfo'");
            }
            Table userInfoTable = sharedRealm.getTable("class_UserHomeRealmData");
            // Compares the link column's actual target table with the class_UserHomeRealmData
            // table by schema, and the message names both tables.
            if (!table.getLinkTarget(columnInfo.userInfoIndex).hasSameSchema(userInfoTable)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'userInfo': '" + table.getLinkTarget(columnInfo.userInfoIndex).getName() + "' expected - was '" + userInfoTable.getName() + "'");
            }
            // All checks passed; the caller gets indexes resolved against this very table.
            return columnInfo;
        }
        // Thrown when the Realm has no class_MatchBettingRecordTable table at all.
        throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "The 'MatchBettingRecordTable' class is missing from the schema for this Realm.");
    }

    /**
     * Internal table name: the class name prefixed with class_, the same string initTable and
     * validateTable use.
     */
    public static String getTableName() {
        return "class_MatchBettingRecordTable";
    }

    /**
     * Returns the shared unmodifiable list, in schema order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update set it first looks for the
     * row whose betId matches and binds a proxy to it; otherwise, or when no row matches, it
     * obtains a new object for that key. Then it writes every field present in the JSON, recursing
     * for userInfo.
     */
    @SuppressWarnings("cast")
    public static MatchBettingRecordTable createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most one entry, userInfo, and is passed on when a new object is obtained below.
        final List<String> excludeFields = new ArrayList<String>(1);
        MatchBettingRecordTable obj = null;
        // With update set, looks for an existing row by betId. JSONObject.isNull is true for an
        // explicit null and also for a missing key, so a JSON object without betId searches for
        // the row whose key is null.
        if (update) {
            Table table = realm.a(MatchBettingRecordTable.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("betId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("betId"));
            }
            // Row found: the proxy is bound to it through the thread context, so its fields are
            // overwritten below.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Fills the thread's context with the found row and this table's column info,
                    // passing false and an empty exclude list.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.d.a(MatchBettingRecordTable.class), false, Collections.<String> emptyList());
                    obj = new io.realm.MatchBettingRecordTableRealmProxy();
                } finally {
                    // Cleared in finally so the next proxy built on this thread cannot pick up
                    // this row, even if construction throws.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; the object then comes from the Realm's a
        // method given the class, the key, true and the exclude list.
        if (obj == null) {
            // userInfo is excluded when the JSON has it, so the construction-time setter leaves
            // the link alone; the explicit setter call further down sets it from the JSON.
            if (json.has("userInfo")) {
                excludeFields.add("userInfo");
            }
            // betId must be present as a key; an explicit null becomes a null key, while a missing
            // key throws IllegalArgumentException.
            if (json.has("betId")) {
                if (json.isNull("betId")) {
                    obj = (io.realm.MatchBettingRecordTableRealmProxy) realm.a(MatchBettingRecordTable.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.MatchBettingRecordTableRealmProxy) realm.a(MatchBettingRecordTable.class, json.getString("betId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'betId'.");
            }
        }
        // Fields absent from the JSON are not touched, so on update the existing row keeps them;
        // an explicit JSON null clears a string field.
        if (json.has("favTeam")) {
            if (json.isNull("favTeam")) {
                ((MatchBettingRecordTableRealmProxyInterface) obj).realmSet$favTeam(null);
            } else {
                ((MatchBettingRecordTableRealmProxyInterface) obj).realmSet$favTeam((String) json.getString("favTeam"));
            }
        }
        // Same present-or-null handling as favTeam; the value is read with getString.
        if (json.has("betType")) {
            if (json.isNull("betType")) {
                ((MatchBettingRecordTableRealmProxyInterface) obj).realmSet$betType(null);
            } else {
                ((MatchBettingRecordTableRealmProxyInterface) obj).realmSet$betType((String) json.getString("betType"));
            }
        }
        if (json.has("betCode")) {
            if (json.isNull("betCode")) {
                ((MatchBettingRecordTableRealmProxyInterface) obj).realmSet$betCode(null);
            } else {
                ((MatchBettingRecordTableRealmProxyInterface) obj).realmSet$betCode((String) json.getString("betCode"));
            }
        }
        if (json.has("matchId")) {
            if (json.isNull("matchId")) {
                ((MatchBettingRecordTableRealmProxyInterface) obj).realmSet$matchId(null);
            } else {
                ((MatchBettingRecordTableRealmProxyInterface) obj).realmSet$matchId((String) json.getString("matchId"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                ((MatchBettingRecordTableRealmProxyInterface) obj).realmSet$userId(null);
            } else {
                ((MatchBettingRecordTableRealmProxyInterface) obj).realmSet$userId((String) json.getString("userId"));
            }
        }
        if (json.has("userType")) {
            if (json.isNull("userType")) {
                ((MatchBettingRecordTableRealmProxyInterface) obj).realmSet$userType(null);
            } else {
                ((MatchBettingRecordTableRealmProxyInterface) obj).realmSet$userType((String) json.getString("userType"));
            }
        }
        if (json.has("bookId")) {
            if (json.isNull("bookId")) {
                ((MatchBettingRecordTableRealmProxyInterface) obj).realmSet$bookId(null);
            } else {
                ((MatchBettingRecordTableRealmProxyInterface) obj).realmSet$bookId((String) json.getString("bookId"));
            }
        }
        // Primitive fields reject an explicit null with IllegalArgumentException; by then the
        // object has already been found or created and the earlier fields written.
        if (json.has("sessionRateOne")) {
            if (json.isNull("sessionRateOne")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sessionRateOne' to null.");
            } else {
                ((MatchBettingRecordTableRealmProxyInterface) obj).realmSet$sessionRateOne((int) json.getInt("sessionRateOne"));
            }
        }
        if (json.has("sessionRateTwo")) {
            if (json.isNull("sessionRateTwo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sessionRateTwo' to null.");
            } else {
                ((MatchBettingRecordTableRealmProxyInterface) obj).realmSet$sessionRateTwo((int) json.getInt("sessionRateTwo"));
            }
        }
        if (json.has("userOver")) {
            if (json.isNull("userOver")) {
                ((MatchBettingRecordTableRealmProxyInterface) obj).realmSet$userOver(null);
            } else {
                ((MatchBettingRecordTableRealmProxyInterface) obj).realmSet$userOver((String) json.getString("userOver"));
            }
        }
        if (json.has("userTeamChoice")) {
            if (json.isNull("userTeamChoice")) {
                ((MatchBettingRecordTableRealmProxyInterface) obj).realmSet$userTeamChoice(null);
            } else {
                ((MatchBettingRecordTableRealmProxyInterface) obj).realmSet$userTeamChoice((String) json.getString("userTeamChoice"));
            }
        }
        // Doubles follow the same rule: present and non-null values are set, an explicit null
        // throws.
        if (json.has("betMoney")) {
            if (json.isNull("betMoney")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'betMoney' to null.");
            } else {
                ((MatchBettingRecordTableRealmProxyInterface) obj).realmSet$betMoney((double) json.getDouble("betMoney"));
            }
        }
        if (json.has("winAmount")) {
            if (json.isNull("winAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'winAmount' to null.");
            } else {
                ((MatchBettingRecordTableRealmProxyInterface) obj).realmSet$winAmount((double) json.getDouble("winAmount"));
            }
        }
        if (json.has("lossAmount")) {
            if (json.isNull("lossAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lossAmount' to null.");
            } else {
                ((MatchBettingRecordTableRealmProxyInterface) obj).realmSet$lossAmount((double) json.getDouble("lossAmount"));
            }
        }
        if (json.has("betStatus")) {
            if (json.isNull("betStatus")) {
                ((MatchBettingRecordTableRealmProxyInterface) obj).realmSet$betStatus(null);
            } else {
                ((MatchBettingRecordTableRealmProxyInterface) obj).realmSet$betStatus((String) json.getString("betStatus"));
            }
        }
        if (json.has("markedOn")) {
            if (json.isNull("markedOn")) {
                ((MatchBettingRecordTableRealmProxyInterface) obj).realmSet$markedOn(null);
            } else {
                ((MatchBettingRecordTableRealmProxyInterface) obj).realmSet$markedOn((String) json.getString("markedOn"));
            }
        }
        // A nested JSON object becomes a managed UserHomeRealmData through its own proxy with the
        // same update flag and is then linked; a JSON null clears the link.
        if (json.has("userInfo")) {
            if (json.isNull("userInfo")) {
                ((MatchBettingRecordTableRealmProxyInterface) obj).realmSet$userInfo(null);
            } else {
                UserHomeRealmData userInfoObj = UserHomeRealmDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("userInfo"), update);
                ((MatchBettingRecordTableRealmProxyInterface) obj).realmSet$userInfo(userInfoObj);
            }
        }
        // Returns the managed object whether it was found or newly obtained.
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into an unmanaged model, then copies it into
     * the Realm in one step. The annotation records the Android API level that JsonReader
     * requires.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static MatchBettingRecordTable createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, not a proxy; the cast below succeeds only if
        // MatchBettingRecordTable itself implements the proxy interface.
        MatchBettingRecordTable obj = new MatchBettingRecordTable();
        final MatchBettingRecordTableRealmProxyInterface objProxy = (MatchBettingRecordTableRealmProxyInterface) obj;
        reader.beginObject();
        // Set when betId appears, even with a null value, and checked only after the whole object
        // has been read.
        boolean hasJsonPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("betId")) {
                // A null token is consumed with skipValue before moving on, since no nextString
                // call reads it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$betId(null);
                } else {
                    objProxy.realmSet$betId((String) reader.nextString());
                }
                hasJsonPrimaryKey = true;
            } else if (name.equals("favTeam")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$favTeam(null);
                } else {
                    objProxy.realmSet$favTeam((String) reader.nextString());
                }
            } else if (name.equals("betType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$betType(null);
                } else {
                    objProxy.realmSet$betType((String) reader.nextString());
                }
            } else if (name.equals("betCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$betCode(null);
                } else {
                    objProxy.realmSet$betCode((String) reader.nextString());
                }
            } else if (name.equals("matchId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$matchId(null);
                } else {
                    objProxy.realmSet$matchId((String) reader.nextString());
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userId(null);
                } else {
                    objProxy.realmSet$userId((String) reader.nextString());
                }
            } else if (name.equals("userType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userType(null);
                } else {
                    objProxy.realmSet$userType((String) reader.nextString());
                }
            } else if (name.equals("bookId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bookId(null);
                } else {
                    objProxy.realmSet$bookId((String) reader.nextString());
                }
            } else if (name.equals("sessionRateOne")) {
                // The null is consumed before throwing, but the exception still ends parsing with
                // the reader left inside the object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sessionRateOne' to null.");
                } else {
                    // nextInt throws NumberFormatException when the token cannot be read exactly
                    // as an int, so a value such as 2.5 fails here.
                    objProxy.realmSet$sessionRateOne((int) reader.nextInt());
                }
            } else if (name.equals("sessionRateTwo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sessionRateTwo' to null.");
                } else {
                    objProxy.realmSet$sessionRateTwo((int) reader.nextInt());
                }
            } else if (name.equals("userOver")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userOver(null);
                } else {
                    objProxy.realmSet$userOver((String) reader.nextString());
                }
            } else if (name.equals("userTeamChoice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userTeamChoice(null);
                } else {
                    objProxy.realmSet$userTeamChoice((String) reader.nextString());
                }
            } else if (name.equals("betMoney")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'betMoney' to null.");
                } else {
                    // nextDouble also accepts an integer literal, so 50 becomes 50.0.
                    objProxy.realmSet$betMoney((double) reader.nextDouble());
                }
            } else if (name.equals("winAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'winAmount' to null.");
                } else {
                    objProxy.realmSet$winAmount((double) reader.nextDouble());
                }
            } else if (name.equals("lossAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lossAmount' to null.");
                } else {
                    objProxy.realmSet$lossAmount((double) reader.nextDouble());
                }
            } else if (name.equals("betStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$betStatus(null);
                } else {
                    objProxy.realmSet$betStatus((String) reader.nextString());
                }
            } else if (name.equals("markedOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$markedOn(null);
                } else {
                    objProxy.realmSet$markedOn((String) reader.nextString());
                }
            } else if (name.equals("userInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userInfo(null);
                } else {
                    // Recurses with the same reader, which consumes the whole nested object before
                    // this loop goes on to the next name.
                    UserHomeRealmData userInfoObj = UserHomeRealmDataRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$userInfo(userInfoObj);
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra JSON fields
                // are ignored.
                reader.skipValue();
            }
        }
        // Closes the object; the key check below therefore runs only after all fields were
        // consumed.
        reader.endObject();
        // A stream object without betId is rejected only now, after parsing and before anything
        // reaches the Realm.
        if (!hasJsonPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'betId'.");
        }
        // copyToRealm produces the managed object that is returned; the unmanaged obj itself is
        // not.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for object in realm: the object itself when it already belongs to a
     * Realm at the same path, the cached result when this call tree already handled it, the
     * existing row updated from it when update is set and a row with its betId exists, and
     * otherwise a new copy.
     */
    public static MatchBettingRecordTable copyOrUpdate(Realm realm, MatchBettingRecordTable object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Throws when the object is managed by a Realm whose c_3 value differs from this Realm's.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().c_3 != realm.c_3) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Path equality, not instance equality, decides that no copy is needed.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for this whole call tree, so an
        // object reached twice through links is handled once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MatchBettingRecordTable) cachedRealmObject;
        } else {
            MatchBettingRecordTable realmObject = null;
            // Starts equal to update and drops to false when no row with this key exists, which
            // routes the object to copy instead of update.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.a(MatchBettingRecordTable.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$betId();
                long rowIndex = Table.NO_MATCH;
                // A null key matches the single row whose key column holds null, if there is one.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // Binds the new proxy to the found row through the thread context, with
                        // false and an empty exclude list, and the finally block clears the
                        // context afterwards.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.d.a(MatchBettingRecordTable.class), false, Collections.<String> emptyList());
                        realmObject = new MatchBettingRecordTableRealmProxy();
                        // Registered before update runs so that a link back to this object during
                        // the nested copies resolves to this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                // Overwrites the found row with the source object's fields and linked object.
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Obtains a new managed object for newObject's betId and copies every other field into it.
     * Example: an unmanaged record with betId "b1", betMoney 50.0 and a null userInfo yields a
     * managed object keyed "b1" with betMoney 50.0 and an empty link.
     */
    public static MatchBettingRecordTable copy(Realm realm, MatchBettingRecordTable newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MatchBettingRecordTable) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            MatchBettingRecordTable realmObject = realm.a(MatchBettingRecordTable.class, ((MatchBettingRecordTableRealmProxyInterface) newObject).realmGet$betId(), false, Collections.<String>emptyList());
            // Cached before the field copies so that recursive copies reaching newObject again get
            // this same object.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$favTeam(((MatchBettingRecordTableRealmProxyInterface) newObject).realmGet$favTeam());
            ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$betType(((MatchBettingRecordTableRealmProxyInterface) newObject).realmGet$betType());
            ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$betCode(((MatchBettingRecordTableRealmProxyInterface) newObject).realmGet$betCode());
            ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$matchId(((MatchBettingRecordTableRealmProxyInterface) newObject).realmGet$matchId());
            ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$userId(((MatchBettingRecordTableRealmProxyInterface) newObject).realmGet$userId());
            ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$userType(((MatchBettingRecordTableRealmProxyInterface) newObject).realmGet$userType());
            ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$bookId(((MatchBettingRecordTableRealmProxyInterface) newObject).realmGet$bookId());
            ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$sessionRateOne(((MatchBettingRecordTableRealmProxyInterface) newObject).realmGet$sessionRateOne());
            ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$sessionRateTwo(((MatchBettingRecordTableRealmProxyInterface) newObject).realmGet$sessionRateTwo());
            ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$userOver(((MatchBettingRecordTableRealmProxyInterface) newObject).realmGet$userOver());
            ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$userTeamChoice(((MatchBettingRecordTableRealmProxyInterface) newObject).realmGet$userTeamChoice());
            ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$betMoney(((MatchBettingRecordTableRealmProxyInterface) newObject).realmGet$betMoney());
            ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$winAmount(((MatchBettingRecordTableRealmProxyInterface) newObject).realmGet$winAmount());
            ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$lossAmount(((MatchBettingRecordTableRealmProxyInterface) newObject).realmGet$lossAmount());
            ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$betStatus(((MatchBettingRecordTableRealmProxyInterface) newObject).realmGet$betStatus());
            ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$markedOn(((MatchBettingRecordTableRealmProxyInterface) newObject).realmGet$markedOn());

            // The linked object is reused from the cache when already handled; otherwise it goes
            // through UserHomeRealmDataRealmProxy.copyOrUpdate with the caller's update flag.
            UserHomeRealmData userInfoObj = ((MatchBettingRecordTableRealmProxyInterface) newObject).realmGet$userInfo();
            if (userInfoObj != null) {
                UserHomeRealmData cacheuserInfo = (UserHomeRealmData) cache.get(userInfoObj);
                if (cacheuserInfo != null) {
                    ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$userInfo(cacheuserInfo);
                } else {
                    ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$userInfo(UserHomeRealmDataRealmProxy.copyOrUpdate(realm, userInfoObj, update, cache));
                }
            } else {
                ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$userInfo(null);
            }
            // Returns the managed object, not newObject, which stays unmanaged.
            return realmObject;
        }
    }

    /**
     * Overwrites every field of the managed realmObject with newObject's values, nulls included,
     * leaving betId alone since both already share it. Unlike copy, the linked object is always
     * passed on with update set to true.
     */
    static MatchBettingRecordTable update(Realm realm, MatchBettingRecordTable realmObject, MatchBettingRecordTable newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$favTeam(((MatchBettingRecordTableRealmProxyInterface) newObject).realmGet$favTeam());
        ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$betType(((MatchBettingRecordTableRealmProxyInterface) newObject).realmGet$betType());
        ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$betCode(((MatchBettingRecordTableRealmProxyInterface) newObject).realmGet$betCode());
        ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$matchId(((MatchBettingRecordTableRealmProxyInterface) newObject).realmGet$matchId());
        ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$userId(((MatchBettingRecordTableRealmProxyInterface) newObject).realmGet$userId());
        ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$userType(((MatchBettingRecordTableRealmProxyInterface) newObject).realmGet$userType());
        ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$bookId(((MatchBettingRecordTableRealmProxyInterface) newObject).realmGet$bookId());
        ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$sessionRateOne(((MatchBettingRecordTableRealmProxyInterface) newObject).realmGet$sessionRateOne());
        ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$sessionRateTwo(((MatchBettingRecordTableRealmProxyInterface) newObject).realmGet$sessionRateTwo());
        ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$userOver(((MatchBettingRecordTableRealmProxyInterface) newObject).realmGet$userOver());
        ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$userTeamChoice(((MatchBettingRecordTableRealmProxyInterface) newObject).realmGet$userTeamChoice());
        ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$betMoney(((MatchBettingRecordTableRealmProxyInterface) newObject).realmGet$betMoney());
        ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$winAmount(((MatchBettingRecordTableRealmProxyInterface) newObject).realmGet$winAmount());
        ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$lossAmount(((MatchBettingRecordTableRealmProxyInterface) newObject).realmGet$lossAmount());
        ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$betStatus(((MatchBettingRecordTableRealmProxyInterface) newObject).realmGet$betStatus());
        ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$markedOn(((MatchBettingRecordTableRealmProxyInterface) newObject).realmGet$markedOn());
        // A cached linked object is reused; an uncached one is copied or updated, and a null
        // clears the link.
        UserHomeRealmData userInfoObj = ((MatchBettingRecordTableRealmProxyInterface) newObject).realmGet$userInfo();
        if (userInfoObj != null) {
            UserHomeRealmData cacheuserInfo = (UserHomeRealmData) cache.get(userInfoObj);
            if (cacheuserInfo != null) {
                ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$userInfo(cacheuserInfo);
            } else {
                ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$userInfo(UserHomeRealmDataRealmProxy.copyOrUpdate(realm, userInfoObj, true, cache));
            }
        } else {
            ((MatchBettingRecordTableRealmProxyInterface) realmObject).realmSet$userInfo(null);
        }
        // Returns the same managed object it was given, now holding the new values.
        return realmObject;
    }

    /**
     * Adds one object as a new row and returns its row index without creating a proxy. An object
     * already managed by a Realm at the same path returns its existing index, and a new object
     * whose betId already exists reaches throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, MatchBettingRecordTable object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.a(MatchBettingRecordTable.class);
        // Raw native table pointer for the static Table.native calls below.
        long tableNativePtr = table.getNativeTablePointer();
        // Column info is obtained from the Realm's d.a for this class rather than from a proxy.
        MatchBettingRecordTableColumnInfo columnInfo = (MatchBettingRecordTableColumnInfo) realm.d.a(MatchBettingRecordTable.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$betId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is added only when no row has this key; otherwise the duplicate-key call is
        // made instead.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the link is written, so objects reached again through links map to this
        // row.
        cache.put(object, rowIndex);
        String favTeam = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$favTeam();
        // Null strings are skipped rather than written, leaving the new row's column as created;
        // insertOrUpdate writes explicit nulls instead.
        if (favTeam != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.favTeamIndex, rowIndex, favTeam, false);
        }
        String betType = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$betType();
        if (betType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.betTypeIndex, rowIndex, betType, false);
        }
        String betCode = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$betCode();
        if (betCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.betCodeIndex, rowIndex, betCode, false);
        }
        String matchId = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$matchId();
        if (matchId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matchIdIndex, rowIndex, matchId, false);
        }
        String userId = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$userId();
        if (userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, userId, false);
        }
        String userType = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$userType();
        if (userType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTypeIndex, rowIndex, userType, false);
        }
        String bookId = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$bookId();
        if (bookId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bookIdIndex, rowIndex, bookId, false);
        }
        // Primitive fields are always written, since they have no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.sessionRateOneIndex, rowIndex, ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$sessionRateOne(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sessionRateTwoIndex, rowIndex, ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$sessionRateTwo(), false);
        String userOver = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$userOver();
        if (userOver != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userOverIndex, rowIndex, userOver, false);
        }
        String userTeamChoice = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$userTeamChoice();
        if (userTeamChoice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTeamChoiceIndex, rowIndex, userTeamChoice, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.betMoneyIndex, rowIndex, ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$betMoney(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.winAmountIndex, rowIndex, ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$winAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lossAmountIndex, rowIndex, ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$lossAmount(), false);
        String betStatus = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$betStatus();
        if (betStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.betStatusIndex, rowIndex, betStatus, false);
        }
        String markedOn = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$markedOn();
        if (markedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.markedOnIndex, rowIndex, markedOn, false);
        }

        // The link target is inserted through UserHomeRealmDataRealmProxy.insert unless the cache
        // already holds its row; a null userInfo leaves the link empty.
        UserHomeRealmData userInfoObj = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$userInfo();
        if (userInfoObj != null) {
            Long cacheuserInfo = cache.get(userInfoObj);
            if (cacheuserInfo == null) {
                cacheuserInfo = UserHomeRealmDataRealmProxy.insert(realm, userInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userInfoIndex, rowIndex, cacheuserInfo, false);
        }
        // Returns the row index of the new row.
        return rowIndex;
    }

    /**
     * Bulk form of insert: it looks up the table, native pointer, column info and key column once,
     * then handles each object like the single version. Objects already in the cache are skipped,
     * which also drops repeats within the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.a(MatchBettingRecordTable.class);
        long tableNativePtr = table.getNativeTablePointer();
        MatchBettingRecordTableColumnInfo columnInfo = (MatchBettingRecordTableColumnInfo) realm.d.a(MatchBettingRecordTable.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            // Every element must be a MatchBettingRecordTable, or this cast throws
            // ClassCastException.
            MatchBettingRecordTable object = (MatchBettingRecordTable) objects.next();
            if (!cache.containsKey(object)) {
                // An object already managed at this Realm's path only records its current row
                // index and adds no row.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$betId();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    // A second unmanaged object with an existing key reaches the duplicate-key
                    // call here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String favTeam = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$favTeam();
                if (favTeam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.favTeamIndex, rowIndex, favTeam, false);
                }
                String betType = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$betType();
                if (betType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.betTypeIndex, rowIndex, betType, false);
                }
                String betCode = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$betCode();
                if (betCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.betCodeIndex, rowIndex, betCode, false);
                }
                String matchId = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$matchId();
                if (matchId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.matchIdIndex, rowIndex, matchId, false);
                }
                String userId = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$userId();
                if (userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, userId, false);
                }
                String userType = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$userType();
                if (userType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userTypeIndex, rowIndex, userType, false);
                }
                String bookId = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$bookId();
                if (bookId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bookIdIndex, rowIndex, bookId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sessionRateOneIndex, rowIndex, ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$sessionRateOne(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sessionRateTwoIndex, rowIndex, ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$sessionRateTwo(), false);
                String userOver = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$userOver();
                if (userOver != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userOverIndex, rowIndex, userOver, false);
                }
                String userTeamChoice = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$userTeamChoice();
                if (userTeamChoice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userTeamChoiceIndex, rowIndex, userTeamChoice, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.betMoneyIndex, rowIndex, ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$betMoney(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.winAmountIndex, rowIndex, ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$winAmount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.lossAmountIndex, rowIndex, ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$lossAmount(), false);
                String betStatus = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$betStatus();
                if (betStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.betStatusIndex, rowIndex, betStatus, false);
                }
                String markedOn = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$markedOn();
                if (markedOn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.markedOnIndex, rowIndex, markedOn, false);
                }

                UserHomeRealmData userInfoObj = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$userInfo();
                if (userInfoObj != null) {
                    Long cacheuserInfo = cache.get(userInfoObj);
                    if (cacheuserInfo == null) {
                        cacheuserInfo = UserHomeRealmDataRealmProxy.insert(realm, userInfoObj, cache);
                    }
                    // Here the link is written through table.setLink rather than the static native
                    // call used in the single-object insert.
                    table.setLink(columnInfo.userInfoIndex, rowIndex, cacheuserInfo, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same betId is reused instead of triggering the
     * duplicate-key call, and every column is written, nulls included, so the row ends up holding
     * exactly the object's values.
     */
    public static long insertOrUpdate(Realm realm, MatchBettingRecordTable object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.a(MatchBettingRecordTable.class);
        long tableNativePtr = table.getNativeTablePointer();
        MatchBettingRecordTableColumnInfo columnInfo = (MatchBettingRecordTableColumnInfo) realm.d.a(MatchBettingRecordTable.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$betId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key adds a row; a found row is simply overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        String favTeam = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$favTeam();
        if (favTeam != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.favTeamIndex, rowIndex, favTeam, false);
        } else {
            // Clears the column when the field is null, so a value stored earlier in that row does
            // not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.favTeamIndex, rowIndex, false);
        }
        String betType = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$betType();
        if (betType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.betTypeIndex, rowIndex, betType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.betTypeIndex, rowIndex, false);
        }
        String betCode = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$betCode();
        if (betCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.betCodeIndex, rowIndex, betCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.betCodeIndex, rowIndex, false);
        }
        String matchId = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$matchId();
        if (matchId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matchIdIndex, rowIndex, matchId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matchIdIndex, rowIndex, false);
        }
        String userId = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$userId();
        if (userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        String userType = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$userType();
        if (userType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTypeIndex, rowIndex, userType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userTypeIndex, rowIndex, false);
        }
        String bookId = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$bookId();
        if (bookId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bookIdIndex, rowIndex, bookId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bookIdIndex, rowIndex, false);
        }
        // Primitive fields are always overwritten with the object's values.
        Table.nativeSetLong(tableNativePtr, columnInfo.sessionRateOneIndex, rowIndex, ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$sessionRateOne(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sessionRateTwoIndex, rowIndex, ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$sessionRateTwo(), false);
        String userOver = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$userOver();
        if (userOver != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userOverIndex, rowIndex, userOver, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userOverIndex, rowIndex, false);
        }
        String userTeamChoice = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$userTeamChoice();
        if (userTeamChoice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTeamChoiceIndex, rowIndex, userTeamChoice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userTeamChoiceIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.betMoneyIndex, rowIndex, ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$betMoney(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.winAmountIndex, rowIndex, ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$winAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lossAmountIndex, rowIndex, ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$lossAmount(), false);
        String betStatus = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$betStatus();
        if (betStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.betStatusIndex, rowIndex, betStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.betStatusIndex, rowIndex, false);
        }
        String markedOn = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$markedOn();
        if (markedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.markedOnIndex, rowIndex, markedOn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.markedOnIndex, rowIndex, false);
        }

        // The link target goes through UserHomeRealmDataRealmProxy.insertOrUpdate unless the cache
        // already holds its row.
        UserHomeRealmData userInfoObj = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$userInfo();
        if (userInfoObj != null) {
            Long cacheuserInfo = cache.get(userInfoObj);
            if (cacheuserInfo == null) {
                cacheuserInfo = UserHomeRealmDataRealmProxy.insertOrUpdate(realm, userInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userInfoIndex, rowIndex, cacheuserInfo, false);
        } else {
            // A null userInfo removes any existing link from the row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userInfoIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object steps; the table lookups happen once
     * and objects already in the cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.a(MatchBettingRecordTable.class);
        long tableNativePtr = table.getNativeTablePointer();
        MatchBettingRecordTableColumnInfo columnInfo = (MatchBettingRecordTableColumnInfo) realm.d.a(MatchBettingRecordTable.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            MatchBettingRecordTable object = (MatchBettingRecordTable) objects.next();
            if (!cache.containsKey(object)) {
                // Objects already managed at this path only record their row index and are not
                // rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$betId();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Existing rows are reused, so repeated keys in the input overwrite the same row
                // rather than failing.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                String favTeam = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$favTeam();
                if (favTeam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.favTeamIndex, rowIndex, favTeam, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.favTeamIndex, rowIndex, false);
                }
                String betType = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$betType();
                if (betType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.betTypeIndex, rowIndex, betType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.betTypeIndex, rowIndex, false);
                }
                String betCode = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$betCode();
                if (betCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.betCodeIndex, rowIndex, betCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.betCodeIndex, rowIndex, false);
                }
                String matchId = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$matchId();
                if (matchId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.matchIdIndex, rowIndex, matchId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.matchIdIndex, rowIndex, false);
                }
                String userId = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$userId();
                if (userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, userId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
                }
                String userType = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$userType();
                if (userType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userTypeIndex, rowIndex, userType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userTypeIndex, rowIndex, false);
                }
                String bookId = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$bookId();
                if (bookId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bookIdIndex, rowIndex, bookId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bookIdIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sessionRateOneIndex, rowIndex, ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$sessionRateOne(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sessionRateTwoIndex, rowIndex, ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$sessionRateTwo(), false);
                String userOver = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$userOver();
                if (userOver != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userOverIndex, rowIndex, userOver, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userOverIndex, rowIndex, false);
                }
                String userTeamChoice = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$userTeamChoice();
                if (userTeamChoice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userTeamChoiceIndex, rowIndex, userTeamChoice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userTeamChoiceIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.betMoneyIndex, rowIndex, ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$betMoney(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.winAmountIndex, rowIndex, ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$winAmount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.lossAmountIndex, rowIndex, ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$lossAmount(), false);
                String betStatus = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$betStatus();
                if (betStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.betStatusIndex, rowIndex, betStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.betStatusIndex, rowIndex, false);
                }
                String markedOn = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$markedOn();
                if (markedOn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.markedOnIndex, rowIndex, markedOn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.markedOnIndex, rowIndex, false);
                }

                // Same link handling as the single version: cached row, recursive insertOrUpdate,
                // or a cleared link for null.
                UserHomeRealmData userInfoObj = ((MatchBettingRecordTableRealmProxyInterface) object).realmGet$userInfo();
                if (userInfoObj != null) {
                    Long cacheuserInfo = cache.get(userInfoObj);
                    if (cacheuserInfo == null) {
                        cacheuserInfo = UserHomeRealmDataRealmProxy.insertOrUpdate(realm, userInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userInfoIndex, rowIndex, cacheuserInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userInfoIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links down to maxDepth. Returns null for
     * a null object or when currentDepth exceeds maxDepth. Copies are shared through the cache,
     * which records the shallowest depth at which each row has been copied.
     */
    public static MatchBettingRecordTable createDetachedCopy(MatchBettingRecordTable realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth cut-off: with maxDepth 0 this object is copied at depth 0, but the nested userInfo
        // call runs at depth 1 and returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cached entry means this row has already been copied in this call tree.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MatchBettingRecordTable unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached copy unless this request reaches a shallower depth
            if (currentDepth >= cachedObject.minDepth) {
                return (MatchBettingRecordTable) cachedObject.object;
            }
            unmanagedObject = (MatchBettingRecordTable) cachedObject.object;
            // Lowers the recorded depth and refills the same unmanaged instance, so every holder
            // of it sees the deeper copy of its links. Example: cached at depth 2, now reached at
            // depth 1, so minDepth becomes 1 and the fields are copied again.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new MatchBettingRecordTable();
            // Cached before the fields are copied, so a link cycle back to this row returns this
            // instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((MatchBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$betId(((MatchBettingRecordTableRealmProxyInterface) realmObject).realmGet$betId());
        ((MatchBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$favTeam(((MatchBettingRecordTableRealmProxyInterface) realmObject).realmGet$favTeam());
        ((MatchBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$betType(((MatchBettingRecordTableRealmProxyInterface) realmObject).realmGet$betType());
        ((MatchBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$betCode(((MatchBettingRecordTableRealmProxyInterface) realmObject).realmGet$betCode());
        ((MatchBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$matchId(((MatchBettingRecordTableRealmProxyInterface) realmObject).realmGet$matchId());
        ((MatchBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$userId(((MatchBettingRecordTableRealmProxyInterface) realmObject).realmGet$userId());
        ((MatchBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$userType(((MatchBettingRecordTableRealmProxyInterface) realmObject).realmGet$userType());
        ((MatchBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$bookId(((MatchBettingRecordTableRealmProxyInterface) realmObject).realmGet$bookId());
        ((MatchBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$sessionRateOne(((MatchBettingRecordTableRealmProxyInterface) realmObject).realmGet$sessionRateOne());
        ((MatchBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$sessionRateTwo(((MatchBettingRecordTableRealmProxyInterface) realmObject).realmGet$sessionRateTwo());
        ((MatchBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$userOver(((MatchBettingRecordTableRealmProxyInterface) realmObject).realmGet$userOver());
        ((MatchBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$userTeamChoice(((MatchBettingRecordTableRealmProxyInterface) realmObject).realmGet$userTeamChoice());
        ((MatchBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$betMoney(((MatchBettingRecordTableRealmProxyInterface) realmObject).realmGet$betMoney());
        ((MatchBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$winAmount(((MatchBettingRecordTableRealmProxyInterface) realmObject).realmGet$winAmount());
        ((MatchBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$lossAmount(((MatchBettingRecordTableRealmProxyInterface) realmObject).realmGet$lossAmount());
        ((MatchBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$betStatus(((MatchBettingRecordTableRealmProxyInterface) realmObject).realmGet$betStatus());
        ((MatchBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$markedOn(((MatchBettingRecordTableRealmProxyInterface) realmObject).realmGet$markedOn());

        // Deep copy of userInfo
        ((MatchBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$userInfo(UserHomeRealmDataRealmProxy.createDetachedCopy(((MatchBettingRecordTableRealmProxyInterface) realmObject).realmGet$userInfo(), currentDepth + 1, maxDepth, cache));
        // Returns the unmanaged copy, whose userInfo may be null because of the depth limit even
        // when the managed row has a link.
        return unmanagedObject;
    }

    /**
     * Lists every field as name and value pairs in schema order; nulls print as the text null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns fixed text for an object that is no longer valid instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MatchBettingRecordTable = [");
        stringBuilder.append("{betId:");
        stringBuilder.append(realmGet$betId() != null ? realmGet$betId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favTeam:");
        stringBuilder.append(realmGet$favTeam() != null ? realmGet$favTeam() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{betType:");
        stringBuilder.append(realmGet$betType() != null ? realmGet$betType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{betCode:");
        stringBuilder.append(realmGet$betCode() != null ? realmGet$betCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matchId:");
        stringBuilder.append(realmGet$matchId() != null ? realmGet$matchId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userType:");
        stringBuilder.append(realmGet$userType() != null ? realmGet$userType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bookId:");
        stringBuilder.append(realmGet$bookId() != null ? realmGet$bookId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionRateOne:");
        // Primitive fields are appended directly, with no null case.
        stringBuilder.append(realmGet$sessionRateOne());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionRateTwo:");
        stringBuilder.append(realmGet$sessionRateTwo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userOver:");
        stringBuilder.append(realmGet$userOver() != null ? realmGet$userOver() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userTeamChoice:");
        stringBuilder.append(realmGet$userTeamChoice() != null ? realmGet$userTeamChoice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{betMoney:");
        stringBuilder.append(realmGet$betMoney());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{winAmount:");
        stringBuilder.append(realmGet$winAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lossAmount:");
        stringBuilder.append(realmGet$lossAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{betStatus:");
        stringBuilder.append(realmGet$betStatus() != null ? realmGet$betStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{markedOn:");
        stringBuilder.append(realmGet$markedOn() != null ? realmGet$markedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userInfo:");
        // Shows only whether a link exists; the linked object's fields are not printed.
        stringBuilder.append(realmGet$userInfo() != null ? "UserHomeRealmData" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the row's identity, not its field values: Realm path, table name and row index,
     * combined with the usual 17 and 31 multipliers. Two proxies for the same row therefore hash
     * equally, which keeps hashCode in step with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits; for index 5 the high half is 0, so this adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share class, Realm path, table name and row index, whatever
     * their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass, so an unmanaged MatchBettingRecordTable is never equal to a proxy, even
        // with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        MatchBettingRecordTableRealmProxy aMatchBettingRecordTable = (MatchBettingRecordTableRealmProxy)o;

        String realmName = proxyState.getRealm$realm().getPath();
        String otherRealmName = aMatchBettingRecordTable.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMatchBettingRecordTable.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same table but a different row means a different record.
        if (proxyState.getRow$realm().getIndex() != aMatchBettingRecordTable.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
