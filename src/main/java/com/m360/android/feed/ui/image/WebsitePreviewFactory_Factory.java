/*
 * Dagger factory for WebsitePreviewFactory, which takes no dependencies. create hands out one
 * shared factory kept in a holder class, and get builds a new WebsitePreviewFactory on each call.
 */
package com.m360.android.feed.ui.image;

import dagger.internal.Factory;

public final class WebsitePreviewFactory_Factory implements Factory<WebsitePreviewFactory> {
  @Override
  public WebsitePreviewFactory get() {
    return newInstance();
  }

  public static WebsitePreviewFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebsitePreviewFactory newInstance() {
    return new WebsitePreviewFactory();
  }

  private static final class InstanceHolder {
    private static final WebsitePreviewFactory_Factory INSTANCE = new WebsitePreviewFactory_Factory();
  }
}
