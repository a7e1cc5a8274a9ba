/*
 * Supplies ExternalContentLabelMapper, which takes no constructor arguments. create() returns the
 * lazily built factory kept in InstanceHolder, and each get() goes through newInstance for a new
 * mapper.
 */
package com.m360.android.core.training.ui.mapper;

import dagger.internal.Factory;

public final class ExternalContentLabelMapper_Factory implements Factory<ExternalContentLabelMapper> {
  @Override
  public ExternalContentLabelMapper get() {
    return newInstance();
  }

  public static ExternalContentLabelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExternalContentLabelMapper newInstance() {
    return new ExternalContentLabelMapper();
  }

  private static final class InstanceHolder {
    private static final ExternalContentLabelMapper_Factory INSTANCE = new ExternalContentLabelMapper_Factory();
  }
}
