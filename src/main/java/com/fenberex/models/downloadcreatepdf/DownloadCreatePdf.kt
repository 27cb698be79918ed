package com.fenberex.models.downloadcreatepdf

import com.google.gson.annotations.SerializedName

/**
 * pdfId is the only mutable field and starts at 0 until assigned.
 */
data class DownloadCreatePdf(
    var pdfId: Int = 0,
    val status: String,
    val message: String,
    val type: String,
    @SerializedName("imagePath")
    val imagePath: List<String>,
    @SerializedName("resultData")
    val resultData: String
)
