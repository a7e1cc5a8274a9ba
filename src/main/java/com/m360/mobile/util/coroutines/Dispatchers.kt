/*
 * Exposes the kotlinx IO dispatcher under the app's own Dispatchers object.
 */
package com.m360.mobile.util.coroutines

import kotlinx.coroutines.CoroutineDispatcher

public object Dispatchers {
    public val IO: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}
