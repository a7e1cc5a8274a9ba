/*
 * Fetches groups from the backend with POST requests through a Ktor HttpClient and deserializes
 * the responses into ApiGroup values.
 */
package com.m360.mobile.group.data.api

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.http.ContentType
import io.ktor.http.contentType

class GroupApi(private val apiClient: HttpClient) {
    suspend fun allGroups(): List<ApiGroup> {
        return apiClient.post<List<ApiGroup>>(path = "groups")
    }

    suspend fun getGroups(groupIds: List<String>): Map<String, ApiGroup> {
        // The requested ids go in a JSON GroupCacheArgument body, and the response is decoded as a
        // string-keyed map.
        return apiClient.post<Map<String, ApiGroup>>(path = "groups/cache") {
            contentType(ContentType.Application.Json)
            body = GroupCacheArgument(groupIds)
        }
    }

}
