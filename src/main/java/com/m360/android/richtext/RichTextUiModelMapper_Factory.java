/*
 * Produces RichTextUiModelMapper instances from an Api provider and a RichTextParser provider; get
 * resolves both, in that order, and passes them to newInstance, which calls the mapper's
 * constructor.
 */
package com.m360.android.richtext;

import com.m360.android.core.network.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RichTextUiModelMapper_Factory implements Factory<RichTextUiModelMapper> {
  private final Provider<Api> apiProvider;

  private final Provider<RichTextParser> richTextParserProvider;

  public RichTextUiModelMapper_Factory(Provider<Api> apiProvider,
      Provider<RichTextParser> richTextParserProvider) {
    this.apiProvider = apiProvider;
    this.richTextParserProvider = richTextParserProvider;
  }

  /**
   * No instance is kept: each call resolves both providers afresh and returns a new mapper.
   */
  @Override
  public RichTextUiModelMapper get() {
    return newInstance(apiProvider.get(), richTextParserProvider.get());
  }

  public static RichTextUiModelMapper_Factory create(Provider<Api> apiProvider,
      Provider<RichTextParser> richTextParserProvider) {
    return new RichTextUiModelMapper_Factory(apiProvider, richTextParserProvider);
  }

  /**
   * Lets callers build a mapper from dependencies already in hand.
   */
  public static RichTextUiModelMapper newInstance(Api api, RichTextParser richTextParser) {
    return new RichTextUiModelMapper(api, richTextParser);
  }
}
