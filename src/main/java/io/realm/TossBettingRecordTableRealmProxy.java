package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import in.brivevex.brivevex.realmmodelsflow.TossBettingRecordTable;
import in.brivevex.brivevex.signupflow.realmModels.UserHomeRealmData;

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
 * Subclass of the model whose realmGet$/realmSet$ overrides go to the bound row. An instance works
 * only once proxyState and columnInfo are set, and every accessor first makes sure of that by
 * calling injectObjectContext when proxyState is still null. Equality and hashing are by row
 * identity, not by field values.
 */
public class TossBettingRecordTableRealmProxy extends TossBettingRecordTable
        implements RealmObjectProxy, TossBettingRecordTableRealmProxyInterface {

    /**
     * Holds the column position of each of the fifteen fields in one table, so accessors pass a
     * long index to Row and Table calls instead of looking up names. It also keeps a name-to-index
     * map through setIndicesMap for lookups by field name, and it can be cloned or refreshed in
     * place from another instance.
     */
    static final class TossBettingRecordTableColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each index field holds the column position that getValidColumnIndex resolved for that
         * field name in the table given to the constructor. The index is only meaningful for that
         * table layout, so a proxy must use column info built from the same file it reads.
         */
        public long betIdIndex;
        public long betTypeIndex;
        public long matchIdIndex;
        public long userIdIndex;
        public long userTypeIndex;
        public long bookIdIndex;
        public long sessionRateOneIndex;
        public long sessionRateTwoIndex;
        public long userTeamChoiceIndex;
        public long betMoneyIndex;
        public long winAmountIndex;
        public long lossAmountIndex;
        public long betStatusIndex;
        public long markedOnIndex;
        /**
         * Column of the link to the UserHomeRealmData table. isNullLink, getLink, setLink and
         * nullifyLink read and write it, and validateTable compares its link target's schema.
         */
        public long userInfoIndex;

        /**
         * Resolves every field's column by name in the given table, in declaration order, and
         * records the same name-to-index pairs in a map. The path, the class name and the field
         * name all go to getValidColumnIndex, which decides what happens when a column cannot be
         * found. The map is handed over only after all fifteen entries are in.
         */
        TossBettingRecordTableColumnInfo(String path, Table table) {
            // Initial capacity 15 matches the fifteen put calls below, one for each persisted
            // field including the userInfo link.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(15);
            this.betIdIndex = getValidColumnIndex(path, table, "TossBettingRecordTable", "betId");
            indicesMap.put("betId", this.betIdIndex);

            this.betTypeIndex = getValidColumnIndex(path, table, "TossBettingRecordTable", "betType");
            indicesMap.put("betType", this.betTypeIndex);

            this.matchIdIndex = getValidColumnIndex(path, table, "TossBettingRecordTable", "matchId");
            indicesMap.put("matchId", this.matchIdIndex);

            this.userIdIndex = getValidColumnIndex(path, table, "TossBettingRecordTable", "userId");
            indicesMap.put("userId", this.userIdIndex);

            this.userTypeIndex = getValidColumnIndex(path, table, "TossBettingRecordTable", "userType");
            indicesMap.put("userType", this.userTypeIndex);

            this.bookIdIndex = getValidColumnIndex(path, table, "TossBettingRecordTable", "bookId");
            indicesMap.put("bookId", this.bookIdIndex);

            this.sessionRateOneIndex = getValidColumnIndex(path, table, "TossBettingRecordTable", "sessionRateOne");
            indicesMap.put("sessionRateOne", this.sessionRateOneIndex);

            this.sessionRateTwoIndex = getValidColumnIndex(path, table, "TossBettingRecordTable", "sessionRateTwo");
            indicesMap.put("sessionRateTwo", this.sessionRateTwoIndex);

            this.userTeamChoiceIndex = getValidColumnIndex(path, table, "TossBettingRecordTable", "userTeamChoice");
            indicesMap.put("userTeamChoice", this.userTeamChoiceIndex);

            this.betMoneyIndex = getValidColumnIndex(path, table, "TossBettingRecordTable", "betMoney");
            indicesMap.put("betMoney", this.betMoneyIndex);

            this.winAmountIndex = getValidColumnIndex(path, table, "TossBettingRecordTable", "winAmount");
            indicesMap.put("winAmount", this.winAmountIndex);

            this.lossAmountIndex = getValidColumnIndex(path, table, "TossBettingRecordTable", "lossAmount");
            indicesMap.put("lossAmount", this.lossAmountIndex);

            this.betStatusIndex = getValidColumnIndex(path, table, "TossBettingRecordTable", "betStatus");
            indicesMap.put("betStatus", this.betStatusIndex);

            this.markedOnIndex = getValidColumnIndex(path, table, "TossBettingRecordTable", "markedOn");
            indicesMap.put("markedOn", this.markedOnIndex);

            this.userInfoIndex = getValidColumnIndex(path, table, "TossBettingRecordTable", "userInfo");
            indicesMap.put("userInfo", this.userInfoIndex);

            // The map is published last, so it always holds the same values as the individual
            // index fields set above.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every cached index and the name map with those of another instance, so code
         * that holds this object sees new indices without receiving a new object. other must be a
         * TossBettingRecordTableColumnInfo, or the cast throws ClassCastException before any field
         * changes.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final TossBettingRecordTableColumnInfo src = (TossBettingRecordTableColumnInfo) other;
            this.betIdIndex = src.betIdIndex;
            this.betTypeIndex = src.betTypeIndex;
            this.matchIdIndex = src.matchIdIndex;
            this.userIdIndex = src.userIdIndex;
            this.userTypeIndex = src.userTypeIndex;
            this.bookIdIndex = src.bookIdIndex;
            this.sessionRateOneIndex = src.sessionRateOneIndex;
            this.sessionRateTwoIndex = src.sessionRateTwoIndex;
            this.userTeamChoiceIndex = src.userTeamChoiceIndex;
            this.betMoneyIndex = src.betMoneyIndex;
            this.winAmountIndex = src.winAmountIndex;
            this.lossAmountIndex = src.lossAmountIndex;
            this.betStatusIndex = src.betStatusIndex;
            this.markedOnIndex = src.markedOnIndex;
            this.userInfoIndex = src.userInfoIndex;

            // The map is taken as returned by src.getIndicesMap(); no copy is made in this method,
            // so both instances may then refer to the same map.
            setIndicesMap(src.getIndicesMap());
        }

        /**
         * Delegates to ColumnInfo.clone and narrows the result to this type, so callers get the
         * typed index fields without casting.
         */
        @Override
        public final TossBettingRecordTableColumnInfo clone() {
            return (TossBettingRecordTableColumnInfo) super.clone();
        }

    }

    /**
     * Column indices for the bound table. injectObjectContext sets them from the object context,
     * and every accessor reads them on each call.
     */
    private TossBettingRecordTableColumnInfo columnInfo;
    /**
     * Holds the Realm instance, the backing row, the accept-default flag and the excluded field
     * names. It stays null until injectObjectContext runs, which is why each accessor checks it
     * before doing anything else.
     */
    private ProxyState<TossBettingRecordTable> proxyState;
    /**
     * Persisted field names in declaration order, wrapped unmodifiable so the list returned by
     * getFieldNames cannot be changed by callers.
     */
    private static final List<String> FIELD_NAMES;

    static {
        // The order here is the same as the order of columns in initTable and of the checks in
        // validateTable: fourteen scalar fields followed by the userInfo link.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("betId");
        fieldNames.add("betType");
        fieldNames.add("matchId");
        fieldNames.add("userId");
        fieldNames.add("userType");
        fieldNames.add("bookId");
        fieldNames.add("sessionRateOne");
        fieldNames.add("sessionRateTwo");
        fieldNames.add("userTeamChoice");
        fieldNames.add("betMoney");
        fieldNames.add("winAmount");
        fieldNames.add("lossAmount");
        fieldNames.add("betStatus");
        fieldNames.add("markedOn");
        fieldNames.add("userInfo");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The superclass constructor runs before this body. If the model's constructor calls setters,
     * those calls reach the overrides here with proxyState still null and inject the context
     * early, so the null check avoids injecting it twice. setConstructionFinished then moves every
     * setter from its construction-time branch to normal checked writes.
     */
    TossBettingRecordTableRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Any setter called after this line takes the checked branch and writes through the Row,
        // and realmSet$betId starts throwing instead of returning quietly.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the pending realm, row, column info, accept-default flag and excluded fields out of
     * the thread-local BaseRealm.objectContext. The caller must set that context before calling
     * new, as copyOrUpdate and createOrUpdateUsingJsonObject do inside try/finally blocks that
     * clear it afterwards.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info. The set calls in
        // this file pass realm.schema.getColumnInfo(TossBettingRecordTable.class), so the cast
        // holds for them.
        this.columnInfo = (TossBettingRecordTableColumnInfo) context.getColumnInfo();
        // A fresh ProxyState per proxy. The realm, row, default flag and excluded fields are then
        // copied in from the context one by one.
        this.proxyState = new ProxyState<TossBettingRecordTable>(TossBettingRecordTable.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether construction-time setter calls, such as model field
        // initialisers, are written to the row or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Field names listed here are skipped by the construction-time branch of
        // realmSet$userInfo. The JSON create path uses this list for userInfo.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key string from the bound row. The column is nullable, so the result can
     * be null.
     */
    @SuppressWarnings("cast")
    public String realmGet$betId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // checkIfValid on the owning Realm comes before any row access, so using a closed Realm or
        // using it from another thread fails here rather than inside the row call.
        proxyState.getRealm$realm().checkIfValid();
        // The cast to String is a no-op on getString's result. The same pattern appears in every
        // String getter below.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.betIdIndex);
    }

    /**
     * Setting betId is not allowed on a bound row. The key is fixed when the row is created,
     * because createObjectInternal and addEmptyRowWithPrimaryKey receive it as an argument, so
     * construction-time writes are dropped and any later write throws RealmException.
     */
    public void realmSet$betId(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The primary key of an existing object cannot be changed.
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid still runs first, so a closed or wrong-thread Realm reports its own error
        // rather than the primary key message.
        throw new io.realm.exceptions.RealmException("Primary key field 'betId' cannot be changed after object was created.");
    }

    /**
     * Same read path as betId: inject the context if needed, validate the Realm, then read the
     * String column, which may return null.
     */
    @SuppressWarnings("cast")
    public String realmGet$betType() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.betTypeIndex);
    }

    /**
     * Setters have two paths. While the constructor is still running, a write is kept only if the
     * context allowed default values, and it goes through the row's Table with the row index and
     * true as the final argument. After construction, the Realm is validated and the write goes
     * through the Row. A null value becomes setNull, which this nullable column accepts.
     */
    public void realmSet$betType(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // acceptDefaultValue is false when wrapping an existing row, because copyOrUpdate and
            // the JSON update path pass false. Values set by model field initialisers therefore do
            // not overwrite data already stored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The construction-time write addresses the cell through row.getTable() and
            // row.getIndex() instead of the Row setters. Unlike the Row path, it also skips
            // checkIfValid.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.betTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.betTypeIndex, row.getIndex(), value, true);
            }
        } else {
            // Normal write after construction. It needs an open Realm on the right thread and, as
            // with any Realm write, a transaction in progress.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.betTypeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.betTypeIndex, value);
            }
        }
    }

    /**
     * Reads matchId from its nullable String column through the same inject, check and read
     * sequence as the other String getters.
     */
    @SuppressWarnings("cast")
    public String realmGet$matchId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.matchIdIndex);
    }

    /**
     * matchId follows the same two-path rule as realmSet$betType: construction-time writes depend
     * on acceptDefaultValue, and later writes are checked and accept null.
     */
    public void realmSet$matchId(String value) {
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
                row.getTable().setNull(columnInfo.matchIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.matchIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.matchIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.matchIdIndex, value);
            }
        }
    }

    /**
     * Reads userId from its nullable String column, returning null when the cell holds null.
     */
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIdIndex);
    }

    /**
     * Same two-path write as realmSet$betType. A null value clears the cell instead of storing an
     * empty string.
     */
    public void realmSet$userId(String value) {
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
                row.getTable().setNull(columnInfo.userIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.userIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.userIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.userIdIndex, value);
            }
        }
    }

    /**
     * Reads userType from its nullable String column.
     */
    @SuppressWarnings("cast")
    public String realmGet$userType() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userTypeIndex);
    }

    /**
     * Same two-path write as realmSet$betType, with userTypeIndex as the target column.
     */
    public void realmSet$userType(String value) {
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
                row.getTable().setNull(columnInfo.userTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.userTypeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.userTypeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.userTypeIndex, value);
            }
        }
    }

    /**
     * Reads bookId from its nullable String column.
     */
    @SuppressWarnings("cast")
    public String realmGet$bookId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bookIdIndex);
    }

    /**
     * Same two-path write as realmSet$betType for bookId. Null is allowed in both branches.
     */
    public void realmSet$bookId(String value) {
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
                row.getTable().setNull(columnInfo.bookIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.bookIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.bookIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.bookIdIndex, value);
            }
        }
    }

    /**
     * The column holds a long, and the cast to int keeps only the low 32 bits. A stored 4294967297
     * would therefore read back as 1, while values written through the int setter always fit.
     */
    @SuppressWarnings("cast")
    public int realmGet$sessionRateOne() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // getLong reads the raw 64-bit cell. The column is NOT_NULLABLE, so there is no null case
        // to handle.
        return (int) proxyState.getRow$realm().getLong(columnInfo.sessionRateOneIndex);
    }

    /**
     * Stores the int widened to long. There is no null branch because the parameter is primitive
     * and the column is created NOT_NULLABLE.
     */
    public void realmSet$sessionRateOne(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // During construction the value is written only if acceptDefaultValue is set, so an int
        // initialiser on the model does not overwrite an existing row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Table-level write at this row's index with true as the final argument, matching the
            // String setters' construction path.
            row.getTable().setLong(columnInfo.sessionRateOneIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.sessionRateOneIndex, value);
        }
    }

    /**
     * Same narrowing read as sessionRateOne: a long cell cast to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$sessionRateTwo() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sessionRateTwoIndex);
    }

    /**
     * Same as realmSet$sessionRateOne, writing the widened int into sessionRateTwo's non-nullable
     * column.
     */
    public void realmSet$sessionRateTwo(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sessionRateTwoIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.sessionRateTwoIndex, value);
        }
    }

    /**
     * Reads userTeamChoice from its nullable String column.
     */
    @SuppressWarnings("cast")
    public String realmGet$userTeamChoice() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userTeamChoiceIndex);
    }

    /**
     * Same two-path write as realmSet$betType for userTeamChoice, accepting null.
     */
    public void realmSet$userTeamChoice(String value) {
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
                row.getTable().setNull(columnInfo.userTeamChoiceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.userTeamChoiceIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.userTeamChoiceIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.userTeamChoiceIndex, value);
            }
        }
    }

    /**
     * Reads the double cell directly. The (double) cast is a no-op, and the non-nullable column
     * means no null handling is needed.
     */
    @SuppressWarnings("cast")
    public double realmGet$betMoney() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The three double columns, betMoney, winAmount and lossAmount, all use getDouble and
        // setDouble with no conversion.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.betMoneyIndex);
    }

    /**
     * Writes a double into the non-nullable betMoney column. The construction path still obeys
     * acceptDefaultValue.
     */
    public void realmSet$betMoney(double value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.betMoneyIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.betMoneyIndex, value);
        }
    }

    /**
     * Reads winAmount through the same getDouble path as betMoney.
     */
    @SuppressWarnings("cast")
    public double realmGet$winAmount() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.winAmountIndex);
    }

    /**
     * Same as realmSet$betMoney, targeting winAmountIndex.
     */
    public void realmSet$winAmount(double value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.winAmountIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.winAmountIndex, value);
        }
    }

    /**
     * Reads lossAmount through the same getDouble path as betMoney.
     */
    @SuppressWarnings("cast")
    public double realmGet$lossAmount() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.lossAmountIndex);
    }

    /**
     * Same as realmSet$betMoney, targeting lossAmountIndex.
     */
    public void realmSet$lossAmount(double value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.lossAmountIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.lossAmountIndex, value);
        }
    }

    /**
     * Reads betStatus from its nullable String column.
     */
    @SuppressWarnings("cast")
    public String realmGet$betStatus() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.betStatusIndex);
    }

    /**
     * Same two-path write as realmSet$betType for betStatus. Null is allowed.
     */
    public void realmSet$betStatus(String value) {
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
                row.getTable().setNull(columnInfo.betStatusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.betStatusIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.betStatusIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.betStatusIndex, value);
            }
        }
    }

    /**
     * Reads markedOn as a String from its nullable column. No parsing or conversion is done here.
     */
    @SuppressWarnings("cast")
    public String realmGet$markedOn() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.markedOnIndex);
    }

    /**
     * Same two-path write as realmSet$betType for markedOn.
     */
    public void realmSet$markedOn(String value) {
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
                row.getTable().setNull(columnInfo.markedOnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.markedOnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.markedOnIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.markedOnIndex, value);
            }
        }
    }

    /**
     * Returns null for an empty link. Otherwise it asks the Realm for a managed UserHomeRealmData
     * bound to the linked row index, passing false for the accept-default flag and an empty
     * excluded list.
     */
    @SuppressWarnings("cast")
    public UserHomeRealmData realmGet$userInfo() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // isNullLink is checked first, because getLink on an empty link has no row index to hand
        // to realm.get.
        if (proxyState.getRow$realm().isNullLink(columnInfo.userInfoIndex)) {
            return null;
        }
        // The linked object is looked up by class and row index in the same Realm as this proxy,
        // so it is subject to that Realm's thread and lifetime.
        return (UserHomeRealmData) proxyState.getRealm$realm().get(UserHomeRealmData.class, proxyState.getRow$realm().getLink(columnInfo.userInfoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to a UserHomeRealmData row, or clears the link on null. During construction,
     * an unmanaged value is first copied into this Realm. After construction, only a valid managed
     * object from the same Realm is accepted, and anything else raises IllegalArgumentException.
     */
    public void realmSet$userInfo(UserHomeRealmData value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // The construction-time branch mirrors the scalar setters but adds the excluded-field
        // check and an implicit copy of unmanaged values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds userInfo to the excluded list when the JSON
            // carries that key. A model default for userInfo is then not stored, and the JSON
            // value is applied afterwards through the normal path.
            if (proxyState.getExcludeFields$realm().contains("userInfo")) {
                return;
            }
            // A plain object is copied into this Realm first, so the link can point at a real row.
            // The managed copy returned by copyToRealm replaces value.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm((UserHomeRealmData) value);
            }
            // From here on, value is either null or managed, so the validity and same-Realm checks
            // below apply to both original and copied objects.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.userInfoIndex);
            } else {
                // Validity is checked even after copying, because a managed object passed in may
                // already have been deleted or its Realm closed.
                if (!RealmObject.isValid((RealmModel) value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // The check compares Realm instances by reference. setLink stores only the
                // target's row index, which means nothing in another Realm's file.
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Stores the target's row index in the link column, with true as the final
                // argument as in the other construction-time writes.
                row.getTable().setLink(columnInfo.userInfoIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            // After construction, no implicit copy happens. Callers such as copy and update pass
            // objects that are already managed.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.userInfoIndex);
            } else {
                // An unmanaged argument fails isManaged and is rejected with the same message as a
                // deleted one.
                if (!RealmObject.isManaged(value) || !RealmObject.isValid((RealmModel) value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Writes the link through the Row using the target row's index, after the
                // same-Realm check above.
                proxyState.getRow$realm().setLink(columnInfo.userInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Exposes the proxy state so other code can read the owning Realm and row index. The same-path
     * and same-Realm checks in this file rely on it.
     */
    @Override
    @SuppressWarnings("cast,hiding")
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Adds the class to the schema if it is absent and otherwise returns the existing entry
     * unchanged. betId is the only property that passes true for the first two flags, matching the
     * primary key and search index that initTable sets. The int and double properties pass true in
     * the last flag, matching their NOT_NULLABLE columns.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // Existence is checked by class name, so calling this twice is harmless: the second call
        // takes the lookup at the end.
        if (!realmSchema.contains("TossBettingRecordTable")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("TossBettingRecordTable");
            // Property order follows FIELD_NAMES, and each type matches the column type initTable
            // creates.
            realmObjectSchema.add(new Property("betId", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.add(new Property("betType", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("matchId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("userId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("userType", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("bookId", RealmFieldType.STRING, false, false, false));
            // Numeric properties are marked required because the model uses primitive int and
            // double fields, which cannot hold null.
            realmObjectSchema.add(new Property("sessionRateOne", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("sessionRateTwo", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("userTeamChoice", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("betMoney", RealmFieldType.DOUBLE, false, false, true));
            realmObjectSchema.add(new Property("winAmount", RealmFieldType.DOUBLE, false, false, true));
            realmObjectSchema.add(new Property("lossAmount", RealmFieldType.DOUBLE, false, false, true));
            realmObjectSchema.add(new Property("betStatus", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("markedOn", RealmFieldType.STRING, false, false, false));
            // A link property needs its target class in the schema before realmSchema.get can
            // return it below, so UserHomeRealmData is created first when missing.
            if (!realmSchema.contains("UserHomeRealmData")) {
                UserHomeRealmDataRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // Object link to the UserHomeRealmData schema entry, which the check above guarantees
            // is present.
            realmObjectSchema.add(new Property("userInfo", RealmFieldType.OBJECT, realmSchema.get("UserHomeRealmData")));
            return realmObjectSchema;
        }
        // The existing entry is returned unchanged, without comparing its properties to the ones
        // above.
        return realmSchema.get("TossBettingRecordTable");
    }

    /**
     * Creates the backing table with all fifteen columns, in the order the rest of this class
     * uses, only when it does not exist yet. An existing table is returned unchanged, and its
     * layout is checked by validateTable, not here.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        // Internal table names carry the class_ prefix. getTableName and validateTable use the
        // same string.
        if (!sharedRealm.hasTable("class_TossBettingRecordTable")) {
            Table table = sharedRealm.getTable("class_TossBettingRecordTable");
            // betId is created nullable even though it becomes the primary key. validateTable
            // later requires this, and the lookups use findFirstNull for a null key.
            table.addColumn(RealmFieldType.STRING, "betId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "betType", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "matchId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "userId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "userType", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "bookId", Table.NULLABLE);
            // int and double columns are NOT_NULLABLE, matching the primitive fields and the
            // checks in validateTable.
            table.addColumn(RealmFieldType.INTEGER, "sessionRateOne", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "sessionRateTwo", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "userTeamChoice", Table.NULLABLE);
            table.addColumn(RealmFieldType.DOUBLE, "betMoney", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.DOUBLE, "winAmount", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.DOUBLE, "lossAmount", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "betStatus", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "markedOn", Table.NULLABLE);
            // The link column needs its target table to exist, so UserHomeRealmData's table is
            // created on demand before addColumnLink.
            if (!sharedRealm.hasTable("class_UserHomeRealmData")) {
                UserHomeRealmDataRealmProxy.initTable(sharedRealm);
            }
            // Adds userInfo last, as an OBJECT link into the UserHomeRealmData table.
            table.addColumnLink(RealmFieldType.OBJECT, "userInfo", sharedRealm.getTable("class_UserHomeRealmData"));
            // The search index is added before the key is set. validateTable later requires both
            // the index and the primary key on betId.
            table.addSearchIndex(table.getColumnIndex("betId"));
            // After this, row creation for this table goes through key-aware calls such as
            // addEmptyRowWithPrimaryKey, as in insert.
            table.setPrimaryKey("betId");
            return table;
        }
        // getTable is called again here, returning the existing table without changing it.
        return sharedRealm.getTable("class_TossBettingRecordTable");
    }

    /**
     * Checks an existing file against this model and returns column indices resolved from it. It
     * throws RealmMigrationNeededException at the first mismatch: a missing table; too few
     * columns; extra columns unless allowExtraColumns is true; a missing or different primary key;
     * and then each field's presence, type and nullability in declaration order. String columns
     * and the link must be nullable, and int and double columns must not be.
     */
    public static TossBettingRecordTableColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A missing table is reported before any other check, so a fresh file without this class
        // always fails here.
        if (!sharedRealm.hasTable("class_TossBettingRecordTable")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'TossBettingRecordTable' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_TossBettingRecordTable");
        // The count includes columns the model does not know about. Those are tolerated only when
        // allowExtraColumns is true.
        final long columnCount = table.getColumnCount();
        // For example, 14 columns always throws. 16 columns logs a debug line and carries on when
        // allowExtraColumns is true, and throws when it is false.
        if (columnCount != 15) {
            if (columnCount < 15) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 15 but was " + columnCount);
            }
            // In the tolerant case, the per-field checks below still run, so the fifteen known
            // columns must all be present and correct.
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 15 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 15 but was " + columnCount);
            }
        }
        // Name-to-type map of every actual column, extras included. The presence and type checks
        // below use it.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks, because the primary key and nullability checks compare
        // against its indices.
        final TossBettingRecordTableColumnInfo columnInfo = new TossBettingRecordTableColumnInfo(sharedRealm.getPath(), table);

        // The table must have a primary key, and it must be the betId column. A key on another
        // column is reported with that column's name.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'betId' in existing Realm file. @PrimaryKey was added.");
        } else {
            // Compares column positions, so a key column with a different name at the same index
            // as betId would pass this particular check.
            if (table.getPrimaryKey() != columnInfo.betIdIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field betId");
            }
        }

        // Every field goes through the same three steps in turn: present in columnTypes, of the
        // right RealmFieldType, and with the right nullability.
        if (!columnTypes.containsKey("betId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'betId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The type check compares against the RealmFieldType that initTable uses for this field.
        if (columnTypes.get("betId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'betId' in existing Realm file.");
        }
        // betId's column must also allow null, matching the nullable key column initTable creates.
        if (!table.isColumnNullable(columnInfo.betIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'betId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The key column must carry a search index, as initTable adds one before calling
        // setPrimaryKey.
        if (!table.hasSearchIndex(table.getColumnIndex("betId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'betId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("betType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'betType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("betType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'betType' in existing Realm file.");
        }
        // A non-nullable String column is a mismatch, because the model can hold null in this
        // field and the setters write null.
        if (!table.isColumnNullable(columnInfo.betTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'betType' is required. Either set @Required to field 'betType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("matchId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'matchId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("matchId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'matchId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.matchIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'matchId' is required. Either set @Required to field 'matchId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("userId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.userIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userId' is required. Either set @Required to field 'userId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("userType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.userTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userType' is required. Either set @Required to field 'userType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("bookId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'bookId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bookId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'bookId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.bookIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'bookId' is required. Either set @Required to field 'bookId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sessionRateOne")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sessionRateOne' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sessionRateOne") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'sessionRateOne' in existing Realm file.");
        }
        // For primitive fields the rule is reversed: a nullable column is a mismatch even if every
        // stored value happens to be set.
        if (table.isColumnNullable(columnInfo.sessionRateOneIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sessionRateOne' does support null values in the existing Realm file. Use corresponding boxed type for field 'sessionRateOne' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sessionRateTwo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sessionRateTwo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sessionRateTwo") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'sessionRateTwo' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.sessionRateTwoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sessionRateTwo' does support null values in the existing Realm file. Use corresponding boxed type for field 'sessionRateTwo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("userTeamChoice")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userTeamChoice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userTeamChoice") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userTeamChoice' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.userTeamChoiceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userTeamChoice' is required. Either set @Required to field 'userTeamChoice' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("betMoney")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'betMoney' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("betMoney") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'betMoney' in existing Realm file.");
        }
        // Same reversed rule for the double columns: betMoney, winAmount and lossAmount must be
        // non-nullable.
        if (table.isColumnNullable(columnInfo.betMoneyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'betMoney' does support null values in the existing Realm file. Use corresponding boxed type for field 'betMoney' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("winAmount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'winAmount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("winAmount") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'winAmount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.winAmountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'winAmount' does support null values in the existing Realm file. Use corresponding boxed type for field 'winAmount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lossAmount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lossAmount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lossAmount") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'lossAmount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.lossAmountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lossAmount' does support null values in the existing Realm file. Use corresponding boxed type for field 'lossAmount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("betStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'betStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("betStatus") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'betStatus' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.betStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'betStatus' is required. Either set @Required to field 'betStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("markedOn")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'markedOn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("markedOn") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'markedOn' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.markedOnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'markedOn' is required. Either set @Required to field 'markedOn' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("userInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // userInfo must be an OBJECT link column. Any other type fails before the target table is
        // checked.
        if (columnTypes.get("userInfo") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'UserHomeRealmData' for field 'userInfo'");
        }
        // The target table must exist in the file before its schema can be compared below.
        if (!sharedRealm.hasTable("class_UserHomeRealmData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_UserHomeRealmData' for field 'userInfo'");
        }
        // The table the link should point to, compared next with the table the userInfo column
        // actually links to.
        Table table_14 = sharedRealm.getTable("class_UserHomeRealmData");
        // hasSameSchema compares column layouts. A link to a different table with the same layout
        // would pass this check.
        if (!table.getLinkTarget(columnInfo.userInfoIndex).hasSameSchema(table_14)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'userInfo': '" + table.getLinkTarget(columnInfo.userInfoIndex).getName() + "' expected - was '" + table_14.getName() + "'");
        }

        // Returned so the caller can use indices resolved against this file rather than assuming
        // initTable's order.
        return columnInfo;
    }

    /**
     * Internal name including the class_ prefix. It matches the strings initTable and
     * validateTable use.
     */
    public static String getTableName() {
        return "class_TossBettingRecordTable";
    }

    /**
     * Returns the shared unmodifiable list. Callers cannot change it, so no copy is made.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed row keyed by newObject's betId and copies every other field into it
     * through the proxy setters. The cache entry is added before the link is followed, so a later
     * reference to newObject within the same copy operation resolves to this row instead of
     * creating another.
     */
    public static TossBettingRecordTable copy(Realm realm, TossBettingRecordTable newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The cache is shared across one copy operation. A hit returns the proxy made earlier
        // without writing fields again.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TossBettingRecordTable) cachedRealmObject;
        }

        // The row is created with the key already set and with acceptDefaultValue false, so the
        // model's field initialisers are not stored. Every field is set explicitly below in any
        // case.
        TossBettingRecordTable realmObject = (TossBettingRecordTable) realm.createObjectInternal(TossBettingRecordTable.class, ((TossBettingRecordTableRealmProxyInterface) newObject).realmGet$betId(), false, Collections.<String>emptyList());
        // Cached right after creation and before the field copies. This is the point where cycles
        // through userInfo are cut.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((TossBettingRecordTableRealmProxyInterface) realmObject).realmSet$betType(((TossBettingRecordTableRealmProxyInterface) newObject).realmGet$betType());
        ((TossBettingRecordTableRealmProxyInterface) realmObject).realmSet$matchId(((TossBettingRecordTableRealmProxyInterface) newObject).realmGet$matchId());
        ((TossBettingRecordTableRealmProxyInterface) realmObject).realmSet$userId(((TossBettingRecordTableRealmProxyInterface) newObject).realmGet$userId());
        ((TossBettingRecordTableRealmProxyInterface) realmObject).realmSet$userType(((TossBettingRecordTableRealmProxyInterface) newObject).realmGet$userType());
        ((TossBettingRecordTableRealmProxyInterface) realmObject).realmSet$bookId(((TossBettingRecordTableRealmProxyInterface) newObject).realmGet$bookId());
        ((TossBettingRecordTableRealmProxyInterface) realmObject).realmSet$sessionRateOne(((TossBettingRecordTableRealmProxyInterface) newObject).realmGet$sessionRateOne());
        ((TossBettingRecordTableRealmProxyInterface) realmObject).realmSet$sessionRateTwo(((TossBettingRecordTableRealmProxyInterface) newObject).realmGet$sessionRateTwo());
        ((TossBettingRecordTableRealmProxyInterface) realmObject).realmSet$userTeamChoice(((TossBettingRecordTableRealmProxyInterface) newObject).realmGet$userTeamChoice());
        ((TossBettingRecordTableRealmProxyInterface) realmObject).realmSet$betMoney(((TossBettingRecordTableRealmProxyInterface) newObject).realmGet$betMoney());
        ((TossBettingRecordTableRealmProxyInterface) realmObject).realmSet$winAmount(((TossBettingRecordTableRealmProxyInterface) newObject).realmGet$winAmount());
        ((TossBettingRecordTableRealmProxyInterface) realmObject).realmSet$lossAmount(((TossBettingRecordTableRealmProxyInterface) newObject).realmGet$lossAmount());
        ((TossBettingRecordTableRealmProxyInterface) realmObject).realmSet$betStatus(((TossBettingRecordTableRealmProxyInterface) newObject).realmGet$betStatus());
        ((TossBettingRecordTableRealmProxyInterface) realmObject).realmSet$markedOn(((TossBettingRecordTableRealmProxyInterface) newObject).realmGet$markedOn());
        // For userInfo, a proxy already made in this operation is reused. Otherwise the linked
        // object goes through UserHomeRealmDataRealmProxy.copyOrUpdate with the same update flag,
        // and null clears the link.
        UserHomeRealmData userInfoObj = ((TossBettingRecordTableRealmProxyInterface) newObject).realmGet$userInfo();
        if (userInfoObj != null) {
            // The cache is keyed by the source object, so the same UserHomeRealmData linked from
            // several records is copied only once per operation.
            UserHomeRealmData cacheuserInfo = (UserHomeRealmData) cache.get(userInfoObj);
            if (cacheuserInfo != null) {
                ((TossBettingRecordTableRealmProxyInterface) realmObject).realmSet$userInfo(cacheuserInfo);
            } else {
                ((TossBettingRecordTableRealmProxyInterface) realmObject).realmSet$userInfo(UserHomeRealmDataRealmProxy.copyOrUpdate(realm, userInfoObj, update, cache));
            }
        } else {
            ((TossBettingRecordTableRealmProxyInterface) realmObject).realmSet$userInfo(null);
        }
        return realmObject;
    }

    /**
     * Entry point for copying a model into realm. It rejects objects managed on another thread,
     * returns objects already managed at the same path unchanged, reuses a cached result, and
     * otherwise either updates the row with the same betId, when update is true and such a row
     * exists, or creates a new row through copy.
     */
    public static TossBettingRecordTable copyOrUpdate(Realm realm, TossBettingRecordTable object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The thread check runs before the same-path check, so a same-path object from another
        // thread raises an error instead of being returned as is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file path counts as the same Realm, so nothing is copied and the argument itself is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // Fetched up front because it is set and cleared around the proxy construction in the
        // update branch below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled in this operation returns the proxy created for it, whether
        // that came from copy or from the update branch.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TossBettingRecordTable) cachedRealmObject;
        }

        TossBettingRecordTable realmObject = null;
        // canUpdate starts as the caller's flag and is dropped to false when no row with this key
        // exists. The final choice depends only on canUpdate.
        boolean canUpdate = update;
        if (canUpdate) {
            // The key is looked up in the live table, so a row added earlier in the same
            // transaction counts as existing.
            Table table = realm.getTable(TossBettingRecordTable.class);
            long pkColumnIndex = table.getPrimaryKey();
            String value = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$betId();
            long rowIndex = Table.NO_MATCH;
            // A null key is looked up as a null cell, since the key column is nullable. At most
            // one row can hold the null key.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Binds a new proxy to the existing row with acceptDefaultValue false, so the
                    // model's field initialisers do not overwrite stored values. The finally
                    // clears the thread-local context even if construction throws, so it does not
                    // carry over into the next proxy made on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(TossBettingRecordTable.class), false, Collections.<String> emptyList());
                    // The constructor reads the context set just above through
                    // injectObjectContext.
                    realmObject = new io.realm.TossBettingRecordTableRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so the object falls back to copy, which creates the row.
                // copy still receives the original update flag, so linked objects may be updated.
                canUpdate = false;
            }
        }

        // Example: update true and betId found, so the fields are overwritten in the existing row.
        // Update true and betId not found, so a new row is created. Update false, so copy always
        // runs.
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. Depth 0 is
     * the object itself. With maxDepth 1, userInfo is copied at depth 1, and any link inside it
     * would be at depth 2 and comes back null. The cache maps each source object to its copy and
     * to the shallowest depth at which that copy was filled.
     */
    public static TossBettingRecordTable createDetachedCopy(TossBettingRecordTable realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source and a depth past the limit both yield null. This is how links beyond
        // maxDepth end up empty.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is shared with UserHomeRealmDataRealmProxy.createDetachedCopy, so one object
        // reached by two paths yields a single copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TossBettingRecordTable unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: filled at depth 1 and met again at depth 2, the copy is returned as is.
                // Met again at depth 0 instead, minDepth drops to 0 and the fields are filled
                // again below, so its links can now reach one level deeper.
                return (TossBettingRecordTable) cachedObject.object;
            } else {
                // The existing copy is reused and filled again, so references already handed out
                // to it see the deeper data.
                unmanagedObject = (TossBettingRecordTable) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A plain model instance, not this proxy, so the setters called below are the model's
            // own rather than the row-backed overrides.
            unmanagedObject = new TossBettingRecordTable();
            // Cached before fields are copied, so a reference back to realmObject reached through
            // userInfo returns this same copy instead of building another one.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((TossBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$betId(((TossBettingRecordTableRealmProxyInterface) realmObject).realmGet$betId());
        ((TossBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$betType(((TossBettingRecordTableRealmProxyInterface) realmObject).realmGet$betType());
        ((TossBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$matchId(((TossBettingRecordTableRealmProxyInterface) realmObject).realmGet$matchId());
        ((TossBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$userId(((TossBettingRecordTableRealmProxyInterface) realmObject).realmGet$userId());
        ((TossBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$userType(((TossBettingRecordTableRealmProxyInterface) realmObject).realmGet$userType());
        ((TossBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$bookId(((TossBettingRecordTableRealmProxyInterface) realmObject).realmGet$bookId());
        ((TossBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$sessionRateOne(((TossBettingRecordTableRealmProxyInterface) realmObject).realmGet$sessionRateOne());
        ((TossBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$sessionRateTwo(((TossBettingRecordTableRealmProxyInterface) realmObject).realmGet$sessionRateTwo());
        ((TossBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$userTeamChoice(((TossBettingRecordTableRealmProxyInterface) realmObject).realmGet$userTeamChoice());
        ((TossBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$betMoney(((TossBettingRecordTableRealmProxyInterface) realmObject).realmGet$betMoney());
        ((TossBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$winAmount(((TossBettingRecordTableRealmProxyInterface) realmObject).realmGet$winAmount());
        ((TossBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$lossAmount(((TossBettingRecordTableRealmProxyInterface) realmObject).realmGet$lossAmount());
        ((TossBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$betStatus(((TossBettingRecordTableRealmProxyInterface) realmObject).realmGet$betStatus());
        ((TossBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$markedOn(((TossBettingRecordTableRealmProxyInterface) realmObject).realmGet$markedOn());

        // Deep copy of userInfo
        ((TossBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$userInfo(
                UserHomeRealmDataRealmProxy.createDetachedCopy(((TossBettingRecordTableRealmProxyInterface) realmObject).realmGet$userInfo(), currentDepth + 1, maxDepth, cache));

        // Every scalar field, including betId, has been copied. userInfo is whatever the recursive
        // call returned within the depth limit.
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of the managed realmObject with newObject's values, null
     * strings included, and returns realmObject. betId is skipped because its setter throws once
     * the row exists. The linked object goes through copyOrUpdate with update forced to true.
     */
    static TossBettingRecordTable update(Realm realm, TossBettingRecordTable realmObject, TossBettingRecordTable newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((TossBettingRecordTableRealmProxyInterface) realmObject).realmSet$betType(((TossBettingRecordTableRealmProxyInterface) newObject).realmGet$betType());
        ((TossBettingRecordTableRealmProxyInterface) realmObject).realmSet$matchId(((TossBettingRecordTableRealmProxyInterface) newObject).realmGet$matchId());
        ((TossBettingRecordTableRealmProxyInterface) realmObject).realmSet$userId(((TossBettingRecordTableRealmProxyInterface) newObject).realmGet$userId());
        ((TossBettingRecordTableRealmProxyInterface) realmObject).realmSet$userType(((TossBettingRecordTableRealmProxyInterface) newObject).realmGet$userType());
        ((TossBettingRecordTableRealmProxyInterface) realmObject).realmSet$bookId(((TossBettingRecordTableRealmProxyInterface) newObject).realmGet$bookId());
        ((TossBettingRecordTableRealmProxyInterface) realmObject).realmSet$sessionRateOne(((TossBettingRecordTableRealmProxyInterface) newObject).realmGet$sessionRateOne());
        ((TossBettingRecordTableRealmProxyInterface) realmObject).realmSet$sessionRateTwo(((TossBettingRecordTableRealmProxyInterface) newObject).realmGet$sessionRateTwo());
        ((TossBettingRecordTableRealmProxyInterface) realmObject).realmSet$userTeamChoice(((TossBettingRecordTableRealmProxyInterface) newObject).realmGet$userTeamChoice());
        ((TossBettingRecordTableRealmProxyInterface) realmObject).realmSet$betMoney(((TossBettingRecordTableRealmProxyInterface) newObject).realmGet$betMoney());
        ((TossBettingRecordTableRealmProxyInterface) realmObject).realmSet$winAmount(((TossBettingRecordTableRealmProxyInterface) newObject).realmGet$winAmount());
        ((TossBettingRecordTableRealmProxyInterface) realmObject).realmSet$lossAmount(((TossBettingRecordTableRealmProxyInterface) newObject).realmGet$lossAmount());
        ((TossBettingRecordTableRealmProxyInterface) realmObject).realmSet$betStatus(((TossBettingRecordTableRealmProxyInterface) newObject).realmGet$betStatus());
        ((TossBettingRecordTableRealmProxyInterface) realmObject).realmSet$markedOn(((TossBettingRecordTableRealmProxyInterface) newObject).realmGet$markedOn());
        // Same link rule as copy: reuse a cached proxy, otherwise copyOrUpdate the linked object,
        // or clear the link when newObject has none.
        UserHomeRealmData userInfoObj = ((TossBettingRecordTableRealmProxyInterface) newObject).realmGet$userInfo();
        if (userInfoObj != null) {
            UserHomeRealmData cacheuserInfo = (UserHomeRealmData) cache.get(userInfoObj);
            if (cacheuserInfo != null) {
                ((TossBettingRecordTableRealmProxyInterface) realmObject).realmSet$userInfo(cacheuserInfo);
            } else {
                ((TossBettingRecordTableRealmProxyInterface) realmObject).realmSet$userInfo(UserHomeRealmDataRealmProxy.copyOrUpdate(realm, userInfoObj, true, cache));
            }
        } else {
            ((TossBettingRecordTableRealmProxyInterface) realmObject).realmSet$userInfo(null);
        }
        // Returns the same managed proxy it received, now holding newObject's values.
        return realmObject;
    }

    /**
     * Writes one object straight into the table through the native pointer, without making proxy
     * objects, and returns its row index. An object already managed at the same path is not
     * written again, and its existing index is returned. If the betId already exists,
     * throwDuplicatePrimaryKeyException is called with the key value.
     */
    public static long insert(Realm realm, TossBettingRecordTable object, Map<RealmModel, Long> cache) {
        long rowIndex;
        // A same-path managed object already has a row, so its index is returned without touching
        // the table or the cache.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TossBettingRecordTable.class);
        // The raw pointer is used with the static native setters below, which take the pointer,
        // column, row and value directly.
        long tableNativePtr = table.getNativeTablePointer();
        // Column indices come from the Realm's schema, not from a proxy, because no proxy exists
        // on this path.
        TossBettingRecordTableColumnInfo columnInfo = (TossBettingRecordTableColumnInfo) realm.schema.getColumnInfo(TossBettingRecordTable.class);
        long pkColumnIndex = table.getPrimaryKey();
        // A null key is allowed and is looked up with nativeFindFirstNull.
        String primaryKeyValue = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$betId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No existing row has the key, so a row is added with the key already set, and the rest of
        // its cells are filled below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            // A matching key is handed to the duplicate-key helper, and the existing row is not
            // written with this object's values.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached under the source object, so the iterator variant skips it and links from other
        // objects in the same batch resolve to this row.
        cache.put(object, rowIndex);
        String realmGet$betType = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$betType();
        // On a new row, null strings are simply not written, which leaves the cell at the new
        // row's initial value. Non-null strings are written with false as the final argument.
        if (realmGet$betType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.betTypeIndex, rowIndex, realmGet$betType, false);
        }
        String realmGet$matchId = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$matchId();
        if (realmGet$matchId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matchIdIndex, rowIndex, realmGet$matchId, false);
        }
        String realmGet$userId = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        }
        String realmGet$userType = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$userType();
        if (realmGet$userType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTypeIndex, rowIndex, realmGet$userType, false);
        }
        String realmGet$bookId = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$bookId();
        if (realmGet$bookId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bookIdIndex, rowIndex, realmGet$bookId, false);
        }
        // int values widen to long for the integer columns. Primitive fields have no null case, so
        // they are always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.sessionRateOneIndex, rowIndex, ((TossBettingRecordTableRealmProxyInterface) object).realmGet$sessionRateOne(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sessionRateTwoIndex, rowIndex, ((TossBettingRecordTableRealmProxyInterface) object).realmGet$sessionRateTwo(), false);
        String realmGet$userTeamChoice = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$userTeamChoice();
        if (realmGet$userTeamChoice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTeamChoiceIndex, rowIndex, realmGet$userTeamChoice, false);
        }
        // The three double fields are always written, since the columns are non-nullable and the
        // values primitive.
        Table.nativeSetDouble(tableNativePtr, columnInfo.betMoneyIndex, rowIndex, ((TossBettingRecordTableRealmProxyInterface) object).realmGet$betMoney(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.winAmountIndex, rowIndex, ((TossBettingRecordTableRealmProxyInterface) object).realmGet$winAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lossAmountIndex, rowIndex, ((TossBettingRecordTableRealmProxyInterface) object).realmGet$lossAmount(), false);
        String realmGet$betStatus = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$betStatus();
        if (realmGet$betStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.betStatusIndex, rowIndex, realmGet$betStatus, false);
        }
        String realmGet$markedOn = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$markedOn();
        if (realmGet$markedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.markedOnIndex, rowIndex, realmGet$markedOn, false);
        }

        // For the linked object, its row index comes from the cache if it was already written in
        // this batch, and otherwise from inserting it now. A null link is left unset.
        UserHomeRealmData userInfoObj = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$userInfo();
        if (userInfoObj != null) {
            Long cacheuserInfo = cache.get(userInfoObj);
            // UserHomeRealmDataRealmProxy.insert adds its own entries to the same cache, so later
            // references to that object reuse its row.
            if (cacheuserInfo == null) {
                cacheuserInfo = UserHomeRealmDataRealmProxy.insert(realm, userInfoObj, cache);
            }
            // Stores the linked row index in the link column of the new row.
            Table.nativeSetLink(tableNativePtr, columnInfo.userInfoIndex, rowIndex, cacheuserInfo, false);
        }
        // The index of the new row. It is also what the cache now maps the object to.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, pointer, column info and key column are resolved once, and
     * then each object not already cached is written exactly as the single-object insert does.
     * Same-path managed objects are only recorded in the cache with their existing row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TossBettingRecordTable.class);
        long tableNativePtr = table.getNativeTablePointer();
        TossBettingRecordTableColumnInfo columnInfo = (TossBettingRecordTableColumnInfo) realm.schema.getColumnInfo(TossBettingRecordTable.class);
        long pkColumnIndex = table.getPrimaryKey();
        TossBettingRecordTable object = null;
        // The objects are cast to TossBettingRecordTable without a type check, so the iterator
        // must yield only this model.
        while (objects.hasNext()) {
            object = (TossBettingRecordTable) objects.next();
            // Skips objects already written, such as ones repeated in the iterator or reached
            // earlier through another object's link.
            if(!cache.containsKey(object)) {
                // A same-path managed object is recorded with its row index, so links to it from
                // later objects in the batch resolve without writing.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$betId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Same key rule as the single-object insert: add a row for a new key, and pass a
                // taken key to the duplicate-key helper.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$betType = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$betType();
                if (realmGet$betType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.betTypeIndex, rowIndex, realmGet$betType, false);
                }
                String realmGet$matchId = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$matchId();
                if (realmGet$matchId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.matchIdIndex, rowIndex, realmGet$matchId, false);
                }
                String realmGet$userId = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
                }
                String realmGet$userType = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$userType();
                if (realmGet$userType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userTypeIndex, rowIndex, realmGet$userType, false);
                }
                String realmGet$bookId = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$bookId();
                if (realmGet$bookId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bookIdIndex, rowIndex, realmGet$bookId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sessionRateOneIndex, rowIndex, ((TossBettingRecordTableRealmProxyInterface) object).realmGet$sessionRateOne(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sessionRateTwoIndex, rowIndex, ((TossBettingRecordTableRealmProxyInterface) object).realmGet$sessionRateTwo(), false);
                String realmGet$userTeamChoice = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$userTeamChoice();
                if (realmGet$userTeamChoice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userTeamChoiceIndex, rowIndex, realmGet$userTeamChoice, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.betMoneyIndex, rowIndex, ((TossBettingRecordTableRealmProxyInterface) object).realmGet$betMoney(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.winAmountIndex, rowIndex, ((TossBettingRecordTableRealmProxyInterface) object).realmGet$winAmount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.lossAmountIndex, rowIndex, ((TossBettingRecordTableRealmProxyInterface) object).realmGet$lossAmount(), false);
                String realmGet$betStatus = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$betStatus();
                if (realmGet$betStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.betStatusIndex, rowIndex, realmGet$betStatus, false);
                }
                String realmGet$markedOn = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$markedOn();
                if (realmGet$markedOn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.markedOnIndex, rowIndex, realmGet$markedOn, false);
                }

                UserHomeRealmData userInfoObj = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$userInfo();
                if (userInfoObj != null) {
                    Long cacheuserInfo = cache.get(userInfoObj);
                    if (cacheuserInfo == null) {
                        cacheuserInfo = UserHomeRealmDataRealmProxy.insert(realm, userInfoObj, cache);
                    }
                    // Unlike the single-object insert, the link here is set through Table.setLink,
                    // with false as the final argument.
                    table.setLink(columnInfo.userInfoIndex, rowIndex, cacheuserInfo, false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing betId row is reused and overwritten. Every nullable
     * string is either written or set to null, and the link is either set or nullified, so the row
     * ends up matching the object's current values in every column.
     */
    public static long insertOrUpdate(Realm realm, TossBettingRecordTable object, Map<RealmModel, Long> cache) {
        long rowIndex;
        // Same-path managed objects are returned as is, exactly as in insert.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TossBettingRecordTable.class);
        long tableNativePtr = table.getNativeTablePointer();
        TossBettingRecordTableColumnInfo columnInfo = (TossBettingRecordTableColumnInfo) realm.schema.getColumnInfo(TossBettingRecordTable.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$betId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key adds a row. A match is updated in place instead of being treated as a
        // duplicate.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        // Cached before the link is written, so a cycle back to this object resolves to its row
        // index.
        cache.put(object, rowIndex);
        String realmGet$betType = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$betType();
        if (realmGet$betType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.betTypeIndex, rowIndex, realmGet$betType, false);
        } else {
            // Null is written explicitly here, unlike in insert, because a reused row may still
            // hold an older value in this column.
            Table.nativeSetNull(tableNativePtr, columnInfo.betTypeIndex, rowIndex, false);
        }
        String realmGet$matchId = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$matchId();
        if (realmGet$matchId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matchIdIndex, rowIndex, realmGet$matchId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matchIdIndex, rowIndex, false);
        }
        String realmGet$userId = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        String realmGet$userType = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$userType();
        if (realmGet$userType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTypeIndex, rowIndex, realmGet$userType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userTypeIndex, rowIndex, false);
        }
        String realmGet$bookId = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$bookId();
        if (realmGet$bookId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bookIdIndex, rowIndex, realmGet$bookId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bookIdIndex, rowIndex, false);
        }
        // Numeric fields are always overwritten, so an existing row takes the object's values even
        // when they are zero.
        Table.nativeSetLong(tableNativePtr, columnInfo.sessionRateOneIndex, rowIndex, ((TossBettingRecordTableRealmProxyInterface) object).realmGet$sessionRateOne(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sessionRateTwoIndex, rowIndex, ((TossBettingRecordTableRealmProxyInterface) object).realmGet$sessionRateTwo(), false);
        String realmGet$userTeamChoice = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$userTeamChoice();
        if (realmGet$userTeamChoice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTeamChoiceIndex, rowIndex, realmGet$userTeamChoice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userTeamChoiceIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.betMoneyIndex, rowIndex, ((TossBettingRecordTableRealmProxyInterface) object).realmGet$betMoney(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.winAmountIndex, rowIndex, ((TossBettingRecordTableRealmProxyInterface) object).realmGet$winAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lossAmountIndex, rowIndex, ((TossBettingRecordTableRealmProxyInterface) object).realmGet$lossAmount(), false);
        String realmGet$betStatus = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$betStatus();
        if (realmGet$betStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.betStatusIndex, rowIndex, realmGet$betStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.betStatusIndex, rowIndex, false);
        }
        String realmGet$markedOn = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$markedOn();
        if (realmGet$markedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.markedOnIndex, rowIndex, realmGet$markedOn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.markedOnIndex, rowIndex, false);
        }

        // Example: a stored link to a UserHomeRealmData row and an object whose userInfo is null
        // leads to nativeNullifyLink clearing it. A non-null userInfo is written with
        // insertOrUpdate and then linked.
        UserHomeRealmData userInfoObj = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$userInfo();
        if (userInfoObj != null) {
            Long cacheuserInfo = cache.get(userInfoObj);
            if (cacheuserInfo == null) {
                // Linked objects also go through insertOrUpdate, so an existing UserHomeRealmData
                // row with the same key can be overwritten.
                cacheuserInfo = UserHomeRealmDataRealmProxy.insertOrUpdate(realm, userInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userInfoIndex, rowIndex, cacheuserInfo, false);
        } else {
            // Clears any link the reused row held, so the stored row matches the object's null
            // userInfo.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userInfoIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same per-object rules as the single-object version
     * and the same cache-based skipping as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TossBettingRecordTable.class);
        long tableNativePtr = table.getNativeTablePointer();
        TossBettingRecordTableColumnInfo columnInfo = (TossBettingRecordTableColumnInfo) realm.schema.getColumnInfo(TossBettingRecordTable.class);
        long pkColumnIndex = table.getPrimaryKey();
        TossBettingRecordTable object = null;
        while (objects.hasNext()) {
            object = (TossBettingRecordTable) objects.next();
            // Objects already in the cache are skipped, including those written earlier in the
            // batch through another object's link.
            if(!cache.containsKey(object)) {
                // A same-path managed object is only recorded in the cache and is not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$betId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A found row is reused and overwritten rather than rejected. That is the
                // difference between this loop and the batch insert.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                String realmGet$betType = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$betType();
                if (realmGet$betType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.betTypeIndex, rowIndex, realmGet$betType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.betTypeIndex, rowIndex, false);
                }
                String realmGet$matchId = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$matchId();
                if (realmGet$matchId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.matchIdIndex, rowIndex, realmGet$matchId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.matchIdIndex, rowIndex, false);
                }
                String realmGet$userId = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
                }
                String realmGet$userType = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$userType();
                if (realmGet$userType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userTypeIndex, rowIndex, realmGet$userType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userTypeIndex, rowIndex, false);
                }
                String realmGet$bookId = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$bookId();
                if (realmGet$bookId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bookIdIndex, rowIndex, realmGet$bookId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bookIdIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sessionRateOneIndex, rowIndex, ((TossBettingRecordTableRealmProxyInterface) object).realmGet$sessionRateOne(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sessionRateTwoIndex, rowIndex, ((TossBettingRecordTableRealmProxyInterface) object).realmGet$sessionRateTwo(), false);
                String realmGet$userTeamChoice = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$userTeamChoice();
                if (realmGet$userTeamChoice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userTeamChoiceIndex, rowIndex, realmGet$userTeamChoice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userTeamChoiceIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.betMoneyIndex, rowIndex, ((TossBettingRecordTableRealmProxyInterface) object).realmGet$betMoney(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.winAmountIndex, rowIndex, ((TossBettingRecordTableRealmProxyInterface) object).realmGet$winAmount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.lossAmountIndex, rowIndex, ((TossBettingRecordTableRealmProxyInterface) object).realmGet$lossAmount(), false);
                String realmGet$betStatus = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$betStatus();
                if (realmGet$betStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.betStatusIndex, rowIndex, realmGet$betStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.betStatusIndex, rowIndex, false);
                }
                String realmGet$markedOn = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$markedOn();
                if (realmGet$markedOn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.markedOnIndex, rowIndex, realmGet$markedOn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.markedOnIndex, rowIndex, false);
                }

                UserHomeRealmData userInfoObj = ((TossBettingRecordTableRealmProxyInterface) object).realmGet$userInfo();
                if (userInfoObj != null) {
                    Long cacheuserInfo = cache.get(userInfoObj);
                    if (cacheuserInfo == null) {
                        // Nested objects are upserted through their own proxy, sharing this cache.
                        cacheuserInfo = UserHomeRealmDataRealmProxy.insertOrUpdate(realm, userInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userInfoIndex, rowIndex, cacheuserInfo, false);
                } else {
                    // Clears the link in a reused row when the object's userInfo is null.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userInfoIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Creates or updates a row from a JSONObject. With update true and an existing betId, a proxy
     * wraps that row. Otherwise a new row is created with the key from the JSON, and a JSON object
     * without betId throws. Only keys present in the JSON are applied: an absent key leaves the
     * field as it is, and an explicit null clears a string or the link but throws for int and
     * double fields.
     */
    public static TossBettingRecordTable createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity 1, because userInfo is the only field this method may put in the excluded list.
        final List<String> excludeFields = new ArrayList<String>(1);
        TossBettingRecordTable obj = null;
        // Without update, the lookup is skipped and a new row is always created, so a betId
        // already in use is left to createObjectInternal.
        if (update) {
            Table table = realm.getTable(TossBettingRecordTable.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A JSON null betId looks up the row whose key is null. A missing betId key also takes
            // this branch, because isNull reports true for absent keys.
            if (json.isNull("betId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("betId"));
            }
            // When no row matches, obj stays null, and the create branch below runs even though
            // update was requested.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the proxy to the found row with acceptDefaultValue false, so the
                    // model's initialisers do not overwrite stored values. The finally clears the
                    // context whatever happens.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(TossBettingRecordTable.class), false, Collections.<String> emptyList());
                    obj = new io.realm.TossBettingRecordTableRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached with update false, or with update true and no matching row.
        if (obj == null) {
            // When userInfo is in the JSON, it is excluded from construction-time defaults because
            // it is set from the JSON below.
            if (json.has("userInfo")) {
                excludeFields.add("userInfo");
            }
            // The key must be present as a key, but null is accepted and creates the row with a
            // null primary key.
            if (json.has("betId")) {
                if (json.isNull("betId")) {
                    // Created with acceptDefaultValue true, so model field initialisers are stored
                    // for any field the JSON does not mention.
                    obj = (io.realm.TossBettingRecordTableRealmProxy) realm.createObjectInternal(TossBettingRecordTable.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.TossBettingRecordTableRealmProxy) realm.createObjectInternal(TossBettingRecordTable.class, json.getString("betId"), true, excludeFields);
                }
            } else {
                // Only reached when no existing row was found, so a JSON object without betId can
                // never create a row.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'betId'.");
            }
        }
        // Each field follows the same rule: skip if absent, clear if explicitly null, otherwise
        // convert and set through the proxy setter.
        if (json.has("betType")) {
            if (json.isNull("betType")) {
                ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$betType(null);
            } else {
                ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$betType((String) json.getString("betType"));
            }
        }
        if (json.has("matchId")) {
            if (json.isNull("matchId")) {
                ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$matchId(null);
            } else {
                ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$matchId((String) json.getString("matchId"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$userId(null);
            } else {
                ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$userId((String) json.getString("userId"));
            }
        }
        if (json.has("userType")) {
            if (json.isNull("userType")) {
                ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$userType(null);
            } else {
                ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$userType((String) json.getString("userType"));
            }
        }
        if (json.has("bookId")) {
            if (json.isNull("bookId")) {
                ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$bookId(null);
            } else {
                ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$bookId((String) json.getString("bookId"));
            }
        }
        // Example: {"sessionRateOne": null} throws, while leaving the key out keeps the current or
        // default value. getInt converts numbers, so 2.9 would be stored as 2, and it throws
        // JSONException for values it cannot convert.
        if (json.has("sessionRateOne")) {
            if (json.isNull("sessionRateOne")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sessionRateOne' to null.");
            } else {
                ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$sessionRateOne((int) json.getInt("sessionRateOne"));
            }
        }
        if (json.has("sessionRateTwo")) {
            if (json.isNull("sessionRateTwo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sessionRateTwo' to null.");
            } else {
                ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$sessionRateTwo((int) json.getInt("sessionRateTwo"));
            }
        }
        if (json.has("userTeamChoice")) {
            if (json.isNull("userTeamChoice")) {
                ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$userTeamChoice(null);
            } else {
                ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$userTeamChoice((String) json.getString("userTeamChoice"));
            }
        }
        // Explicit null is refused for each of the three double fields. Numeric strings that
        // getDouble can parse are accepted.
        if (json.has("betMoney")) {
            if (json.isNull("betMoney")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'betMoney' to null.");
            } else {
                ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$betMoney((double) json.getDouble("betMoney"));
            }
        }
        if (json.has("winAmount")) {
            if (json.isNull("winAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'winAmount' to null.");
            } else {
                ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$winAmount((double) json.getDouble("winAmount"));
            }
        }
        if (json.has("lossAmount")) {
            if (json.isNull("lossAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lossAmount' to null.");
            } else {
                ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$lossAmount((double) json.getDouble("lossAmount"));
            }
        }
        if (json.has("betStatus")) {
            if (json.isNull("betStatus")) {
                ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$betStatus(null);
            } else {
                ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$betStatus((String) json.getString("betStatus"));
            }
        }
        if (json.has("markedOn")) {
            if (json.isNull("markedOn")) {
                ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$markedOn(null);
            } else {
                ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$markedOn((String) json.getString("markedOn"));
            }
        }
        // A JSON null clears the link. Because userInfo was excluded at creation, this is the only
        // place it is set for a new row.
        if (json.has("userInfo")) {
            if (json.isNull("userInfo")) {
                ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$userInfo(null);
            } else {
                // The nested object is created or updated by its own proxy with the same update
                // flag, and the managed result is then linked through the checked setter.
                UserHomeRealmData userInfoObj = UserHomeRealmDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("userInfo"), update);
                ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$userInfo(userInfoObj);
            }
        }
        // The returned object is managed and bound to the new or updated row.
        return obj;
    }

    /**
     * Reads one JSON object token by token into a plain model and then copies it into realm with
     * copyToRealm. Unknown names are skipped. betId only has to be present, even as null, and that
     * is checked only after the whole object has been read.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static TossBettingRecordTable createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // A plain model collects the values, so nothing is written to the Realm until the whole
        // object has been read without error.
        TossBettingRecordTable obj = new TossBettingRecordTable();
        // Tracks key presence separately, because a null betId is still a valid key.
        boolean jsonHasPrimaryKey = false;
        // The reader must be positioned at the start of an object. endObject at the end consumes
        // its closing brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("betId")) {
                // skipValue consumes the null token, so the reader is positioned on the next name
                // afterwards.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$betId(null);
                } else {
                    ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$betId((String) reader.nextString());
                }
                // Set for a null key too, since an explicit null counts as present.
                jsonHasPrimaryKey = true;
            } else if (name.equals("betType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$betType(null);
                } else {
                    ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$betType((String) reader.nextString());
                }
            } else if (name.equals("matchId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$matchId(null);
                } else {
                    ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$matchId((String) reader.nextString());
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$userId(null);
                } else {
                    ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$userId((String) reader.nextString());
                }
            } else if (name.equals("userType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$userType(null);
                } else {
                    ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$userType((String) reader.nextString());
                }
            } else if (name.equals("bookId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$bookId(null);
                } else {
                    ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$bookId((String) reader.nextString());
                }
            } else if (name.equals("sessionRateOne")) {
                // Null is refused for the primitive int fields. The null token is consumed before
                // the exception is raised.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sessionRateOne' to null.");
                } else {
                    ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$sessionRateOne((int) reader.nextInt());
                }
            } else if (name.equals("sessionRateTwo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sessionRateTwo' to null.");
                } else {
                    ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$sessionRateTwo((int) reader.nextInt());
                }
            } else if (name.equals("userTeamChoice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$userTeamChoice(null);
                } else {
                    ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$userTeamChoice((String) reader.nextString());
                }
            } else if (name.equals("betMoney")) {
                // The same null refusal applies to the double fields. nextDouble reads both
                // numbers and numeric strings.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'betMoney' to null.");
                } else {
                    ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$betMoney((double) reader.nextDouble());
                }
            } else if (name.equals("winAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'winAmount' to null.");
                } else {
                    ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$winAmount((double) reader.nextDouble());
                }
            } else if (name.equals("lossAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lossAmount' to null.");
                } else {
                    ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$lossAmount((double) reader.nextDouble());
                }
            } else if (name.equals("betStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$betStatus(null);
                } else {
                    ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$betStatus((String) reader.nextString());
                }
            } else if (name.equals("markedOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$markedOn(null);
                } else {
                    ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$markedOn((String) reader.nextString());
                }
            } else if (name.equals("userInfo")) {
                // A JSON null sets the plain object's userInfo to null, and the copy made at the
                // end then has no link.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$userInfo(null);
                } else {
                    // The nested object is read from the same reader by its own proxy, and the
                    // result is stored on the plain model before the final copy.
                    UserHomeRealmData userInfoObj = UserHomeRealmDataRealmProxy.createUsingJsonStream(realm, reader);
                    ((TossBettingRecordTableRealmProxyInterface) obj).realmSet$userInfo(userInfoObj);
                }
            } else {
                // Unknown names are skipped whole, nested objects and arrays included, so extra
                // keys do not stop parsing.
                reader.skipValue();
            }
        }
        // Closes this object, leaving the reader after its closing brace for any enclosing parser.
        reader.endObject();
        // Example: {"betType":"x"} is read fully and then rejected here, and nothing reaches the
        // Realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'betId'.");
        }
        // Only here does the data enter the Realm. The managed copy, not the plain object, is
        // returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns "Invalid object" for a deleted or closed object instead of reading it. Otherwise it
     * lists every field in declaration order, for example TossBettingRecordTable =
     * [{betId:b1},{betType:null},...]. userInfo is printed only as its class name or as null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below would otherwise throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TossBettingRecordTable = [");
        stringBuilder.append("{betId:");
        // Each String getter is called twice, once for the null test and once for the value, and
        // both calls read the row.
        stringBuilder.append(realmGet$betId() != null ? realmGet$betId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{betType:");
        stringBuilder.append(realmGet$betType() != null ? realmGet$betType() : "null");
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
        stringBuilder.append(realmGet$sessionRateOne());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionRateTwo:");
        stringBuilder.append(realmGet$sessionRateTwo());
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
        // Only the presence of the link is shown. The linked object's fields are not expanded.
        stringBuilder.append(realmGet$userInfo() != null ? "UserHomeRealmData" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Identity is made of the Realm file path, the table name and the row index, not the field
     * values, so two proxies for the same row hash alike however their contents change. Example:
     * rowIndex 0x100000002 folds to 1 ^ 2 = 3 in the last term.
     */
    @Override
    public int hashCode() {
        // The path of the Realm file, so proxies for the same row from two Realm instances of one
        // file hash the same.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        // Seed 17 and multiplier 31 combine the three parts in order. The same three values in a
        // different order would give a different result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high and low halves before the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Consistent with hashCode: two proxies are equal when they share the Realm path, table name
     * and row index. Any other class, including the plain model, is unequal.
     */
    @Override
    public boolean equals(Object o) {
        // Same reference is equal, which skips the row reads below.
        if (this == o) return true;
        // getClass comparison instead of instanceof, so a plain TossBettingRecordTable with the
        // same values is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        TossBettingRecordTableRealmProxy aTossBettingRecordTable = (TossBettingRecordTableRealmProxy)o;
        String realmName = proxyState.getRealm$realm().getPath();
        String otherRealmName = aTossBettingRecordTable.proxyState.getRealm$realm().getPath();
        // Compares paths with null on both sides counting as equal, using the same rule that
        // hashCode applies to null parts.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTossBettingRecordTable.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Same file and table but a different row means a different record, whatever the field
        // values.
        if (proxyState.getRow$realm().getIndex() != aTossBettingRecordTable.proxyState.getRow$realm().getIndex()) {
            return false;
        }

        return true;
    }

}
