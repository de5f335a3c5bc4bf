/*
 * Declares String accessor pairs that Realm uses for a rate entry on a match in a book. It holds
 * two session rates, the session over, the bet type, betActiveCode, favTeam and markedOn.
 */
package io.realm;

public interface MatchRateInfoTableRealmProxyInterface {
    public String realmGet$matchId();
    public void realmSet$matchId(String value);
    public String realmGet$rateId();
    public void realmSet$rateId(String value);
    public String realmGet$bookId();
    public void realmSet$bookId(String value);
    /**
     * Both rates are Strings here but ints in the betting record tables, so a value read here must
     * be parsed before it is set on a bet.
     */
    public String realmGet$sessionRateOne();
    public void realmSet$sessionRateOne(String value);
    public String realmGet$sessionRateTwo();
    public void realmSet$sessionRateTwo(String value);
    public String realmGet$betActiveCode();
    public void realmSet$betActiveCode(String value);
    public String realmGet$sessionOver();
    public void realmSet$sessionOver(String value);
    public String realmGet$betType();
    public void realmSet$betType(String value);
    public String realmGet$favTeam();
    public void realmSet$favTeam(String value);
    public String realmGet$markedOn();
    public void realmSet$markedOn(String value);
}
