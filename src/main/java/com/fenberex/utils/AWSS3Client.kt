/*
 * Uploads a local file to an S3 bucket with public-read access and reports the result to a
 * caller-supplied listener. uploadFile hands off to startReadingAndUploading, which builds Cognito
 * credentials, an S3 client and a TransferUtility on each call, all in US_EAST_1, and then
 * attaches a listener to the transfer. On completion the listener gets the object URL, and an
 * optional older object is then deleted on a background coroutine. A failure is reported at most
 * once per upload, and a canceled upload produces no callback.
 */
package com.fenberex.utils

import android.content.Context
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.amazonaws.services.s3.model.DeleteObjectRequest
import com.fenberex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

class AWSS3Client(private val context: Context, private val awsFileUploadStatusListener: AWSFileUploadStatusListener) {

    private val tags = "AWSS3Client"
    interface AWSFileUploadStatusListener {
        fun fileUploadCompleted(actualFile: File, url: String)
        fun fileUploadError()
    }

    /**
     * Uploads the file to the given S3 bucket.
     *
     * oldFileName, if given, is deleted from the bucket once the upload has completed.
     */

    fun uploadFile(file: File, bucket: String, oldFileName: String? = null) {
        // The upload runs asynchronously, so the log line below runs once the transfer is started,
        // not once it has finished.
        startReadingAndUploading(file, bucket, oldFileName, context)

        logE( tags, "onScreenShotBitmap uploadFile : ${file.name}")
    }


    /**
     * This function will be used to upload the file to AWS
     */
    private fun startReadingAndUploading(file: File, bucket: String, oldFileName: String? = null, context: Context) {

        val credentialsProvider = CognitoCachingCredentialsProvider(
            context,
            context.getString(R.string.identity_pool),
            Regions.US_EAST_1
        )

        val s3Client = AmazonS3Client(credentialsProvider, Region.getRegion(Regions.US_EAST_1))

        val transferUtility = TransferUtility.builder()
            .context(context)
            .s3Client(s3Client)
            .build()

        // The returned instance is not kept; the call sets up the network-loss handler for this
        // context before the transfer is created.
        TransferNetworkLossHandler.getInstance(context)


        // The object key is the file's name alone, so files with the same name overwrite each
        // other in a bucket. Public-read lets the unsigned URL from getUrl be fetched.
        val uploadObserver = transferUtility.upload(bucket, file.name, file, CannedAccessControlList.PublicRead)

        uploadObserver.setTransferListener(object : TransferListener {

            // This flag is shared by the FAILED state and onError, so fileUploadError fires only
            // once even if both arrive for one transfer.
            private var errorReported = false

            private fun reportError() {
                if (errorReported) return
                errorReported = true
                awsFileUploadStatusListener.fileUploadError()
            }

            override fun onStateChanged(id: Int, state: TransferState) {
                logE(tags, "onStateChanged : $id $state")

                when {
                    state == TransferState.COMPLETED -> { // Handle a completed upload

                        val url = s3Client.getUrl(bucket, file.name)
                        awsFileUploadStatusListener.fileUploadCompleted(file, url.toString())

                        // The old object is deleted only after a completed upload, so it stays in
                        // the bucket if the upload fails.
                        if (oldFileName != null) {

                            GlobalScope.launch(Dispatchers.IO) {
                                try {
                                    // deleteObject is a blocking network call, hence
                                    // Dispatchers.IO. A failure here is only logged, because
                                    // fileUploadCompleted has already been called.
                                    s3Client.deleteObject(DeleteObjectRequest(bucket, oldFileName))
                                } catch (e: Exception) {
                                    logE(tags, "deleteObject : ${e.localizedMessage}")
                                }
                            }
                        }
                        logE(tags, "onStateChanged  url: $url")
                    }
                    // No listener callback fires here, so the caller hears nothing about a
                    // canceled upload.
                    state == TransferState.CANCELED -> {
                    }                          // Handle a canceled upload
                    state == TransferState.FAILED -> {
                        reportError()
                    }                             // Handle a failed upload
                }
            }

            override fun onProgressChanged(id: Int, current: Long, total: Long) {
                // For example, current 512 of total 2048 gives 0.25 × 100, which logs 25.
                val done = ((current.toFloat() / total) * 100).toInt()

               logE(tags, "onProgressChanged :  $done")
            }

            override fun onError(id: Int, ex: Exception) {
                logE(tags, "onError : $id ${ex.localizedMessage}")
                reportError()
            }
        })

    }

}
