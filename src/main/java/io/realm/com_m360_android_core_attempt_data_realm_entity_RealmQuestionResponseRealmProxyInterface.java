/*
 * Declares Realm accessor pairs for one stored answer to a question, holding the ids of the
 * question, element, poll and attempt it belongs to, plus its type and outcome.
 */
package io.realm;

import com.m360.android.core.attempt.data.realm.entity.answer.RealmCollectedAnswer;

public interface com_m360_android_core_attempt_data_realm_entity_RealmQuestionResponseRealmProxyInterface {
  public String realmGet$questionId();

  public void realmSet$questionId(String value);

  public String realmGet$company();

  public void realmSet$company(String value);

  public String realmGet$elementId();

  public void realmSet$elementId(String value);

  public String realmGet$pollId();

  public void realmSet$pollId(String value);

  public String realmGet$qType();

  public void realmSet$qType(String value);

  /**
   * Boxed Boolean, so success can be null as well as true or false.
   */
  public Boolean realmGet$success();

  public void realmSet$success(Boolean value);

  public String realmGet$attempt();

  public void realmSet$attempt(String value);

  public RealmCollectedAnswer realmGet$collectedAnswer();

  public void realmSet$collectedAnswer(RealmCollectedAnswer value);
}
