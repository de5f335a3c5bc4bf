/*
 * Binds the MatchDetailsRealmData model to the Realm table "class_MatchDetailsRealmData". Each
 * proxy instance reads and writes one table row through column indices held in a column-info
 * object, instead of through Java fields. Static methods build the schema and the table, check an
 * existing table against the twenty expected columns, and bring data in from JSON objects, JSON
 * streams, unmanaged copies, updates, and bulk insert or insert-or-update straight into the native
 * table. createDetachedCopy takes data back out into plain objects. The single link column is
 * handled at every step by calling CommentStatsRealmDataRealmProxy with the same cache, and a
 * thread-local object context must be set before a proxy is constructed.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import in.brivevex.brivevex.matchflow.realmModels.MatchDetailsRealmData;
import in.brivevex.brivevex.signupflow.realmModels.CommentStatsRealmData;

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
 * Managed subclass of the model. Every realmGet$/realmSet$ override goes to the backing row held
 * in proxyState, so a model instance of this type never holds its own field values. The
 * RealmObjectProxy side exposes that state to the static helpers below.
 */
public class MatchDetailsRealmDataRealmProxy extends MatchDetailsRealmData
        implements RealmObjectProxy, MatchDetailsRealmDataRealmProxyInterface {

    /**
     * Holds the column index of each of the twenty persisted fields for one table. Every accessor
     * reads its index from here instead of looking up a column name, so one instance must match
     * the table the row belongs to. Cloneable so a snapshot can be taken and later refreshed in
     * place with copyColumnInfoFrom.
     */
    static final class MatchDetailsRealmDataColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Column indices, one per persisted field. They are only valid for the table they were
         * resolved against, and they are overwritten together by copyColumnInfoFrom.
         */
        public long matchIdColumn;
        public long bookIdColumn;
        public long teamOneColumn;
        public long teamTwoColumn;
        public long teamOneThumbColumn;
        public long teamTwoThumbColumn;
        public long dateOnColumn;
        public long venueColumn;
        public long matchStatusColumn;
        public long winningTeamColumn;
        public long tossTeamColumn;
        public long totalMatchBetsColumn;
        public long totalSessionBetsColumn;
        public long totalTeamOneBetsColumn;
        public long totalTeamTwoBetsColumn;
        public long totalTossBetsColumn;
        public long totalTossBetsWonColumn;
        public long matchBetWonColumn;
        public long sessionBetWonColumn;
        public long commentStatsColumn;

        /**
         * Resolves each field's index by name against the given table, using the Realm path for
         * error reporting, then registers the same name-to-index pairs in the indices map.
         */
        MatchDetailsRealmDataColumnInfo(String path, Table table) {
            // Sized for the twenty columns resolved below. The map lets callers look up a column
            // by field name, while the typed fields serve the accessors.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(20);
            // The index comes from the live table by name, so the numeric values follow the
            // table's layout, not the order of these statements.
            this.matchIdColumn = getValidColumnIndex(path, table, "MatchDetailsRealmData", "matchId");
            indicesMap.put("matchId", this.matchIdColumn);

            this.bookIdColumn = getValidColumnIndex(path, table, "MatchDetailsRealmData", "bookId");
            indicesMap.put("bookId", this.bookIdColumn);

            this.teamOneColumn = getValidColumnIndex(path, table, "MatchDetailsRealmData", "teamOne");
            indicesMap.put("teamOne", this.teamOneColumn);

            this.teamTwoColumn = getValidColumnIndex(path, table, "MatchDetailsRealmData", "teamTwo");
            indicesMap.put("teamTwo", this.teamTwoColumn);

            this.teamOneThumbColumn = getValidColumnIndex(path, table, "MatchDetailsRealmData", "teamOneThumb");
            indicesMap.put("teamOneThumb", this.teamOneThumbColumn);

            this.teamTwoThumbColumn = getValidColumnIndex(path, table, "MatchDetailsRealmData", "teamTwoThumb");
            indicesMap.put("teamTwoThumb", this.teamTwoThumbColumn);

            this.dateOnColumn = getValidColumnIndex(path, table, "MatchDetailsRealmData", "dateOn");
            indicesMap.put("dateOn", this.dateOnColumn);

            this.venueColumn = getValidColumnIndex(path, table, "MatchDetailsRealmData", "venue");
            indicesMap.put("venue", this.venueColumn);

            this.matchStatusColumn = getValidColumnIndex(path, table, "MatchDetailsRealmData", "matchStatus");
            indicesMap.put("matchStatus", this.matchStatusColumn);

            this.winningTeamColumn = getValidColumnIndex(path, table, "MatchDetailsRealmData", "winningTeam");
            indicesMap.put("winningTeam", this.winningTeamColumn);

            this.tossTeamColumn = getValidColumnIndex(path, table, "MatchDetailsRealmData", "tossTeam");
            indicesMap.put("tossTeam", this.tossTeamColumn);

            this.totalMatchBetsColumn = getValidColumnIndex(path, table, "MatchDetailsRealmData", "totalMatchBets");
            indicesMap.put("totalMatchBets", this.totalMatchBetsColumn);

            this.totalSessionBetsColumn = getValidColumnIndex(path, table, "MatchDetailsRealmData", "totalSessionBets");
            indicesMap.put("totalSessionBets", this.totalSessionBetsColumn);

            this.totalTeamOneBetsColumn = getValidColumnIndex(path, table, "MatchDetailsRealmData", "totalTeamOneBets");
            indicesMap.put("totalTeamOneBets", this.totalTeamOneBetsColumn);

            this.totalTeamTwoBetsColumn = getValidColumnIndex(path, table, "MatchDetailsRealmData", "totalTeamTwoBets");
            indicesMap.put("totalTeamTwoBets", this.totalTeamTwoBetsColumn);

            this.totalTossBetsColumn = getValidColumnIndex(path, table, "MatchDetailsRealmData", "totalTossBets");
            indicesMap.put("totalTossBets", this.totalTossBetsColumn);

            this.totalTossBetsWonColumn = getValidColumnIndex(path, table, "MatchDetailsRealmData", "totalTossBetsWon");
            indicesMap.put("totalTossBetsWon", this.totalTossBetsWonColumn);

            this.matchBetWonColumn = getValidColumnIndex(path, table, "MatchDetailsRealmData", "matchBetWon");
            indicesMap.put("matchBetWon", this.matchBetWonColumn);

            this.sessionBetWonColumn = getValidColumnIndex(path, table, "MatchDetailsRealmData", "sessionBetWon");
            indicesMap.put("sessionBetWon", this.sessionBetWonColumn);

            // The link column is resolved the same way as the value columns. The table it points
            // to is checked separately in validateTable.
            this.commentStatsColumn = getValidColumnIndex(path, table, "MatchDetailsRealmData", "commentStats");
            indicesMap.put("commentStats", this.commentStatsColumn);

            // Publishes the name map only after every field has been resolved, so the map and the
            // typed fields describe the same table.
            setIndicesMap(indicesMap);
        }

        /**
         * Refreshes this instance from another one for the same class. The cast throws
         * ClassCastException if a column info of another class is passed in.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final MatchDetailsRealmDataColumnInfo otherInfo = (MatchDetailsRealmDataColumnInfo) other;
            // Every one of the twenty fields must be copied here. A field left out would keep a
            // stale index and make its accessor read the wrong column after a refresh.
            this.matchIdColumn = otherInfo.matchIdColumn;
            this.bookIdColumn = otherInfo.bookIdColumn;
            this.teamOneColumn = otherInfo.teamOneColumn;
            this.teamTwoColumn = otherInfo.teamTwoColumn;
            this.teamOneThumbColumn = otherInfo.teamOneThumbColumn;
            this.teamTwoThumbColumn = otherInfo.teamTwoThumbColumn;
            this.dateOnColumn = otherInfo.dateOnColumn;
            this.venueColumn = otherInfo.venueColumn;
            this.matchStatusColumn = otherInfo.matchStatusColumn;
            this.winningTeamColumn = otherInfo.winningTeamColumn;
            this.tossTeamColumn = otherInfo.tossTeamColumn;
            this.totalMatchBetsColumn = otherInfo.totalMatchBetsColumn;
            this.totalSessionBetsColumn = otherInfo.totalSessionBetsColumn;
            this.totalTeamOneBetsColumn = otherInfo.totalTeamOneBetsColumn;
            this.totalTeamTwoBetsColumn = otherInfo.totalTeamTwoBetsColumn;
            this.totalTossBetsColumn = otherInfo.totalTossBetsColumn;
            this.totalTossBetsWonColumn = otherInfo.totalTossBetsWonColumn;
            this.matchBetWonColumn = otherInfo.matchBetWonColumn;
            this.sessionBetWonColumn = otherInfo.sessionBetWonColumn;
            this.commentStatsColumn = otherInfo.commentStatsColumn;

            // Takes over the other instance's name map as well, so lookups by name stay consistent
            // with the typed fields just copied.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the return type of the inherited clone. The long fields are primitives, so a
         * shallow clone is enough to give an independent set of indices.
         */
        @Override
        public final MatchDetailsRealmDataColumnInfo clone() {
            return (MatchDetailsRealmDataColumnInfo) super.clone();
        }

    }
    /**
     * Index set taken from the thread-local object context during injectObjectContext. It stays
     * null until the first accessor or the constructor triggers injection.
     */
    private MatchDetailsRealmDataColumnInfo columnInfo;
    /**
     * Per-instance link to the owning Realm, the backing row, the construction flag and the
     * default-value and excluded-field settings. It is created lazily, so every accessor checks it
     * for null before use.
     */
    private ProxyState<MatchDetailsRealmData> proxyState;
    /**
     * Persisted field names in declaration order, built once when the class is loaded and returned
     * by getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The order here matches the column order used by createRealmObjectSchema and initTable.
        // The list holds the same twenty names that validateTable expects as the column count.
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
        fieldNames.add("tossTeam");
        fieldNames.add("totalMatchBets");
        fieldNames.add("totalSessionBets");
        fieldNames.add("totalTeamOneBets");
        fieldNames.add("totalTeamTwoBets");
        fieldNames.add("totalTossBets");
        fieldNames.add("totalTossBetsWon");
        fieldNames.add("matchBetWon");
        fieldNames.add("sessionBetWon");
        fieldNames.add("commentStats");
        // Wrapped as unmodifiable because the same list instance is handed to every caller of
        // getFieldNames.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private because proxies are only built by the static helpers after they have set the
     * thread-local context. Constructing one without that context leaves nothing to read.
     */
    MatchDetailsRealmDataRealmProxy() {
        // The superclass constructor runs first and may call overridden setters, which inject the
        // context themselves. The null check keeps a second injection from replacing that state.
        if (proxyState == null) {
            injectObjectContext();
        }
        // From here on the setters leave the construction branch. Writes go straight to the row,
        // and matchId becomes read-only.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields out of the
     * thread-local context that the caller filled just before construction. The static helpers
     * clear that context in a finally block right after the constructor returns, so this must run
     * during construction or the context will already be gone.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with the column info for MatchDetailsRealmData.
        // The static helpers pass realm.schema.getColumnInfo(MatchDetailsRealmData.class) for
        // exactly this reason.
        this.columnInfo = (MatchDetailsRealmDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MatchDetailsRealmData>(MatchDetailsRealmData.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter follows the same steps: inject the context if needed, check that the Realm is
     * still usable, then read the row by the cached column index.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$matchId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // checkIfValid runs before the row is touched, so a closed Realm or a call from the wrong
        // thread fails here instead of reading a detached row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.matchIdColumn);
    }

    /**
     * matchId is the primary key. Its value is fixed when the row is created by
     * createObjectInternal or addEmptyRowWithPrimaryKey, so this setter never writes.
     */
    @Override
    public void realmSet$matchId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // During construction the call is ignored silently, so a model constructor that assigns
        // matchId does not fail when the proxy is built.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction any call throws, even with the current value. Code that needs a
        // different key must create a new object.
        throw new RealmException("Primary key field 'matchId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bookId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bookIdColumn);
    }

    /**
     * Template for the nullable string setters below. During construction the value is only
     * written when the context allows default values. Afterwards the row is updated directly, and
     * null clears the column.
     */
    @Override
    public void realmSet$bookId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // The default-value flag is false in the copyOrUpdate and
            // createOrUpdateUsingJsonObject update paths, so values assigned by the model
            // constructor cannot overwrite an existing row that is only being wrapped.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes go through the row's table with the row index instead of through the row
            // itself, and pass true as the last argument, marking the write as a default value.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null goes through setNull, not setString. The column was created nullable in
                // initTable and is required to be nullable by validateTable.
                row.getTable().setNull(columnInfo.bookIdColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.bookIdColumn, row.getIndex(), value, true);
            return;
        }
        // Past construction, the Realm is checked before writing. The caller is expected to hold a
        // write transaction, since the row is changed in place.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bookIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bookIdColumn, value);
    }

    /**
     * Same pattern as realmGet$bookId, reading the teamOne column. The result may be null because
     * the column is nullable.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$teamOne() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teamOneColumn);
    }

    /**
     * Same construction and null handling as realmSet$bookId, applied to teamOne.
     */
    @Override
    public void realmSet$teamOne(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.teamOneColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.teamOneColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teamOneColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.teamOneColumn, value);
    }

    /**
     * Same read pattern as the other string getters, for teamTwo.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$teamTwo() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teamTwoColumn);
    }

    /**
     * Same construction and null handling as realmSet$bookId, applied to teamTwo.
     */
    @Override
    public void realmSet$teamTwo(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.teamTwoColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.teamTwoColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teamTwoColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.teamTwoColumn, value);
    }

    /**
     * Returns the stored teamOneThumb string, or null when the column is null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$teamOneThumb() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teamOneThumbColumn);
    }

    /**
     * Same construction and null handling as realmSet$bookId, applied to teamOneThumb.
     */
    @Override
    public void realmSet$teamOneThumb(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.teamOneThumbColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.teamOneThumbColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teamOneThumbColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.teamOneThumbColumn, value);
    }

    /**
     * Returns the stored teamTwoThumb string, or null when the column is null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$teamTwoThumb() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teamTwoThumbColumn);
    }

    /**
     * Same construction and null handling as realmSet$bookId, applied to teamTwoThumb.
     */
    @Override
    public void realmSet$teamTwoThumb(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.teamTwoThumbColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.teamTwoThumbColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teamTwoThumbColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.teamTwoThumbColumn, value);
    }

    /**
     * dateOn is stored in a non-nullable integer column, so the getter has no null case and
     * returns the full 64-bit value unchanged.
     */
    @Override
    public long realmGet$dateOn() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.dateOnColumn);
    }

    /**
     * Primitive setter, so there is no null branch. The construction branch still honours the
     * default-value flag before writing.
     */
    @Override
    public void realmSet$dateOn(long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The long goes into the row as is. The column never holds null, so a row created
            // without this value keeps its initial column value.
            row.getTable().setLong(columnInfo.dateOnColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dateOnColumn, value);
    }

    /**
     * Returns the stored venue string, or null when the column is null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$venue() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.venueColumn);
    }

    /**
     * Same construction and null handling as realmSet$bookId, applied to venue.
     */
    @Override
    public void realmSet$venue(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.venueColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.venueColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.venueColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.venueColumn, value);
    }

    /**
     * Returns the stored matchStatus string, or null when the column is null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$matchStatus() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.matchStatusColumn);
    }

    /**
     * Same construction and null handling as realmSet$bookId, applied to matchStatus.
     */
    @Override
    public void realmSet$matchStatus(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.matchStatusColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.matchStatusColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.matchStatusColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.matchStatusColumn, value);
    }

    /**
     * Returns the stored winningTeam string, or null when the column is null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$winningTeam() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.winningTeamColumn);
    }

    /**
     * Same construction and null handling as realmSet$bookId, applied to winningTeam.
     */
    @Override
    public void realmSet$winningTeam(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.winningTeamColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.winningTeamColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.winningTeamColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.winningTeamColumn, value);
    }

    /**
     * Returns the stored tossTeam string, or null when the column is null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$tossTeam() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tossTeamColumn);
    }

    /**
     * Same construction and null handling as realmSet$bookId, applied to tossTeam.
     */
    @Override
    public void realmSet$tossTeam(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tossTeamColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.tossTeamColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tossTeamColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tossTeamColumn, value);
    }

    /**
     * Template for the int getters. The integer column holds a long, and the cast keeps only the
     * low 32 bits. For example, a stored 2147483648 reads back as -2147483648.
     */
    @Override
    public int realmGet$totalMatchBets() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The cast only matters for values written outside this class. Values written through the
        // int setters widen losslessly and read back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalMatchBetsColumn);
    }

    /**
     * Template for the int setters. The int widens to long for storage, and there is no null
     * branch because these columns are non-nullable.
     */
    @Override
    public void realmSet$totalMatchBets(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default write during construction, used only when the context accepts default
            // values.
            row.getTable().setLong(columnInfo.totalMatchBetsColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalMatchBetsColumn, value);
    }

    /**
     * Reads totalSessionBets, truncated to int as described for realmGet$totalMatchBets.
     */
    @Override
    public int realmGet$totalSessionBets() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalSessionBetsColumn);
    }

    /**
     * Same construction handling as realmSet$totalMatchBets, applied to totalSessionBets.
     */
    @Override
    public void realmSet$totalSessionBets(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalSessionBetsColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalSessionBetsColumn, value);
    }

    /**
     * Reads totalTeamOneBets, truncated to int as described for realmGet$totalMatchBets.
     */
    @Override
    public int realmGet$totalTeamOneBets() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalTeamOneBetsColumn);
    }

    /**
     * Same construction handling as realmSet$totalMatchBets, applied to totalTeamOneBets.
     */
    @Override
    public void realmSet$totalTeamOneBets(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalTeamOneBetsColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalTeamOneBetsColumn, value);
    }

    /**
     * Reads totalTeamTwoBets, truncated to int as described for realmGet$totalMatchBets.
     */
    @Override
    public int realmGet$totalTeamTwoBets() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalTeamTwoBetsColumn);
    }

    /**
     * Same construction handling as realmSet$totalMatchBets, applied to totalTeamTwoBets.
     */
    @Override
    public void realmSet$totalTeamTwoBets(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalTeamTwoBetsColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalTeamTwoBetsColumn, value);
    }

    /**
     * Reads totalTossBets, truncated to int as described for realmGet$totalMatchBets.
     */
    @Override
    public int realmGet$totalTossBets() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalTossBetsColumn);
    }

    /**
     * Same construction handling as realmSet$totalMatchBets, applied to totalTossBets.
     */
    @Override
    public void realmSet$totalTossBets(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalTossBetsColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalTossBetsColumn, value);
    }

    /**
     * Reads totalTossBetsWon, truncated to int as described for realmGet$totalMatchBets.
     */
    @Override
    public int realmGet$totalTossBetsWon() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalTossBetsWonColumn);
    }

    /**
     * Same construction handling as realmSet$totalMatchBets, applied to totalTossBetsWon.
     */
    @Override
    public void realmSet$totalTossBetsWon(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalTossBetsWonColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalTossBetsWonColumn, value);
    }

    /**
     * Reads matchBetWon, truncated to int as described for realmGet$totalMatchBets.
     */
    @Override
    public int realmGet$matchBetWon() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.matchBetWonColumn);
    }

    /**
     * Same construction handling as realmSet$totalMatchBets, applied to matchBetWon.
     */
    @Override
    public void realmSet$matchBetWon(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.matchBetWonColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.matchBetWonColumn, value);
    }

    /**
     * Reads sessionBetWon, truncated to int as described for realmGet$totalMatchBets.
     */
    @Override
    public int realmGet$sessionBetWon() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sessionBetWonColumn);
    }

    /**
     * Same construction handling as realmSet$totalMatchBets, applied to sessionBetWon.
     */
    @Override
    public void realmSet$sessionBetWon(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sessionBetWonColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sessionBetWonColumn, value);
    }

    /**
     * Follows the link column. If the link is null it returns null. Otherwise it asks the Realm
     * for a CommentStatsRealmData proxy bound to the linked row index, so each call builds a fresh
     * proxy object for the same row.
     */
    @Override
    public CommentStatsRealmData realmGet$commentStats() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The null-link test must come first. getLink on an empty link would not give a usable row
        // index to pass to get.
        if (proxyState.getRow$realm().isNullLink(columnInfo.commentStatsColumn)) {
            return null;
        }
        // The false flag and the empty exclude list are passed on to the new proxy's context, so
        // constructing the linked proxy does not apply default values from its model constructor.
        return proxyState.getRealm$realm().get(CommentStatsRealmData.class, proxyState.getRow$realm().getLink(columnInfo.commentStatsColumn), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the link. The construction branch and the normal branch differ in how they
     * treat an unmanaged value: during construction the value is copied into this Realm first,
     * afterwards it is rejected.
     */
    @Override
    public void realmSet$commentStats(CommentStatsRealmData value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "commentStats" in the excluded fields when the
            // JSON carries that key. A default assigned by the model constructor is then skipped,
            // and the JSON value is set explicitly later.
            if (proxyState.getExcludeFields$realm().contains("commentStats")) {
                return;
            }
            // An unmanaged default value becomes a new managed row through copyToRealm before
            // linking. The cast to Realm assumes the owning Realm is of that type, which is how
            // the static helpers create these proxies.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.commentStatsColumn);
                return;
            }
            // A managed value that has been deleted, or whose Realm is closed, fails here instead
            // of producing a link to a dead row.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // Links can only point to rows in the same Realm instance. The comparison is by
            // reference, so a second instance open on the same file is still rejected.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Links by the target's row index, marked as a default write like the other
            // construction-branch setters.
            row.getTable().setLink(columnInfo.commentStatsColumn, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        // Normal path: null clears the link. Any non-null value must already be managed and valid
        // in this same Realm, otherwise IllegalArgumentException is thrown and the link is left
        // unchanged.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.commentStatsColumn);
            return;
        }
        // Unlike the construction branch, an unmanaged object is not copied here. Callers such as
        // copy and update pass an already managed object obtained from copyOrUpdate or the cache.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.commentStatsColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Exposes the state to the static helpers and to other proxies, for example for the same-Realm
     * check in realmSet$commentStats. It can return null if called before any accessor or
     * construction has injected the context.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Adds the MatchDetailsRealmData class to the given schema unless it is already there, in
     * which case the existing entry is returned unchanged. The twenty properties are declared in
     * the same order as FIELD_NAMES.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("MatchDetailsRealmData")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("MatchDetailsRealmData");
            // matchId is the only property with its first two flags set, matching the search index
            // and primary key that initTable puts on that column. The integer properties set the
            // last flag instead, matching their non-nullable columns.
            realmObjectSchema.add(new Property("matchId", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.add(new Property("bookId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("teamOne", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("teamTwo", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("teamOneThumb", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("teamTwoThumb", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("dateOn", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("venue", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("matchStatus", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("winningTeam", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("tossTeam", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("totalMatchBets", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("totalSessionBets", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("totalTeamOneBets", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("totalTeamTwoBets", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("totalTossBets", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("totalTossBetsWon", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("matchBetWon", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("sessionBetWon", RealmFieldType.INTEGER, false, false, true));
            // The link property needs its target class to exist in the schema, so
            // CommentStatsRealmData is created first when missing.
            if (!realmSchema.contains("CommentStatsRealmData")) {
                CommentStatsRealmDataRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // The object property is bound to the target's schema entry fetched right after it was
            // ensured, so the link always has a target.
            realmObjectSchema.add(new Property("commentStats", RealmFieldType.OBJECT, realmSchema.get("CommentStatsRealmData")));
            return realmObjectSchema;
        }
        return realmSchema.get("MatchDetailsRealmData");
    }

    /**
     * Creates the backing table with all twenty columns when it does not exist yet. If it exists
     * it is returned untouched, and checking an existing table is left to validateTable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_MatchDetailsRealmData")) {
            Table table = sharedRealm.getTable("class_MatchDetailsRealmData");
            // The third argument makes every string column nullable, including the primary key,
            // while the integer columns are created non-nullable. validateTable later requires
            // exactly this pattern.
            table.addColumn(RealmFieldType.STRING, "matchId", true);
            table.addColumn(RealmFieldType.STRING, "bookId", true);
            table.addColumn(RealmFieldType.STRING, "teamOne", true);
            table.addColumn(RealmFieldType.STRING, "teamTwo", true);
            table.addColumn(RealmFieldType.STRING, "teamOneThumb", true);
            table.addColumn(RealmFieldType.STRING, "teamTwoThumb", true);
            table.addColumn(RealmFieldType.INTEGER, "dateOn", false);
            table.addColumn(RealmFieldType.STRING, "venue", true);
            table.addColumn(RealmFieldType.STRING, "matchStatus", true);
            table.addColumn(RealmFieldType.STRING, "winningTeam", true);
            table.addColumn(RealmFieldType.STRING, "tossTeam", true);
            table.addColumn(RealmFieldType.INTEGER, "totalMatchBets", false);
            table.addColumn(RealmFieldType.INTEGER, "totalSessionBets", false);
            table.addColumn(RealmFieldType.INTEGER, "totalTeamOneBets", false);
            table.addColumn(RealmFieldType.INTEGER, "totalTeamTwoBets", false);
            table.addColumn(RealmFieldType.INTEGER, "totalTossBets", false);
            table.addColumn(RealmFieldType.INTEGER, "totalTossBetsWon", false);
            table.addColumn(RealmFieldType.INTEGER, "matchBetWon", false);
            table.addColumn(RealmFieldType.INTEGER, "sessionBetWon", false);
            // The link column needs a target table, so the CommentStats table is created first
            // when missing. Without it, getTable below would not find the table set up by that
            // proxy.
            if (!sharedRealm.hasTable("class_CommentStatsRealmData")) {
                CommentStatsRealmDataRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "commentStats", sharedRealm.getTable("class_CommentStatsRealmData"));
            // The search index is added before the column is made the primary key. validateTable
            // requires both, so dropping either step makes later opens fail with
            // RealmMigrationNeededException.
            table.addSearchIndex(table.getColumnIndex("matchId"));
            table.setPrimaryKey("matchId");
            return table;
        }
        return sharedRealm.getTable("class_MatchDetailsRealmData");
    }

    /**
     * Checks an existing table against the expected layout and returns the column indices resolved
     * from it. Any mismatch throws RealmMigrationNeededException with the Realm path, so opening
     * the Realm stops instead of reading the wrong columns.
     */
    public static MatchDetailsRealmDataColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_MatchDetailsRealmData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'MatchDetailsRealmData' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_MatchDetailsRealmData");
        final long columnCount = table.getColumnCount();
        // Exactly twenty columns are expected. Fewer always fails. More is accepted only when
        // allowExtraColumns is true and is then just logged: with 22 columns and the flag set, a
        // debug line is written and the name-based checks below run as usual.
        if (columnCount != 20) {
            if (columnCount < 20) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 20 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 20 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 20 but was " + columnCount);
            }
        }
        // Maps each existing column name to its type. The checks below look fields up by name, so
        // column order in the file does not matter, only names, types and nullability.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks so that the nullability and primary-key tests can use
        // the resolved indices.
        final MatchDetailsRealmDataColumnInfo columnInfo = new MatchDetailsRealmDataColumnInfo(sharedRealm.getPath(), table);

        // The table must have a primary key, and it must be the matchId column. A table keyed on
        // another field fails with a message naming that field.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'matchId' in existing Realm file. @PrimaryKey was added.");
        } else if (table.getPrimaryKey() != columnInfo.matchIdColumn) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field matchId");
        }

        // Template for the per-field checks: the column must exist, have the expected type, and
        // have the expected nullability. Each failure throws at its own check, so only the first
        // problem is reported.
        if (!columnTypes.containsKey("matchId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'matchId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("matchId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'matchId' in existing Realm file.");
        }
        // The primary key column must be nullable to match initTable. A non-nullable matchId
        // column is rejected even though the key is a String.
        if (!table.isColumnNullable(columnInfo.matchIdColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'matchId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // A primary key without a search index is rejected as well, matching the addSearchIndex
        // call in initTable.
        if (!table.hasSearchIndex(table.getColumnIndex("matchId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'matchId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("bookId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'bookId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bookId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'bookId' in existing Realm file.");
        }
        // String fields other than the key must also be nullable. A non-nullable bookId column
        // fails here with a message pointing to setNullable.
        if (!table.isColumnNullable(columnInfo.bookIdColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'bookId' is required. Either set @Required to field 'bookId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("teamOne")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'teamOne' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("teamOne") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'teamOne' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.teamOneColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'teamOne' is required. Either set @Required to field 'teamOne' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("teamTwo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'teamTwo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("teamTwo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'teamTwo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.teamTwoColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'teamTwo' is required. Either set @Required to field 'teamTwo' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("teamOneThumb")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'teamOneThumb' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("teamOneThumb") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'teamOneThumb' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.teamOneThumbColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'teamOneThumb' is required. Either set @Required to field 'teamOneThumb' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("teamTwoThumb")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'teamTwoThumb' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("teamTwoThumb") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'teamTwoThumb' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.teamTwoThumbColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'teamTwoThumb' is required. Either set @Required to field 'teamTwoThumb' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("dateOn")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dateOn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dateOn") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'dateOn' in existing Realm file.");
        }
        // The primitive columns check the opposite way: a nullable dateOn column fails, because a
        // long field cannot hold null.
        if (table.isColumnNullable(columnInfo.dateOnColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dateOn' does support null values in the existing Realm file. Use corresponding boxed type for field 'dateOn' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("venue")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'venue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("venue") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'venue' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.venueColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'venue' is required. Either set @Required to field 'venue' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("matchStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'matchStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("matchStatus") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'matchStatus' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.matchStatusColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'matchStatus' is required. Either set @Required to field 'matchStatus' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("winningTeam")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'winningTeam' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("winningTeam") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'winningTeam' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.winningTeamColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'winningTeam' is required. Either set @Required to field 'winningTeam' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("tossTeam")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tossTeam' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tossTeam") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'tossTeam' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.tossTeamColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tossTeam' is required. Either set @Required to field 'tossTeam' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("totalMatchBets")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'totalMatchBets' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("totalMatchBets") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'totalMatchBets' in existing Realm file.");
        }
        // Same rule for the int fields: a nullable totalMatchBets column is rejected.
        if (table.isColumnNullable(columnInfo.totalMatchBetsColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'totalMatchBets' does support null values in the existing Realm file. Use corresponding boxed type for field 'totalMatchBets' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("totalSessionBets")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'totalSessionBets' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("totalSessionBets") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'totalSessionBets' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.totalSessionBetsColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'totalSessionBets' does support null values in the existing Realm file. Use corresponding boxed type for field 'totalSessionBets' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("totalTeamOneBets")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'totalTeamOneBets' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("totalTeamOneBets") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'totalTeamOneBets' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.totalTeamOneBetsColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'totalTeamOneBets' does support null values in the existing Realm file. Use corresponding boxed type for field 'totalTeamOneBets' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("totalTeamTwoBets")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'totalTeamTwoBets' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("totalTeamTwoBets") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'totalTeamTwoBets' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.totalTeamTwoBetsColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'totalTeamTwoBets' does support null values in the existing Realm file. Use corresponding boxed type for field 'totalTeamTwoBets' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("totalTossBets")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'totalTossBets' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("totalTossBets") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'totalTossBets' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.totalTossBetsColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'totalTossBets' does support null values in the existing Realm file. Use corresponding boxed type for field 'totalTossBets' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("totalTossBetsWon")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'totalTossBetsWon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("totalTossBetsWon") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'totalTossBetsWon' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.totalTossBetsWonColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'totalTossBetsWon' does support null values in the existing Realm file. Use corresponding boxed type for field 'totalTossBetsWon' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("matchBetWon")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'matchBetWon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("matchBetWon") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'matchBetWon' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.matchBetWonColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'matchBetWon' does support null values in the existing Realm file. Use corresponding boxed type for field 'matchBetWon' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("sessionBetWon")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sessionBetWon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sessionBetWon") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'sessionBetWon' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.sessionBetWonColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sessionBetWon' does support null values in the existing Realm file. Use corresponding boxed type for field 'sessionBetWon' or migrate using RealmObjectSchema.setNullable().");
        }

        // The link field is checked differently: its column must be of OBJECT type, the
        // CommentStats table must exist, and the link must point to a table with the same schema
        // as that table.
        if (!columnTypes.containsKey("commentStats")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'commentStats' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commentStats") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'CommentStatsRealmData' for field 'commentStats'");
        }
        if (!sharedRealm.hasTable("class_CommentStatsRealmData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_CommentStatsRealmData' for field 'commentStats'");
        }
        Table table_1 = sharedRealm.getTable("class_CommentStatsRealmData");
        // Compares the actual link target with the expected table by schema, so a link pointing to
        // some other class fails even when the column name and type match.
        if (!table.getLinkTarget(columnInfo.commentStatsColumn).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'commentStats': '" + table.getLinkTarget(columnInfo.commentStatsColumn).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        // Returned only after every check has passed. The caller then uses these indices for all
        // proxies of this class.
        return columnInfo;
    }

    /**
     * Internal table name, shared by initTable, validateTable and the JSON paths. Its "class_"
     * prefix is what makes hasTable lookups for this model succeed.
     */
    public static String getTableName() {
        return "class_MatchDetailsRealmData";
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot change the recorded field order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed object from a JSONObject or, when update is true and a row with the same
     * matchId exists, rewrites that row. Only keys present in the JSON are applied. Absent keys
     * keep the existing value on update or the new row's initial value on create.
     */
    @SuppressWarnings("cast")
    public static MatchDetailsRealmData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most "commentStats". It tells the new proxy's setters to skip a
        // constructor-assigned default for that link, since the JSON value is applied afterwards.
        final List<String> excludeFields = new ArrayList<String>(1);
        MatchDetailsRealmData obj = null;
        if (update) {
            Table table = realm.getTable(MatchDetailsRealmData.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A JSON null key is looked up as a null primary key instead of as the string "null",
            // so update matches a row whose matchId is null.
            if (json.isNull("matchId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("matchId"));
            }
            // When a match is found, a proxy is wrapped around the existing row with default
            // values disabled, so constructor defaults cannot overwrite stored fields. The context
            // is cleared in finally even if construction throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(MatchDetailsRealmData.class), false, Collections.<String> emptyList());
                    obj = new io.realm.MatchDetailsRealmDataRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // No existing row, or update is false: a new row is created with the JSON key as primary
        // key. A missing matchId key throws IllegalArgumentException before any row is created.
        if (obj == null) {
            if (json.has("commentStats")) {
                excludeFields.add("commentStats");
            }
            if (json.has("matchId")) {
                if (json.isNull("matchId")) {
                    obj = (io.realm.MatchDetailsRealmDataRealmProxy) realm.createObjectInternal(MatchDetailsRealmData.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.MatchDetailsRealmDataRealmProxy) realm.createObjectInternal(MatchDetailsRealmData.class, json.getString("matchId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'matchId'.");
            }
        }
        // From here each present key is written through the proxy setters, which now take the
        // post-construction path and write straight to the row. A present null clears a string
        // column.
        if (json.has("bookId")) {
            if (json.isNull("bookId")) {
                ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$bookId(null);
            } else {
                ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$bookId((String) json.getString("bookId"));
            }
        }
        if (json.has("teamOne")) {
            if (json.isNull("teamOne")) {
                ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$teamOne(null);
            } else {
                ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$teamOne((String) json.getString("teamOne"));
            }
        }
        if (json.has("teamTwo")) {
            if (json.isNull("teamTwo")) {
                ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$teamTwo(null);
            } else {
                ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$teamTwo((String) json.getString("teamTwo"));
            }
        }
        if (json.has("teamOneThumb")) {
            if (json.isNull("teamOneThumb")) {
                ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$teamOneThumb(null);
            } else {
                ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$teamOneThumb((String) json.getString("teamOneThumb"));
            }
        }
        if (json.has("teamTwoThumb")) {
            if (json.isNull("teamTwoThumb")) {
                ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$teamTwoThumb(null);
            } else {
                ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$teamTwoThumb((String) json.getString("teamTwoThumb"));
            }
        }
        // Keys are applied in this fixed order. A null for dateOn or any int field throws, but
        // earlier fields have already been written to the row by then.
        if (json.has("dateOn")) {
            if (json.isNull("dateOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dateOn' to null.");
            } else {
                ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$dateOn((long) json.getLong("dateOn"));
            }
        }
        if (json.has("venue")) {
            if (json.isNull("venue")) {
                ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$venue(null);
            } else {
                ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$venue((String) json.getString("venue"));
            }
        }
        if (json.has("matchStatus")) {
            if (json.isNull("matchStatus")) {
                ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$matchStatus(null);
            } else {
                ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$matchStatus((String) json.getString("matchStatus"));
            }
        }
        if (json.has("winningTeam")) {
            if (json.isNull("winningTeam")) {
                ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$winningTeam(null);
            } else {
                ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$winningTeam((String) json.getString("winningTeam"));
            }
        }
        if (json.has("tossTeam")) {
            if (json.isNull("tossTeam")) {
                ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$tossTeam(null);
            } else {
                ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$tossTeam((String) json.getString("tossTeam"));
            }
        }
        if (json.has("totalMatchBets")) {
            if (json.isNull("totalMatchBets")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalMatchBets' to null.");
            } else {
                ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$totalMatchBets((int) json.getInt("totalMatchBets"));
            }
        }
        if (json.has("totalSessionBets")) {
            if (json.isNull("totalSessionBets")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalSessionBets' to null.");
            } else {
                ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$totalSessionBets((int) json.getInt("totalSessionBets"));
            }
        }
        if (json.has("totalTeamOneBets")) {
            if (json.isNull("totalTeamOneBets")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalTeamOneBets' to null.");
            } else {
                ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$totalTeamOneBets((int) json.getInt("totalTeamOneBets"));
            }
        }
        if (json.has("totalTeamTwoBets")) {
            if (json.isNull("totalTeamTwoBets")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalTeamTwoBets' to null.");
            } else {
                ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$totalTeamTwoBets((int) json.getInt("totalTeamTwoBets"));
            }
        }
        if (json.has("totalTossBets")) {
            if (json.isNull("totalTossBets")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalTossBets' to null.");
            } else {
                ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$totalTossBets((int) json.getInt("totalTossBets"));
            }
        }
        if (json.has("totalTossBetsWon")) {
            if (json.isNull("totalTossBetsWon")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalTossBetsWon' to null.");
            } else {
                ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$totalTossBetsWon((int) json.getInt("totalTossBetsWon"));
            }
        }
        if (json.has("matchBetWon")) {
            if (json.isNull("matchBetWon")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'matchBetWon' to null.");
            } else {
                ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$matchBetWon((int) json.getInt("matchBetWon"));
            }
        }
        if (json.has("sessionBetWon")) {
            if (json.isNull("sessionBetWon")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sessionBetWon' to null.");
            } else {
                ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$sessionBetWon((int) json.getInt("sessionBetWon"));
            }
        }
        // A nested JSON object is created or updated through the CommentStats proxy with the same
        // update flag, then linked. A JSON null clears the link.
        if (json.has("commentStats")) {
            if (json.isNull("commentStats")) {
                ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$commentStats(null);
            } else {
                CommentStatsRealmData commentStatsObj = CommentStatsRealmDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("commentStats"), update);
                ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$commentStats(commentStatsObj);
            }
        }
        // The returned object is always a managed proxy, either wrapping the existing row or the
        // newly created one.
        return obj;
    }

    /**
     * Streams one JSON object into a plain, unmanaged MatchDetailsRealmData, then copies it into
     * the Realm in one step at the end. Nothing is written until the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static MatchDetailsRealmData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain instance, not a proxy, so these realmSet$ calls go to the model's own
        // implementations and matchId can be set freely here.
        MatchDetailsRealmData obj = new MatchDetailsRealmData();
        reader.beginObject();
        // Remembers whether matchId appeared at all, including as null. The check runs after the
        // whole object is consumed, so a missing key still throws.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("matchId")) {
                // A null token must be consumed with skipValue before the next name can be read.
                // Otherwise the reader would stay stuck on the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$matchId(null);
                } else {
                    ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$matchId((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("bookId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$bookId(null);
                } else {
                    ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$bookId((String) reader.nextString());
                }
            } else if (name.equals("teamOne")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$teamOne(null);
                } else {
                    ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$teamOne((String) reader.nextString());
                }
            } else if (name.equals("teamTwo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$teamTwo(null);
                } else {
                    ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$teamTwo((String) reader.nextString());
                }
            } else if (name.equals("teamOneThumb")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$teamOneThumb(null);
                } else {
                    ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$teamOneThumb((String) reader.nextString());
                }
            } else if (name.equals("teamTwoThumb")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$teamTwoThumb(null);
                } else {
                    ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$teamTwoThumb((String) reader.nextString());
                }
            } else if (name.equals("dateOn")) {
                // The null token is consumed first and then the exception is thrown, so the reader
                // stays positioned past the value if the caller handles the error.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dateOn' to null.");
                } else {
                    ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$dateOn((long) reader.nextLong());
                }
            } else if (name.equals("venue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$venue(null);
                } else {
                    ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$venue((String) reader.nextString());
                }
            } else if (name.equals("matchStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$matchStatus(null);
                } else {
                    ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$matchStatus((String) reader.nextString());
                }
            } else if (name.equals("winningTeam")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$winningTeam(null);
                } else {
                    ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$winningTeam((String) reader.nextString());
                }
            } else if (name.equals("tossTeam")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$tossTeam(null);
                } else {
                    ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$tossTeam((String) reader.nextString());
                }
            } else if (name.equals("totalMatchBets")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalMatchBets' to null.");
                } else {
                    ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$totalMatchBets((int) reader.nextInt());
                }
            } else if (name.equals("totalSessionBets")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalSessionBets' to null.");
                } else {
                    ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$totalSessionBets((int) reader.nextInt());
                }
            } else if (name.equals("totalTeamOneBets")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalTeamOneBets' to null.");
                } else {
                    ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$totalTeamOneBets((int) reader.nextInt());
                }
            } else if (name.equals("totalTeamTwoBets")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalTeamTwoBets' to null.");
                } else {
                    ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$totalTeamTwoBets((int) reader.nextInt());
                }
            } else if (name.equals("totalTossBets")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalTossBets' to null.");
                } else {
                    ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$totalTossBets((int) reader.nextInt());
                }
            } else if (name.equals("totalTossBetsWon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalTossBetsWon' to null.");
                } else {
                    ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$totalTossBetsWon((int) reader.nextInt());
                }
            } else if (name.equals("matchBetWon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'matchBetWon' to null.");
                } else {
                    ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$matchBetWon((int) reader.nextInt());
                }
            } else if (name.equals("sessionBetWon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sessionBetWon' to null.");
                } else {
                    ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$sessionBetWon((int) reader.nextInt());
                }
            } else if (name.equals("commentStats")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$commentStats(null);
                } else {
                    CommentStatsRealmData commentStatsObj = CommentStatsRealmDataRealmProxy.createUsingJsonStream(realm, reader);
                    ((MatchDetailsRealmDataRealmProxyInterface) obj).realmSet$commentStats(commentStatsObj);
                }
            } else {
                // Unknown keys are skipped with their whole value, nested objects included, so
                // extra fields in the input are ignored.
                reader.skipValue();
            }
        }
        // Closes the object only after every key was handled. A stream that ends early surfaces as
        // an IOException from the reader.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'matchId'.");
        }
        // copyToRealm turns the plain object, its matchId and its commentStats into managed rows
        // in one step.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for copying a model into this Realm, with update choosing between
     * overwrite-by-key and plain copy. The cache maps source objects to their managed counterparts
     * so that shared or cyclic references are copied once.
     */
    public static MatchDetailsRealmData copyOrUpdate(Realm realm, MatchDetailsRealmData object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy from a Realm instance on another thread is rejected, because reading its fields
        // here would break Realm's thread confinement.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm at the same path is returned unchanged, so no copy
        // is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MatchDetailsRealmData) cachedRealmObject;
        } else {
            MatchDetailsRealmData realmObject = null;
            boolean canUpdate = update;
            // Looks for an existing row by matchId. If there is none, canUpdate drops to false and
            // the object is copied into a new row instead.
            if (canUpdate) {
                Table table = realm.getTable(MatchDetailsRealmData.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((MatchDetailsRealmDataRealmProxyInterface) object).realmGet$matchId();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // Default values are disabled while wrapping the existing row, so the
                        // proxy constructor cannot overwrite stored fields before update copies
                        // the new values in.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(MatchDetailsRealmData.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.MatchDetailsRealmDataRealmProxy();
                        // Cached before update runs, so a link cycle that leads back to this
                        // object resolves to this proxy instead of creating another row.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }
            // Example: with update true and matchId "m1" already stored, update overwrites that
            // row. With update true and no "m1" row, or with update false, copy creates a new row.
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source object's matchId and copies every other field into it.
     * The primary key is fixed at creation, which is why no matchId setter appears below.
     */
    public static MatchDetailsRealmData copy(Realm realm, MatchDetailsRealmData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MatchDetailsRealmData) cachedRealmObject;
        } else {
            // The false argument and the empty exclude list make the new proxy ignore defaults
            // from its model constructor, so only the source's values land in the row.
            MatchDetailsRealmData realmObject = realm.createObjectInternal(MatchDetailsRealmData.class, ((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$matchId(), false, Collections.<String>emptyList());
            // Cached right after the row exists and before the link is followed, so a cycle
            // through commentStats finds this object instead of recursing again.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$bookId(((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$bookId());
            ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$teamOne(((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$teamOne());
            ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$teamTwo(((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$teamTwo());
            ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$teamOneThumb(((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$teamOneThumb());
            ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$teamTwoThumb(((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$teamTwoThumb());
            ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$dateOn(((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$dateOn());
            ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$venue(((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$venue());
            ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$matchStatus(((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$matchStatus());
            ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$winningTeam(((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$winningTeam());
            ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$tossTeam(((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$tossTeam());
            ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$totalMatchBets(((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$totalMatchBets());
            ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$totalSessionBets(((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$totalSessionBets());
            ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$totalTeamOneBets(((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$totalTeamOneBets());
            ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$totalTeamTwoBets(((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$totalTeamTwoBets());
            ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$totalTossBets(((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$totalTossBets());
            ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$totalTossBetsWon(((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$totalTossBetsWon());
            ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$matchBetWon(((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$matchBetWon());
            ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$sessionBetWon(((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$sessionBetWon());
            // The link is resolved through the cache first. Otherwise the linked object is copied
            // or updated with the same update flag, and its managed result is what gets linked.
            CommentStatsRealmData commentStatsObj = ((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$commentStats();
            if (commentStatsObj != null) {
                CommentStatsRealmData cachecommentStats = (CommentStatsRealmData) cache.get(commentStatsObj);
                if (cachecommentStats != null) {
                    ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$commentStats(cachecommentStats);
                } else {
                    ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$commentStats(CommentStatsRealmDataRealmProxy.copyOrUpdate(realm, commentStatsObj, update, cache));
                }
            } else {
                ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$commentStats(null);
            }
            return realmObject;
        }
    }

    /**
     * Fast-path insert of one object, writing straight to the native table and returning the new
     * row index. Unlike copy, no proxy is returned, and a primary key that already exists throws.
     */
    public static long insert(Realm realm, MatchDetailsRealmData object, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm path is not reinserted. Its current row index is
        // returned instead.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MatchDetailsRealmData.class);
        // The native pointer and the column info are fetched once and reused for every field
        // written below.
        long tableNativePtr = table.getNativeTablePointer();
        MatchDetailsRealmDataColumnInfo columnInfo = (MatchDetailsRealmDataColumnInfo) realm.schema.getColumnInfo(MatchDetailsRealmData.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((MatchDetailsRealmDataRealmProxyInterface) object).realmGet$matchId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is added only when no row has this key. Otherwise
        // throwDuplicatePrimaryKeyException reports the duplicate.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the link is written, so a cycle that leads back to this
        // object reuses the row.
        cache.put(object, rowIndex);
        // Null strings are skipped instead of written as null, because the row was just created.
        // The final false is passed to every native setter here.
        String realmGet$bookId = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$bookId();
        if (realmGet$bookId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bookIdColumn, rowIndex, realmGet$bookId, false);
        }
        String realmGet$teamOne = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$teamOne();
        if (realmGet$teamOne != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamOneColumn, rowIndex, realmGet$teamOne, false);
        }
        String realmGet$teamTwo = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$teamTwo();
        if (realmGet$teamTwo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamTwoColumn, rowIndex, realmGet$teamTwo, false);
        }
        String realmGet$teamOneThumb = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$teamOneThumb();
        if (realmGet$teamOneThumb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamOneThumbColumn, rowIndex, realmGet$teamOneThumb, false);
        }
        String realmGet$teamTwoThumb = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$teamTwoThumb();
        if (realmGet$teamTwoThumb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamTwoThumbColumn, rowIndex, realmGet$teamTwoThumb, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dateOnColumn, rowIndex, ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$dateOn(), false);
        String realmGet$venue = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$venue();
        if (realmGet$venue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.venueColumn, rowIndex, realmGet$venue, false);
        }
        String realmGet$matchStatus = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$matchStatus();
        if (realmGet$matchStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matchStatusColumn, rowIndex, realmGet$matchStatus, false);
        }
        String realmGet$winningTeam = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$winningTeam();
        if (realmGet$winningTeam != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.winningTeamColumn, rowIndex, realmGet$winningTeam, false);
        }
        String realmGet$tossTeam = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$tossTeam();
        if (realmGet$tossTeam != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tossTeamColumn, rowIndex, realmGet$tossTeam, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalMatchBetsColumn, rowIndex, ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$totalMatchBets(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalSessionBetsColumn, rowIndex, ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$totalSessionBets(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalTeamOneBetsColumn, rowIndex, ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$totalTeamOneBets(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalTeamTwoBetsColumn, rowIndex, ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$totalTeamTwoBets(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalTossBetsColumn, rowIndex, ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$totalTossBets(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalTossBetsWonColumn, rowIndex, ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$totalTossBetsWon(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.matchBetWonColumn, rowIndex, ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$matchBetWon(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sessionBetWonColumn, rowIndex, ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$sessionBetWon(), false);

        // The linked object is inserted first, or taken from the cache, to get its row index. A
        // null commentStats leaves the new row's link empty.
        CommentStatsRealmData commentStatsObj = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$commentStats();
        if (commentStatsObj != null) {
            Long cachecommentStats = cache.get(commentStatsObj);
            if (cachecommentStats == null) {
                cachecommentStats = CommentStatsRealmDataRealmProxy.insert(realm, commentStatsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.commentStatsColumn, rowIndex, cachecommentStats, false);
        }
        return rowIndex;
    }

    /**
     * Bulk version of insert over an iterator of MatchDetailsRealmData. Table, pointer, column
     * info and key column are looked up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MatchDetailsRealmData.class);
        long tableNativePtr = table.getNativeTablePointer();
        MatchDetailsRealmDataColumnInfo columnInfo = (MatchDetailsRealmDataColumnInfo) realm.schema.getColumnInfo(MatchDetailsRealmData.class);
        long pkColumnIndex = table.getPrimaryKey();
        MatchDetailsRealmData object = null;
        while (objects.hasNext()) {
            object = (MatchDetailsRealmData) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator, or was inserted through a link earlier, is written once.
            if(!cache.containsKey(object)) {
                // A managed object from this Realm is only recorded in the cache with its existing
                // row index and is not written again.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((MatchDetailsRealmDataRealmProxyInterface) object).realmGet$matchId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    // A key that is already in the table, including one added earlier in this same
                    // batch, throws and ends the loop. Rows inserted before it remain.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$bookId = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$bookId();
                if (realmGet$bookId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bookIdColumn, rowIndex, realmGet$bookId, false);
                }
                String realmGet$teamOne = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$teamOne();
                if (realmGet$teamOne != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamOneColumn, rowIndex, realmGet$teamOne, false);
                }
                String realmGet$teamTwo = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$teamTwo();
                if (realmGet$teamTwo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamTwoColumn, rowIndex, realmGet$teamTwo, false);
                }
                String realmGet$teamOneThumb = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$teamOneThumb();
                if (realmGet$teamOneThumb != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamOneThumbColumn, rowIndex, realmGet$teamOneThumb, false);
                }
                String realmGet$teamTwoThumb = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$teamTwoThumb();
                if (realmGet$teamTwoThumb != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamTwoThumbColumn, rowIndex, realmGet$teamTwoThumb, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.dateOnColumn, rowIndex, ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$dateOn(), false);
                String realmGet$venue = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$venue();
                if (realmGet$venue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.venueColumn, rowIndex, realmGet$venue, false);
                }
                String realmGet$matchStatus = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$matchStatus();
                if (realmGet$matchStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.matchStatusColumn, rowIndex, realmGet$matchStatus, false);
                }
                String realmGet$winningTeam = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$winningTeam();
                if (realmGet$winningTeam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.winningTeamColumn, rowIndex, realmGet$winningTeam, false);
                }
                String realmGet$tossTeam = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$tossTeam();
                if (realmGet$tossTeam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tossTeamColumn, rowIndex, realmGet$tossTeam, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.totalMatchBetsColumn, rowIndex, ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$totalMatchBets(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalSessionBetsColumn, rowIndex, ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$totalSessionBets(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalTeamOneBetsColumn, rowIndex, ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$totalTeamOneBets(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalTeamTwoBetsColumn, rowIndex, ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$totalTeamTwoBets(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalTossBetsColumn, rowIndex, ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$totalTossBets(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalTossBetsWonColumn, rowIndex, ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$totalTossBetsWon(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.matchBetWonColumn, rowIndex, ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$matchBetWon(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sessionBetWonColumn, rowIndex, ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$sessionBetWon(), false);

                CommentStatsRealmData commentStatsObj = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$commentStats();
                if (commentStatsObj != null) {
                    Long cachecommentStats = cache.get(commentStatsObj);
                    if (cachecommentStats == null) {
                        cachecommentStats = CommentStatsRealmDataRealmProxy.insert(realm, commentStatsObj, cache);
                    }
                    // Same link step as the single insert, but written through the Table wrapper
                    // instead of the static native call.
                    table.setLink(columnInfo.commentStatsColumn, rowIndex, cachecommentStats, false);
                }
            }
        }
    }

    /**
     * Insert-or-update of one object straight into the native table: the row with the same matchId
     * is reused if present, otherwise one is added. Unlike insert, a duplicate key never throws.
     */
    public static long insertOrUpdate(Realm realm, MatchDetailsRealmData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MatchDetailsRealmData.class);
        long tableNativePtr = table.getNativeTablePointer();
        MatchDetailsRealmDataColumnInfo columnInfo = (MatchDetailsRealmDataColumnInfo) realm.schema.getColumnInfo(MatchDetailsRealmData.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((MatchDetailsRealmDataRealmProxyInterface) object).realmGet$matchId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key adds a row. An existing row keeps its index and has all its fields
        // overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        String realmGet$bookId = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$bookId();
        if (realmGet$bookId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bookIdColumn, rowIndex, realmGet$bookId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bookIdColumn, rowIndex, false);
        }
        String realmGet$teamOne = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$teamOne();
        if (realmGet$teamOne != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamOneColumn, rowIndex, realmGet$teamOne, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teamOneColumn, rowIndex, false);
        }
        String realmGet$teamTwo = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$teamTwo();
        if (realmGet$teamTwo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamTwoColumn, rowIndex, realmGet$teamTwo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teamTwoColumn, rowIndex, false);
        }
        String realmGet$teamOneThumb = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$teamOneThumb();
        if (realmGet$teamOneThumb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamOneThumbColumn, rowIndex, realmGet$teamOneThumb, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teamOneThumbColumn, rowIndex, false);
        }
        String realmGet$teamTwoThumb = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$teamTwoThumb();
        if (realmGet$teamTwoThumb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamTwoThumbColumn, rowIndex, realmGet$teamTwoThumb, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teamTwoThumbColumn, rowIndex, false);
        }
        // Primitive fields are always written, so a reused row gets the source's value even when
        // it is zero.
        Table.nativeSetLong(tableNativePtr, columnInfo.dateOnColumn, rowIndex, ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$dateOn(), false);
        String realmGet$venue = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$venue();
        if (realmGet$venue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.venueColumn, rowIndex, realmGet$venue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.venueColumn, rowIndex, false);
        }
        String realmGet$matchStatus = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$matchStatus();
        if (realmGet$matchStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matchStatusColumn, rowIndex, realmGet$matchStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matchStatusColumn, rowIndex, false);
        }
        String realmGet$winningTeam = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$winningTeam();
        if (realmGet$winningTeam != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.winningTeamColumn, rowIndex, realmGet$winningTeam, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.winningTeamColumn, rowIndex, false);
        }
        String realmGet$tossTeam = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$tossTeam();
        if (realmGet$tossTeam != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tossTeamColumn, rowIndex, realmGet$tossTeam, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tossTeamColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalMatchBetsColumn, rowIndex, ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$totalMatchBets(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalSessionBetsColumn, rowIndex, ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$totalSessionBets(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalTeamOneBetsColumn, rowIndex, ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$totalTeamOneBets(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalTeamTwoBetsColumn, rowIndex, ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$totalTeamTwoBets(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalTossBetsColumn, rowIndex, ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$totalTossBets(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalTossBetsWonColumn, rowIndex, ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$totalTossBetsWon(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.matchBetWonColumn, rowIndex, ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$matchBetWon(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sessionBetWonColumn, rowIndex, ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$sessionBetWon(), false);

        CommentStatsRealmData commentStatsObj = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$commentStats();
        if (commentStatsObj != null) {
            Long cachecommentStats = cache.get(commentStatsObj);
            if (cachecommentStats == null) {
                cachecommentStats = CommentStatsRealmDataRealmProxy.insertOrUpdate(realm, commentStatsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.commentStatsColumn, rowIndex, cachecommentStats, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.commentStatsColumn, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk version of insertOrUpdate. It keeps the same cache and skip rules as the bulk insert,
     * but reuses existing rows instead of throwing on duplicate keys.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MatchDetailsRealmData.class);
        long tableNativePtr = table.getNativeTablePointer();
        MatchDetailsRealmDataColumnInfo columnInfo = (MatchDetailsRealmDataColumnInfo) realm.schema.getColumnInfo(MatchDetailsRealmData.class);
        long pkColumnIndex = table.getPrimaryKey();
        MatchDetailsRealmData object = null;
        while (objects.hasNext()) {
            object = (MatchDetailsRealmData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((MatchDetailsRealmDataRealmProxyInterface) object).realmGet$matchId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // An object whose key is already stored, even one added earlier in this batch,
                // overwrites that row instead of failing.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                String realmGet$bookId = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$bookId();
                if (realmGet$bookId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bookIdColumn, rowIndex, realmGet$bookId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bookIdColumn, rowIndex, false);
                }
                String realmGet$teamOne = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$teamOne();
                if (realmGet$teamOne != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamOneColumn, rowIndex, realmGet$teamOne, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.teamOneColumn, rowIndex, false);
                }
                String realmGet$teamTwo = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$teamTwo();
                if (realmGet$teamTwo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamTwoColumn, rowIndex, realmGet$teamTwo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.teamTwoColumn, rowIndex, false);
                }
                String realmGet$teamOneThumb = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$teamOneThumb();
                if (realmGet$teamOneThumb != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamOneThumbColumn, rowIndex, realmGet$teamOneThumb, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.teamOneThumbColumn, rowIndex, false);
                }
                String realmGet$teamTwoThumb = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$teamTwoThumb();
                if (realmGet$teamTwoThumb != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamTwoThumbColumn, rowIndex, realmGet$teamTwoThumb, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.teamTwoThumbColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.dateOnColumn, rowIndex, ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$dateOn(), false);
                String realmGet$venue = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$venue();
                if (realmGet$venue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.venueColumn, rowIndex, realmGet$venue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.venueColumn, rowIndex, false);
                }
                String realmGet$matchStatus = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$matchStatus();
                if (realmGet$matchStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.matchStatusColumn, rowIndex, realmGet$matchStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.matchStatusColumn, rowIndex, false);
                }
                String realmGet$winningTeam = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$winningTeam();
                if (realmGet$winningTeam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.winningTeamColumn, rowIndex, realmGet$winningTeam, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.winningTeamColumn, rowIndex, false);
                }
                String realmGet$tossTeam = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$tossTeam();
                if (realmGet$tossTeam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tossTeamColumn, rowIndex, realmGet$tossTeam, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tossTeamColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.totalMatchBetsColumn, rowIndex, ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$totalMatchBets(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalSessionBetsColumn, rowIndex, ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$totalSessionBets(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalTeamOneBetsColumn, rowIndex, ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$totalTeamOneBets(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalTeamTwoBetsColumn, rowIndex, ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$totalTeamTwoBets(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalTossBetsColumn, rowIndex, ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$totalTossBets(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalTossBetsWonColumn, rowIndex, ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$totalTossBetsWon(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.matchBetWonColumn, rowIndex, ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$matchBetWon(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sessionBetWonColumn, rowIndex, ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$sessionBetWon(), false);

                CommentStatsRealmData commentStatsObj = ((MatchDetailsRealmDataRealmProxyInterface)object).realmGet$commentStats();
                if (commentStatsObj != null) {
                    Long cachecommentStats = cache.get(commentStatsObj);
                    if (cachecommentStats == null) {
                        cachecommentStats = CommentStatsRealmDataRealmProxy.insertOrUpdate(realm, commentStatsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.commentStatsColumn, rowIndex, cachecommentStats, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.commentStatsColumn, rowIndex);
                }
            }
        }
    }

    /**
     * Builds a plain, unmanaged copy of a managed object, following commentStats down to maxDepth.
     * Past the limit, links become null. Example: with maxDepth 0 the top object is copied at
     * depth 0, and the nested call runs at depth 1 > 0 and returns null, so commentStats is left
     * null.
     */
    public static MatchDetailsRealmData createDetachedCopy(MatchDetailsRealmData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source and any depth past the limit both yield null, which is how the recursion
        // stops.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MatchDetailsRealmData unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object already copied at this depth or shallower is reused as is, so shared
                // references map to one plain instance.
                return (MatchDetailsRealmData) cachedObject.object;
            }
            // Reached at a shallower depth than before: the cached instance is refilled and its
            // minDepth lowered. Example: first seen at depth 2 and now reached at depth 1, its
            // link is then followed one level further.
            unmanagedObject = (MatchDetailsRealmData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new MatchDetailsRealmData();
            // Cached before the fields are filled, so a cycle that reaches this object again
            // returns the same instance instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((MatchDetailsRealmDataRealmProxyInterface) unmanagedObject).realmSet$matchId(((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmGet$matchId());
        ((MatchDetailsRealmDataRealmProxyInterface) unmanagedObject).realmSet$bookId(((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmGet$bookId());
        ((MatchDetailsRealmDataRealmProxyInterface) unmanagedObject).realmSet$teamOne(((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmGet$teamOne());
        ((MatchDetailsRealmDataRealmProxyInterface) unmanagedObject).realmSet$teamTwo(((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmGet$teamTwo());
        ((MatchDetailsRealmDataRealmProxyInterface) unmanagedObject).realmSet$teamOneThumb(((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmGet$teamOneThumb());
        ((MatchDetailsRealmDataRealmProxyInterface) unmanagedObject).realmSet$teamTwoThumb(((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmGet$teamTwoThumb());
        ((MatchDetailsRealmDataRealmProxyInterface) unmanagedObject).realmSet$dateOn(((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmGet$dateOn());
        ((MatchDetailsRealmDataRealmProxyInterface) unmanagedObject).realmSet$venue(((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmGet$venue());
        ((MatchDetailsRealmDataRealmProxyInterface) unmanagedObject).realmSet$matchStatus(((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmGet$matchStatus());
        ((MatchDetailsRealmDataRealmProxyInterface) unmanagedObject).realmSet$winningTeam(((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmGet$winningTeam());
        ((MatchDetailsRealmDataRealmProxyInterface) unmanagedObject).realmSet$tossTeam(((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmGet$tossTeam());
        ((MatchDetailsRealmDataRealmProxyInterface) unmanagedObject).realmSet$totalMatchBets(((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmGet$totalMatchBets());
        ((MatchDetailsRealmDataRealmProxyInterface) unmanagedObject).realmSet$totalSessionBets(((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmGet$totalSessionBets());
        ((MatchDetailsRealmDataRealmProxyInterface) unmanagedObject).realmSet$totalTeamOneBets(((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmGet$totalTeamOneBets());
        ((MatchDetailsRealmDataRealmProxyInterface) unmanagedObject).realmSet$totalTeamTwoBets(((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmGet$totalTeamTwoBets());
        ((MatchDetailsRealmDataRealmProxyInterface) unmanagedObject).realmSet$totalTossBets(((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmGet$totalTossBets());
        ((MatchDetailsRealmDataRealmProxyInterface) unmanagedObject).realmSet$totalTossBetsWon(((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmGet$totalTossBetsWon());
        ((MatchDetailsRealmDataRealmProxyInterface) unmanagedObject).realmSet$matchBetWon(((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmGet$matchBetWon());
        ((MatchDetailsRealmDataRealmProxyInterface) unmanagedObject).realmSet$sessionBetWon(((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmGet$sessionBetWon());

        // Deep copy of commentStats
        ((MatchDetailsRealmDataRealmProxyInterface) unmanagedObject).realmSet$commentStats(CommentStatsRealmDataRealmProxy.createDetachedCopy(((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmGet$commentStats(), currentDepth + 1, maxDepth, cache));

        // The copy holds plain field values and no Realm state, so it can be used after the Realm
        // closes or on another thread.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of an existing managed row with the values of newObject, except
     * matchId, which is the key that matched them. Used by copyOrUpdate after the row has been
     * found.
     */
    static MatchDetailsRealmData update(Realm realm, MatchDetailsRealmData realmObject, MatchDetailsRealmData newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$bookId(((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$bookId());
        ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$teamOne(((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$teamOne());
        ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$teamTwo(((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$teamTwo());
        ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$teamOneThumb(((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$teamOneThumb());
        ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$teamTwoThumb(((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$teamTwoThumb());
        ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$dateOn(((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$dateOn());
        ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$venue(((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$venue());
        ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$matchStatus(((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$matchStatus());
        ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$winningTeam(((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$winningTeam());
        ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$tossTeam(((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$tossTeam());
        ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$totalMatchBets(((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$totalMatchBets());
        ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$totalSessionBets(((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$totalSessionBets());
        ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$totalTeamOneBets(((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$totalTeamOneBets());
        ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$totalTeamTwoBets(((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$totalTeamTwoBets());
        ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$totalTossBets(((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$totalTossBets());
        ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$totalTossBetsWon(((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$totalTossBetsWon());
        ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$matchBetWon(((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$matchBetWon());
        ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$sessionBetWon(((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$sessionBetWon());
        // A null link in newObject clears the link. Otherwise the cached managed target is reused,
        // or the target is copied or updated with update forced to true, so nested rows with
        // matching keys are overwritten too.
        CommentStatsRealmData commentStatsObj = ((MatchDetailsRealmDataRealmProxyInterface) newObject).realmGet$commentStats();
        if (commentStatsObj != null) {
            CommentStatsRealmData cachecommentStats = (CommentStatsRealmData) cache.get(commentStatsObj);
            if (cachecommentStats != null) {
                ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$commentStats(cachecommentStats);
            } else {
                ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$commentStats(CommentStatsRealmDataRealmProxy.copyOrUpdate(realm, commentStatsObj, true, cache));
            }
        } else {
            ((MatchDetailsRealmDataRealmProxyInterface) realmObject).realmSet$commentStats(null);
        }
        // Returns the same managed object that was passed in, now holding newObject's values.
        return realmObject;
    }

    /**
     * Text form listing each field as {name:value}. A proxy whose row is no longer valid prints
     * only "Invalid object", so toString never reads a detached row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MatchDetailsRealmData = [");
        stringBuilder.append("{matchId:");
        // Null strings print as the word null. For example, matchId "m1" with no bookId begins
        // "MatchDetailsRealmData = [{matchId:m1},{bookId:null},".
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
        stringBuilder.append(realmGet$dateOn());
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
        stringBuilder.append("{tossTeam:");
        stringBuilder.append(realmGet$tossTeam() != null ? realmGet$tossTeam() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalMatchBets:");
        stringBuilder.append(realmGet$totalMatchBets());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalSessionBets:");
        stringBuilder.append(realmGet$totalSessionBets());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalTeamOneBets:");
        stringBuilder.append(realmGet$totalTeamOneBets());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalTeamTwoBets:");
        stringBuilder.append(realmGet$totalTeamTwoBets());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalTossBets:");
        stringBuilder.append(realmGet$totalTossBets());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalTossBetsWon:");
        stringBuilder.append(realmGet$totalTossBetsWon());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matchBetWon:");
        stringBuilder.append(realmGet$matchBetWon());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionBetWon:");
        stringBuilder.append(realmGet$sessionBetWon());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentStats:");
        // The linked object is shown only by its class name, not its contents, so printing never
        // walks the link chain.
        stringBuilder.append(realmGet$commentStats() != null ? "CommentStatsRealmData" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hash based on row identity, not field values: Realm path, table name and row index. Two
     * proxies for the same row hash alike even when built separately.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. For example, row index 5 gives (int)(5 ^ 0) = 5,
        // which is added to the running 31-based total.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in a Realm at the
     * same path. Field values are not compared, so this matches hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain MatchDetailsRealmData with the same values is
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        MatchDetailsRealmDataRealmProxy aMatchDetailsRealmData = (MatchDetailsRealmDataRealmProxy)o;

        String realmName = proxyState.getRealm$realm().getPath();
        String otherRealmName = aMatchDetailsRealmData.proxyState.getRealm$realm().getPath();
        // Null-safe comparison of the Realm paths. Two null paths count as equal.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMatchDetailsRealmData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and table, so the row index alone decides whether both proxies refer to the
        // same object.
        if (proxyState.getRow$realm().getIndex() != aMatchDetailsRealmData.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
