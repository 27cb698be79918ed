/*
 * Describes one onboarding screen, and every field is nullable with a default, so an empty
 * constructor gives screen 1 with nothing else set.
 */
package com.fenberex.models

import android.graphics.drawable.Drawable

data class OnBoardingModel(
    val screenNumber: Int?=1,
    val screenImage: Drawable?=null,
    val title: String?=null,
    val description: String?=null,
    val screenIcon: Drawable?=null
) {

}
