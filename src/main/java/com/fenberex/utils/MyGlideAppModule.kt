/*
 * Marked @GlideModule so Glide's annotation processing generates the app-wide Glide API.
 */
package com.fenberex.utils

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyGlideAppModule:AppGlideModule() {
}
