/*
 * Declares getter and setter pairs for each stored field of an attempt record, using Realm's
 * realmGet$/realmSet$ accessor names so that a Realm proxy class can implement them and route
 * reads and writes through the database. Scalar fields hold ids, flags, progress and timestamps,
 * while other fields link the attempt to a SCORM attempt and to lists of element summaries,
 * question responses, collected answers and offline time log entries.
 */
package io.realm;

import com.m360.android.core.attempt.data.realm.entity.RealmQuestionResponse;
import com.m360.android.core.attempt.data.realm.entity.RealmTimelogElement;
import com.m360.android.core.attempt.data.realm.entity.answer.RealmCollectedAnswer;
import com.m360.android.core.course.data.realm.entity.RealmElementSummary;
import com.m360.android.scorm.data.realm.entity.RealmScormAttempt;

import java.util.Date;

public interface com_m360_android_core_attempt_data_realm_entity_RealmAttemptRealmProxyInterface {
  public String realmGet$id();

  public void realmSet$id(String value);

  public String realmGet$program();

  public void realmSet$program(String value);

  public String realmGet$course();

  public void realmSet$course(String value);

  /**
   * A single linked object; as a Realm relation it can be null when no SCORM attempt is attached.
   */
  public RealmScormAttempt realmGet$scormAttempt();

  public void realmSet$scormAttempt(RealmScormAttempt value);

  public RealmList<RealmElementSummary> realmGet$elements();

  public void realmSet$elements(RealmList<RealmElementSummary> value);

  public RealmList<RealmQuestionResponse> realmGet$responses();

  public void realmSet$responses(RealmList<RealmQuestionResponse> value);

  public RealmList<RealmCollectedAnswer> realmGet$collectedAnswers();

  public void realmSet$collectedAnswers(RealmList<RealmCollectedAnswer> value);

  public RealmList<RealmTimelogElement> realmGet$offlineTimelogElements();

  public void realmSet$offlineTimelogElements(RealmList<RealmTimelogElement> value);

  public String realmGet$lastPlayedElement();

  public void realmSet$lastPlayedElement(String value);

  /**
   * The primitive boolean here cannot hold null, unlike the boxed Integer progress and Long
   * onlineGlobalTime below, which can store a missing value.
   */
  public boolean realmGet$finished();

  public void realmSet$finished(boolean value);

  public Integer realmGet$progress();

  public void realmSet$progress(Integer value);

  public String realmGet$result();

  public void realmSet$result(String value);

  public Long realmGet$onlineGlobalTime();

  public void realmSet$onlineGlobalTime(Long value);

  public boolean realmGet$uploaded();

  public void realmSet$uploaded(boolean value);

  public Date realmGet$createdAt();

  public void realmSet$createdAt(Date value);

  public String realmGet$author();

  public void realmSet$author(String value);
}
