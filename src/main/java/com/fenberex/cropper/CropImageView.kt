package com.fenberex.cropper

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * The image shown on the crop screen (crop__activity_crop).
 */
class CropImageView : ImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
