package com.m360.android.core.network

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import java.io.IOException
import retrofit2.Call
import retrofit2.Response

/**
 * @throws IOException When the server answered with an error status.
 */
@Throws(IOException::class)
fun <T> Response<T>.requireSuccess(): Response<T> {
    if (!isSuccessful) throw IOException("call failed: ${code()} ${raw().request.url}")
    return this
}

/**
 * @throws IOException When the server answered with an error status or with no body.
 */
@Throws(IOException::class)
fun <T> Response<T>.requireSuccessAndBody(): T =
    requireSuccess().body() ?: throw IOException("empty body: ${raw().request.url}")

/**
 * Runs the call; its body, or whatever made it fail, never thrown.
 */
fun <T> Call<T>.executeToOutcome(): Either<T, Throwable> = try {
    Success(execute().requireSuccessAndBody())
} catch (e: Throwable) {
    Failure(e)
}
