/*
 * Gson fills the language detail list from the JSON member whose key is "0".
 */
package com.fenberex.models

import com.google.gson.annotations.SerializedName

data class LanguageData(
    @SerializedName("0")
    val languageDetail: List<LanguageDetail>
)
