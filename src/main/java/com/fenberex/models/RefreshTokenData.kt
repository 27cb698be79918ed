/*
 * Holds the Token carried as the data payload of a token refresh reply.
 */
package com.fenberex.models

data class RefreshTokenData(val token: Token)
