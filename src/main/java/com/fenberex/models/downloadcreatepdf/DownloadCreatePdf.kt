package com.fenberex.models.downloadcreatepdf

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * pdfId is the only mutable field and starts at 0 until assigned.
 */
@Entity
data class DownloadCreatePdf(
    @PrimaryKey(autoGenerate = true) var pdfId: Int = 0,
    val status: String,
    val message: String,
    val type: String,
    @SerializedName("imagePath")
    val imagePath: List<String>,
    @SerializedName("resultData")
    val resultData: String
)
