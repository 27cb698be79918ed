/*
 * Holds one rating entry: doctor and rater ids, a float score, a comment and timestamp strings.
 */
package com.fenberex.models.ratingmodels

data class Data(
    val comment: String,
    val created_at: String,
    val doctor: Int,
    val id: Int,
    val rated_by: Int,
    val rating: Float,
    val updated_at: String
)
