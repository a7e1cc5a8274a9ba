package com.m360.mobile.account.core.entity

/**
 * The signed-in user, as far as the shared code needs it.
 */
public interface AccountUser {
    public val id: String
}
