/*
 * Supplies DescriptionAndMediaUiModelMapper instances from two providers, one for Api and one for
 * RichTextParser. get() asks each provider for its value at call time and passes both to
 * newInstance, which calls the mapper's constructor, while create() only wraps the providers into
 * a factory.
 */
package com.m360.android.player.courseelements.ui.decription.presenter;

import com.m360.android.core.network.api.Api;
import com.m360.android.richtext.RichTextParser;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new DescriptionAndMediaUiModelMapper on every get().
 */
public final class DescriptionAndMediaUiModelMapper_Factory implements Factory<DescriptionAndMediaUiModelMapper> {
  /**
   * Read only inside get(), so each mapper receives whatever the provider hands out at that
   * moment.
   */
  private final Provider<Api> apiProvider;

  private final Provider<RichTextParser> richTextParserProvider;

  public DescriptionAndMediaUiModelMapper_Factory(Provider<Api> apiProvider, Provider<RichTextParser> richTextParserProvider) {
    this.apiProvider = apiProvider;
    this.richTextParserProvider = richTextParserProvider;
  }

  @Override
  public DescriptionAndMediaUiModelMapper get() {
    return newInstance(apiProvider.get(), richTextParserProvider.get());
  }

  public static DescriptionAndMediaUiModelMapper_Factory create(Provider<Api> apiProvider, Provider<RichTextParser> richTextParserProvider) {
    return new DescriptionAndMediaUiModelMapper_Factory(apiProvider, richTextParserProvider);
  }

  /**
   * Keeps the argument order of the mapper's constructor, the api first and then the parser.
   */
  public static DescriptionAndMediaUiModelMapper newInstance(Api api, RichTextParser richTextParser) {
    return new DescriptionAndMediaUiModelMapper(api, richTextParser);
  }
}
