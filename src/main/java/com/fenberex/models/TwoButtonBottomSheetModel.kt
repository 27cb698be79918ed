/*
 * Holds the texts for a two-button sheet; only the title may be null.
 */
package com.fenberex.models

data class TwoButtonBottomSheetModel (
    var title: String? = null,
    var message: String,
    var topButtonText: String,
    var bottomButtonText: String
)
