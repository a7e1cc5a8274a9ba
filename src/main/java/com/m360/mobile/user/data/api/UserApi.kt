/*
 * Fetches users from the API through the given HttpClient, one by path or many in a single POST,
 * and wraps each outcome in an Either so callers get no exception.
 */
package com.m360.mobile.user.data.api

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.http.ContentType
import io.ktor.http.contentType

public class UserApi(private val apiClient: HttpClient) {

    /**
     * Any exception that the request or its parsing throws is caught and returned as the Failure
     * side.
     */
    public suspend fun getUser(id: Id<User>): Either<ApiUser, Throwable> = try {
        Success(apiClient.get<ApiUser>(path = "users/${id.raw}"))
    } catch (e: Throwable) {
        Failure(e)
    }

    /**
     * The users found, by id; ids the API doesn't know are missing from the map.
     */
    public suspend fun getUsers(ids: ApiUserIds): Either<Map<String, ApiUser>, Throwable> = try {
        Success(
            apiClient.post<Map<String, ApiUser>>(path = "users/cache") {
                // The JSON content type makes the client's serializer write ids as a JSON body.
                contentType(ContentType.Application.Json)
                body = ids
            }
        )
    } catch (e: Throwable) {
        Failure(e)
    }
}
