/*
 * Maps a stored table of ten nullable string columns, keyed by rateId, onto managed objects and
 * moves data between that table and plain MatchRateInfoTable instances.
 * MatchRateInfoTableColumnInfo resolves each column index once. A proxy takes that info, its row
 * and its realm from the thread-local BaseRealm.objectContext, which callers must fill before
 * construction and clear afterwards; its accessors then read and write the row directly. Static
 * methods create or check the schema, build rows from JSON, copy plain objects in through copy,
 * update, insert and insertOrUpdate, and copy managed ones out through createDetachedCopy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import in.brivevex.brivevex.realmmodelsflow.MatchRateInfoTable;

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
 * Managed view of one row. It keeps no field values of its own, so each realmGet$ and realmSet$
 * override goes to the row through proxyState, using the column indices held in columnInfo. Code
 * in this class builds an instance only after setting BaseRealm.objectContext for the target row
 * and clears that context in a finally block afterwards.
 */
public class MatchRateInfoTableRealmProxy extends MatchRateInfoTable
    implements RealmObjectProxy, MatchRateInfoTableRealmProxyInterface {

    /**
     * Holds the position of each of the ten columns in the table, and the same positions keyed by
     * field name. The getters, the setters and the native writers in insert and insertOrUpdate all
     * index the row through these fields, so they must match the table the row belongs to.
     */
    static final class MatchRateInfoTableColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Index of the primary key column; validateTable compares it with the table's own primary
         * key index before handing this info out.
         */
        public long rateIdIndex;
        /**
         * The remaining nine indices follow the same order as FIELD_NAMES and the schema built by
         * createRealmObjectSchema.
         */
        public long bookIdIndex;
        public long matchIdIndex;
        public long betTypeIndex;
        public long sessionRateOneIndex;
        public long sessionRateTwoIndex;
        public long sessionOverIndex;
        public long favTeamIndex;
        public long betActiveCodeIndex;
        public long markedOnIndex;

        /**
         * Looks up every column by field name in the given table through getValidColumnIndex,
         * passing the path and class name along to that call. Each result is recorded both in its
         * field and in a map under the same name, so name-based and field-based lookups give the
         * same index. The map goes to setIndicesMap only after all ten lookups are done.
         */
        MatchRateInfoTableColumnInfo(String path, Table table) {
            // Initial capacity 10, one entry per column.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(10);
            this.rateIdIndex = getValidColumnIndex(path, table, "MatchRateInfoTable", "rateId");
            indicesMap.put("rateId", this.rateIdIndex);
            this.bookIdIndex = getValidColumnIndex(path, table, "MatchRateInfoTable", "bookId");
            indicesMap.put("bookId", this.bookIdIndex);
            this.matchIdIndex = getValidColumnIndex(path, table, "MatchRateInfoTable", "matchId");
            indicesMap.put("matchId", this.matchIdIndex);
            this.betTypeIndex = getValidColumnIndex(path, table, "MatchRateInfoTable", "betType");
            indicesMap.put("betType", this.betTypeIndex);
            this.sessionRateOneIndex = getValidColumnIndex(path, table, "MatchRateInfoTable", "sessionRateOne");
            indicesMap.put("sessionRateOne", this.sessionRateOneIndex);
            this.sessionRateTwoIndex = getValidColumnIndex(path, table, "MatchRateInfoTable", "sessionRateTwo");
            indicesMap.put("sessionRateTwo", this.sessionRateTwoIndex);
            this.sessionOverIndex = getValidColumnIndex(path, table, "MatchRateInfoTable", "sessionOver");
            indicesMap.put("sessionOver", this.sessionOverIndex);
            this.favTeamIndex = getValidColumnIndex(path, table, "MatchRateInfoTable", "favTeam");
            indicesMap.put("favTeam", this.favTeamIndex);
            this.betActiveCodeIndex = getValidColumnIndex(path, table, "MatchRateInfoTable", "betActiveCode");
            indicesMap.put("betActiveCode", this.betActiveCodeIndex);
            this.markedOnIndex = getValidColumnIndex(path, table, "MatchRateInfoTable", "markedOn");
            indicesMap.put("markedOn", this.markedOnIndex);

            setIndicesMap(indicesMap);
        }

        /**
         * Copies all ten indices from another instance of this same class, so an info object
         * already held by proxies can be refreshed in place and those proxies see the new
         * positions. Passing any other ColumnInfo subclass fails at the cast with
         * ClassCastException. The indices map is taken from the other instance as its
         * getIndicesMap returns it.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final MatchRateInfoTableColumnInfo otherInfo = (MatchRateInfoTableColumnInfo) other;
            this.rateIdIndex = otherInfo.rateIdIndex;
            this.bookIdIndex = otherInfo.bookIdIndex;
            this.matchIdIndex = otherInfo.matchIdIndex;
            this.betTypeIndex = otherInfo.betTypeIndex;
            this.sessionRateOneIndex = otherInfo.sessionRateOneIndex;
            this.sessionRateTwoIndex = otherInfo.sessionRateTwoIndex;
            this.sessionOverIndex = otherInfo.sessionOverIndex;
            this.favTeamIndex = otherInfo.favTeamIndex;
            this.betActiveCodeIndex = otherInfo.betActiveCodeIndex;
            this.markedOnIndex = otherInfo.markedOnIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the result of the superclass clone to this type, so callers get the typed index
         * fields without a cast of their own.
         */
        @Override
        public final MatchRateInfoTableColumnInfo clone() {
            return (MatchRateInfoTableColumnInfo) super.clone();
        }

    }
    /**
     * Set only in injectObjectContext, from the info the caller placed in the object context;
     * every accessor reads its column index from here.
     */
    private MatchRateInfoTableColumnInfo columnInfo;
    /**
     * Created lazily by injectObjectContext. It holds the realm, the row, the acceptDefaultValue
     * flag, the excluded field list and whether construction has finished. Neither this field nor
     * columnInfo has an initializer, so state injected while a superclass constructor is still
     * running is not reset when this class's own construction continues.
     */
    private ProxyState<MatchRateInfoTable> proxyState;
    /**
     * Field names in column order. The list is wrapped as unmodifiable, so getFieldNames can
     * return this shared list and callers still cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("rateId");
        fieldNames.add("bookId");
        fieldNames.add("matchId");
        fieldNames.add("betType");
        fieldNames.add("sessionRateOne");
        fieldNames.add("sessionRateTwo");
        fieldNames.add("sessionOver");
        fieldNames.add("favTeam");
        fieldNames.add("betActiveCode");
        fieldNames.add("markedOn");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Expects BaseRealm.objectContext to hold this object's realm, row and column info on the
     * calling thread. The null check covers the case where something run from the superclass
     * constructor already reached an accessor and injection has happened. Marking construction
     * finished moves the setters from the default-value path to normal writes; from then on
     * realmSet$rateId always throws.
     */
    MatchRateInfoTableRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the state set by the caller out of the thread-local context. The column info is cast
     * to this class's info type, and a new ProxyState is filled with the realm, the row, the
     * acceptDefaultValue flag and the excluded fields. The context is only read here, never
     * cleared; the callers in this class clear it after the constructor returns.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MatchRateInfoTableColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MatchRateInfoTable>(MatchRateInfoTable.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter injects the context if needed, checks the realm through checkIfValid, then reads
     * the string at its column index, so a read on a realm that fails that check stops before the
     * row is touched.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$rateId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rateIdIndex);
    }

    /**
     * The primary key cannot be changed on a managed object. While the proxy is under construction
     * the call is ignored, because the key was fixed when the row was created. After construction
     * the realm is checked and a RealmException is thrown for any value, even one equal to the
     * current key.
     */
    @Override
    public void realmSet$rateId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Returning quietly here lets setter calls made during construction pass without error.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'rateId' cannot be changed after object was created.");
    }

    /**
     * Like every getter here, it does not look at isUnderConstruction, so reads made during
     * construction already see the stored row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$bookId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bookIdIndex);
    }

    /**
     * Sets bookId along two paths. While under construction, the value is written only when the
     * context allowed default values; it goes through the row's table by row index, and null
     * becomes setNull. After construction the realm is checked and the Row itself is written,
     * again mapping null to setNull, so passing null clears the column rather than failing.
     */
    @Override
    public void realmSet$bookId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as in the proxies that createOrUpdateUsingJsonObject
            // and copyOrUpdate build for existing rows, a value set during construction is dropped
            // and cannot overwrite the stored one.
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

        // Validity is checked before the write, so a write on a realm that fails the check stops
        // before the row changes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bookIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bookIdIndex, value);
    }

    /**
     * The getters and setters for matchId, betType, sessionRateOne, sessionRateTwo, sessionOver,
     * favTeam, betActiveCode and markedOn below follow the bookId pattern, each with its own index
     * from columnInfo.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$matchId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.matchIdIndex);
    }

    /**
     * Same two-path write as realmSet$bookId but against matchIdIndex. All ten columns are
     * strings, so an index mixed up here would land in another column without any type error.
     */
    @Override
    public void realmSet$matchId(String value) {
        if (proxyState == null) {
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

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.matchIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.matchIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$betType() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.betTypeIndex);
    }

    /**
     * Writes betType by the bookId pattern. During construction the value reaches the row only
     * when the context allows default values, which holds for newly created rows and not for
     * wrapped existing ones.
     */
    @Override
    public void realmSet$betType(String value) {
        if (proxyState == null) {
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

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.betTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.betTypeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sessionRateOne() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sessionRateOneIndex);
    }

    /**
     * sessionRateOne follows the same pattern against sessionRateOneIndex. Like every non-key
     * setter, this is what copy, update and createOrUpdateUsingJsonObject call on a managed object
     * after construction.
     */
    @Override
    public void realmSet$sessionRateOne(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sessionRateOneIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.sessionRateOneIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sessionRateOneIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sessionRateOneIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sessionRateTwo() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sessionRateTwoIndex);
    }

    /**
     * Same pattern for sessionRateTwoIndex. The under-construction branch writes through the row's
     * table by row index; the later branch writes through the Row itself.
     */
    @Override
    public void realmSet$sessionRateTwo(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sessionRateTwoIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.sessionRateTwoIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sessionRateTwoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sessionRateTwoIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sessionOver() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sessionOverIndex);
    }

    /**
     * Writes sessionOver like realmSet$bookId. A call made after construction on a realm that
     * fails checkIfValid stops there, before the null test.
     */
    @Override
    public void realmSet$sessionOver(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sessionOverIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.sessionOverIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sessionOverIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sessionOverIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$favTeam() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.favTeamIndex);
    }

    /**
     * favTeam follows the same rules. Nothing here inspects the string's content, so any text, an
     * empty string included, is stored as given.
     */
    @Override
    public void realmSet$favTeam(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.favTeamIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.favTeamIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.favTeamIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.favTeamIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$betActiveCode() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.betActiveCodeIndex);
    }

    /**
     * Same pattern against betActiveCodeIndex. validateTable requires this column to be nullable,
     * which the null branch relies on.
     */
    @Override
    public void realmSet$betActiveCode(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.betActiveCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.betActiveCodeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.betActiveCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.betActiveCodeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$markedOn() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.markedOnIndex);
    }

    /**
     * markedOn is stored as a plain string through the same pattern; no parsing or formatting of
     * its value happens here.
     */
    @Override
    public void realmSet$markedOn(String value) {
        if (proxyState == null) {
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

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.markedOnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.markedOnIndex, value);
    }

    /**
     * Returns the field without injecting first. The constructor always injects, so the field is
     * set on any fully constructed proxy. The static methods in this class use it to reach the
     * realm and row of a managed object.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }



    /**
     * Adds the MatchRateInfoTable class with ten string properties, but only when the schema lacks
     * it. If the class already exists, the existing entry is returned unchanged and its properties
     * are not compared with these. rateId is the only property built with the second and third
     * constructor arguments true, in line with the primary key and search index that initTable
     * sets.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("MatchRateInfoTable")) {
            realmObjectSchema = realmSchema.create("MatchRateInfoTable");
            realmObjectSchema.add(new Property("rateId", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.add(new Property("bookId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("matchId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("betType", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("sessionRateOne", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("sessionRateTwo", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("sessionOver", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("favTeam", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("betActiveCode", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("markedOn", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("MatchRateInfoTable");
    }

    /**
     * Creates the backing table only when the shared realm lacks it. Ten string columns are added
     * in FIELD_NAMES order, each with the third argument true; then rateId gets a search index and
     * is set as the primary key. An existing table is returned as is, with no column checks, since
     * validateTable is where an existing table is checked.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_MatchRateInfoTable")) {
            Table table = sharedRealm.getTable("class_MatchRateInfoTable");
            table.addColumn(RealmFieldType.STRING, "rateId", true);
            table.addColumn(RealmFieldType.STRING, "bookId", true);
            table.addColumn(RealmFieldType.STRING, "matchId", true);
            table.addColumn(RealmFieldType.STRING, "betType", true);
            table.addColumn(RealmFieldType.STRING, "sessionRateOne", true);
            table.addColumn(RealmFieldType.STRING, "sessionRateTwo", true);
            table.addColumn(RealmFieldType.STRING, "sessionOver", true);
            table.addColumn(RealmFieldType.STRING, "favTeam", true);
            table.addColumn(RealmFieldType.STRING, "betActiveCode", true);
            table.addColumn(RealmFieldType.STRING, "markedOn", true);
            table.addSearchIndex(table.getColumnIndex("rateId"));
            table.setPrimaryKey("rateId");
            return table;
        }
        return sharedRealm.getTable("class_MatchRateInfoTable");
    }

    /**
     * Checks that an existing table matches this class and returns its column positions. The table
     * must exist, the column count must be at least 10, and the primary key must be rateId. Each
     * field must then be present, of string type and nullable, and rateId must also carry a search
     * index. Any failure throws RealmMigrationNeededException with the realm path, so the first
     * mismatch found is the one reported.
     */
    public static MatchRateInfoTableColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_MatchRateInfoTable")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'MatchRateInfoTable' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_MatchRateInfoTable");
        // Example: 9 columns always throws, and 10 passes. With 12 columns it throws when
        // allowExtraColumns is false; when it is true it only logs a debug line and the per-field
        // checks still run.
        final long columnCount = table.getColumnCount();
        if (columnCount != 10) {
            if (columnCount < 10) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 10 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 10 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 10 but was " + columnCount);
            }
        }
        // Maps the name and type of every column, extra ones included, so each field check below
        // is a map lookup by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
          columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks, because the primary key comparison needs rateIdIndex.
        final MatchRateInfoTableColumnInfo columnInfo = new MatchRateInfoTableColumnInfo(sharedRealm.getPath(), table);

        // A table with no primary key is rejected, and so is one keyed on a column other than
        // rateId; in that case the message names the column that currently holds the key.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'rateId' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.rateIdIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field rateId");
            }
        }

        // Every field goes through the same three checks: present in the column map, of type
        // STRING, and nullable in the table. Every setter here can write null, so a column that is
        // not nullable is rejected.
        if (!columnTypes.containsKey("rateId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'rateId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("rateId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'rateId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.rateIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'rateId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // Only rateId must also have a search index, matching the one initTable adds.
        if (!table.hasSearchIndex(table.getColumnIndex("rateId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'rateId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // The nine non-key fields repeat the checks without the index requirement, in FIELD_NAMES
        // order. A table with ten columns but several wrong names reports the first of them in
        // that order.
        if (!columnTypes.containsKey("bookId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'bookId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bookId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'bookId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.bookIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'bookId' is required. Either set @Required to field 'bookId' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("betType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'betType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("betType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'betType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.betTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'betType' is required. Either set @Required to field 'betType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sessionRateOne")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sessionRateOne' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sessionRateOne") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'sessionRateOne' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sessionRateOneIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sessionRateOne' is required. Either set @Required to field 'sessionRateOne' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sessionRateTwo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sessionRateTwo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sessionRateTwo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'sessionRateTwo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sessionRateTwoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sessionRateTwo' is required. Either set @Required to field 'sessionRateTwo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sessionOver")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sessionOver' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sessionOver") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'sessionOver' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sessionOverIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sessionOver' is required. Either set @Required to field 'sessionOver' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("favTeam")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'favTeam' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("favTeam") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'favTeam' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.favTeamIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'favTeam' is required. Either set @Required to field 'favTeam' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("betActiveCode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'betActiveCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("betActiveCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'betActiveCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.betActiveCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'betActiveCode' is required. Either set @Required to field 'betActiveCode' or migrate using RealmObjectSchema.setNullable().");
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
        // Reached only after every check passed, so the indices returned match this table.
        return columnInfo;
    }

    /**
     * Name of the backing table, with the "class_" prefix that initTable and validateTable also
     * use.
     */
    public static String getTableName() {
        return "class_MatchRateInfoTable";
    }

    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates one managed object from a JSONObject. With update true, the row whose
     * rateId equals the JSON value is looked up and wrapped in a proxy. Otherwise, or when no row
     * matches, a new row is made with the JSON key. Every non-key field present in the JSON is
     * then written, and a JSON null clears it. Fields absent from the JSON keep what the row
     * already had, so an update is partial.
     */
    @SuppressWarnings("cast")
    public static MatchRateInfoTable createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclude list means no field is skipped when a new row is created.
        final List<String> excludeFields = Collections.emptyList();
        MatchRateInfoTable obj = null;
        if (update) {
            Table table = realm.getTable(MatchRateInfoTable.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // JSONObject.isNull is also true when the key is absent. An update whose JSON has no
            // rateId therefore searches for a row with a null key; if none exists, the create step
            // below throws for the missing key.
            if (json.isNull("rateId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("rateId"));
            }
            // -1 is the not-found result of both find calls; only a found row gets a proxy here.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled just before the constructor reads it, with
                    // acceptDefaultValue false so construction cannot overwrite stored values. It
                    // is cleared in finally, so a failed construction does not leave this row in
                    // the thread-local for the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(MatchRateInfoTable.class), false, Collections.<String> emptyList());
                    obj = new io.realm.MatchRateInfoTableRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A present key, even a JSON null, creates
        // a new row with that key. A missing key throws IllegalArgumentException before anything
        // is written.
        if (obj == null) {
            if (json.has("rateId")) {
                if (json.isNull("rateId")) {
                    obj = (io.realm.MatchRateInfoTableRealmProxy) realm.createObjectInternal(MatchRateInfoTable.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.MatchRateInfoTableRealmProxy) realm.createObjectInternal(MatchRateInfoTable.class, json.getString("rateId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'rateId'.");
            }
        }

        // Each field is written only when its key is present: a JSON null sets null, and any other
        // value is read with getString. obj is past construction here, so these setters take the
        // normal write path.
        if (json.has("bookId")) {
            if (json.isNull("bookId")) {
                ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$bookId(null);
            } else {
                ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$bookId((String) json.getString("bookId"));
            }
        }
        if (json.has("matchId")) {
            if (json.isNull("matchId")) {
                ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$matchId(null);
            } else {
                ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$matchId((String) json.getString("matchId"));
            }
        }
        if (json.has("betType")) {
            if (json.isNull("betType")) {
                ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$betType(null);
            } else {
                ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$betType((String) json.getString("betType"));
            }
        }
        if (json.has("sessionRateOne")) {
            if (json.isNull("sessionRateOne")) {
                ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$sessionRateOne(null);
            } else {
                ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$sessionRateOne((String) json.getString("sessionRateOne"));
            }
        }
        if (json.has("sessionRateTwo")) {
            if (json.isNull("sessionRateTwo")) {
                ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$sessionRateTwo(null);
            } else {
                ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$sessionRateTwo((String) json.getString("sessionRateTwo"));
            }
        }
        if (json.has("sessionOver")) {
            if (json.isNull("sessionOver")) {
                ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$sessionOver(null);
            } else {
                ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$sessionOver((String) json.getString("sessionOver"));
            }
        }
        if (json.has("favTeam")) {
            if (json.isNull("favTeam")) {
                ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$favTeam(null);
            } else {
                ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$favTeam((String) json.getString("favTeam"));
            }
        }
        if (json.has("betActiveCode")) {
            if (json.isNull("betActiveCode")) {
                ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$betActiveCode(null);
            } else {
                ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$betActiveCode((String) json.getString("betActiveCode"));
            }
        }
        if (json.has("markedOn")) {
            if (json.isNull("markedOn")) {
                ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$markedOn(null);
            } else {
                ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$markedOn((String) json.getString("markedOn"));
            }
        }
        // Returns the managed proxy, whether it wraps an existing row or a new one.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged instance, then hands it to
     * copyToRealm, so no row is touched until the whole object has been read. Names other than the
     * ten fields are skipped together with their values. TargetApi(11) marks the use of
     * android.util.JsonReader, which needs API level 11.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static MatchRateInfoTable createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        MatchRateInfoTable obj = new MatchRateInfoTable();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("rateId")) {
                // A JSON null must be consumed with skipValue before the field is set; otherwise
                // the reader would still point at the null and the next nextName call would fail.
                // For {"rateId":null,"bookId":"x"}, the null is skipped, rateId is set null, and
                // bookId is then read normally.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$rateId(null);
                } else {
                    ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$rateId((String) reader.nextString());
                }
                // Set whenever the name appears, even with a null value, so only a missing rateId
                // counts as absent.
                jsonHasPrimaryKey = true;
            } else if (name.equals("bookId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$bookId(null);
                } else {
                    ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$bookId((String) reader.nextString());
                }
            } else if (name.equals("matchId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$matchId(null);
                } else {
                    ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$matchId((String) reader.nextString());
                }
            } else if (name.equals("betType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$betType(null);
                } else {
                    ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$betType((String) reader.nextString());
                }
            } else if (name.equals("sessionRateOne")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$sessionRateOne(null);
                } else {
                    ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$sessionRateOne((String) reader.nextString());
                }
            } else if (name.equals("sessionRateTwo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$sessionRateTwo(null);
                } else {
                    ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$sessionRateTwo((String) reader.nextString());
                }
            } else if (name.equals("sessionOver")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$sessionOver(null);
                } else {
                    ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$sessionOver((String) reader.nextString());
                }
            } else if (name.equals("favTeam")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$favTeam(null);
                } else {
                    ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$favTeam((String) reader.nextString());
                }
            } else if (name.equals("betActiveCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$betActiveCode(null);
                } else {
                    ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$betActiveCode((String) reader.nextString());
                }
            } else if (name.equals("markedOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$markedOn(null);
                } else {
                    ((MatchRateInfoTableRealmProxyInterface) obj).realmSet$markedOn((String) reader.nextString());
                }
            } else {
                // An unknown name has its whole value skipped, including a nested object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs after endObject, so the reader has moved past this object either way.
        // An object without rateId then throws IllegalArgumentException and nothing is copied.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'rateId'.");
        }
        // copyToRealm does the actual write; the returned object is the managed result, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Brings a plain or managed object into this realm. Objects managed by a realm on another
     * thread are rejected, and objects already in this realm file come back unchanged. Objects
     * copied earlier in the same operation come back from the cache. With update true and an
     * existing row holding the same rateId, that row is overwritten through update; otherwise a
     * new row is made through copy.
     */
    public static MatchRateInfoTable copyOrUpdate(Realm realm, MatchRateInfoTable object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // threadId is compared only when the object is a proxy with a realm set; a plain instance
        // skips both this test and the same-path test.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching path means the object already lives in this realm file, so it is returned
        // without any write.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so a source reached twice within one operation
        // maps to one managed object and is not written twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MatchRateInfoTable) cachedRealmObject;
        } else {
            MatchRateInfoTable realmObject = null;
            boolean canUpdate = update;
            // Looks up the existing row by the object's rateId, using findFirstNull when the key
            // is null.
            if (canUpdate) {
                Table table = realm.getTable(MatchRateInfoTable.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = -1L;
                String value = ((MatchRateInfoTableRealmProxyInterface) object).realmGet$rateId();
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != -1L) {
                    try {
                        // acceptDefaultValue false again keeps construction from changing the
                        // existing row. The proxy is cached for the source before update writes to
                        // it.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(MatchRateInfoTable.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.MatchRateInfoTableRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No matching row, so the call falls back to creating one through copy, with
                    // the update flag passed through unchanged.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by newObject's rateId and caches it for newObject before any field
     * is copied, so a later lookup for the same source in this operation reuses this row. It then
     * sets the nine other fields through the managed setters. A source already in the cache is
     * returned from there without being copied again.
     */
    public static MatchRateInfoTable copy(Realm realm, MatchRateInfoTable newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MatchRateInfoTable) cachedRealmObject;
        } else {
            MatchRateInfoTable realmObject = (MatchRateInfoTable) realm.createObjectInternal(MatchRateInfoTable.class, ((MatchRateInfoTableRealmProxyInterface) newObject).realmGet$rateId(), false, Collections.<String> emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((MatchRateInfoTableRealmProxyInterface) realmObject).realmSet$bookId(((MatchRateInfoTableRealmProxyInterface) newObject).realmGet$bookId());
            ((MatchRateInfoTableRealmProxyInterface) realmObject).realmSet$matchId(((MatchRateInfoTableRealmProxyInterface) newObject).realmGet$matchId());
            ((MatchRateInfoTableRealmProxyInterface) realmObject).realmSet$betType(((MatchRateInfoTableRealmProxyInterface) newObject).realmGet$betType());
            ((MatchRateInfoTableRealmProxyInterface) realmObject).realmSet$sessionRateOne(((MatchRateInfoTableRealmProxyInterface) newObject).realmGet$sessionRateOne());
            ((MatchRateInfoTableRealmProxyInterface) realmObject).realmSet$sessionRateTwo(((MatchRateInfoTableRealmProxyInterface) newObject).realmGet$sessionRateTwo());
            ((MatchRateInfoTableRealmProxyInterface) realmObject).realmSet$sessionOver(((MatchRateInfoTableRealmProxyInterface) newObject).realmGet$sessionOver());
            ((MatchRateInfoTableRealmProxyInterface) realmObject).realmSet$favTeam(((MatchRateInfoTableRealmProxyInterface) newObject).realmGet$favTeam());
            ((MatchRateInfoTableRealmProxyInterface) realmObject).realmSet$betActiveCode(((MatchRateInfoTableRealmProxyInterface) newObject).realmGet$betActiveCode());
            ((MatchRateInfoTableRealmProxyInterface) realmObject).realmSet$markedOn(((MatchRateInfoTableRealmProxyInterface) newObject).realmGet$markedOn());
            // rateId is not set again: createObjectInternal already received it, and the setter
            // would throw on the constructed proxy.
            return realmObject;
        }
    }

    // Copies every field except the primary key from newObject onto the managed realmObject.
    static MatchRateInfoTable update(Realm realm, MatchRateInfoTable realmObject, MatchRateInfoTable newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((MatchRateInfoTableRealmProxyInterface) realmObject).realmSet$bookId(((MatchRateInfoTableRealmProxyInterface) newObject).realmGet$bookId());
        ((MatchRateInfoTableRealmProxyInterface) realmObject).realmSet$matchId(((MatchRateInfoTableRealmProxyInterface) newObject).realmGet$matchId());
        ((MatchRateInfoTableRealmProxyInterface) realmObject).realmSet$betType(((MatchRateInfoTableRealmProxyInterface) newObject).realmGet$betType());
        ((MatchRateInfoTableRealmProxyInterface) realmObject).realmSet$sessionRateOne(((MatchRateInfoTableRealmProxyInterface) newObject).realmGet$sessionRateOne());
        ((MatchRateInfoTableRealmProxyInterface) realmObject).realmSet$sessionRateTwo(((MatchRateInfoTableRealmProxyInterface) newObject).realmGet$sessionRateTwo());
        ((MatchRateInfoTableRealmProxyInterface) realmObject).realmSet$sessionOver(((MatchRateInfoTableRealmProxyInterface) newObject).realmGet$sessionOver());
        ((MatchRateInfoTableRealmProxyInterface) realmObject).realmSet$favTeam(((MatchRateInfoTableRealmProxyInterface) newObject).realmGet$favTeam());
        ((MatchRateInfoTableRealmProxyInterface) realmObject).realmSet$betActiveCode(((MatchRateInfoTableRealmProxyInterface) newObject).realmGet$betActiveCode());
        ((MatchRateInfoTableRealmProxyInterface) realmObject).realmSet$markedOn(((MatchRateInfoTableRealmProxyInterface) newObject).realmGet$markedOn());
        // rateId is left out because it is the value the row was found by, and realmSet$rateId
        // throws on a constructed proxy.
        return realmObject;
    }

    /**
     * Writes one object straight into the table through its native pointer, without building a
     * proxy, and returns the row index. An object already managed by this realm file just returns
     * its own row index and nothing is written. A rateId that already exists, null included, ends
     * in throwDuplicatePrimaryKeyException. Otherwise a new row is added with that key, each
     * non-null field is written, and null fields are left as the new row had them.
     */
    public static long insert(Realm realm, MatchRateInfoTable object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MatchRateInfoTable.class);
        long tableNativePtr = table.getNativeTablePointer();
        MatchRateInfoTableColumnInfo columnInfo = (MatchRateInfoTableColumnInfo) realm.schema.getColumnInfo(MatchRateInfoTable.class);
        // The key column comes from the table itself rather than from columnInfo.rateIdIndex;
        // validateTable requires the two to be equal.
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((MatchRateInfoTableRealmProxyInterface) object).realmGet$rateId();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Example: inserting rateId "r1" into a table that already holds "r1" finds that row, so
        // the exception path is taken instead of adding a row.
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is recorded for the source object, so the batch forms skip the object if
        // it shows up again under the same map.
        cache.put(object, rowIndex);
        String realmGet$bookId = ((MatchRateInfoTableRealmProxyInterface)object).realmGet$bookId();
        // A null is skipped rather than written, because the row was just created here.
        if (realmGet$bookId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bookIdIndex, rowIndex, realmGet$bookId, false);
        }
        String realmGet$matchId = ((MatchRateInfoTableRealmProxyInterface)object).realmGet$matchId();
        if (realmGet$matchId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matchIdIndex, rowIndex, realmGet$matchId, false);
        }
        String realmGet$betType = ((MatchRateInfoTableRealmProxyInterface)object).realmGet$betType();
        if (realmGet$betType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.betTypeIndex, rowIndex, realmGet$betType, false);
        }
        String realmGet$sessionRateOne = ((MatchRateInfoTableRealmProxyInterface)object).realmGet$sessionRateOne();
        if (realmGet$sessionRateOne != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionRateOneIndex, rowIndex, realmGet$sessionRateOne, false);
        }
        String realmGet$sessionRateTwo = ((MatchRateInfoTableRealmProxyInterface)object).realmGet$sessionRateTwo();
        if (realmGet$sessionRateTwo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionRateTwoIndex, rowIndex, realmGet$sessionRateTwo, false);
        }
        String realmGet$sessionOver = ((MatchRateInfoTableRealmProxyInterface)object).realmGet$sessionOver();
        if (realmGet$sessionOver != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionOverIndex, rowIndex, realmGet$sessionOver, false);
        }
        String realmGet$favTeam = ((MatchRateInfoTableRealmProxyInterface)object).realmGet$favTeam();
        if (realmGet$favTeam != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.favTeamIndex, rowIndex, realmGet$favTeam, false);
        }
        String realmGet$betActiveCode = ((MatchRateInfoTableRealmProxyInterface)object).realmGet$betActiveCode();
        if (realmGet$betActiveCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.betActiveCodeIndex, rowIndex, realmGet$betActiveCode, false);
        }
        String realmGet$markedOn = ((MatchRateInfoTableRealmProxyInterface)object).realmGet$markedOn();
        if (realmGet$markedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.markedOnIndex, rowIndex, realmGet$markedOn, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert; the table pointer, column info and key index are fetched once for all
     * objects. Objects already in the cache are skipped, and objects managed by this realm file
     * are only recorded with their row index. The rest go through the same find, add and write
     * steps as the single insert. If two different source objects share a rateId, the first adds
     * the row and the second finds it and throws, after the first has already been written to the
     * table.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MatchRateInfoTable.class);
        long tableNativePtr = table.getNativeTablePointer();
        MatchRateInfoTableColumnInfo columnInfo = (MatchRateInfoTableColumnInfo) realm.schema.getColumnInfo(MatchRateInfoTable.class);
        long pkColumnIndex = table.getPrimaryKey();
        MatchRateInfoTable object = null;
        while (objects.hasNext()) {
            object = (MatchRateInfoTable) objects.next();
            // Makes a source object repeated in the iterator, or already handled by an earlier
            // call sharing the same map, a no-op.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((MatchRateInfoTableRealmProxyInterface) object).realmGet$rateId();
                long rowIndex = -1L;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$bookId = ((MatchRateInfoTableRealmProxyInterface)object).realmGet$bookId();
                if (realmGet$bookId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bookIdIndex, rowIndex, realmGet$bookId, false);
                }
                String realmGet$matchId = ((MatchRateInfoTableRealmProxyInterface)object).realmGet$matchId();
                if (realmGet$matchId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.matchIdIndex, rowIndex, realmGet$matchId, false);
                }
                String realmGet$betType = ((MatchRateInfoTableRealmProxyInterface)object).realmGet$betType();
                if (realmGet$betType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.betTypeIndex, rowIndex, realmGet$betType, false);
                }
                String realmGet$sessionRateOne = ((MatchRateInfoTableRealmProxyInterface)object).realmGet$sessionRateOne();
                if (realmGet$sessionRateOne != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sessionRateOneIndex, rowIndex, realmGet$sessionRateOne, false);
                }
                String realmGet$sessionRateTwo = ((MatchRateInfoTableRealmProxyInterface)object).realmGet$sessionRateTwo();
                if (realmGet$sessionRateTwo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sessionRateTwoIndex, rowIndex, realmGet$sessionRateTwo, false);
                }
                String realmGet$sessionOver = ((MatchRateInfoTableRealmProxyInterface)object).realmGet$sessionOver();
                if (realmGet$sessionOver != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sessionOverIndex, rowIndex, realmGet$sessionOver, false);
                }
                String realmGet$favTeam = ((MatchRateInfoTableRealmProxyInterface)object).realmGet$favTeam();
                if (realmGet$favTeam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.favTeamIndex, rowIndex, realmGet$favTeam, false);
                }
                String realmGet$betActiveCode = ((MatchRateInfoTableRealmProxyInterface)object).realmGet$betActiveCode();
                if (realmGet$betActiveCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.betActiveCodeIndex, rowIndex, realmGet$betActiveCode, false);
                }
                String realmGet$markedOn = ((MatchRateInfoTableRealmProxyInterface)object).realmGet$markedOn();
                if (realmGet$markedOn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.markedOnIndex, rowIndex, realmGet$markedOn, false);
                }
            }
        }
    }

    /**
     * Like insert, but a matching rateId reuses that row instead of throwing, and every field is
     * written, with null values written as explicit nulls. That is what clears old values on an
     * existing row: a stored bookId "b7" becomes null when the object's bookId is null, where
     * insert would leave the column untouched.
     */
    public static long insertOrUpdate(Realm realm, MatchRateInfoTable object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MatchRateInfoTable.class);
        long tableNativePtr = table.getNativeTablePointer();
        MatchRateInfoTableColumnInfo columnInfo = (MatchRateInfoTableColumnInfo) realm.schema.getColumnInfo(MatchRateInfoTable.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((MatchRateInfoTableRealmProxyInterface) object).realmGet$rateId();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key adds a row; a found row is overwritten in place.
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        String realmGet$bookId = ((MatchRateInfoTableRealmProxyInterface)object).realmGet$bookId();
        if (realmGet$bookId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bookIdIndex, rowIndex, realmGet$bookId, false);
        } else {
            // An explicit null write clears any earlier value on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.bookIdIndex, rowIndex, false);
        }
        String realmGet$matchId = ((MatchRateInfoTableRealmProxyInterface)object).realmGet$matchId();
        if (realmGet$matchId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matchIdIndex, rowIndex, realmGet$matchId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matchIdIndex, rowIndex, false);
        }
        String realmGet$betType = ((MatchRateInfoTableRealmProxyInterface)object).realmGet$betType();
        if (realmGet$betType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.betTypeIndex, rowIndex, realmGet$betType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.betTypeIndex, rowIndex, false);
        }
        String realmGet$sessionRateOne = ((MatchRateInfoTableRealmProxyInterface)object).realmGet$sessionRateOne();
        if (realmGet$sessionRateOne != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionRateOneIndex, rowIndex, realmGet$sessionRateOne, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionRateOneIndex, rowIndex, false);
        }
        String realmGet$sessionRateTwo = ((MatchRateInfoTableRealmProxyInterface)object).realmGet$sessionRateTwo();
        if (realmGet$sessionRateTwo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionRateTwoIndex, rowIndex, realmGet$sessionRateTwo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionRateTwoIndex, rowIndex, false);
        }
        String realmGet$sessionOver = ((MatchRateInfoTableRealmProxyInterface)object).realmGet$sessionOver();
        if (realmGet$sessionOver != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionOverIndex, rowIndex, realmGet$sessionOver, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionOverIndex, rowIndex, false);
        }
        String realmGet$favTeam = ((MatchRateInfoTableRealmProxyInterface)object).realmGet$favTeam();
        if (realmGet$favTeam != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.favTeamIndex, rowIndex, realmGet$favTeam, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.favTeamIndex, rowIndex, false);
        }
        String realmGet$betActiveCode = ((MatchRateInfoTableRealmProxyInterface)object).realmGet$betActiveCode();
        if (realmGet$betActiveCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.betActiveCodeIndex, rowIndex, realmGet$betActiveCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.betActiveCodeIndex, rowIndex, false);
        }
        String realmGet$markedOn = ((MatchRateInfoTableRealmProxyInterface)object).realmGet$markedOn();
        if (realmGet$markedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.markedOnIndex, rowIndex, realmGet$markedOn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.markedOnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert. A rateId
     * repeated across different source objects is not an error here; the later object overwrites
     * the row the earlier one wrote.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MatchRateInfoTable.class);
        long tableNativePtr = table.getNativeTablePointer();
        MatchRateInfoTableColumnInfo columnInfo = (MatchRateInfoTableColumnInfo) realm.schema.getColumnInfo(MatchRateInfoTable.class);
        long pkColumnIndex = table.getPrimaryKey();
        MatchRateInfoTable object = null;
        while (objects.hasNext()) {
            object = (MatchRateInfoTable) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((MatchRateInfoTableRealmProxyInterface) object).realmGet$rateId();
                long rowIndex = -1L;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                String realmGet$bookId = ((MatchRateInfoTableRealmProxyInterface)object).realmGet$bookId();
                if (realmGet$bookId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bookIdIndex, rowIndex, realmGet$bookId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bookIdIndex, rowIndex, false);
                }
                String realmGet$matchId = ((MatchRateInfoTableRealmProxyInterface)object).realmGet$matchId();
                if (realmGet$matchId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.matchIdIndex, rowIndex, realmGet$matchId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.matchIdIndex, rowIndex, false);
                }
                String realmGet$betType = ((MatchRateInfoTableRealmProxyInterface)object).realmGet$betType();
                if (realmGet$betType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.betTypeIndex, rowIndex, realmGet$betType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.betTypeIndex, rowIndex, false);
                }
                String realmGet$sessionRateOne = ((MatchRateInfoTableRealmProxyInterface)object).realmGet$sessionRateOne();
                if (realmGet$sessionRateOne != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sessionRateOneIndex, rowIndex, realmGet$sessionRateOne, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sessionRateOneIndex, rowIndex, false);
                }
                String realmGet$sessionRateTwo = ((MatchRateInfoTableRealmProxyInterface)object).realmGet$sessionRateTwo();
                if (realmGet$sessionRateTwo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sessionRateTwoIndex, rowIndex, realmGet$sessionRateTwo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sessionRateTwoIndex, rowIndex, false);
                }
                String realmGet$sessionOver = ((MatchRateInfoTableRealmProxyInterface)object).realmGet$sessionOver();
                if (realmGet$sessionOver != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sessionOverIndex, rowIndex, realmGet$sessionOver, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sessionOverIndex, rowIndex, false);
                }
                String realmGet$favTeam = ((MatchRateInfoTableRealmProxyInterface)object).realmGet$favTeam();
                if (realmGet$favTeam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.favTeamIndex, rowIndex, realmGet$favTeam, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.favTeamIndex, rowIndex, false);
                }
                String realmGet$betActiveCode = ((MatchRateInfoTableRealmProxyInterface)object).realmGet$betActiveCode();
                if (realmGet$betActiveCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.betActiveCodeIndex, rowIndex, realmGet$betActiveCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.betActiveCodeIndex, rowIndex, false);
                }
                String realmGet$markedOn = ((MatchRateInfoTableRealmProxyInterface)object).realmGet$markedOn();
                if (realmGet$markedOn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.markedOnIndex, rowIndex, realmGet$markedOn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.markedOnIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object for use outside the realm. It returns null when
     * realmObject is null or currentDepth exceeds maxDepth. The cache maps each source to its copy
     * and the smallest depth it was seen at. A source met again at the same or a deeper level
     * returns the existing copy; one met at a shallower level refills that same copy and records
     * the new depth. For example, a source copied at depth 2 and met again at depth 1 gets
     * minDepth 1 and is copied again.
     */
    public static MatchRateInfoTable createDetachedCopy(MatchRateInfoTable realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MatchRateInfoTable unmanagedObject;
        if (cachedObject == null) {
            // The new instance goes into the cache before its fields are filled.
            unmanagedObject = new MatchRateInfoTable();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MatchRateInfoTable)cachedObject.object;
            }
            unmanagedObject = (MatchRateInfoTable)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of rateId.
        ((MatchRateInfoTableRealmProxyInterface) unmanagedObject).realmSet$rateId(((MatchRateInfoTableRealmProxyInterface) realmObject).realmGet$rateId());
        // Deep copy of bookId.
        ((MatchRateInfoTableRealmProxyInterface) unmanagedObject).realmSet$bookId(((MatchRateInfoTableRealmProxyInterface) realmObject).realmGet$bookId());
        // Deep copy of matchId.
        ((MatchRateInfoTableRealmProxyInterface) unmanagedObject).realmSet$matchId(((MatchRateInfoTableRealmProxyInterface) realmObject).realmGet$matchId());
        // Deep copy of betType.
        ((MatchRateInfoTableRealmProxyInterface) unmanagedObject).realmSet$betType(((MatchRateInfoTableRealmProxyInterface) realmObject).realmGet$betType());
        // Deep copy of sessionRateOne.
        ((MatchRateInfoTableRealmProxyInterface) unmanagedObject).realmSet$sessionRateOne(((MatchRateInfoTableRealmProxyInterface) realmObject).realmGet$sessionRateOne());
        // Deep copy of sessionRateTwo.
        ((MatchRateInfoTableRealmProxyInterface) unmanagedObject).realmSet$sessionRateTwo(((MatchRateInfoTableRealmProxyInterface) realmObject).realmGet$sessionRateTwo());
        // Deep copy of sessionOver.
        ((MatchRateInfoTableRealmProxyInterface) unmanagedObject).realmSet$sessionOver(((MatchRateInfoTableRealmProxyInterface) realmObject).realmGet$sessionOver());
        // Deep copy of favTeam.
        ((MatchRateInfoTableRealmProxyInterface) unmanagedObject).realmSet$favTeam(((MatchRateInfoTableRealmProxyInterface) realmObject).realmGet$favTeam());
        // Deep copy of betActiveCode.
        ((MatchRateInfoTableRealmProxyInterface) unmanagedObject).realmSet$betActiveCode(((MatchRateInfoTableRealmProxyInterface) realmObject).realmGet$betActiveCode());
        // Deep copy of markedOn.
        ((MatchRateInfoTableRealmProxyInterface) unmanagedObject).realmSet$markedOn(((MatchRateInfoTableRealmProxyInterface) realmObject).realmGet$markedOn());
        // The returned copy is a plain MatchRateInfoTable made with new, not a proxy, so it is not
        // tied to the realm's row.
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false for this proxy. Otherwise it
     * lists each field in FIELD_NAMES order as {name:value}, separated by commas, inside
     * "MatchRateInfoTable = [" and "]", with the text null for null values; for example
     * "MatchRateInfoTable = [{rateId:r1},{bookId:null},...]". Each getter runs twice for a
     * non-null value, once for the test and once for the append.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MatchRateInfoTable = [");
        stringBuilder.append("{rateId:");
        stringBuilder.append(realmGet$rateId() != null ? realmGet$rateId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bookId:");
        stringBuilder.append(realmGet$bookId() != null ? realmGet$bookId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matchId:");
        stringBuilder.append(realmGet$matchId() != null ? realmGet$matchId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{betType:");
        stringBuilder.append(realmGet$betType() != null ? realmGet$betType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionRateOne:");
        stringBuilder.append(realmGet$sessionRateOne() != null ? realmGet$sessionRateOne() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionRateTwo:");
        stringBuilder.append(realmGet$sessionRateTwo() != null ? realmGet$sessionRateTwo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionOver:");
        stringBuilder.append(realmGet$sessionOver() != null ? realmGet$sessionOver() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favTeam:");
        stringBuilder.append(realmGet$favTeam() != null ? realmGet$favTeam() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{betActiveCode:");
        stringBuilder.append(realmGet$betActiveCode() != null ? realmGet$betActiveCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{markedOn:");
        stringBuilder.append(realmGet$markedOn() != null ? realmGet$markedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Derives the hash from the realm path, the table name and the row index rather than from
     * field values, in line with equals, so two proxies for the same row hash alike. Starting at
     * 17, each part is added after multiplying the running result by 31, and a null string counts
     * as 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves: row 5 gives 5,
        // while row 4294967296 (2^32) gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when both are exactly this class and point at the same row of the same
     * table in the same realm file. Field contents are not compared, so a plain MatchRateInfoTable
     * with identical values is never equal to a proxy. A null path or table name is equal only to
     * null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.MatchRateInfoTableRealmProxy aMatchRateInfoTable = (io.realm.MatchRateInfoTableRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMatchRateInfoTable.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMatchRateInfoTable.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the path and the table name have matched.
        if (proxyState.getRow$realm().getIndex() != aMatchRateInfoTable.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
