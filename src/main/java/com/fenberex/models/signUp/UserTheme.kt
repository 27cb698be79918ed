/*
 * Carries a theme colour, theme name and logo URL read from double-underscore JSON keys.
 */
package com.fenberex.models.signUp

import com.google.gson.annotations.SerializedName

data class UserTheme(
    @SerializedName("app_theme_id__theme_color")
    val appThemeIdThemeColor: String,
    @SerializedName("app_theme_id__theme_name")
    val appThemeIdThemeName: String,
    @SerializedName("logo_url")
    val logoUrl: String
)
