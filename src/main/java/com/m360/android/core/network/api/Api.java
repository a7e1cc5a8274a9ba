package com.m360.android.core.network.api;

import com.squareup.moshi.Moshi;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The platform's API: its addresses, and the Retrofit services built on the app's HTTP clients.
 * Every service reports the error statuses it receives to the ApiErrorReporter.
 */
public class Api {
  private final ApiConfig config;

  private final ApiErrorReporter errorReporter;

  private final Moshi moshi;

  private final Map<OkHttpClientType, OkHttpClient> clients;

  public Api(ApiConfig config, ApiErrorReporter errorReporter, Moshi moshi,
      Map<OkHttpClientType, OkHttpClient> clients) {
    this.config = config;
    this.errorReporter = errorReporter;
    this.moshi = moshi;
    this.clients = clients;
  }

  public String getAppUrl() {
    return config.getAppUrl();
  }

  public String getBaseUrl() {
    return config.getBaseUrl();
  }

  public String getMediaApiUrl() {
    return config.getAppUrl();
  }

  public String getStaticUrl() {
    return "https://static." + config.getHost();
  }

  public OkHttpClient getClient(OkHttpClientType type) {
    return clients.get(type);
  }

  /**
   * A service on the COMPLEX client: the signed-in user's token, connectivity and language.
   */
  public <T> T create(Class<T> service) {
    return create(service, clients.get(OkHttpClientType.COMPLEX));
  }

  public <T> T create(Class<T> service, OkHttpClient client) {
    OkHttpClient reporting = client.newBuilder()
        .addInterceptor(chain -> {
          Response response = chain.proceed(chain.request());
          if (!response.isSuccessful()) {
            errorReporter.report(chain.request().method(), chain.request().url().toString(), response.code());
          }
          return response;
        })
        .build();
    return new Retrofit.Builder()
        .baseUrl(config.getBaseUrl())
        .client(reporting)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
        .create(service);
  }
}
