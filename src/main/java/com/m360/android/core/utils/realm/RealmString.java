package com.m360.android.core.utils.realm;

import io.realm.RealmObject;

/**
 * A string kept in a RealmList of links. Queries reach it by its field name, "val" (for example
 * "downloadedBy.val"); two RealmStrings with the same value are equal, so lists find and remove
 * them by value.
 */
public class RealmString extends RealmObject {

    private String val;

    public RealmString() {
    }

    public RealmString(String value) {
        this.val = value;
    }

    public String getValue() {
        return val;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RealmString)) {
            return false;
        }
        String otherValue = ((RealmString) other).val;
        return val == null ? otherValue == null : val.equals(otherValue);
    }

    @Override
    public int hashCode() {
        return val == null ? 0 : val.hashCode();
    }
}
