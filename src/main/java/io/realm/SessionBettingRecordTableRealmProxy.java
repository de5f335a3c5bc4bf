/*
 * Maps SessionBettingRecordTable objects onto rows of the Realm table
 * class_SessionBettingRecordTable. Each realmGet$ and realmSet$ accessor reads or writes one of 19
 * columns in the row held by proxyState, using column indices cached in
 * SessionBettingRecordTableColumnInfo. Static methods define the schema and table
 * (createRealmObjectSchema, initTable) and check an existing file against them (validateTable).
 * Other static methods move data in and out: from JSON objects or streams, by copy or update from
 * other instances, by bulk insert through native table calls, and into detached unmanaged copies.
 * Every path that writes rows picks the row by the primary key betId and hands the userInfo link
 * to UserHomeRealmDataRealmProxy with the same cache map, so an object seen twice maps to one row.
 * A proxy must be constructed while BaseRealm.objectContext holds its realm, row and column info,
 * which the static create paths arrange.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import in.brivevex.brivevex.realmmodelsflow.SessionBettingRecordTable;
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
 * Subclasses the model, so code typed against SessionBettingRecordTable can receive this proxy. It
 * implements RealmObjectProxy so Realm code can reach its proxyState. Its realmGet$ and realmSet$
 * methods read and write the backing row instead of Java fields.
 */
