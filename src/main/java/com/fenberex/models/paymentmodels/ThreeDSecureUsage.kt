/*
 * Wraps a single Boolean named supported in an immutable data class.
 */
package com.fenberex.models.paymentmodels

data class ThreeDSecureUsage(
    val supported: Boolean
)
