/*
 * Maps RealmQuestionResponse objects onto rows of a Realm table. A proxy subclass sends every
 * field read and write to a native Row held in a ProxyState. Static helpers describe the expected
 * schema, build objects from JSON, copy plain objects into a Realm, insert them in bulk and make
 * detached copies. The column info class holds the column keys, looked up once from the schema and
 * used by every accessor. A proxy gets its Realm, row and column info only through
 * realm$injectObjectContext, so callers set BaseRealm.objectContext before constructing one and
 * clear it afterwards. The string elementId is the primary key and drives every lookup, and the
 * collectedAnswer link is handed to the RealmCollectedAnswer proxy helpers, with identity caches
 * making sure each source object is written only once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.m360.android.core.attempt.data.realm.entity.RealmQuestionResponse;
import com.m360.android.core.attempt.data.realm.entity.answer.RealmCollectedAnswer;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one RealmQuestionResponse row. None of its fields hold values: every getter and
 * setter reads or writes the native row through proxyState, using the keys in columnInfo.
 */
public class com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxy extends RealmQuestionResponse
    implements RealmObjectProxy, com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface {

    /**
     * Column keys for the eight persisted columns, each found by name in the
     * "RealmQuestionResponse" object schema. Every accessor reads its key from here, so a key that
     * is wrong or missing would send reads and writes to the wrong column.
     */
    static final class RealmQuestionResponseColumnInfo extends ColumnInfo {
        long elementIdColKey;
        long questionIdColKey;
        long pollIdColKey;
        long companyColKey;
        long collectedAnswerColKey;
        long successColKey;
        long attemptColKey;
        long qTypeColKey;

        RealmQuestionResponseColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to the base class matches the eight addColumnDetails calls below.
            // Adding a persisted field means raising this number, adding a key field and its copy
            // line, and raising the Builder count in createExpectedObjectSchemaInfo.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmQuestionResponse");
            // The Java field name and the internal column name are the same for every column here.
            // The key returned is what getString, setString and the native setters expect as their
            // column argument.
            this.elementIdColKey = addColumnDetails("elementId", "elementId", objectSchemaInfo);
            this.questionIdColKey = addColumnDetails("questionId", "questionId", objectSchemaInfo);
            this.pollIdColKey = addColumnDetails("pollId", "pollId", objectSchemaInfo);
            this.companyColKey = addColumnDetails("company", "company", objectSchemaInfo);
            this.collectedAnswerColKey = addColumnDetails("collectedAnswer", "collectedAnswer", objectSchemaInfo);
            this.successColKey = addColumnDetails("success", "success", objectSchemaInfo);
            this.attemptColKey = addColumnDetails("attempt", "attempt", objectSchemaInfo);
            this.qTypeColKey = addColumnDetails("qType", "qType", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base constructor takes the shared state and the mutable flag,
         * and copy(src, this) then moves the eight keys across, since the base class does not know
         * about them.
         */
        RealmQuestionResponseColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a separate instance, so keys changed on the copy later do not affect this
            // one.
            return new RealmQuestionResponseColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast without a check. Passing a ColumnInfo of another model class
            // throws ClassCastException here.
            final RealmQuestionResponseColumnInfo src = (RealmQuestionResponseColumnInfo) rawSrc;
            final RealmQuestionResponseColumnInfo dst = (RealmQuestionResponseColumnInfo) rawDst;
            dst.elementIdColKey = src.elementIdColKey;
            dst.questionIdColKey = src.questionIdColKey;
            dst.pollIdColKey = src.pollIdColKey;
            dst.companyColKey = src.companyColKey;
            dst.collectedAnswerColKey = src.collectedAnswerColKey;
            dst.successColKey = src.successColKey;
            dst.attemptColKey = src.attemptColKey;
            dst.qTypeColKey = src.qTypeColKey;
        }
    }

    /**
     * Built once, when the class is initialised, and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for the eight persisted properties added below and no computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmQuestionResponse", 8, 0);
        // The three booleans are, in order, primary key, indexed and required. elementId is the
        // only primary key and the only column marked required. Every other column is nullable.
        builder.addPersistedProperty("elementId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("questionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pollId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("company", RealmFieldType.STRING, false, false, false);
        // Link column pointing to a row in the RealmCollectedAnswer table. An empty link is what
        // realmGet$collectedAnswer reports as null.
        builder.addPersistedLinkProperty("collectedAnswer", RealmFieldType.OBJECT, "RealmCollectedAnswer");
        // Stored as a nullable boolean, which is why the accessors use Boolean and not boolean.
        builder.addPersistedProperty("success", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("attempt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("qType", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Stays null until realm$injectObjectContext runs. Every accessor reads it without a null
     * check.
     */
    private RealmQuestionResponseColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded fields for this proxy. It is also null
     * until injection.
     */
    private ProxyState<RealmQuestionResponse> proxyState;

    /**
     * Dereferences proxyState, so realm$injectObjectContext must already have run with a context
     * in place before this body executes, or the constructor throws NullPointerException. Marking
     * construction finished switches every setter from its construction-time branch to its normal
     * write branch.
     */
    com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Injects at most once: later calls return at once, so a proxy keeps the first row it was
     * bound to. Otherwise it copies the Realm, row, column info, default-value flag and excluded
     * fields from the context that the caller set just before construction.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this class's column info, as every
        // construction site in this class does.
        this.columnInfo = (RealmQuestionResponseColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmQuestionResponse>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$elementId() {
        // Every getter first calls checkIfValid on the Realm, so reads fail early rather than
        // touching a row the Realm can no longer serve.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.elementIdColKey);
    }

    /**
     * The primary key can never change on a managed object. Calls made during construction are
     * dropped, because the key was already written when the row was created. Any later call throws
     * RealmException, even with the current value.
     */
    @Override
    public void realmSet$elementId(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'elementId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$questionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.questionIdColKey);
    }

    /**
     * Setter rule shared by the other plain fields: a call made during construction writes only if
     * the context accepted default values. It then goes through the Table with the default flag
     * set to true. Otherwise the call is ignored and the row keeps what it already holds. After
     * construction the value is written straight to the row, and null clears the column.
     */
    @Override
    public void realmSet$questionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is allowed because the questionId column is not marked required in the
                // expected schema.
                row.getTable().setNull(columnInfo.questionIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.questionIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null is stored with setNull, since setString does not take a missing value.
            proxyState.getRow$realm().setNull(columnInfo.questionIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.questionIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pollId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pollIdColKey);
    }

    /**
     * Follows the questionId pattern. During construction a dropped call means an existing row
     * keeps its current pollId.
     */
    @Override
    public void realmSet$pollId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pollIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.pollIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pollIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pollIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$company() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyColKey);
    }

    /**
     * Same two-branch rule as the other string setters. Only the column key differs.
     */
    @Override
    public void realmSet$company(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.companyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.companyColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.companyColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmCollectedAnswer realmGet$collectedAnswer() {
        // Checks the Realm before testing the link, so a closed Realm fails here and not inside
        // isNullLink.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.collectedAnswerColKey)) {
            return null;
        }
        // Wraps the linked row as a RealmCollectedAnswer of this same Realm. The arguments ask for
        // no default values and no excluded fields. An empty link returns null above instead.
        return proxyState.getRealm$realm().get(RealmCollectedAnswer.class, proxyState.getRow$realm().getLink(columnInfo.collectedAnswerColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the link to a RealmCollectedAnswer row. Only object keys are stored: the
     * linked object has to be a managed row of this Realm by the time the link is written.
     */
    @Override
    public void realmSet$collectedAnswer(RealmCollectedAnswer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "collectedAnswer" in the excluded fields so that
            // this construction-time call does nothing. The value from the JSON is applied after
            // construction instead.
            if (proxyState.getExcludeFields$realm().contains("collectedAnswer")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // During construction a plain, unmanaged answer is first copied into this
                    // Realm, so that it has a row key to link to. Outside construction no such
                    // copy is made.
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.collectedAnswerColKey);
            } else {
                // Runs the proxy state's validity and same-Realm checks before the target row key
                // is read.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.collectedAnswerColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction, null clears the link. Any other value must pass checkValidObject,
        // because only its row key is stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.collectedAnswerColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.collectedAnswerColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$success() {
        proxyState.getRealm$realm().checkIfValid();
        // The isNull test must come first, because getBoolean cannot return a missing value. A
        // null column is returned as null.
        if (proxyState.getRow$realm().isNull(columnInfo.successColKey)) {
            return null;
        }
        // Autoboxed to Boolean, so callers see true or false only when the column holds a value.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.successColKey);
    }

    @Override
    public void realmSet$success(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.successColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.successColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Normal write path: after the validity check, null clears the column and any other value
        // is unboxed and stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.successColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.successColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$attempt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.attemptColKey);
    }

    /**
     * Same construction-time and normal-write rule as the other nullable strings, applied to the
     * attempt column.
     */
    @Override
    public void realmSet$attempt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.attemptColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.attemptColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.attemptColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.attemptColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$qType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.qTypeColKey);
    }

    /**
     * Last string setter, with the same rules. A maintainer adding a field can copy this shape,
     * changing only the column key.
     */
    @Override
    public void realmSet$qType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.qTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.qTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.qTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.qTypeColKey, value);
        }
    }

    /**
     * Looks the keys up in the given schema, so the result only fits Realms that share that
     * schema.
     */
    public static RealmQuestionResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmQuestionResponseColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Same text as INTERNAL_CLASS_NAME and as the schema name used in the column info and
        // schema builder. All must stay equal for table lookups to match.
        return "RealmQuestionResponse";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmQuestionResponse";
    }

    /**
     * Creates or updates one object from a JSONObject. With update true, it first looks for a row
     * whose elementId equals the JSON value and wraps it if one exists. Otherwise it creates a row
     * with that key. Every other key present in the JSON is then applied, a JSON null clears that
     * field, and absent keys leave the field as it is.
     */
    @SuppressWarnings("cast")
    public static RealmQuestionResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // At most one name is ever added, because collectedAnswer is the only link field.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RealmQuestionResponse.class);
            long pkColumnKey = ((RealmQuestionResponseColumnInfo) realm.getSchema().getColumnInfo(RealmQuestionResponse.class)).elementIdColKey;
            long colKey = Table.NO_MATCH;
            // org.json isNull is true both for an explicit null and for a missing key. Either way
            // no lookup is made, and the object is created below.
            if (!json.isNull("elementId")) {
                colKey = table.findFirstString(pkColumnKey, json.getString("elementId"));
            }
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so construction-time setter calls cannot
                    // overwrite the existing row.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(RealmQuestionResponse.class), false, Collections.<String> emptyList());
                    obj = new com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxy();
                } finally {
                    // Clears the context in a finally block, so a failed construction does not
                    // leave a row bound for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("collectedAnswer")) {
                excludeFields.add("collectedAnswer");
            }
            // Creation needs the elementId key. With an explicit null the row is created with a
            // null primary key. With no key at all, an IllegalArgumentException is thrown, and
            // with update true this only happens after no existing row was found.
            if (json.has("elementId")) {
                if (json.isNull("elementId")) {
                    obj = (com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxy) realm.createObjectInternal(RealmQuestionResponse.class, null, true, excludeFields);
                } else {
                    // Created with default values accepted and with collectedAnswer excluded, so
                    // only the JSON-driven link set below reaches that column.
                    obj = (com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxy) realm.createObjectInternal(RealmQuestionResponse.class, json.getString("elementId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'elementId'.");
            }
        }
        com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface objProxy = (com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) obj;
        // From here the object is fully constructed, so each setter takes its normal write path.
        // For example, {"elementId":"e1","pollId":null} with update true on an existing row e1
        // clears pollId and leaves questionId untouched.
        if (json.has("questionId")) {
            if (json.isNull("questionId")) {
                objProxy.realmSet$questionId(null);
            } else {
                objProxy.realmSet$questionId((String) json.getString("questionId"));
            }
        }
        if (json.has("pollId")) {
            if (json.isNull("pollId")) {
                objProxy.realmSet$pollId(null);
            } else {
                objProxy.realmSet$pollId((String) json.getString("pollId"));
            }
        }
        if (json.has("company")) {
            if (json.isNull("company")) {
                objProxy.realmSet$company(null);
            } else {
                objProxy.realmSet$company((String) json.getString("company"));
            }
        }
        if (json.has("collectedAnswer")) {
            if (json.isNull("collectedAnswer")) {
                objProxy.realmSet$collectedAnswer(null);
            } else {
                // The nested answer is created or updated recursively with the same update flag,
                // then linked to this row.
                RealmCollectedAnswer collectedAnswerObj = com_m360_android_core_attempt_data_realm_entity_answer_RealmCollectedAnswerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("collectedAnswer"), update);
                objProxy.realmSet$collectedAnswer(collectedAnswerObj);
            }
        }
        if (json.has("success")) {
            if (json.isNull("success")) {
                objProxy.realmSet$success(null);
            } else {
                // org.json getBoolean also accepts the strings "true" and "false" in any case, and
                // throws JSONException for any other value.
                objProxy.realmSet$success((boolean) json.getBoolean("success"));
            }
        }
        if (json.has("attempt")) {
            if (json.isNull("attempt")) {
                objProxy.realmSet$attempt(null);
            } else {
                objProxy.realmSet$attempt((String) json.getString("attempt"));
            }
        }
        if (json.has("qType")) {
            if (json.isNull("qType")) {
                objProxy.realmSet$qType(null);
            } else {
                objProxy.realmSet$qType((String) json.getString("qType"));
            }
        }
        // Returns the created or updated managed proxy, never an unmanaged object.
        return obj;
    }

    /**
     * Streams one JSON object into a new plain RealmQuestionResponse, then copies it into the
     * Realm as a new object. Unknown names are skipped, and if a name appears twice the later
     * value wins. The primary-key check runs only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static RealmQuestionResponse createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RealmQuestionResponse obj = new RealmQuestionResponse();
        final com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface objProxy = (com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("elementId")) {
                // A JSON null has to be consumed with skipValue before the field is set, or the
                // next nextName call would meet the null token and fail.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$elementId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$elementId(null);
                }
                // Set even when the value is null, so an explicit "elementId":null passes the key
                // check below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("questionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$questionId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$questionId(null);
                }
            } else if (name.equals("pollId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pollId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pollId(null);
                }
            } else if (name.equals("company")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$company((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$company(null);
                }
            } else if (name.equals("collectedAnswer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$collectedAnswer(null);
                } else {
                    // The nested reader call consumes the whole nested object, leaving the stream
                    // at the next name of this object.
                    RealmCollectedAnswer collectedAnswerObj = com_m360_android_core_attempt_data_realm_entity_answer_RealmCollectedAnswerRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$collectedAnswer(collectedAnswerObj);
                }
            } else if (name.equals("success")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$success((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$success(null);
                }
            } else if (name.equals("attempt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$attempt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$attempt(null);
                }
            } else if (name.equals("qType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$qType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$qType(null);
                }
            } else {
                // Skipping unknown values, including whole nested objects or arrays, keeps the
                // reader aligned with the next name.
                reader.skipValue();
            }
        }
        // Must come after the loop, so the reader is left just past this object's closing brace.
        reader.endObject();
        // A missing key throws only after the object has been fully read, so the stream is still
        // positioned consistently.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'elementId'.");
        }
        // Plain copy with no update: a new row is always built from the collected values.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is set only for the duration of the
     * constructor call and cleared straight after.
     */
    private static com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are ignored and no fields are excluded. The explanatory comment above
        // applies to this flag.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmQuestionResponse.class), false, Collections.<String>emptyList());
        com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxy obj = new com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one. A live proxy of the same Realm file is returned
     * as is. A live proxy owned by another thread is rejected. Anything else is taken from the
     * cache, updated in place when update is true and a row with the same elementId exists, or
     * copied as a new row.
     */
    public static RealmQuestionResponse copyOrUpdate(Realm realm, RealmQuestionResponseColumnInfo columnInfo, RealmQuestionResponse object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this block, so even a frozen object from the same file is copied or
        // updated rather than returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread is
                // rejected even when both instances open the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies already made in this operation. A hit
        // returns that copy and stops shared or cyclic references from being copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmQuestionResponse) cachedRealmObject;
        } else {
            RealmQuestionResponse realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RealmQuestionResponse.class);
                long pkColumnKey = columnInfo.elementIdColKey;
                String value = ((com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) object).realmGet$elementId();
                // Finds the existing row by elementId. No match means the update turns into a
                // plain copy below.
                long objKey = table.findFirstString(pkColumnKey, value);
                if (objKey == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxy();
                        // Cached before update runs, so references back to this source object that
                        // are met while updating its link resolve to this row.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // An update overwrites the found row with the source's values. A copy builds a new
            // row, passing update down so that nested objects follow the same choice.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds a new row from an object in two phases: scalar columns first, through one
     * OsObjectBuilder, then the link, set through the new proxy. A source already in the cache
     * returns its earlier copy at once.
     */
    public static RealmQuestionResponse copy(Realm realm, RealmQuestionResponseColumnInfo columnInfo, RealmQuestionResponse newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmQuestionResponse) cachedRealmObject;
        }

        com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface realmObjectSource = (com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) newObject;
        Table table = realm.getTable(RealmQuestionResponse.class);
        // The import flags given by the caller are passed on to the builder, which applies them
        // while writing columns.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.elementIdColKey, realmObjectSource.realmGet$elementId());
        // Null values are handed to the builder as they are, so nullable columns start out null.
        builder.addString(columnInfo.questionIdColKey, realmObjectSource.realmGet$questionId());
        builder.addString(columnInfo.pollIdColKey, realmObjectSource.realmGet$pollId());
        builder.addString(columnInfo.companyColKey, realmObjectSource.realmGet$company());
        builder.addBoolean(columnInfo.successColKey, realmObjectSource.realmGet$success());
        builder.addString(columnInfo.attemptColKey, realmObjectSource.realmGet$attempt());
        builder.addString(columnInfo.qTypeColKey, realmObjectSource.realmGet$qType());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the new row and is cached right away, as the comment above explains.
        com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmCollectedAnswer collectedAnswerObj = realmObjectSource.realmGet$collectedAnswer();
        // A null answer clears the link explicitly, leaving no stale key in the new row.
        if (collectedAnswerObj == null) {
            realmObjectCopy.realmSet$collectedAnswer(null);
        } else {
            // Reuses a copy already made in this operation. For example, two responses sharing one
            // answer object end up linked to the same answer row.
            RealmCollectedAnswer cachecollectedAnswer = (RealmCollectedAnswer) cache.get(collectedAnswerObj);
            if (cachecollectedAnswer != null) {
                realmObjectCopy.realmSet$collectedAnswer(cachecollectedAnswer);
            } else {
                com_m360_android_core_attempt_data_realm_entity_answer_RealmCollectedAnswerRealmProxy.RealmCollectedAnswerColumnInfo collectedAnswerColumnInfo = (com_m360_android_core_attempt_data_realm_entity_answer_RealmCollectedAnswerRealmProxy.RealmCollectedAnswerColumnInfo) realm.getSchema().getColumnInfo(RealmCollectedAnswer.class);
                // Otherwise the answer goes through its own copyOrUpdate with the same update flag
                // and cache, and the returned managed object is linked.
                realmObjectCopy.realmSet$collectedAnswer(com_m360_android_core_attempt_data_realm_entity_answer_RealmCollectedAnswerRealmProxy.copyOrUpdate(realm, collectedAnswerColumnInfo, collectedAnswerObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object and returns its row key without creating a proxy. An object already
     * managed by the same Realm file just returns its key. If a row with the same elementId
     * already exists, a duplicate-primary-key exception is thrown, so plain insert never
     * overwrites.
     */
    public static long insert(Realm realm, RealmQuestionResponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy aObject = (RealmObjectProxy) object;
            // Only a live proxy of the same file counts as already inserted. A frozen proxy or one
            // from another file gets a new row.
            if (aObject.realmGet$proxyState().getRealm$realm() != null && aObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return aObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmQuestionResponse.class);
        // The native table handle is passed to the static Table setters below.
        long tableNativePtr = table.getNativePtr();
        RealmQuestionResponseColumnInfo columnInfo = (RealmQuestionResponseColumnInfo) realm.getSchema().getColumnInfo(RealmQuestionResponse.class);
        long pkColumnKey = columnInfo.elementIdColKey;
        long objKey = Table.NO_MATCH;
        String primaryKeyValue = ((com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) object).realmGet$elementId();
        // A null key skips the lookup, so the row is always created with a null primary key.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before fields are written, so the same object reached again through a nested
        // reference resolves to this row key.
        cache.put(object, objKey);
        String realmGet$questionId = ((com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) object).realmGet$questionId();
        // Only non-null values are written; for a null value no setter is called on the new row.
        // The last argument false marks each write as an explicit value, not a default.
        if (realmGet$questionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionIdColKey, objKey, realmGet$questionId, false);
        }
        String realmGet$pollId = ((com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) object).realmGet$pollId();
        if (realmGet$pollId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pollIdColKey, objKey, realmGet$pollId, false);
        }
        String realmGet$company = ((com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) object).realmGet$company();
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyColKey, objKey, realmGet$company, false);
        }

        RealmCollectedAnswer collectedAnswerObj = ((com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) object).realmGet$collectedAnswer();
        if (collectedAnswerObj != null) {
            // The answer is inserted only if this operation has not already done so. Either way
            // its row key becomes the link target.
            Long cachecollectedAnswer = cache.get(collectedAnswerObj);
            if (cachecollectedAnswer == null) {
                cachecollectedAnswer = com_m360_android_core_attempt_data_realm_entity_answer_RealmCollectedAnswerRealmProxy.insert(realm, collectedAnswerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.collectedAnswerColKey, objKey, cachecollectedAnswer, false);
        }
        Boolean realmGet$success = ((com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) object).realmGet$success();
        if (realmGet$success != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.successColKey, objKey, realmGet$success, false);
        }
        String realmGet$attempt = ((com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) object).realmGet$attempt();
        if (realmGet$attempt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attemptColKey, objKey, realmGet$attempt, false);
        }
        String realmGet$qType = ((com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) object).realmGet$qType();
        if (realmGet$qType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qTypeColKey, objKey, realmGet$qType, false);
        }
        return objKey;
    }

    /**
     * Bulk version of insert, taking each object from the iterator in turn. Objects already in the
     * cache are skipped, so an object listed twice is written once. Same-file managed objects are
     * only recorded with their existing keys. Two different objects with the same elementId make
     * the second throw, for example two responses both keyed "e1".
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmQuestionResponse.class);
        long tableNativePtr = table.getNativePtr();
        RealmQuestionResponseColumnInfo columnInfo = (RealmQuestionResponseColumnInfo) realm.getSchema().getColumnInfo(RealmQuestionResponse.class);
        long pkColumnKey = columnInfo.elementIdColKey;
        RealmQuestionResponse object = null;
        while (objects.hasNext()) {
            object = (RealmQuestionResponse) objects.next();
            // The cache check guards against repeats both within this batch and from earlier
            // nested inserts that share the same cache map.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy aObject = (RealmObjectProxy) object;
                    if (aObject.realmGet$proxyState().getRealm$realm() != null && aObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, aObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = Table.NO_MATCH;
                String primaryKeyValue = ((com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) object).realmGet$elementId();
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (objKey == Table.NO_MATCH) {
                    // A new row is created only when no existing row matched; a match fails at the
                    // next branch.
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, objKey);
                String realmGet$questionId = ((com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) object).realmGet$questionId();
                if (realmGet$questionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionIdColKey, objKey, realmGet$questionId, false);
                }
                String realmGet$pollId = ((com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) object).realmGet$pollId();
                if (realmGet$pollId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pollIdColKey, objKey, realmGet$pollId, false);
                }
                String realmGet$company = ((com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) object).realmGet$company();
                if (realmGet$company != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyColKey, objKey, realmGet$company, false);
                }

                RealmCollectedAnswer collectedAnswerObj = ((com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) object).realmGet$collectedAnswer();
                if (collectedAnswerObj != null) {
                    Long cachecollectedAnswer = cache.get(collectedAnswerObj);
                    if (cachecollectedAnswer == null) {
                        cachecollectedAnswer = com_m360_android_core_attempt_data_realm_entity_answer_RealmCollectedAnswerRealmProxy.insert(realm, collectedAnswerObj, cache);
                    }
                    // The link is written through the Table wrapper here, where the single insert
                    // calls the static native setter; both target the row key returned for the
                    // answer.
                    table.setLink(columnInfo.collectedAnswerColKey, objKey, cachecollectedAnswer, false);
                }
                Boolean realmGet$success = ((com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) object).realmGet$success();
                if (realmGet$success != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.successColKey, objKey, realmGet$success, false);
                }
                String realmGet$attempt = ((com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) object).realmGet$attempt();
                if (realmGet$attempt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attemptColKey, objKey, realmGet$attempt, false);
                }
                String realmGet$qType = ((com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) object).realmGet$qType();
                if (realmGet$qType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qTypeColKey, objKey, realmGet$qType, false);
                }
            }
        }
    }

    /**
     * Inserts or overwrites one object by elementId and returns its row key. Unlike insert, a key
     * match reuses the row, and null fields are written as null. For example, an existing row with
     * pollId "p1", overwritten by an object whose pollId is null, ends with pollId null.
     */
    public static long insertOrUpdate(Realm realm, RealmQuestionResponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy aObject = (RealmObjectProxy) object;
            if (aObject.realmGet$proxyState().getRealm$realm() != null && aObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return aObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmQuestionResponse.class);
        long tableNativePtr = table.getNativePtr();
        RealmQuestionResponseColumnInfo columnInfo = (RealmQuestionResponseColumnInfo) realm.getSchema().getColumnInfo(RealmQuestionResponse.class);
        long pkColumnKey = columnInfo.elementIdColKey;
        String primaryKeyValue = ((com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) object).realmGet$elementId();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No duplicate check here: an existing row is simply reused.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$questionId = ((com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) object).realmGet$questionId();
        if (realmGet$questionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionIdColKey, objKey, realmGet$questionId, false);
        } else {
            // Clearing nulls explicitly is what makes the row mirror the object. Leaving them out
            // would keep old values from the earlier row.
            Table.nativeSetNull(tableNativePtr, columnInfo.questionIdColKey, objKey, false);
        }
        String realmGet$pollId = ((com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) object).realmGet$pollId();
        if (realmGet$pollId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pollIdColKey, objKey, realmGet$pollId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pollIdColKey, objKey, false);
        }
        String realmGet$company = ((com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) object).realmGet$company();
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyColKey, objKey, realmGet$company, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyColKey, objKey, false);
        }

        RealmCollectedAnswer collectedAnswerObj = ((com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) object).realmGet$collectedAnswer();
        if (collectedAnswerObj != null) {
            Long cachecollectedAnswer = cache.get(collectedAnswerObj);
            if (cachecollectedAnswer == null) {
                // The nested answer is also inserted or updated, not plain-inserted, so a shared
                // answer key does not throw.
                cachecollectedAnswer = com_m360_android_core_attempt_data_realm_entity_answer_RealmCollectedAnswerRealmProxy.insertOrUpdate(realm, collectedAnswerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.collectedAnswerColKey, objKey, cachecollectedAnswer, false);
        } else {
            // A null answer removes any link the reused row already had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.collectedAnswerColKey, objKey);
        }
        Boolean realmGet$success = ((com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) object).realmGet$success();
        if (realmGet$success != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.successColKey, objKey, realmGet$success, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.successColKey, objKey, false);
        }
        String realmGet$attempt = ((com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) object).realmGet$attempt();
        if (realmGet$attempt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attemptColKey, objKey, realmGet$attempt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attemptColKey, objKey, false);
        }
        String realmGet$qType = ((com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) object).realmGet$qType();
        if (realmGet$qType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qTypeColKey, objKey, realmGet$qType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qTypeColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk version of insertOrUpdate, with the same skip rules as the bulk insert. Rows whose
     * elementId already exists are overwritten field by field, including nulls. Repeated
     * elementIds in one batch are allowed, and the last object written for a key wins.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmQuestionResponse.class);
        long tableNativePtr = table.getNativePtr();
        RealmQuestionResponseColumnInfo columnInfo = (RealmQuestionResponseColumnInfo) realm.getSchema().getColumnInfo(RealmQuestionResponse.class);
        long pkColumnKey = columnInfo.elementIdColKey;
        RealmQuestionResponse object = null;
        while (objects.hasNext()) {
            object = (RealmQuestionResponse) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy aObject = (RealmObjectProxy) object;
                    if (aObject.realmGet$proxyState().getRealm$realm() != null && aObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, aObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // The lookup and create step mirrors the single-object version, so null keys map
                // to one null-keyed row.
                String primaryKeyValue = ((com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) object).realmGet$elementId();
                long objKey = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, objKey);
                String realmGet$questionId = ((com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) object).realmGet$questionId();
                if (realmGet$questionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionIdColKey, objKey, realmGet$questionId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.questionIdColKey, objKey, false);
                }
                String realmGet$pollId = ((com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) object).realmGet$pollId();
                if (realmGet$pollId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pollIdColKey, objKey, realmGet$pollId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pollIdColKey, objKey, false);
                }
                String realmGet$company = ((com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) object).realmGet$company();
                if (realmGet$company != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyColKey, objKey, realmGet$company, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.companyColKey, objKey, false);
                }

                RealmCollectedAnswer collectedAnswerObj = ((com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) object).realmGet$collectedAnswer();
                if (collectedAnswerObj != null) {
                    Long cachecollectedAnswer = cache.get(collectedAnswerObj);
                    if (cachecollectedAnswer == null) {
                        cachecollectedAnswer = com_m360_android_core_attempt_data_realm_entity_answer_RealmCollectedAnswerRealmProxy.insertOrUpdate(realm, collectedAnswerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.collectedAnswerColKey, objKey, cachecollectedAnswer, false);
                } else {
                    // Clearing the link keeps a reused row from pointing at an answer the new
                    // object no longer has.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.collectedAnswerColKey, objKey);
                }
                Boolean realmGet$success = ((com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) object).realmGet$success();
                if (realmGet$success != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.successColKey, objKey, realmGet$success, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.successColKey, objKey, false);
                }
                String realmGet$attempt = ((com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) object).realmGet$attempt();
                if (realmGet$attempt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attemptColKey, objKey, realmGet$attempt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.attemptColKey, objKey, false);
                }
                String realmGet$qType = ((com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) object).realmGet$qType();
                if (realmGet$qType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qTypeColKey, objKey, realmGet$qType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.qTypeColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Makes a plain, unmanaged copy down to maxDepth levels of links. Null input or a depth past
     * the limit returns null. The cache pairs each source with its copy and the smallest depth it
     * was reached at. A repeat at the same or a greater depth reuses that copy. A shallower repeat
     * refills the same copy, so its links reach further.
     */
    public static RealmQuestionResponse createDetachedCopy(RealmQuestionResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmQuestionResponse unmanagedObject;
        // The first visit records the copy at this depth before fields are filled, so cycles back
        // to this object reuse it.
        if (cachedObject == null) {
            unmanagedObject = new RealmQuestionResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // For example, an object first copied at depth 2 and met again at depth 2 or 3 is
            // returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmQuestionResponse) cachedObject.object;
            }
            unmanagedObject = (RealmQuestionResponse) cachedObject.object;
            // Met again at a smaller depth, such as 1 after 2, the same copy is refilled and its
            // recorded depth lowered.
            cachedObject.minDepth = currentDepth;
        }
        com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface unmanagedCopy = (com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) unmanagedObject;
        com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface realmSource = (com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$elementId(realmSource.realmGet$elementId());
        unmanagedCopy.realmSet$questionId(realmSource.realmGet$questionId());
        unmanagedCopy.realmSet$pollId(realmSource.realmGet$pollId());
        unmanagedCopy.realmSet$company(realmSource.realmGet$company());

        // Deep copy of collectedAnswer
        unmanagedCopy.realmSet$collectedAnswer(com_m360_android_core_attempt_data_realm_entity_answer_RealmCollectedAnswerRealmProxy.createDetachedCopy(realmSource.realmGet$collectedAnswer(), currentDepth + 1, maxDepth, cache));

        // The link was copied one level deeper just above. With maxDepth 0, for example, the
        // answer call gets depth 1 and returns null, so the copy has no answer.
        unmanagedCopy.realmSet$success(realmSource.realmGet$success());
        unmanagedCopy.realmSet$attempt(realmSource.realmGet$attempt());
        unmanagedCopy.realmSet$qType(realmSource.realmGet$qType());

        // Returns the unmanaged copy stored in the cache, whether newly made or refilled.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of an existing managed row with the values of newObject and returns
     * that same managed object. The primary key is written too, with the value the row was found
     * by.
     */
    static RealmQuestionResponse update(Realm realm, RealmQuestionResponseColumnInfo columnInfo, RealmQuestionResponse realmObject, RealmQuestionResponse newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface realmObjectTarget = (com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) realmObject;
        com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface realmObjectSource = (com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface) newObject;
        Table table = realm.getTable(RealmQuestionResponse.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Nulls in the source are written as null, so the row ends up matching newObject exactly.
        builder.addString(columnInfo.elementIdColKey, realmObjectSource.realmGet$elementId());
        builder.addString(columnInfo.questionIdColKey, realmObjectSource.realmGet$questionId());
        builder.addString(columnInfo.pollIdColKey, realmObjectSource.realmGet$pollId());
        builder.addString(columnInfo.companyColKey, realmObjectSource.realmGet$company());

        RealmCollectedAnswer collectedAnswerObj = realmObjectSource.realmGet$collectedAnswer();
        if (collectedAnswerObj == null) {
            // A null answer clears the existing link on the row.
            builder.addNull(columnInfo.collectedAnswerColKey);
        } else {
            RealmCollectedAnswer realmObjectCollectedAnswer = (RealmCollectedAnswer) cache.get(collectedAnswerObj);
            if (realmObjectCollectedAnswer != null) {
                // A managed copy made earlier in this operation is linked directly.
                builder.addObject(columnInfo.collectedAnswerColKey, realmObjectCollectedAnswer);
            } else {
                com_m360_android_core_attempt_data_realm_entity_answer_RealmCollectedAnswerRealmProxy.RealmCollectedAnswerColumnInfo collectedAnswerColumnInfo = (com_m360_android_core_attempt_data_realm_entity_answer_RealmCollectedAnswerRealmProxy.RealmCollectedAnswerColumnInfo) realm.getSchema().getColumnInfo(RealmCollectedAnswer.class);
                // Otherwise the nested answer is always copied or updated with update true, since
                // this path only runs during an update.
                builder.addObject(columnInfo.collectedAnswerColKey, com_m360_android_core_attempt_data_realm_entity_answer_RealmCollectedAnswerRealmProxy.copyOrUpdate(realm, collectedAnswerColumnInfo, collectedAnswerObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.successColKey, realmObjectSource.realmGet$success());
        builder.addString(columnInfo.attemptColKey, realmObjectSource.realmGet$attempt());
        builder.addString(columnInfo.qTypeColKey, realmObjectSource.realmGet$qType());
        // Applies all the collected values to the existing row in one step; the write goes to the
        // row found in copyOrUpdate.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Describes field values, or returns "Invalid object" for a deleted row or closed Realm. For
     * example: RealmQuestionResponse = proxy[{elementId:e1},{questionId:null},...,{qType:null}].
     * The link shows only the text RealmCollectedAnswer or null, never the answer's fields.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, because every getter below would throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmQuestionResponse = proxy[");
        stringBuilder.append("{elementId:");
        stringBuilder.append(realmGet$elementId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questionId:");
        stringBuilder.append(realmGet$questionId() != null ? realmGet$questionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pollId:");
        stringBuilder.append(realmGet$pollId() != null ? realmGet$pollId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company:");
        stringBuilder.append(realmGet$company() != null ? realmGet$company() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{collectedAnswer:");
        // Only the presence of the link is shown, which also keeps nested objects from being
        // printed in full.
        stringBuilder.append(realmGet$collectedAnswer() != null ? "RealmCollectedAnswer" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{success:");
        stringBuilder.append(realmGet$success() != null ? realmGet$success() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attempt:");
        stringBuilder.append(realmGet$attempt() != null ? realmGet$attempt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qType:");
        stringBuilder.append(realmGet$qType() != null ? realmGet$qType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // The ProxyState injected at construction. The static helpers read the Realm and row key
        // of a proxy through this.
        return proxyState;
    }

    /**
     * Hashes row identity, not field values: the Realm file path, table name and object key. Two
     * proxies of the same row in one file hash alike even after field changes. Leaving out the
     * version and frozen state keeps equal objects hashing alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 0x100000002 becomes 0x100000002 ^ 0x1
        // = 0x100000003, and the int cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are the same class, in the same file, equally frozen, at
     * the same version, in the same table, on the same object key. Field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxy aRealmQuestionResponse = (com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmQuestionResponse.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy never equals a live one of the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // For example, two frozen snapshots of the same row taken at different versions compare
        // unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
          return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmQuestionResponse.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // The same object key in the same table and version means the same row, so this is the
        // last check.
        if (proxyState.getRow$realm().getObjectKey() != aRealmQuestionResponse.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
