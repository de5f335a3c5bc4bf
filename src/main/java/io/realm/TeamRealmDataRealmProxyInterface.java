/*
 * Declares String accessor pairs that Realm uses for a team's id, name, thumbnail, type and
 * markedOn.
 */
package io.realm;

public interface TeamRealmDataRealmProxyInterface {
    public String realmGet$teamId();
    public void realmSet$teamId(String value);
    public String realmGet$teamName();
    public void realmSet$teamName(String value);
    public String realmGet$teamThumb();
    public void realmSet$teamThumb(String value);
    public String realmGet$teamType();
    public void realmSet$teamType(String value);
    public String realmGet$markedOn();
    public void realmSet$markedOn(String value);
}
