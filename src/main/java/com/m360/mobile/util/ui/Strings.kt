/*
 * Resolves string and plural resources by name through a shared context that must be assigned
 * before any call; every lookup throws IllegalStateException when the name is unknown, since
 * getIdentifier returns 0.
 */
package com.m360.mobile.util.ui

import android.content.Context

public object Strings {

    public lateinit var context: Context

    public fun get(id: String): String {
        return context.getString(
            context.resources.getIdentifier(
                id,
                "string",
                context.packageName
            ).takeIf { it != 0 }
                ?: throw IllegalStateException("resource not found")
        )
    }

    public fun get(id: String, quantity: Int): String {
        // Quantity is passed twice, once to pick the plural form and once as the format argument,
        // so quantity 3 fills a %d with 3.
        return context.resources.getQuantityString(context.resources.getIdentifier(
            id,
            "plurals",
            context.packageName
        )
            .takeIf { it != 0 }
            ?: throw IllegalStateException("resource not found"),
            quantity,
            quantity
        )
    }

    public fun format(id: String, vararg formatArgs: Any): String {
        val resId = context.resources.getIdentifier(
            id,
            "string",
            context.packageName
        ).takeIf { it != 0 }
            ?: throw IllegalStateException("resource not found")
        return context.resources.getString(resId, *formatArgs)
    }
}
