package io.realm;

import io.realm.internal.Row;

import java.util.List;

/**
 * Stand-in for Realm Java's io.realm.ProxyState: the Realm and row behind a generated proxy, as
 * the committed Realm proxies keep it. The stand-in itself makes no proxies.
 */
public final class ProxyState<E extends RealmModel> {

    private final E model;
    private BaseRealm realm;
    private Row row;
    private boolean underConstruction = true;
    private boolean acceptDefaultValue;
    private List<String> excludeFields;

    public ProxyState(E model) {
        this.model = model;
    }

    public BaseRealm getRealm$realm() {
        return realm;
    }

    public void setRealm$realm(BaseRealm realm) {
        this.realm = realm;
    }

    public Row getRow$realm() {
        return row;
    }

    public void setRow$realm(Row row) {
        this.row = row;
    }

    public boolean getAcceptDefaultValue$realm() {
        return acceptDefaultValue;
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public List<String> getExcludeFields$realm() {
        return excludeFields;
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    public boolean isUnderConstruction() {
        return underConstruction;
    }

    public void setConstructionFinished() {
        underConstruction = false;
        excludeFields = null;
    }

    /** A linked object must be stored in the same Realm as the object that links to it. */
    public void checkValidObject(RealmModel value) {
        RealmStore store = RealmStore.storeOf(value);
        if (store == null || store != realm.store) {
            throw new IllegalArgumentException("'value' belongs to a different Realm or is not managed.");
        }
    }
}
