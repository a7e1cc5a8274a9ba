/*
 * Dagger factory for QuestionAnswerRealmRepository, which needs no dependencies. get builds a new
 * repository on each call, while create hands back one shared factory.
 */
package com.m360.android.core.attempt.data.realm;

import dagger.internal.Factory;

public final class QuestionAnswerRealmRepository_Factory implements Factory<QuestionAnswerRealmRepository> {
  @Override
  public QuestionAnswerRealmRepository get() {
    return newInstance();
  }

  public static QuestionAnswerRealmRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuestionAnswerRealmRepository newInstance() {
    return new QuestionAnswerRealmRepository();
  }

  /**
   * The holder makes the shared factory lazily, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final QuestionAnswerRealmRepository_Factory INSTANCE = new QuestionAnswerRealmRepository_Factory();
  }
}
