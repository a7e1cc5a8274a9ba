/*
 * create() hands out one shared factory, held in a nested class that the JVM initialises on first
 * use. get() simply delegates to newInstance().
 */
package com.m360.android.player.courseelements.data;

import dagger.internal.Factory;

/**
 * Builds a new QuestionChecker on every get(); it has no dependencies.
 */
public final class QuestionChecker_Factory implements Factory<QuestionChecker> {
  @Override
  public QuestionChecker get() {
    return newInstance();
  }

  public static QuestionChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuestionChecker newInstance() {
    return new QuestionChecker();
  }

  private static final class InstanceHolder {
    private static final QuestionChecker_Factory INSTANCE = new QuestionChecker_Factory();
  }
}
