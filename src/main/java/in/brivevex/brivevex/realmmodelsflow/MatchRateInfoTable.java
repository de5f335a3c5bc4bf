/*
 * Stores one rate entry for a match as a Realm object keyed by rateId. It holds the book and match
 * ids, the two session rates, the session over, the bet type, an active code, a mark time and the
 * favoured team. Every value, including the rates, is kept as a String through the
 * realmGet$/realmSet$ pairs the proxy interface requires, and a managed copy's proxy overrides
 * them.
 */
package in.brivevex.brivevex.realmmodelsflow;

import io.realm.MatchRateInfoTableRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MatchRateInfoTable extends RealmObject implements MatchRateInfoTableRealmProxyInterface {

    /**
     * rateId is the primary key, so an update saved with copyToRealmOrUpdate and the same rateId
     * replaces the earlier entry instead of adding a second one.
     */
    @PrimaryKey
    public String rateId;
    public String bookId;
    public String matchId;
    /**
     * Unlike the int rates in the two betting record types, these are text. Moving a value there
     * needs Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
     */
    public String sessionRateOne;
    public String sessionRateTwo;
    public String sessionOver;
    public String betType;
    public String betActiveCode;
    public String markedOn;
    public String favTeam;

    /**
     * Realm requires this no-argument constructor; every field starts as null.
     */
    public MatchRateInfoTable() {
    }

    @Override
    public String realmGet$rateId() {
        return rateId;
    }

    @Override
    public void realmSet$rateId(String rateId) {
        this.rateId = rateId;
    }

    @Override
    public String realmGet$bookId() {
        return bookId;
    }

    @Override
    public void realmSet$bookId(String bookId) {
        this.bookId = bookId;
    }

    @Override
    public String realmGet$matchId() {
        return matchId;
    }

    @Override
    public void realmSet$matchId(String matchId) {
        this.matchId = matchId;
    }

    @Override
    public String realmGet$sessionRateOne() {
        return sessionRateOne;
    }

    @Override
    public void realmSet$sessionRateOne(String sessionRateOne) {
        this.sessionRateOne = sessionRateOne;
    }

    @Override
    public String realmGet$sessionRateTwo() {
        return sessionRateTwo;
    }

    @Override
    public void realmSet$sessionRateTwo(String sessionRateTwo) {
        this.sessionRateTwo = sessionRateTwo;
    }

    @Override
    public String realmGet$sessionOver() {
        return sessionOver;
    }

    @Override
    public void realmSet$sessionOver(String sessionOver) {
        this.sessionOver = sessionOver;
    }

    @Override
    public String realmGet$betType() {
        return betType;
    }

    @Override
    public void realmSet$betType(String betType) {
        this.betType = betType;
    }

    @Override
    public String realmGet$betActiveCode() {
        return betActiveCode;
    }

    @Override
    public void realmSet$betActiveCode(String betActiveCode) {
        this.betActiveCode = betActiveCode;
    }

    @Override
    public String realmGet$markedOn() {
        return markedOn;
    }

    @Override
    public void realmSet$markedOn(String markedOn) {
        this.markedOn = markedOn;
    }

    @Override
    public String realmGet$favTeam() {
        return favTeam;
    }

    @Override
    public void realmSet$favTeam(String favTeam) {
        this.favTeam = favTeam;
    }
}
