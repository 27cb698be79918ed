package com.fenberex.models.ratingmodels

/**
 * The rating form's error message; null means no error.
 */
class RateErrorModel {
    var comment: String? = null
}
