package com.m360.mobile.util.network

import com.squareup.moshi.Moshi
import io.ktor.client.HttpClient
import io.ktor.client.features.defaultRequest
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.http.Url

/**
 * The client of the shared APIs, which call it with paths relative to the API: each call goes to
 * [apiConfig]'s base URL, with the signed-in user's token when there is one, its bodies in JSON.
 */
fun apiHttpClient(apiConfig: ApiConfig, moshi: Moshi, token: () -> String?): HttpClient = HttpClient {
    install(JsonFeature) { serializer = MoshiJsonSerializer(moshi) }
    defaultRequest {
        val base = Url(apiConfig.baseUrl)
        url.protocol = base.protocol
        url.host = base.host
        url.port = base.port
        url.encodedPath = base.encodedPath + url.encodedPath.trimStart('/')
        token()?.let { header(HttpHeaders.Authorization, "Bearer $it") }
    }
}