@SuppressWarnings("all")
public class SessionBettingRecordTableRealmProxy extends SessionBettingRecordTable
        implements RealmObjectProxy, SessionBettingRecordTableRealmProxyInterface {

    /**
     * Persisted field names, in the same order initTable adds the columns; getFieldNames returns
     * this list. Its 19 entries match the column count validateTable expects.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Filled in a local list first and then wrapped, so the static field only ever sees the
        // finished list.
        List<String> fieldNames = new ArrayList<String>();
        // betId is listed first, matching its place as the first column and the primary key in
        // initTable.
        fieldNames.add("betId");
        fieldNames.add("betType");
        fieldNames.add("betCode");
        fieldNames.add("matchId");
        fieldNames.add("userId");
        fieldNames.add("userType");
        fieldNames.add("bookId");
        fieldNames.add("sessionOver");
        fieldNames.add("sessionRateOne");
        fieldNames.add("sessionRateTwo");
        fieldNames.add("sessionEndRun");
        fieldNames.add("userRateChoice");
        fieldNames.add("userOver");
        fieldNames.add("betMoney");
        fieldNames.add("winAmount");
        fieldNames.add("lossAmount");
        fieldNames.add("betStatus");
        fieldNames.add("markedOn");
        // userInfo is the only link field; the other eighteen entries are strings, ints or
        // doubles.
        fieldNames.add("userInfo");
        // The local list is not kept anywhere else, so the read-only view returned by
        // getFieldNames can't change under its callers.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for the backing table, copied from the object context when the proxy is
     * bound. Every accessor uses these indices instead of looking columns up by name, so they must
     * belong to the same table as the row in proxyState.
     */
    private SessionBettingRecordTableColumnInfo columnInfo;
    /**
     * Realm, row, default-value flag and excluded field list for this object. It stays null until
     * injectObjectContext runs, which is why every accessor tests it before use.
     */
    private ProxyState<SessionBettingRecordTable> proxyState;

    /**
     * Package-private, and meant to run only between BaseRealm.objectContext.set and clear, as in
     * createOrUpdateUsingJsonObject and copyOrUpdate. Java runs the superclass constructor first,
     * so any overridden setter that constructor calls sees proxyState still null and injects the
     * context itself.
     */
    SessionBettingRecordTableRealmProxy() {
        // Skips injection when a setter called during superclass construction has already bound
        // the context, so the same context isn't read twice.
        if (proxyState == null) {
            injectObjectContext();
        }
        // Ends the construction phase: from here isUnderConstruction is false, setters write
        // through to the row normally and realmSet$betId throws.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the pending realm, row, column info, default-value flag and excluded field list out
     * of the shared object context into this proxy. It only gives correct results while that
     * context is set, which the create paths in this file ensure by constructing the proxy between
     * objectContext.set and objectContext.clear.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast relies on the context having been set with this class's column info, as every
        // objectContext.set call in this file passes
        // getColumnInfo(SessionBettingRecordTable.class).
        this.columnInfo = (SessionBettingRecordTableColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SessionBettingRecordTable>(SessionBettingRecordTable.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made before setConstructionFinished are stored in the row
        // or dropped; the objectContext.set calls in this file pass false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Fields named here keep any construction-time value out of the row. realmSet$userInfo
        // checks this list, and createOrUpdateUsingJsonObject puts userInfo in it when the JSON
        // carries that key.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key of the bound row. checkIfValid runs before every read in this class,
     * so a closed realm or a call from the wrong thread is rejected before the row is touched.
     */
    @SuppressWarnings("cast")
    public String realmGet$betId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.betIdColumn);
    }

    /**
     * betId is fixed when the row is created, because createObjectInternal receives it as the
     * primary key. A call during construction is dropped, and any later call throws RealmException
     * after the validity check, so a managed object's betId never changes through this proxy.
     */
    public void realmSet$betId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        // The validity check comes before the throw, so a closed realm is reported as such instead
        // of as a primary key change.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'betId' cannot be changed after object was created.");
    }

    /**
     * betType is a nullable string column, so the result is null when the cell holds null.
     */
    @SuppressWarnings("cast")
    public String realmGet$betType() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.betTypeColumn);
    }

    /**
     * Has two paths. During construction the value counts as a default: it is dropped unless
     * acceptDefaultValue is true, and otherwise written through the Table with the row index and a
     * trailing true, where the insert paths pass false. After construction the realm is checked
     * and the row is set directly. For example, realmSet$betType(null) on a managed object empties
     * the cell through setNull.
     */
    public void realmSet$betType(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, a value the model assigns while being constructed
            // never overwrites data already in the row, such as a row found by betId in the update
            // branch of createOrUpdateUsingJsonObject.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the row's Table with an explicit row
            // index instead of the Row setters used after construction.
            Row row = proxyState.getRow$realm();
            // Null needs its own call because setString takes a real value; the column was added
            // nullable, so setNull is allowed.
            if (value == null) {
                row.getTable().setNull(columnInfo.betTypeColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.betTypeColumn, row.getIndex(), value, true);
            return;
        }
        // Outside construction each write first checks the realm, so writing through a proxy of a
        // closed realm fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.betTypeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.betTypeColumn, value);
    }

    /**
     * Nullable string column read straight from the row; null comes back as Java null.
     */
    @SuppressWarnings("cast")
    public String realmGet$betCode() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.betCodeColumn);
    }

    /**
     * Follows the same construction-default and null rules as realmSet$betType, for the nullable
     * betCode column.
     */
    public void realmSet$betCode(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // A construction-time betCode reaches the row only when the context was set with
        // acceptDefaultValue true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.betCodeColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.betCodeColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.betCodeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.betCodeColumn, value);
    }

    /**
     * Reads matchId from the bound row; a null cell gives null.
     */
    @SuppressWarnings("cast")
    public String realmGet$matchId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.matchIdColumn);
    }

    /**
     * Writes matchId; null clears the cell, and during construction the value is kept only if
     * defaults are accepted.
     */
    public void realmSet$matchId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The default write uses the Table with the row index, matching the other construction
            // branches in this class.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.matchIdColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.matchIdColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.matchIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.matchIdColumn, value);
    }

    /**
     * Reads userId, a nullable string column, from the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIdColumn);
    }

    /**
     * Writes userId under the same two-phase rule: a default during construction, a checked direct
     * write afterwards.
     */
    public void realmSet$userId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userIdColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.userIdColumn, row.getIndex(), value, true);
            return;
        }
        // Only reached after construction; the realm check precedes both the null and the non-null
        // write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userIdColumn, value);
    }

    /**
     * Reads userType; null cells give null.
     */
    @SuppressWarnings("cast")
    public String realmGet$userType() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userTypeColumn);
    }

    /**
     * Writes userType; a null value always turns into setNull rather than an empty string.
     */
    public void realmSet$userType(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userTypeColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.userTypeColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userTypeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userTypeColumn, value);
    }

    /**
     * Reads bookId from the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$bookId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bookIdColumn);
    }

    /**
     * Writes bookId with the same construction and null handling as the other string setters.
     */
    public void realmSet$bookId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bookIdColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.bookIdColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bookIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bookIdColumn, value);
    }

    /**
     * Reads sessionOver, stored as a nullable string column, not as a number.
     */
    @SuppressWarnings("cast")
    public String realmGet$sessionOver() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sessionOverColumn);
    }

    /**
     * Writes sessionOver as text; null empties the cell.
     */
    public void realmSet$sessionOver(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sessionOverColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sessionOverColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sessionOverColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sessionOverColumn, value);
    }

    /**
     * The column stores a 64-bit integer and the cast keeps only its low 32 bits. A value written
     * elsewhere as 4294967301 (2^32 + 5) would read back as 5; values set through the int setter
     * always fit.
     */
    public int realmGet$sessionRateOne() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sessionRateOneColumn);
    }

    /**
     * Required int column: there is no null branch because an int parameter can't be null, and
     * validateTable rejects a nullable column here. A construction-time value is stored only when
     * defaults are accepted.
     */
    public void realmSet$sessionRateOne(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The int widens to a long for setLong, so every int value is stored exactly.
            row.getTable().setLong(columnInfo.sessionRateOneColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sessionRateOneColumn, value);
    }

    /**
     * Reads sessionRateTwo with the same long-to-int narrowing as sessionRateOne.
     */
    public int realmGet$sessionRateTwo() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sessionRateTwoColumn);
    }

    /**
     * Writes sessionRateTwo; during construction it is kept only if acceptDefaultValue is true.
     */
    public void realmSet$sessionRateTwo(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sessionRateTwoColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sessionRateTwoColumn, value);
    }

    /**
     * Reads sessionEndRun, narrowing the stored long to int.
     */
    public int realmGet$sessionEndRun() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sessionEndRunColumn);
    }

    /**
     * Writes sessionEndRun as a long; this non-nullable column has no null path.
     */
    public void realmSet$sessionEndRun(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sessionEndRunColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sessionEndRunColumn, value);
    }

    /**
     * Reads userRateChoice, narrowing the stored long to int.
     */
    public int realmGet$userRateChoice() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.userRateChoiceColumn);
    }

    /**
     * Writes userRateChoice; any int is accepted, with no range check in this method.
     */
    public void realmSet$userRateChoice(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.userRateChoiceColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.userRateChoiceColumn, value);
    }

    /**
     * Reads userOver, a nullable string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$userOver() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userOverColumn);
    }

    /**
     * Writes userOver with the usual null and construction-default handling.
     */
    public void realmSet$userOver(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userOverColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.userOverColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userOverColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userOverColumn, value);
    }

    /**
     * betMoney is a required double column; the cast to double is a no-op and the value comes back
     * unchanged.
     */
    public double realmGet$betMoney() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.betMoneyColumn);
    }

    /**
     * Writes betMoney; NaN or infinities are passed to the row as given, since no check is made
     * here.
     */
    public void realmSet$betMoney(double value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.betMoneyColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.betMoneyColumn, value);
    }

    /**
     * Reads winAmount from the bound row.
     */
    public double realmGet$winAmount() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.winAmountColumn);
    }

    /**
     * Writes winAmount; during construction it is kept only when defaults are accepted.
     */
    public void realmSet$winAmount(double value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.winAmountColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.winAmountColumn, value);
    }

    /**
     * Reads lossAmount from the bound row.
     */
    public double realmGet$lossAmount() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.lossAmountColumn);
    }

    /**
     * Writes lossAmount, with the same two-phase rule as the other double setters.
     */
    public void realmSet$lossAmount(double value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.lossAmountColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.lossAmountColumn, value);
    }

    /**
     * Reads betStatus, a nullable string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$betStatus() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.betStatusColumn);
    }

    /**
     * Writes betStatus; null empties the cell.
     */
    public void realmSet$betStatus(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.betStatusColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.betStatusColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.betStatusColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.betStatusColumn, value);
    }

    /**
     * Reads markedOn, a nullable string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$markedOn() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.markedOnColumn);
    }

    /**
     * Writes markedOn with the same rules as the other string setters.
     */
    public void realmSet$markedOn(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.markedOnColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.markedOnColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.markedOnColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.markedOnColumn, value);
    }

    /**
     * An empty link gives null. Otherwise the realm is asked for the UserHomeRealmData object at
     * the linked row index, with acceptDefaultValue false and no excluded fields.
     */
    @SuppressWarnings("cast")
    public UserHomeRealmData realmGet$userInfo() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userInfoColumn)) {
            return null;
        }
        return (UserHomeRealmData) proxyState.getRealm$realm().get(UserHomeRealmData.class, proxyState.getRow$realm().getLink(columnInfo.userInfoColumn), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to a UserHomeRealmData row. During construction an unmanaged value is first
     * copied into the realm, then linked. After construction only a valid managed object from the
     * same realm is accepted. Null clears the link in both phases.
     */
    public void realmSet$userInfo(UserHomeRealmData value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipping an excluded field means the construction-time value is ignored entirely;
            // createOrUpdateUsingJsonObject relies on this so the userInfo from JSON, set later,
            // is the one that counts.
            if (!proxyState.getExcludeFields$realm().contains("userInfo")) {
                // Only during construction is an unmanaged object copied in automatically; after
                // construction the same input throws instead.
                if (value != null && !RealmObject.isManaged(value)) {
                    // copyToRealm returns the managed copy, and the link below points at that
                    // copy's row, not at the caller's object.
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.userInfoColumn);
                    return;
                }
                // Runs after the optional copy, so it checks the object actually being linked.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // Realms are compared by instance, so a proxy from another Realm instance is
                // refused even when it opens the same file.
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // The link stores the target's row index in the UserHomeRealmData table, with the
                // trailing true used by the other construction-time writes.
                row.getTable().setLink(columnInfo.userInfoColumn, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.userInfoColumn);
            return;
        }
        // Outside construction there is no automatic copy, so an unmanaged or deleted value
        // throws.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Same-instance check as in the construction branch; a link can't cross realms.
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores the target's row index in the link column of this row.
        proxyState.getRow$realm().setLink(columnInfo.userInfoColumn, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Gives Realm code the realm and row behind this object; the static methods below read other
     * objects' proxyState through this to compare thread and file path.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Registers the class in realmSchema if it is absent and returns the new entry; otherwise it
     * returns the existing entry without checking it. In the Property flags, the last one is true
     * for the int and double fields, which initTable adds as non-nullable. The first two are true
     * only for betId, which initTable makes the primary key and indexes.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("SessionBettingRecordTable")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("SessionBettingRecordTable");
            realmObjectSchema.add(new Property("betId", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.add(new Property("betType", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("betCode", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("matchId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("userId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("userType", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("bookId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("sessionOver", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("sessionRateOne", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("sessionRateTwo", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("sessionEndRun", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("userRateChoice", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("userOver", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("betMoney", RealmFieldType.DOUBLE, false, false, true));
            realmObjectSchema.add(new Property("winAmount", RealmFieldType.DOUBLE, false, false, true));
            realmObjectSchema.add(new Property("lossAmount", RealmFieldType.DOUBLE, false, false, true));
            realmObjectSchema.add(new Property("betStatus", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("markedOn", RealmFieldType.STRING, false, false, false));
            // The link property below needs the UserHomeRealmData schema, so it is created first
            // when missing; an existing one is reused.
            if (!realmSchema.contains("UserHomeRealmData")) {
                UserHomeRealmDataRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // userInfo is an OBJECT link whose target schema is looked up after the step above
            // made sure it exists.
            realmObjectSchema.add(new Property("userInfo", RealmFieldType.OBJECT, realmSchema.get("UserHomeRealmData")));
            return realmObjectSchema;
        }
        return realmSchema.get("SessionBettingRecordTable");
    }

    /**
     * Creates class_SessionBettingRecordTable with its 19 columns when the file lacks it. An
     * existing table is returned as is, without checking its columns; validateTable does that.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_SessionBettingRecordTable")) {
            Table table = sharedRealm.getTable("class_SessionBettingRecordTable");
            // The third argument is nullability: betId and the other string columns are nullable,
            // which is why the lookup paths search for a null key with findFirstNull.
            table.addColumn(RealmFieldType.STRING, "betId", true);
            table.addColumn(RealmFieldType.STRING, "betType", true);
            table.addColumn(RealmFieldType.STRING, "betCode", true);
            table.addColumn(RealmFieldType.STRING, "matchId", true);
            table.addColumn(RealmFieldType.STRING, "userId", true);
            table.addColumn(RealmFieldType.STRING, "userType", true);
            table.addColumn(RealmFieldType.STRING, "bookId", true);
            table.addColumn(RealmFieldType.STRING, "sessionOver", true);
            // The int and double columns are added non-nullable, matching the primitive accessors
            // that have no null path.
            table.addColumn(RealmFieldType.INTEGER, "sessionRateOne", false);
            table.addColumn(RealmFieldType.INTEGER, "sessionRateTwo", false);
            table.addColumn(RealmFieldType.INTEGER, "sessionEndRun", false);
            table.addColumn(RealmFieldType.INTEGER, "userRateChoice", false);
            table.addColumn(RealmFieldType.STRING, "userOver", true);
            table.addColumn(RealmFieldType.DOUBLE, "betMoney", false);
            table.addColumn(RealmFieldType.DOUBLE, "winAmount", false);
            table.addColumn(RealmFieldType.DOUBLE, "lossAmount", false);
            table.addColumn(RealmFieldType.STRING, "betStatus", true);
            table.addColumn(RealmFieldType.STRING, "markedOn", true);
            // The link column needs the target table, so UserHomeRealmData's table is created
            // first when missing.
            if (!sharedRealm.hasTable("class_UserHomeRealmData")) {
                UserHomeRealmDataRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "userInfo", sharedRealm.getTable("class_UserHomeRealmData"));
            // The search index and the primary key are both put on betId; validateTable later
            // demands both.
            table.addSearchIndex(table.getColumnIndex("betId"));
            table.setPrimaryKey("betId");
            return table;
        }
        return sharedRealm.getTable("class_SessionBettingRecordTable");
    }

    /**
     * Checks an opened file against the layout this class expects and returns the resolved column
     * indices. It throws RealmMigrationNeededException at the first mismatch. The order is: the
     * table exists, the column count, the primary key, then presence, type and nullability for
     * each field in FIELD_NAMES order, and finally the link target.
     */
    public static SessionBettingRecordTableColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_SessionBettingRecordTable")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'SessionBettingRecordTable' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_SessionBettingRecordTable");
        final long columnCount = table.getColumnCount();
        // With 19 expected columns, 18 always throws, while 20 is only logged at debug level when
        // allowExtraColumns is true and throws when it is false.
        if (columnCount != 19) {
            if (columnCount < 19) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 19 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 19 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 19 but was " + columnCount);
            }
        }
        // Builds a map from actual column name to type, so the checks below find each field by
        // name wherever it sits in the table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The indices are resolved before the primary key check because that check compares the
        // table's primary key column with betIdColumn.
        final SessionBettingRecordTableColumnInfo columnInfo = new SessionBettingRecordTableColumnInfo(sharedRealm.getPath(), table);

        // A table without a primary key fails at once, before any field is checked.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'betId' in existing Realm file. @PrimaryKey was added.");
        } else {
            // A primary key on any column other than betId fails, and the message names the column
            // that holds it now.
            if (table.getPrimaryKey() != columnInfo.betIdColumn) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field betId");
            }
        }

        // betId must exist as a STRING column, be nullable and carry a search index, matching what
        // initTable creates.
        if (!columnTypes.containsKey("betId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'betId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("betId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'betId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.betIdColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'betId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("betId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'betId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Each string field must exist, be STRING and be nullable; a non-nullable string column
        // fails with the @Required message.
        if (!columnTypes.containsKey("betType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'betType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("betType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'betType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.betTypeColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'betType' is required. Either set @Required to field 'betType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("betCode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'betCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("betCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'betCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.betCodeColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'betCode' is required. Either set @Required to field 'betCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("matchId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'matchId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("matchId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'matchId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.matchIdColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'matchId' is required. Either set @Required to field 'matchId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("userId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.userIdColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userId' is required. Either set @Required to field 'userId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("userType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.userTypeColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userType' is required. Either set @Required to field 'userType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("bookId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'bookId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bookId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'bookId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.bookIdColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'bookId' is required. Either set @Required to field 'bookId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sessionOver")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sessionOver' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sessionOver") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'sessionOver' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sessionOverColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sessionOver' is required. Either set @Required to field 'sessionOver' or migrate using RealmObjectSchema.setNullable().");
        }
        // Each int field must exist as INTEGER and must not be nullable, because its accessors use
        // primitive int.
        if (!columnTypes.containsKey("sessionRateOne")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sessionRateOne' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sessionRateOne") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'sessionRateOne' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.sessionRateOneColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sessionRateOne' does support null values in the existing Realm file. Use corresponding boxed type for field 'sessionRateOne' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sessionRateTwo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sessionRateTwo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sessionRateTwo") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'sessionRateTwo' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.sessionRateTwoColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sessionRateTwo' does support null values in the existing Realm file. Use corresponding boxed type for field 'sessionRateTwo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sessionEndRun")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sessionEndRun' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sessionEndRun") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'sessionEndRun' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.sessionEndRunColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sessionEndRun' does support null values in the existing Realm file. Use corresponding boxed type for field 'sessionEndRun' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("userRateChoice")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userRateChoice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userRateChoice") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'userRateChoice' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.userRateChoiceColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userRateChoice' does support null values in the existing Realm file. Use corresponding boxed type for field 'userRateChoice' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("userOver")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userOver' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userOver") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userOver' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.userOverColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userOver' is required. Either set @Required to field 'userOver' or migrate using RealmObjectSchema.setNullable().");
        }
        // The double fields follow the same rule: DOUBLE type and not nullable.
        if (!columnTypes.containsKey("betMoney")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'betMoney' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("betMoney") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'betMoney' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.betMoneyColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'betMoney' does support null values in the existing Realm file. Use corresponding boxed type for field 'betMoney' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("winAmount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'winAmount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("winAmount") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'winAmount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.winAmountColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'winAmount' does support null values in the existing Realm file. Use corresponding boxed type for field 'winAmount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lossAmount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lossAmount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lossAmount") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'lossAmount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.lossAmountColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lossAmount' does support null values in the existing Realm file. Use corresponding boxed type for field 'lossAmount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("betStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'betStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("betStatus") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'betStatus' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.betStatusColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'betStatus' is required. Either set @Required to field 'betStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("markedOn")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'markedOn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("markedOn") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'markedOn' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.markedOnColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'markedOn' is required. Either set @Required to field 'markedOn' or migrate using RealmObjectSchema.setNullable().");
        }
        // userInfo must be an OBJECT column, the UserHomeRealmData table must exist, and the link
        // must target a table with the same schema as that table.
        if (!columnTypes.containsKey("userInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userInfo") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'UserHomeRealmData' for field 'userInfo'");
        }
        if (!sharedRealm.hasTable("class_UserHomeRealmData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_UserHomeRealmData' for field 'userInfo'");
        }
        Table userInfoTable = sharedRealm.getTable("class_UserHomeRealmData");
        if (!table.getLinkTarget(columnInfo.userInfoColumn).hasSameSchema(userInfoTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'userInfo': '" + table.getLinkTarget(columnInfo.userInfoColumn).getName() + "' expected - was '" + userInfoTable.getName() + "'");
        }

        // Returned only after every check has passed, so callers get indices for a table known to
        // match.
        return columnInfo;
    }

    /**
     * Returns the table name with the class_ prefix that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_SessionBettingRecordTable";
    }

    /**
     * Returns the shared read-only list built in the static block.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed object from a JSONObject. When update is true and a row with the
     * JSON's betId exists, a proxy is bound to that row; otherwise a new row is created with that
     * key. Then each key present in the JSON is written through the setters, and absent keys leave
     * the row's values as they are.
     */
    public static SessionBettingRecordTable createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because userInfo is the only field that can be excluded here.
        final List<String> excludeFields = new ArrayList<String>(1);
        SessionBettingRecordTable obj = null;
        // Looks the key up only when updating; a JSON null betId is searched as a null key,
        // matching the nullable key column.
        if (update) {
            Table table = realm.getTable(SessionBettingRecordTable.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            if (json.isNull("betId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("betId"));
            }
            // findFirst returns -1 when no row matches, so the create branch below handles it.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set with acceptDefaultValue false, so defaults from the
                    // model's construction never overwrite the existing row. clear runs in
                    // finally, so a failing constructor doesn't leave the context set for the next
                    // object.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(SessionBettingRecordTable.class), false, Collections.<String> emptyList());
                    obj = new io.realm.SessionBettingRecordTableRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update is false or no row carried the key.
        if (obj == null) {
            // When the JSON sets userInfo, the model's default userInfo is kept out of the new
            // row, since the JSON value is linked below.
            if (json.has("userInfo")) {
                excludeFields.add("userInfo");
            }
            // The key must be present, though it may be JSON null; a null key becomes a row with a
            // null primary key.
            if (json.has("betId")) {
                if (json.isNull("betId")) {
                    obj = (SessionBettingRecordTableRealmProxy) realm.createObjectInternal(SessionBettingRecordTable.class, null, true, excludeFields);
                } else {
                    obj = (SessionBettingRecordTableRealmProxy) realm.createObjectInternal(SessionBettingRecordTable.class, json.getString("betId"), true, excludeFields);
                }
            } else {
                // Without betId no row can be chosen, so the method throws before writing
                // anything.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'betId'.");
            }
        }
        // Keys absent from the JSON are not touched, so an update changes only the fields the JSON
        // names.
        if (json.has("betType")) {
            if (json.isNull("betType")) {
                ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$betType(null);
            } else {
                ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$betType((String) json.getString("betType"));
            }
        }
        // betCode follows the same present-or-absent rule; a JSON null clears the cell.
        if (json.has("betCode")) {
            if (json.isNull("betCode")) {
                ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$betCode(null);
            } else {
                ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$betCode((String) json.getString("betCode"));
            }
        }
        // matchId: present keys are written, null clears, absent keys are left alone.
        if (json.has("matchId")) {
            if (json.isNull("matchId")) {
                ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$matchId(null);
            } else {
                ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$matchId((String) json.getString("matchId"));
            }
        }
        // userId is handled like the other nullable strings.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$userId(null);
            } else {
                ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$userId((String) json.getString("userId"));
            }
        }
        // userType is handled like the other nullable strings.
        if (json.has("userType")) {
            if (json.isNull("userType")) {
                ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$userType(null);
            } else {
                ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$userType((String) json.getString("userType"));
            }
        }
        // bookId is handled like the other nullable strings.
        if (json.has("bookId")) {
            if (json.isNull("bookId")) {
                ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$bookId(null);
            } else {
                ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$bookId((String) json.getString("bookId"));
            }
        }
        // sessionOver is read with getString, so a JSON number here arrives as its text form.
        if (json.has("sessionOver")) {
            if (json.isNull("sessionOver")) {
                ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$sessionOver(null);
            } else {
                ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$sessionOver((String) json.getString("sessionOver"));
            }
        }
        // A JSON null for a required int throws. By then the row exists and the fields above have
        // already been written, so the effect of the earlier writes depends on how the caller's
        // transaction is handled.
        if (json.has("sessionRateOne")) {
            if (json.isNull("sessionRateOne")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sessionRateOne' to null.");
            } else {
                ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$sessionRateOne((int) json.getInt("sessionRateOne"));
            }
        }
        // sessionRateTwo rejects null the same way.
        if (json.has("sessionRateTwo")) {
            if (json.isNull("sessionRateTwo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sessionRateTwo' to null.");
            } else {
                ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$sessionRateTwo((int) json.getInt("sessionRateTwo"));
            }
        }
        // sessionEndRun rejects null the same way.
        if (json.has("sessionEndRun")) {
            if (json.isNull("sessionEndRun")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sessionEndRun' to null.");
            } else {
                ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$sessionEndRun((int) json.getInt("sessionEndRun"));
            }
        }
        // userRateChoice rejects null the same way.
        if (json.has("userRateChoice")) {
            if (json.isNull("userRateChoice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userRateChoice' to null.");
            } else {
                ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$userRateChoice((int) json.getInt("userRateChoice"));
            }
        }
        // userOver: present keys are written, null clears, absent keys are left alone.
        if (json.has("userOver")) {
            if (json.isNull("userOver")) {
                ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$userOver(null);
            } else {
                ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$userOver((String) json.getString("userOver"));
            }
        }
        // Required double: a JSON null throws after earlier fields have been written.
        if (json.has("betMoney")) {
            if (json.isNull("betMoney")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'betMoney' to null.");
            } else {
                ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$betMoney((double) json.getDouble("betMoney"));
            }
        }
        // winAmount rejects null the same way.
        if (json.has("winAmount")) {
            if (json.isNull("winAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'winAmount' to null.");
            } else {
                ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$winAmount((double) json.getDouble("winAmount"));
            }
        }
        // lossAmount rejects null the same way.
        if (json.has("lossAmount")) {
            if (json.isNull("lossAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lossAmount' to null.");
            } else {
                ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$lossAmount((double) json.getDouble("lossAmount"));
            }
        }
        // betStatus is handled like the other nullable strings.
        if (json.has("betStatus")) {
            if (json.isNull("betStatus")) {
                ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$betStatus(null);
            } else {
                ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$betStatus((String) json.getString("betStatus"));
            }
        }
        // markedOn is handled like the other nullable strings.
        if (json.has("markedOn")) {
            if (json.isNull("markedOn")) {
                ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$markedOn(null);
            } else {
                ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$markedOn((String) json.getString("markedOn"));
            }
        }
        // A JSON null unlinks; a nested object is created or updated first and then linked.
        if (json.has("userInfo")) {
            if (json.isNull("userInfo")) {
                ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$userInfo(null);
            } else {
                // Recurses with the same update flag, so a nested object whose key already exists
                // is updated only when the outer call updates.
                UserHomeRealmData userInfoObj = UserHomeRealmDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("userInfo"), update);
                ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$userInfo(userInfoObj);
            }
        }
        // Returns either the proxy bound to an existing row or the newly created object.
        return obj;
    }

    /**
     * JsonReader needs Android API 11. The method reads one JSON object into a new unmanaged
     * SessionBettingRecordTable and then copies it into the realm. Unlike the JSONObject path it
     * never looks up an existing row by betId.
     */
    @TargetApi(11)
    public static SessionBettingRecordTable createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Built unmanaged so values can arrive in any key order; nothing touches the realm until
        // copyToRealm at the end.
        SessionBettingRecordTable obj = new SessionBettingRecordTable();
        // Records that the betId key appeared, even with a null value, since the check runs only
        // after the whole object is read.
        boolean hasPrimaryKey = false;
        // The reader must be positioned at the start of an object; beginObject consumes the
        // opening brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("betId")) {
                // A JSON null has to be consumed with skipValue before the next name, or the
                // reader would still be sitting on the null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$betId(null);
                } else {
                    ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$betId((String) reader.nextString());
                }
                // Set in both branches, so a JSON null key still counts as present.
                hasPrimaryKey = true;
            } else if (name.equals("betType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$betType(null);
                } else {
                    ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$betType((String) reader.nextString());
                }
            } else if (name.equals("betCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$betCode(null);
                } else {
                    ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$betCode((String) reader.nextString());
                }
            } else if (name.equals("matchId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$matchId(null);
                } else {
                    ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$matchId((String) reader.nextString());
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$userId(null);
                } else {
                    ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$userId((String) reader.nextString());
                }
            } else if (name.equals("userType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$userType(null);
                } else {
                    ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$userType((String) reader.nextString());
                }
            } else if (name.equals("bookId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$bookId(null);
                } else {
                    ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$bookId((String) reader.nextString());
                }
            } else if (name.equals("sessionOver")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$sessionOver(null);
                } else {
                    ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$sessionOver((String) reader.nextString());
                }
            } else if (name.equals("sessionRateOne")) {
                // The null is consumed before throwing; either way, reading stops and nothing has
                // been copied into the realm yet.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sessionRateOne' to null.");
                } else {
                    ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$sessionRateOne((int) reader.nextInt());
                }
            } else if (name.equals("sessionRateTwo")) {
                // sessionRateTwo rejects a JSON null the same way.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sessionRateTwo' to null.");
                } else {
                    ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$sessionRateTwo((int) reader.nextInt());
                }
            } else if (name.equals("sessionEndRun")) {
                // sessionEndRun rejects a JSON null the same way.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sessionEndRun' to null.");
                } else {
                    ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$sessionEndRun((int) reader.nextInt());
                }
            } else if (name.equals("userRateChoice")) {
                // userRateChoice rejects a JSON null the same way.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userRateChoice' to null.");
                } else {
                    ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$userRateChoice((int) reader.nextInt());
                }
            } else if (name.equals("userOver")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$userOver(null);
                } else {
                    ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$userOver((String) reader.nextString());
                }
            } else if (name.equals("betMoney")) {
                // Required doubles reject JSON null the same way.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'betMoney' to null.");
                } else {
                    ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$betMoney((double) reader.nextDouble());
                }
            } else if (name.equals("winAmount")) {
                // winAmount rejects a JSON null the same way.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'winAmount' to null.");
                } else {
                    ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$winAmount((double) reader.nextDouble());
                }
            } else if (name.equals("lossAmount")) {
                // lossAmount rejects a JSON null the same way.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lossAmount' to null.");
                } else {
                    ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$lossAmount((double) reader.nextDouble());
                }
            } else if (name.equals("betStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$betStatus(null);
                } else {
                    ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$betStatus((String) reader.nextString());
                }
            } else if (name.equals("markedOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$markedOn(null);
                } else {
                    ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$markedOn((String) reader.nextString());
                }
            } else if (name.equals("userInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$userInfo(null);
                } else {
                    // The nested reader call consumes the whole nested object, so the loop resumes
                    // at the next name of this object.
                    UserHomeRealmData userInfoObj = UserHomeRealmDataRealmProxy.createUsingJsonStream(realm, reader);
                    ((SessionBettingRecordTableRealmProxyInterface) obj).realmSet$userInfo(userInfoObj);
                }
            } else {
                // Unknown keys are skipped with their whole value, nested objects and arrays
                // included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader after this object for the caller.
        reader.endObject();
        // A missing key is detected only after the whole object has been consumed.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'betId'.");
        }
        // Persists the in-memory object and returns the managed copy; the unmanaged obj is not
        // bound to the realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Brings an object into this realm. Objects from another thread's realm are refused, objects
     * already in the same file are returned unchanged, and objects already handled in this call
     * come from the cache. With update true and a row found by betId, that row is overwritten;
     * otherwise a new row is created.
     */
    public static SessionBettingRecordTable copyOrUpdate(Realm realm, SessionBettingRecordTable object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Objects from a Realm instance on another thread are refused by comparing thread ids.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a realm at the same path is returned as is, even when
        // update is true, so no fields are rewritten.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to results within one call, so an object reached twice
        // maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SessionBettingRecordTable) cachedRealmObject;
        } else {
            SessionBettingRecordTable realmObject = null;
            boolean canUpdate = update;
            // Only when updating is a row looked up by betId; a null key is searched with
            // findFirstNull.
            if (canUpdate) {
                Table table = realm.getTable(SessionBettingRecordTable.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = -1L;
                if (((SessionBettingRecordTableRealmProxyInterface) object).realmGet$betId() == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$betId());
                }
                if (rowIndex != -1L) {
                    try {
                        // Binds a proxy to the found row with acceptDefaultValue false, then
                        // clears the context in finally.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(SessionBettingRecordTable.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.SessionBettingRecordTableRealmProxy();
                        // Cached before update copies fields, so nested references back to this
                        // object resolve to the same row.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row has this key, so the object is created with copy instead.
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                // Overwrites the found row with the source's fields.
                return update(realm, realmObject, object, cache);
            } else {
                // Passes the original update flag on, so nested objects are still updated when
                // they already exist.
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's betId and copies every field across, returning the
     * cached result if the source was already copied in this call.
     */
    public static SessionBettingRecordTable copy(Realm realm, SessionBettingRecordTable newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SessionBettingRecordTable) cachedRealmObject;
        } else {
            // acceptDefaultValue is false and nothing is excluded, so the row starts from the key
            // alone and the setters below supply every value.
            SessionBettingRecordTable realmObject = realm.createObjectInternal(SessionBettingRecordTable.class, ((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$betId(), false, Collections.<String>emptyList());
            // Cached before the fields and link are copied, so a nested copy that leads back to
            // newObject gets this object instead of a second row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$betType(((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$betType());
            ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$betCode(((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$betCode());
            ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$matchId(((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$matchId());
            ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$userId(((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$userId());
            ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$userType(((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$userType());
            ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$bookId(((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$bookId());
            ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$sessionOver(((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$sessionOver());
            ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$sessionRateOne(((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$sessionRateOne());
            ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$sessionRateTwo(((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$sessionRateTwo());
            ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$sessionEndRun(((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$sessionEndRun());
            ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$userRateChoice(((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$userRateChoice());
            ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$userOver(((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$userOver());
            ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$betMoney(((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$betMoney());
            ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$winAmount(((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$winAmount());
            ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$lossAmount(((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$lossAmount());
            ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$betStatus(((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$betStatus());
            ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$markedOn(((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$markedOn());

            // A null link stays null; otherwise the target is reused from the cache or brought in
            // through UserHomeRealmDataRealmProxy.copyOrUpdate with the same update flag.
            UserHomeRealmData userInfoObj = ((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$userInfo();
            if (userInfoObj != null) {
                UserHomeRealmData cacheuserInfo = (UserHomeRealmData) cache.get(userInfoObj);
                if (cacheuserInfo != null) {
                    ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$userInfo(cacheuserInfo);
                } else {
                    ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$userInfo(UserHomeRealmDataRealmProxy.copyOrUpdate(realm, userInfoObj, update, cache));
                }
            } else {
                ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$userInfo(null);
            }
            // Returns the managed object bound to the new row.
            return realmObject;
        }
    }

    /**
     * Overwrites every non-key field of realmObject with the values from newObject. betId is not
     * copied because the row was found by that key.
     */
    static SessionBettingRecordTable update(Realm realm, SessionBettingRecordTable realmObject, SessionBettingRecordTable newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$betType(((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$betType());
        ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$betCode(((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$betCode());
        ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$matchId(((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$matchId());
        ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$userId(((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$userId());
        ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$userType(((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$userType());
        ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$bookId(((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$bookId());
        ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$sessionOver(((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$sessionOver());
        ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$sessionRateOne(((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$sessionRateOne());
        ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$sessionRateTwo(((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$sessionRateTwo());
        ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$sessionEndRun(((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$sessionEndRun());
        ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$userRateChoice(((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$userRateChoice());
        ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$userOver(((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$userOver());
        ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$betMoney(((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$betMoney());
        ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$winAmount(((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$winAmount());
        ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$lossAmount(((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$lossAmount());
        ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$betStatus(((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$betStatus());
        ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$markedOn(((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$markedOn());
        // A null source link clears the stored link, so update also removes a link the source
        // doesn't have.
        UserHomeRealmData userInfoObj = ((SessionBettingRecordTableRealmProxyInterface) newObject).realmGet$userInfo();
        if (userInfoObj != null) {
            UserHomeRealmData cacheuserInfo = (UserHomeRealmData) cache.get(userInfoObj);
            if (cacheuserInfo != null) {
                ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$userInfo(cacheuserInfo);
            } else {
                ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$userInfo(UserHomeRealmDataRealmProxy.copyOrUpdate(realm, userInfoObj, true, cache));
            }
        } else {
            ((SessionBettingRecordTableRealmProxyInterface) realmObject).realmSet$userInfo(null);
        }
        // Returns the same realmObject it was given, now holding newObject's values.
        return realmObject;
    }

    /**
     * Writes one object straight into the table through native calls and returns its row index,
     * without building a proxy. A key that already exists throws instead of updating.
     */
    public static long insert(Realm realm, SessionBettingRecordTable object, Map<RealmModel,Long> cache) {
        // An object already in a realm at the same path is not inserted again; its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SessionBettingRecordTable.class);
        // The raw table pointer lets the native setters below write cells without proxy objects.
        long tableNativePtr = table.getNativeTablePointer();
        SessionBettingRecordTableColumnInfo columnInfo = (SessionBettingRecordTableColumnInfo) realm.schema.getColumnInfo(SessionBettingRecordTable.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$betId();
        long rowIndex;
        // A null key is looked up with the null search, a string key with the string search;
        // either gives -1 when absent.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // Adds a row that already carries the key, so the fields below only fill the rest of
            // it.
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            // A key that is already present throws a duplicate primary key exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached right after the row exists, so a nested insert that leads back to this object
        // uses this row index.
        cache.put(object, rowIndex);
        // Null strings are skipped, leaving the cell as the new row holds it.
        String betTypeValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$betType();
        if (betTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.betTypeColumn, rowIndex, betTypeValue, false);
        }
        String betCodeValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$betCode();
        if (betCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.betCodeColumn, rowIndex, betCodeValue, false);
        }
        String matchIdValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$matchId();
        if (matchIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matchIdColumn, rowIndex, matchIdValue, false);
        }
        String userIdValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$userId();
        if (userIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColumn, rowIndex, userIdValue, false);
        }
        String userTypeValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$userType();
        if (userTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTypeColumn, rowIndex, userTypeValue, false);
        }
        String bookIdValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$bookId();
        if (bookIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bookIdColumn, rowIndex, bookIdValue, false);
        }
        String sessionOverValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$sessionOver();
        if (sessionOverValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionOverColumn, rowIndex, sessionOverValue, false);
        }
        // Primitive columns have no null case, so every int and double is always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.sessionRateOneColumn, rowIndex, ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$sessionRateOne(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sessionRateTwoColumn, rowIndex, ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$sessionRateTwo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sessionEndRunColumn, rowIndex, ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$sessionEndRun(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userRateChoiceColumn, rowIndex, ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$userRateChoice(), false);
        String userOverValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$userOver();
        if (userOverValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userOverColumn, rowIndex, userOverValue, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.betMoneyColumn, rowIndex, ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$betMoney(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.winAmountColumn, rowIndex, ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$winAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lossAmountColumn, rowIndex, ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$lossAmount(), false);
        String betStatusValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$betStatus();
        if (betStatusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.betStatusColumn, rowIndex, betStatusValue, false);
        }
        String markedOnValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$markedOn();
        if (markedOnValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.markedOnColumn, rowIndex, markedOnValue, false);
        }
        // A linked object is inserted through UserHomeRealmDataRealmProxy unless the cache already
        // has its row index. A null link is not written at all.
        UserHomeRealmData userInfoObj = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$userInfo();
        if (userInfoObj != null) {
            Long cacheuserInfo = cache.get(userInfoObj);
            if (cacheuserInfo == null) {
                cacheuserInfo = UserHomeRealmDataRealmProxy.insert(realm, userInfoObj, cache);
            }
            // The link stores the target's row index; it is not a Java reference.
            Table.nativeSetLink(tableNativePtr, columnInfo.userInfoColumn, rowIndex, cacheuserInfo, false);
        }
        // The row index of the inserted or already-managed object.
        return rowIndex;
    }

    /**
     * Bulk form of insert that reuses one table pointer and column info for all objects. Each
     * object follows the single insert rules, except that objects already in the cache are
     * skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SessionBettingRecordTable.class);
        long tableNativePtr = table.getNativeTablePointer();
        SessionBettingRecordTableColumnInfo columnInfo = (SessionBettingRecordTableColumnInfo) realm.schema.getColumnInfo(SessionBettingRecordTable.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            SessionBettingRecordTable object = (SessionBettingRecordTable) objects.next();
            // Skips objects already handled, whether they appear twice in the iterator or were
            // inserted earlier as a nested link.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object from the same file is cached with its row index and not rewritten.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            String primaryKeyValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$betId();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
            } else {
                // A duplicate key throws, stopping the loop; objects before it have already been
                // written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the fields are written, as in the single insert.
            cache.put(object, rowIndex);
            String betTypeValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$betType();
            if (betTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.betTypeColumn, rowIndex, betTypeValue, false);
            }
            String betCodeValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$betCode();
            if (betCodeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.betCodeColumn, rowIndex, betCodeValue, false);
            }
            String matchIdValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$matchId();
            if (matchIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.matchIdColumn, rowIndex, matchIdValue, false);
            }
            String userIdValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$userId();
            if (userIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColumn, rowIndex, userIdValue, false);
            }
            String userTypeValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$userType();
            if (userTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userTypeColumn, rowIndex, userTypeValue, false);
            }
            String bookIdValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$bookId();
            if (bookIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bookIdColumn, rowIndex, bookIdValue, false);
            }
            String sessionOverValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$sessionOver();
            if (sessionOverValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sessionOverColumn, rowIndex, sessionOverValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sessionRateOneColumn, rowIndex, ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$sessionRateOne(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.sessionRateTwoColumn, rowIndex, ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$sessionRateTwo(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.sessionEndRunColumn, rowIndex, ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$sessionEndRun(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userRateChoiceColumn, rowIndex, ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$userRateChoice(), false);
            String userOverValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$userOver();
            if (userOverValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userOverColumn, rowIndex, userOverValue, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.betMoneyColumn, rowIndex, ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$betMoney(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.winAmountColumn, rowIndex, ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$winAmount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.lossAmountColumn, rowIndex, ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$lossAmount(), false);
            String betStatusValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$betStatus();
            if (betStatusValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.betStatusColumn, rowIndex, betStatusValue, false);
            }
            String markedOnValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$markedOn();
            if (markedOnValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.markedOnColumn, rowIndex, markedOnValue, false);
            }
            UserHomeRealmData userInfoObj = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$userInfo();
            if (userInfoObj != null) {
                Long cacheuserInfo = cache.get(userInfoObj);
                if (cacheuserInfo == null) {
                    cacheuserInfo = UserHomeRealmDataRealmProxy.insert(realm, userInfoObj, cache);
                }
                // Links through the Table object instead of the raw pointer, giving the row index
                // of the linked UserHomeRealmData row.
                table.setLink(columnInfo.userInfoColumn, rowIndex, cacheuserInfo, false);
            }
        }
    }

    /**
     * Like insert, but a row found by betId is reused instead of throwing. Every field is
     * rewritten, with nulls written explicitly so old values don't survive.
     */
    public static long insertOrUpdate(Realm realm, SessionBettingRecordTable object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SessionBettingRecordTable.class);
        long tableNativePtr = table.getNativeTablePointer();
        SessionBettingRecordTableColumnInfo columnInfo = (SessionBettingRecordTableColumnInfo) realm.schema.getColumnInfo(SessionBettingRecordTable.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$betId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key adds a row; an existing row is overwritten below.
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        // The cache records the row whether it was found or newly added.
        cache.put(object, rowIndex);
        String betTypeValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$betType();
        if (betTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.betTypeColumn, rowIndex, betTypeValue, false);
        } else {
            // Explicit nulls are needed here because the row may be an existing one holding
            // earlier values.
            Table.nativeSetNull(tableNativePtr, columnInfo.betTypeColumn, rowIndex, false);
        }
        String betCodeValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$betCode();
        if (betCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.betCodeColumn, rowIndex, betCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.betCodeColumn, rowIndex, false);
        }
        String matchIdValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$matchId();
        if (matchIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matchIdColumn, rowIndex, matchIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matchIdColumn, rowIndex, false);
        }
        String userIdValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$userId();
        if (userIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColumn, rowIndex, userIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColumn, rowIndex, false);
        }
        String userTypeValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$userType();
        if (userTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTypeColumn, rowIndex, userTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userTypeColumn, rowIndex, false);
        }
        String bookIdValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$bookId();
        if (bookIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bookIdColumn, rowIndex, bookIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bookIdColumn, rowIndex, false);
        }
        String sessionOverValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$sessionOver();
        if (sessionOverValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionOverColumn, rowIndex, sessionOverValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionOverColumn, rowIndex, false);
        }
        // Primitive fields are always overwritten with the object's values.
        Table.nativeSetLong(tableNativePtr, columnInfo.sessionRateOneColumn, rowIndex, ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$sessionRateOne(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sessionRateTwoColumn, rowIndex, ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$sessionRateTwo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sessionEndRunColumn, rowIndex, ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$sessionEndRun(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userRateChoiceColumn, rowIndex, ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$userRateChoice(), false);
        String userOverValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$userOver();
        if (userOverValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userOverColumn, rowIndex, userOverValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userOverColumn, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.betMoneyColumn, rowIndex, ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$betMoney(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.winAmountColumn, rowIndex, ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$winAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lossAmountColumn, rowIndex, ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$lossAmount(), false);
        String betStatusValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$betStatus();
        if (betStatusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.betStatusColumn, rowIndex, betStatusValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.betStatusColumn, rowIndex, false);
        }
        String markedOnValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$markedOn();
        if (markedOnValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.markedOnColumn, rowIndex, markedOnValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.markedOnColumn, rowIndex, false);
        }
        UserHomeRealmData userInfoObj = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$userInfo();
        if (userInfoObj != null) {
            Long cacheuserInfo = cache.get(userInfoObj);
            if (cacheuserInfo == null) {
                // Nested objects are upserted too, so a linked UserHomeRealmData with a known key
                // updates its row.
                cacheuserInfo = UserHomeRealmDataRealmProxy.insertOrUpdate(realm, userInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userInfoColumn, rowIndex, cacheuserInfo, false);
        } else {
            // A null link clears any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userInfoColumn, rowIndex);
        }
        // Returns the row index of the inserted or updated row.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: same per-object rules, one table pointer and column info for
     * the whole iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SessionBettingRecordTable.class);
        long tableNativePtr = table.getNativeTablePointer();
        SessionBettingRecordTableColumnInfo columnInfo = (SessionBettingRecordTableColumnInfo) realm.schema.getColumnInfo(SessionBettingRecordTable.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            SessionBettingRecordTable object = (SessionBettingRecordTable) objects.next();
            // Objects already in the cache are skipped, so each is written at most once per call.
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed objects from the same file are recorded with their row index and left
            // unchanged.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            String primaryKeyValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$betId();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // An existing key reuses its row instead of throwing.
            if (rowIndex == -1L) {
                rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
            }
            cache.put(object, rowIndex);
            String betTypeValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$betType();
            if (betTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.betTypeColumn, rowIndex, betTypeValue, false);
            } else {
                // Nulls are written so values left from an earlier version of the row are cleared.
                Table.nativeSetNull(tableNativePtr, columnInfo.betTypeColumn, rowIndex, false);
            }
            String betCodeValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$betCode();
            if (betCodeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.betCodeColumn, rowIndex, betCodeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.betCodeColumn, rowIndex, false);
            }
            String matchIdValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$matchId();
            if (matchIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.matchIdColumn, rowIndex, matchIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.matchIdColumn, rowIndex, false);
            }
            String userIdValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$userId();
            if (userIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColumn, rowIndex, userIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdColumn, rowIndex, false);
            }
            String userTypeValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$userType();
            if (userTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userTypeColumn, rowIndex, userTypeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userTypeColumn, rowIndex, false);
            }
            String bookIdValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$bookId();
            if (bookIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bookIdColumn, rowIndex, bookIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bookIdColumn, rowIndex, false);
            }
            String sessionOverValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$sessionOver();
            if (sessionOverValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sessionOverColumn, rowIndex, sessionOverValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sessionOverColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sessionRateOneColumn, rowIndex, ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$sessionRateOne(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.sessionRateTwoColumn, rowIndex, ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$sessionRateTwo(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.sessionEndRunColumn, rowIndex, ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$sessionEndRun(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userRateChoiceColumn, rowIndex, ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$userRateChoice(), false);
            String userOverValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$userOver();
            if (userOverValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userOverColumn, rowIndex, userOverValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userOverColumn, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.betMoneyColumn, rowIndex, ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$betMoney(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.winAmountColumn, rowIndex, ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$winAmount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.lossAmountColumn, rowIndex, ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$lossAmount(), false);
            String betStatusValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$betStatus();
            if (betStatusValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.betStatusColumn, rowIndex, betStatusValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.betStatusColumn, rowIndex, false);
            }
            String markedOnValue = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$markedOn();
            if (markedOnValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.markedOnColumn, rowIndex, markedOnValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.markedOnColumn, rowIndex, false);
            }
            UserHomeRealmData userInfoObj = ((SessionBettingRecordTableRealmProxyInterface) object).realmGet$userInfo();
            if (userInfoObj != null) {
                Long cacheuserInfo = cache.get(userInfoObj);
                if (cacheuserInfo == null) {
                    cacheuserInfo = UserHomeRealmDataRealmProxy.insertOrUpdate(realm, userInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userInfoColumn, rowIndex, cacheuserInfo, false);
            } else {
                // A null link clears any link the existing row had.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userInfoColumn, rowIndex);
            }
        }
    }

    /**
     * Copies a managed object into a plain unmanaged SessionBettingRecordTable, following links
     * down to maxDepth. For example, with maxDepth 1 the top object is copied at depth 0 and
     * userInfo at depth 1, and anything userInfo links to would be at depth 2, beyond the limit,
     * so it comes back null.
     */
    public static SessionBettingRecordTable createDetachedCopy(SessionBettingRecordTable realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null link, the copy gets null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SessionBettingRecordTable unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached copy unless it was made at a deeper level
            if (currentDepth >= cachedObject.minDepth) {
                // A cached copy made at the same or a shallower depth already holds at least as
                // many levels of links, so it is reused as is.
                return (SessionBettingRecordTable) cachedObject.object;
            }
            // Reached only when this visit is shallower than the cached one; the same unmanaged
            // object is refilled so links that were cut off before can now be copied.
            unmanagedObject = (SessionBettingRecordTable) cachedObject.object;
            // Records the new, shallower depth so later visits compare against it.
            cachedObject.minDepth = currentDepth;
        } else {
            // A first visit creates the unmanaged object and caches it before copying the fields,
            // so a link cycle back to realmObject returns this object.
            unmanagedObject = new SessionBettingRecordTable();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((SessionBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$betId(((SessionBettingRecordTableRealmProxyInterface) realmObject).realmGet$betId());
        ((SessionBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$betType(((SessionBettingRecordTableRealmProxyInterface) realmObject).realmGet$betType());
        ((SessionBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$betCode(((SessionBettingRecordTableRealmProxyInterface) realmObject).realmGet$betCode());
        ((SessionBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$matchId(((SessionBettingRecordTableRealmProxyInterface) realmObject).realmGet$matchId());
        ((SessionBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$userId(((SessionBettingRecordTableRealmProxyInterface) realmObject).realmGet$userId());
        ((SessionBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$userType(((SessionBettingRecordTableRealmProxyInterface) realmObject).realmGet$userType());
        ((SessionBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$bookId(((SessionBettingRecordTableRealmProxyInterface) realmObject).realmGet$bookId());
        ((SessionBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$sessionOver(((SessionBettingRecordTableRealmProxyInterface) realmObject).realmGet$sessionOver());
        ((SessionBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$sessionRateOne(((SessionBettingRecordTableRealmProxyInterface) realmObject).realmGet$sessionRateOne());
        ((SessionBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$sessionRateTwo(((SessionBettingRecordTableRealmProxyInterface) realmObject).realmGet$sessionRateTwo());
        ((SessionBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$sessionEndRun(((SessionBettingRecordTableRealmProxyInterface) realmObject).realmGet$sessionEndRun());
        ((SessionBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$userRateChoice(((SessionBettingRecordTableRealmProxyInterface) realmObject).realmGet$userRateChoice());
        ((SessionBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$userOver(((SessionBettingRecordTableRealmProxyInterface) realmObject).realmGet$userOver());
        ((SessionBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$betMoney(((SessionBettingRecordTableRealmProxyInterface) realmObject).realmGet$betMoney());
        ((SessionBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$winAmount(((SessionBettingRecordTableRealmProxyInterface) realmObject).realmGet$winAmount());
        ((SessionBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$lossAmount(((SessionBettingRecordTableRealmProxyInterface) realmObject).realmGet$lossAmount());
        ((SessionBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$betStatus(((SessionBettingRecordTableRealmProxyInterface) realmObject).realmGet$betStatus());
        ((SessionBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$markedOn(((SessionBettingRecordTableRealmProxyInterface) realmObject).realmGet$markedOn());
        ((SessionBettingRecordTableRealmProxyInterface) unmanagedObject).realmSet$userInfo(UserHomeRealmDataRealmProxy.createDetachedCopy(((SessionBettingRecordTableRealmProxyInterface) realmObject).realmGet$userInfo(), currentDepth + 1, maxDepth, cache));
        // The unmanaged copy is not tied to any realm.
        return unmanagedObject;
    }

    /**
     * A readable dump of all 19 fields in column order, or "Invalid object" once the object is no
     * longer valid.
     */
    @Override
    public String toString() {
        // Checked first because every getter below would throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SessionBettingRecordTable = [");
        stringBuilder.append("{betId:");
        // Each string getter is called twice per field, once for the null test and once for the
        // value; null prints as the text null.
        stringBuilder.append(realmGet$betId() != null ? realmGet$betId() : "null");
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
        stringBuilder.append("{sessionOver:");
        stringBuilder.append(realmGet$sessionOver() != null ? realmGet$sessionOver() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionRateOne:");
        // Numbers are appended as their decimal form, e.g. an int 3 as 3 and a double 2.5 as 2.5.
        stringBuilder.append(realmGet$sessionRateOne());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionRateTwo:");
        stringBuilder.append(realmGet$sessionRateTwo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionEndRun:");
        stringBuilder.append(realmGet$sessionEndRun());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userRateChoice:");
        stringBuilder.append(realmGet$userRateChoice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userOver:");
        stringBuilder.append(realmGet$userOver() != null ? realmGet$userOver() : "null");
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
        // The linked object is shown only by its class name, so printing never walks into the
        // linked record.
        stringBuilder.append(realmGet$userInfo() != null ? "UserHomeRealmData" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Derives the hash from realm path, table name and row index, so two proxies for the same row
     * hash alike, while field values don't affect it.
     */
    @Override
    public int hashCode() {
        // Null parts contribute 0 through the checks below.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and folds in each part with a multiplier of 31.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits: index 5 gives 5 ^ 0 = 5, while 4294967297 (2^32
        // + 1) gives (2^32 + 1) ^ 1 = 2^32, which the int cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Proxies are equal when they point at the same row of the same table in a realm at the same
     * path; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a plain unmanaged SessionBettingRecordTable is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        SessionBettingRecordTableRealmProxy aSessionBettingRecordTable = (SessionBettingRecordTableRealmProxy)o;

        String realmName = proxyState.getRealm$realm().getPath();
        String otherRealmName = aSessionBettingRecordTable.proxyState.getRealm$realm().getPath();
        // Compares paths without risking a NullPointerException: two null paths count as equal.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSessionBettingRecordTable.proxyState.getRow$realm().getTable().getName();
        // Compares the table names with the same null handling.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table but a different row index means different objects.
        if (proxyState.getRow$realm().getIndex() != aSessionBettingRecordTable.proxyState.getRow$realm().getIndex()) return false;

        // Path, table name and row index all match.
        return true;
    }

    /**
     * Holds the column index of each of the 19 fields for one table. validateTable builds it;
     * proxies and the insert paths read the indices from it.
     */
    static final class SessionBettingRecordTableColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each field holds the position of the like-named column, so reads and writes skip name
         * lookups.
         */
        public long betIdColumn;
        public long betTypeColumn;
        public long betCodeColumn;
        public long matchIdColumn;
        public long userIdColumn;
        public long userTypeColumn;
        public long bookIdColumn;
        public long sessionOverColumn;
        public long sessionRateOneColumn;
        public long sessionRateTwoColumn;
        public long sessionEndRunColumn;
        public long userRateChoiceColumn;
        public long userOverColumn;
        public long betMoneyColumn;
        public long winAmountColumn;
        public long lossAmountColumn;
        public long betStatusColumn;
        public long markedOnColumn;
        public long userInfoColumn;

        /**
         * Resolves each field's column index from the table by name and records it, both in its
         * field and in a name-to-index map.
         */
        SessionBettingRecordTableColumnInfo(String path, Table table) {
            // Sized for the 19 fields that are put into it.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(19);
            this.betIdColumn = getValidColumnIndex(path, table, "SessionBettingRecordTable", "betId");
            indicesMap.put("betId", this.betIdColumn);
            this.betTypeColumn = getValidColumnIndex(path, table, "SessionBettingRecordTable", "betType");
            indicesMap.put("betType", this.betTypeColumn);
            this.betCodeColumn = getValidColumnIndex(path, table, "SessionBettingRecordTable", "betCode");
            indicesMap.put("betCode", this.betCodeColumn);
            this.matchIdColumn = getValidColumnIndex(path, table, "SessionBettingRecordTable", "matchId");
            indicesMap.put("matchId", this.matchIdColumn);
            this.userIdColumn = getValidColumnIndex(path, table, "SessionBettingRecordTable", "userId");
            indicesMap.put("userId", this.userIdColumn);
            this.userTypeColumn = getValidColumnIndex(path, table, "SessionBettingRecordTable", "userType");
            indicesMap.put("userType", this.userTypeColumn);
            this.bookIdColumn = getValidColumnIndex(path, table, "SessionBettingRecordTable", "bookId");
            indicesMap.put("bookId", this.bookIdColumn);
            this.sessionOverColumn = getValidColumnIndex(path, table, "SessionBettingRecordTable", "sessionOver");
            indicesMap.put("sessionOver", this.sessionOverColumn);
            this.sessionRateOneColumn = getValidColumnIndex(path, table, "SessionBettingRecordTable", "sessionRateOne");
            indicesMap.put("sessionRateOne", this.sessionRateOneColumn);
            this.sessionRateTwoColumn = getValidColumnIndex(path, table, "SessionBettingRecordTable", "sessionRateTwo");
            indicesMap.put("sessionRateTwo", this.sessionRateTwoColumn);
            this.sessionEndRunColumn = getValidColumnIndex(path, table, "SessionBettingRecordTable", "sessionEndRun");
            indicesMap.put("sessionEndRun", this.sessionEndRunColumn);
            this.userRateChoiceColumn = getValidColumnIndex(path, table, "SessionBettingRecordTable", "userRateChoice");
            indicesMap.put("userRateChoice", this.userRateChoiceColumn);
            this.userOverColumn = getValidColumnIndex(path, table, "SessionBettingRecordTable", "userOver");
            indicesMap.put("userOver", this.userOverColumn);
            this.betMoneyColumn = getValidColumnIndex(path, table, "SessionBettingRecordTable", "betMoney");
            indicesMap.put("betMoney", this.betMoneyColumn);
            this.winAmountColumn = getValidColumnIndex(path, table, "SessionBettingRecordTable", "winAmount");
            indicesMap.put("winAmount", this.winAmountColumn);
            this.lossAmountColumn = getValidColumnIndex(path, table, "SessionBettingRecordTable", "lossAmount");
            indicesMap.put("lossAmount", this.lossAmountColumn);
            this.betStatusColumn = getValidColumnIndex(path, table, "SessionBettingRecordTable", "betStatus");
            indicesMap.put("betStatus", this.betStatusColumn);
            this.markedOnColumn = getValidColumnIndex(path, table, "SessionBettingRecordTable", "markedOn");
            indicesMap.put("markedOn", this.markedOnColumn);
            this.userInfoColumn = getValidColumnIndex(path, table, "SessionBettingRecordTable", "userInfo");
            indicesMap.put("userInfo", this.userInfoColumn);

            // Publishes the name-to-index map through the ColumnInfo base class.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with another instance's values; the cast throws
         * ClassCastException when other is a different ColumnInfo subclass.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final SessionBettingRecordTableColumnInfo otherInfo = (SessionBettingRecordTableColumnInfo) other;
            this.betIdColumn = otherInfo.betIdColumn;
            this.betTypeColumn = otherInfo.betTypeColumn;
            this.betCodeColumn = otherInfo.betCodeColumn;
            this.matchIdColumn = otherInfo.matchIdColumn;
            this.userIdColumn = otherInfo.userIdColumn;
            this.userTypeColumn = otherInfo.userTypeColumn;
            this.bookIdColumn = otherInfo.bookIdColumn;
            this.sessionOverColumn = otherInfo.sessionOverColumn;
            this.sessionRateOneColumn = otherInfo.sessionRateOneColumn;
            this.sessionRateTwoColumn = otherInfo.sessionRateTwoColumn;
            this.sessionEndRunColumn = otherInfo.sessionEndRunColumn;
            this.userRateChoiceColumn = otherInfo.userRateChoiceColumn;
            this.userOverColumn = otherInfo.userOverColumn;
            this.betMoneyColumn = otherInfo.betMoneyColumn;
            this.winAmountColumn = otherInfo.winAmountColumn;
            this.lossAmountColumn = otherInfo.lossAmountColumn;
            this.betStatusColumn = otherInfo.betStatusColumn;
            this.markedOnColumn = otherInfo.markedOnColumn;
            this.userInfoColumn = otherInfo.userInfoColumn;

            // Takes over the other instance's name map as well, so field indices and map agree.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Delegates to the base clone and narrows the type, so callers get a
         * SessionBettingRecordTableColumnInfo without casting.
         */
        @Override
        public final SessionBettingRecordTableColumnInfo clone() {
            return (SessionBettingRecordTableColumnInfo) super.clone();
        }

    }
}
