/*
 * Stores, copies and detaches collected answers by handing each object to the public Realm API
 * instead of writing table columns directly. RealmCollectedAnswerColumnInfo looks up the keys of
 * the five stored text columns in the schema. The two JSON readers fill an unmanaged
 * RealmCollectedAnswer and pass it to copyToRealm or copyToRealmOrUpdate. insert and
 * insertOrUpdate call the Realm methods of the same name and number each object in the caller's
 * map. createDetachedCopy rebuilds an answer through its full constructor, using the depth cache
 * so each source object yields one copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.m360.android.core.attempt.data.realm.entity.answer.RealmAttachment;
import com.m360.android.core.attempt.data.realm.entity.answer.RealmCollectedAnswer;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The proxy of RealmCollectedAnswer in its plainest form: only the members the proxy of
 * RealmQuestionResponse calls, each done over the Realm it is given.
 */
public class com_m360_android_core_attempt_data_realm_entity_answer_RealmCollectedAnswerRealmProxy {

    /**
     * Holds one column key per stored text field, resolved from the schema of the
     * "RealmCollectedAnswer" class.
     */
    static final class RealmCollectedAnswerColumnInfo extends ColumnInfo {
        long idColKey;
        long questionIdColKey;
        long pollIdColKey;
        long questionTypeColKey;
        long textColKey;

        RealmCollectedAnswerColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 passed to the superclass matches the five addColumnDetails calls below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmCollectedAnswer");
            // Each call maps the Java field name to the stored column name (here the same string)
            // and returns that column's key.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.questionIdColKey = addColumnDetails("questionId", "questionId", objectSchemaInfo);
            this.pollIdColKey = addColumnDetails("pollId", "pollId", objectSchemaInfo);
            this.questionTypeColKey = addColumnDetails("questionType", "questionType", objectSchemaInfo);
            this.textColKey = addColumnDetails("text", "text", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the superclass copies its own state, then
         * copy(src, this) copies the five keys.
         */
        RealmCollectedAnswerColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmCollectedAnswerColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts assume both ColumnInfo objects are of this class; any other ColumnInfo
            // throws ClassCastException.
            final RealmCollectedAnswerColumnInfo src = (RealmCollectedAnswerColumnInfo) rawSrc;
            final RealmCollectedAnswerColumnInfo dst = (RealmCollectedAnswerColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.questionIdColKey = src.questionIdColKey;
            dst.pollIdColKey = src.pollIdColKey;
            dst.questionTypeColKey = src.questionTypeColKey;
            dst.textColKey = src.textColKey;
        }
    }

    /** The answer's text fields read from the JSON object, stored (replacing one with its id when update is set). */
    public static RealmCollectedAnswer createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Only the five text fields are read from the JSON; date, answers, position, attachments
        // and response time keep the values a new object starts with.
        RealmCollectedAnswer answer = new RealmCollectedAnswer();
        if (json.has("id")) answer.setId(json.getString("id"));
        if (json.has("questionId")) answer.setQuestionId(json.getString("questionId"));
        // pollId, questionType and text are set only when the key is present and not JSON null, so
        // {"pollId": null} leaves pollId at its default, while id and questionId are checked for
        // presence only.
        if (json.has("pollId") && !json.isNull("pollId")) answer.setPollId(json.getString("pollId"));
        if (json.has("questionType") && !json.isNull("questionType")) answer.setQuestionType(json.getString("questionType"));
        if (json.has("text") && !json.isNull("text")) answer.setText(json.getString("text"));
        // With update true an existing stored answer is replaced; with false a fresh copy is
        // added.
        return update ? realm.copyToRealmOrUpdate(answer) : realm.copyToRealm(answer);
    }

    /** The answer's text fields read from the stream, stored; other fields are skipped. */
    public static RealmCollectedAnswer createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        RealmCollectedAnswer answer = new RealmCollectedAnswer();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null value is skipped before the switch, so nextString never meets a NULL token
            // and the field keeps its default.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                continue;
            }
            switch (name) {
                case "id": answer.setId(reader.nextString()); break;
                case "questionId": answer.setQuestionId(reader.nextString()); break;
                case "pollId": answer.setPollId(reader.nextString()); break;
                case "questionType": answer.setQuestionType(reader.nextString()); break;
                case "text": answer.setText(reader.nextString()); break;
                // An unknown name's value must still be consumed, or the next nextName call would
                // land on a value instead of a name.
                default: reader.skipValue();
            }
        }
        reader.endObject();
        // The stream reader has no update flag and always adds a new copy.
        return realm.copyToRealm(answer);
    }

    /**
     * The column info, cache and flags are not used; the choice between adding and replacing rests
     * on update alone.
     */
    public static RealmCollectedAnswer copyOrUpdate(Realm realm, RealmCollectedAnswerColumnInfo columnInfo, RealmCollectedAnswer object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    /** Stores the answer; its key is its place among the objects stored in this call. */
    public static long insert(Realm realm, RealmCollectedAnswer object, Map<RealmModel, Long> cache) {
        realm.insert(object);
        // The key is the number of entries already in the map: the first answer stored in a call
        // gets 0 and the next gets 1.
        long key = cache.size();
        cache.put(object, key);
        return key;
    }

    /**
     * Same numbering as insert, but Realm replaces an existing answer instead of adding one.
     */
    public static long insertOrUpdate(Realm realm, RealmCollectedAnswer object, Map<RealmModel, Long> cache) {
        realm.insertOrUpdate(object);
        long key = cache.size();
        cache.put(object, key);
        return key;
    }

    /** An unmanaged copy of the answer and its attachments; null beyond maxDepth. */
    public static RealmCollectedAnswer createDetachedCopy(RealmCollectedAnswer realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at depth 0 copies the answer and a call at depth 1 returns null;
        // a null source also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // An answer already copied in this pass returns the same copy, so one answer reached twice
        // is not duplicated.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            return (RealmCollectedAnswer) cachedObject.object;
        }
        // Attachments are rebuilt from their media id and path only, at the answer's own depth,
        // with no depth check or cache entry of their own.
        RealmList<RealmAttachment> attachments = new RealmList<>();
        for (RealmAttachment attachment : realmObject.getAttachments()) {
            attachments.add(new RealmAttachment(attachment.getMediaId(), attachment.getFileAbsolutePath()));
        }
        // The int and string answers go through arrays into new RealmLists, so the copy's lists
        // are distinct from the source's.
        RealmCollectedAnswer copy = new RealmCollectedAnswer(realmObject.getId(), realmObject.getQuestionId(), realmObject.getPollId(),
                realmObject.getQuestionType(), realmObject.getDate(), realmObject.getResponseTime(), realmObject.getBooleanAnswer(),
                new RealmList<>(realmObject.getIntAnswers().toArray(new Integer[0])),
                new RealmList<>(realmObject.getStringAnswers().toArray(new String[0])),
                realmObject.getX(), realmObject.getY(), realmObject.getText(), attachments);
        // Recording the copy with its depth lets a later visit to the same answer reuse it.
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, copy));
        return copy;
    }
}
