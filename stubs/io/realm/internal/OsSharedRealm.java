package io.realm.internal;

/**
 * Stand-in for Realm Java's io.realm.internal.OsSharedRealm: the open Realm file behind an
 * instance. The stand-in's store has one version, always the latest.
 */
public final class OsSharedRealm {

    private final VersionID versionID;

    public OsSharedRealm(String path) {
        this.versionID = new VersionID(path);
    }

    public VersionID getVersionID() {
        return versionID;
    }

    public static final class VersionID {
        private final String path;

        VersionID(String path) {
            this.path = path;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof VersionID && ((VersionID) other).path.equals(path);
        }

        @Override
        public int hashCode() {
            return path.hashCode();
        }
    }
}
