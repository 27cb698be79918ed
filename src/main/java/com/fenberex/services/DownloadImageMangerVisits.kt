/*
 * Turns pending records stored in the local Room database into PDF files in the public Downloads
 * folder, running as a WorkManager Worker. doWork reads the PENDING rows and decodes each row's
 * JSON by its type. It then calls downloadFileInDevice1 to fetch image note entries and signatures
 * into a staging folder, and passes the staged paths to the visit, notes or prescription PDF
 * builder. Downloads must finish before the builder runs, because the builders read the images
 * from the staging files. The downloader and doWork each build staging paths from directoryPath
 * plus getFileName(url), so they must keep using the same rule. A row is deleted, the completion
 * notification sent and its staged files removed only when the builder returns that type's label.
 */
package com.fenberex.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.text.Html
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.itextpdf.io.image.ImageDataFactory
import com.itextpdf.kernel.font.PdfFontFactory
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.layout.Document
import com.itextpdf.layout.element.Image
import com.itextpdf.layout.element.Paragraph
import com.itextpdf.layout.element.Text
import com.itextpdf.layout.property.HorizontalAlignment
import com.itextpdf.layout.property.TextAlignment
import com.fenberex.R
import com.fenberex.database.AppDatabase
import com.fenberex.models.notes.NotesResult
import com.fenberex.models.visit.VisitResult
import com.fenberex.models.presciptionmodels.Data
import com.fenberex.models.presciptionmodels.PrescritionDataList
import com.fenberex.utils.deserializeFromJsonNote
import com.fenberex.utils.deserializeFromJsonPrescription
import com.fenberex.utils.deserializeFromJsonSignaturePrescription
import com.fenberex.utils.deserializeFromJsonVisit
import com.fenberex.utils.getFileName
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import com.fenberex.models.downloadcreatepdf.DownloadCreatePdf

/**
 * Worker that turns every PENDING row in the local table into a PDF under Downloads/FenbeRex/.
 * The row type picks the layout: visits, notes or prescriptions. A row and its staged images are
 * deleted only after its PDF is reported as written.
 */
class DownloadImageMangerVisits(private val mContext: Context, workerParameters: WorkerParameters) : Worker(mContext, workerParameters) {
    val Tags = DownloadImageMangerVisits::class.java.simpleName
    /**
     * Assigned at the start of each doWork run. If it or its roomDAO is null, the ?. chain yields
     * null, the cast in doWork throws and the run ends as failure.
     */
    private var appDatabase: AppDatabase? = null
    /**
     * Staging folder, relative to external storage and nested under the Downloads/FenbeRex/ output
     * folder. Downloaded images are written to directoryPath + getFileName(url), and doWork
     * rebuilds the same path from the same URL to find them again.
     */
    val directoryPath : String = Environment.DIRECTORY_DOWNLOADS+"/FenbeRex/temp/"
    /**
     * Matches every character that is not an ASCII letter, digit or space. Names are turned into
     * file names by replacing each match with "_", so "Flu/Cold #2" becomes "Flu_Cold _2".
     */
    private val re = Regex("[^A-Za-z0-9 ]")

    /**
     * Handles the rows one after another on the worker thread. A row whose images did not all
     * download, or whose PDF was not reported written, is skipped and stays PENDING for a later
     * run. Any exception that escapes stops the loop and returns failure. Rows already handled in
     * that run stay deleted, and the later rows stay pending.
     */
    override fun doWork(): Result {
        //synchronously
        var list: ArrayList<DownloadCreatePdf>? = null
        try {
            appDatabase = AppDatabase.getAppDatabase(mContext)
            inputData.getString("imagesVisit").toString()
            // Only rows whose status equals "PENDING" are loaded. The cast throws if the DAO
            // returns null or a list that is not an ArrayList, and the catch below turns that into
            // failure.
            list = appDatabase?.roomDAO?.getPendingStatusList("PENDING") as ArrayList<DownloadCreatePdf>
            for (item in list) {
                // The stored type is compared with localized string resources, so a row's type
                // must equal the resource text exactly for any branch to run. Rows matching no
                // branch are left untouched.
                if (item.type.equals(mContext.getString(R.string.visits))) {
                    val visitResult: VisitResult = deserializeFromJsonVisit(item.resultData)
                    // Number of image entries that downloaded without an exception. Null notes
                    // give 0.
                    val imagePathVisitsSize = visitResult.notes?.let { downloadFileInDevice1(mContext, it) } ?: 0
                    val signaturePathVisits : ArrayList<String> by lazy { ArrayList() }
                    // The String overload of the downloader reports nothing back, so the signature
                    // path is added even if its download failed. The PDF builder then skips any
                    // image it cannot load.
                    if (visitResult.doctor_signature?.signature != null) {
                        downloadFileInDevice1(mContext, visitResult.doctor_signature!!.signature)
                        val filePath: File =
                            Environment.getExternalStoragePublicDirectory(directoryPath+getFileName(visitResult.doctor_signature!!.signature))
                        (signaturePathVisits as java.util.ArrayList<String>).add(filePath.toString())
                    }
                    val imagePathVisits : ArrayList<String> by lazy { ArrayList() }
                    // Collected with the same imageUrl filter the downloader uses, and in the same
                    // order as notes, so its size is the number of image entries that should have
                    // been downloaded.
                    imagePathVisits.clear()
                    if (visitResult.notes != null) {
                        for (i in visitResult.notes!!) {
                            if(i.contains(mContext.resources.getString(R.string.imageUrl))){
                                val filePath: File = Environment.getExternalStoragePublicDirectory(directoryPath+getFileName(i))
                                (imagePathVisits as java.util.ArrayList<String>).add(filePath.toString())
                            }
                        }
                    }
                    // PDF gate. The PDF is built only when every image entry downloaded. Example:
                    // notes holds 3 entries, 2 of them image URLs. If both download, 2 == 2 and
                    // the PDF is built. If one throws, 1 != 2, so nothing is written and the row
                    // stays PENDING. With no image entries, 0 == 0 and the PDF is still built.
                    if (imagePathVisitsSize == imagePathVisits.size) {
                        val createAndDownLoadPdfForVisit =
                            createAndDownLoadPdfForVisit(visitResult, imagePathVisits,signaturePathVisits)
                        // The builder returns the visits label only after document.close. On
                        // IOException it returns error_download instead, and the row is kept.
                        if (createAndDownLoadPdfForVisit.contains(mContext.getString(R.string.visits))) {
                            sendNotification()
                            appDatabase?.roomDAO?.DeletePdfById(item.pdfId.toString())
                            // Only the staged copies are deleted after the row is removed. The
                            // finished PDF in Downloads/FenbeRex/ stays.
                            for (i in imagePathVisits) {
                                if (File(i).exists()) {
                                    File(i).delete()
                                }
                            }
                            for (i in signaturePathVisits) {
                                if (File(i).exists()) {
                                    File(i).delete()
                                }
                            }
                        }
                    }
                }
                else if (item.type.equals(mContext.getString(R.string.notes))) {
                    val notesResult: NotesResult = deserializeFromJsonNote(item.resultData)
                        // notes is used without a null check here, unlike the visit branch. The
                        // count is formed the same way as for visits.
                        val imagePathNotesSize = downloadFileInDevice1(mContext, notesResult.notes)
                        val imagePathNotes : ArrayList<String> by lazy { ArrayList() }
                        imagePathNotes.clear()
                        for (i in notesResult.notes) {
                            if(i.contains(mContext.resources.getString(R.string.imageUrl))){
                                val filePath: File = Environment.getExternalStoragePublicDirectory(directoryPath+getFileName(i))
                                (imagePathNotes as java.util.ArrayList<String>).add(filePath.toString())
                            }
                        }
                        // Same all-images-downloaded gate as the visit branch. For example, 0 == 0
                        // when the note has no image entries, so the PDF is still built.
                        if (imagePathNotesSize == imagePathNotes.size) {
                            val createAndDownLoadPdfForNotes =
                                createAndDownLoadPdfForNotes(notesResult, imagePathNotes)
                            if (createAndDownLoadPdfForNotes.contains(mContext.getString(R.string.notes))) {
                                appDatabase?.roomDAO?.DeletePdfById(item.pdfId.toString())
                                sendNotification()
                                for (i in imagePathNotes) {
                                    if (File(i).exists()) {
                                        File(i).delete()
                                    }
                                }
                            }
                        }
                }
                else if (item.type.equals(mContext.getString(R.string.prescriptions))) {
                    val prescriptionResult: PrescritionDataList = deserializeFromJsonPrescription(item.resultData)
                    // Prescriber data comes from the row's message field rather than resultData.
                    // When it is null, there is no signature and the PDF shows "-" for the
                    // prescriber.
                    val pricriberName: Data? = deserializeFromJsonSignaturePrescription(item.message)
                    val signaturePathPres: ArrayList<String> by lazy { ArrayList() }
                    if (pricriberName?.signature != null) {
                        downloadFileInDevice1(mContext, pricriberName.signature)
                        val filePath: File =
                            Environment.getExternalStoragePublicDirectory(directoryPath +getFileName(pricriberName.signature))
                        (signaturePathPres as java.util.ArrayList<String>).add(filePath.toString())
                    }
                    // There is no download-count gate for prescriptions: the PDF is always
                    // attempted, with or without the signature file.
                    val createAndDownLoadPdfForPrescp =
                        createAndDownLoadPdfForPrescription(prescriptionResult, pricriberName, signaturePathPres)
                    if (createAndDownLoadPdfForPrescp.contains(mContext.getString(R.string.prescriptions))) {
                        sendNotification()
                        appDatabase?.roomDAO?.DeletePdfById(item.pdfId.toString())
                        for (i in signaturePathPres) {
                            if (File(i).exists()) {
                                File(i).delete()
                            }
                        }
                    }
                }
            }
            // Returned even when some rows were skipped. Those rows are retried only by a later
            // run.
            return Result.success()
        } catch (e: java.lang.Exception) {
            // Any exception ends the whole run. Rows not yet reached keep their PENDING status.
            return Result.failure()
        }
    }

    /**
     * Writes one prescription PDF. It returns the prescriptions label on success and
     * error_download only for IOException. A null displayName throws instead, which doWork
     * turns into failure for the run.
     */
    private fun createAndDownLoadPdfForPrescription(prescriptionResult: PrescritionDataList, pricriberName: Data? , signpath: List<String>) : String {
        var file: File
        val yourFilePath: File?
        var yourFileOutputStream: OutputStream? = null
        try {
            // Output folder for all three PDF types. mkdirs creates it, along with any missing
            // parents, on first use.
            yourFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/FenbeRex/")
            // Seconds since the epoch. Two prescriptions with the same cleaned name written in the
            // same second get the same file name.
            val millis = System.currentTimeMillis() / 1000
            val timeStamp = millis.toString()
            if (!yourFilePath!!.exists()) {
                yourFilePath.mkdirs()
            }
            // For example, a displayName of "Amoxicillin 500mg" with timestamp 1234 gives
            // "Amoxicillin 500mg_1234.pdf".
            val fileName= re.replace(prescriptionResult.displayName!!,"_")+"_"+timeStamp+".pdf"
            file = File(yourFilePath, fileName)
            // FileOutputStream creates the file or truncates an existing one. The layout Document
            // places elements in the order of the add calls, so the call order below is the page
            // order.
            yourFileOutputStream = FileOutputStream(file)
            val pdfWriter = PdfWriter(yourFileOutputStream)
            val pdfDocument = PdfDocument(pdfWriter)
            val document = Document(pdfDocument)
            // The font is created once per PDF and shared by every Text element in this document.
            val font = pdfFont()
            // Each field follows the same pattern: a 16pt label paragraph with a fixed 2pt
            // leading, a 12pt value paragraph, then an empty Paragraph as a gap.
            var heading = Text(mContext.resources.getString(R.string.doseForm_name)).setFont(font).setFontSize(16f)
            var para = Paragraph()
            para.setFixedLeading(2f)
            para.add(heading)
            document.add(para)
            heading = Text(prescriptionResult.doseForm).setFont(font).setFontSize(12f)
            para = Paragraph()
            para.add(heading)
            document.add(para)

            heading = Text(mContext.resources.getString(R.string.prescription_name)).setFont(font).setFontSize(16f)
            para = Paragraph()
            para.add(heading)
            para.setFixedLeading(2f)
            document.add(para)
            // Html.fromHtml parses any HTML markup in the name, and toString keeps only the plain
            // text for the PDF.
            heading = Text(Html.fromHtml(prescriptionResult.displayName).toString()).setFont(font).setFontSize(12f)
            para = Paragraph()
            para.add(heading)
            document.add(para)
            document.add(Paragraph())

            heading = Text(mContext.resources.getString(R.string.strenght)).setFont(font).setFontSize(16f)
            para = Paragraph()
            para.setFixedLeading(2f)
            para.add(heading)
            document.add(para)
            // A null field prints "-" so that every label still has a value line.
            heading = Text(prescriptionResult.strength ?: "-").setFont(font).setFontSize(12f)
            para = Paragraph()
            para.add(heading)
            document.add(para)
            document.add(Paragraph())

            heading = Text(mContext.resources.getString(R.string.quantity)).setFont(font).setFontSize(16f)
            para = Paragraph()
            para.setFixedLeading(2f)
            para.add(heading)
            document.add(para)
            // A non-null quantity is printed followed directly by the tablets label; a null
            // quantity prints "-".
            val qu = (if (prescriptionResult.quantity != null) prescriptionResult.quantity+mContext.resources.getString(R.string.tablets) else "-").toString()
            heading = Text(qu).setFont(font).setFontSize(12f)
            para = Paragraph()
            para.add(heading)
            document.add(para)
            document.add(Paragraph())

            heading = Text(mContext.resources.getString(R.string.refills)).setFont(font).setFontSize(16f)
            para = Paragraph()
            para.setFixedLeading(2f)
            para.add(heading)
            document.add(para)
            heading = Text(prescriptionResult.refills ?: "-").setFont(font).setFontSize(12f)
            para = Paragraph()
            para.add(heading)
            document.add(para)
            document.add(Paragraph())
            
            heading = Text(mContext.resources.getString(R.string.route)).setFont(font).setFontSize(16f)
            para = Paragraph()
            para.setFixedLeading(2f)
            para.add(heading)
            document.add(para)
            heading = Text(prescriptionResult.route ?: "-").setFont(font).setFontSize(12f)
            para = Paragraph()
            para.add(heading)
            document.add(para)
            document.add(Paragraph())

            heading = Text(mContext.resources.getString(R.string.directions)).setFont(font).setFontSize(16f)
            para = Paragraph()
            para.setFixedLeading(2f)
            para.add(heading)
            document.add(para)
            heading = Text(prescriptionResult.directions ?: "-").setFont(font).setFontSize(12f)
            para = Paragraph()
            para.add(heading)
            document.add(para)
            document.add(Paragraph())

            heading = Text(mContext.resources.getString(R.string.prescripber_name)).setFont(font).setFontSize(16f)
            para = Paragraph()
            para.setFixedLeading(2f)
            para.add(heading)
            document.add(para)
            // Full prescriber name, or "-" when no prescriber data was decoded.
            heading = Text((if (pricriberName != null) (pricriberName.firstName + " " + pricriberName.lastname) else "-")).setFont(font).setFontSize(12f)
            para = Paragraph()
            para.add(heading)
            document.add(para)
            document.add(Paragraph())

            heading = Text(mContext.resources.getString(R.string.written_date)).setFont(font).setFontSize(16f)
            para = Paragraph()
            para.setFixedLeading(2f)
            para.add(heading)
            document.add(para)
            heading = Text((prescriptionResult._documentDate?:"-")).setFont(font).setFontSize(12f)
            para = Paragraph()
            para.add(heading)
            document.add(para)
            document.add(Paragraph())

            // Each signature is preceded by two empty paragraphs, scaled to fit within 100 by 100
            // points and aligned right. A file that fails to load is skipped and its stack trace
            // printed.
            for (image in signpath) {
                try {
                    document.add(Paragraph())
                    document.add(Paragraph())
                    val imageData = ImageDataFactory.create(image)
                    val im1 = Image(imageData)
                    im1.scaleToFit(100f, 100f)
                    im1.setHorizontalAlignment(HorizontalAlignment.RIGHT)
                    document.add(im1)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            // The first degree entry is printed, or nothing when there is none.
            var heading2 = Text(if (pricriberName != null) (mContext.resources.getString(R.string.dr_prefix)+" "+pricriberName.firstName+" "+pricriberName.lastname+","+ (pricriberName.degree?.firstOrNull()?.degree ?: "")) else "-").setFont(font).setFontSize(12f)
            var para2 = Paragraph()
            para2.add(heading2)
            para2.setTextAlignment(TextAlignment.RIGHT)
            document.add(para2)
            // The date line sits right-aligned under the doctor line, with a fixed 1pt leading.
            heading2 = Text(" "+prescriptionResult._documentDate).setFont(font).setFontSize(12f)
            para2 = Paragraph()
            para2.add(heading2)
            para2.setFixedLeading(1f)
            para2.setTextAlignment(TextAlignment.RIGHT)
            document.add(para2)
            document.add(Paragraph())

            // Closing the Document finishes writing the PDF. Only after this does the method
            // return the success label that doWork checks.
            document.close()
            return mContext.resources.getString(R.string.prescriptions)
        } catch (e: IOException) {
            return mContext.getString(R.string.error_download)
        } finally {
            // Runs on every exit path, so the stream is closed even when building the PDF throws.
            yourFileOutputStream?.close()
        }



    }

    /**
     * Builds the visit PDF. imagePath1 holds the staged note images in notes order, and signpath
     * holds the staged signature files. It returns the visits label once the file is written, or
     * error_download on IOException.
     */
    fun createAndDownLoadPdfForVisit(visitResult: VisitResult, imagePath1: List<String>, signpath : List<String>) : String {
        var file: File
        val yourFilePath: File?
        var yourFileOutputStream: OutputStream? = null
        try {
            yourFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/FenbeRex/")
            val millis = System.currentTimeMillis() / 1000
            val timeStamp = millis.toString()
            if (!yourFilePath!!.exists()) {
                yourFilePath.mkdirs()
            }
            // Named from noteName plus a seconds timestamp, in the same way as prescriptions.
            val fileName= re.replace(visitResult.noteName,"_")+"_"+timeStamp+".pdf"
            file = File(yourFilePath, fileName)
            yourFileOutputStream = FileOutputStream(file)
            val pdfWriter = PdfWriter(yourFileOutputStream)
            val pdfDocument = PdfDocument(pdfWriter)
            val document = Document(pdfDocument)
            val font = pdfFont()

            // Visit labels get a " :" suffix, which the prescription labels do not.
            var heading = Text(mContext.resources.getString(R.string.note_name)+" :").setFont(font).setFontSize(16f)
            var para = Paragraph()
            para.setFixedLeading(2f)
            para.add(heading)
            document.add(para)
            heading = Text(visitResult.noteName).setFont(font).setFontSize(12f)
            para = Paragraph()
            para.add(heading)
            document.add(para)

            heading = Text(mContext.resources.getString(R.string.chief_complaint)+" :").setFont(font).setFontSize(16f)
            para = Paragraph()
            para.add(heading)
            para.setFixedLeading(2f)
            document.add(para)
            // A null chief complaint prints "-". Otherwise any HTML markup is removed so that only
            // the text is printed.
            heading = Text(if(visitResult.chiefComplaint!=null){Html.fromHtml(visitResult.chiefComplaint).toString()}else{"-"}).setFont(font).setFontSize(12f)
            para = Paragraph()
            para.add(heading)
            document.add(para)
            document.add(Paragraph())

            // "Vitals" is a section title on its own. The individual vitals follow it as separate
            // label and value pairs.
            heading = Text(mContext.resources.getString(R.string.vitals)+" :").setFont(font).setFontSize(16f)
            para = Paragraph()
            para.add(heading)
            para.setFixedLeading(2f)
            document.add(para)
            document.add(Paragraph())

            heading = Text(mContext.resources.getString(R.string.blood_pressure)+" :").setFont(font).setFontSize(16f)
            para = Paragraph()
            para.setFixedLeading(2f)
            para.add(heading)
            document.add(para)
            heading = Text(visitResult.bloodPressure?:"-").setFont(font).setFontSize(12f)
            para = Paragraph()
            para.add(heading)
            document.add(para)
            document.add(Paragraph())

            heading = Text(mContext.resources.getString(R.string.pulse)+" :").setFont(font).setFontSize(16f)
            para = Paragraph()
            para.setFixedLeading(2f)
            para.add(heading)
            document.add(para)
            val s1 = visitResult.pulse?:"-"
            heading = Text(s1).setFont(font).setFontSize(12f)
            para = Paragraph()
            para.add(heading)
            document.add(para)
            document.add(Paragraph())

            heading = Text(mContext.resources.getString(R.string.oxygen_saturation)+" :").setFont(font).setFontSize(16f)
            para = Paragraph()
            para.setFixedLeading(2f)
            para.add(heading)
            document.add(para)
            heading = Text(visitResult.oxygenSaturation?:"-").setFont(font).setFontSize(12f)
            para = Paragraph()
            para.add(heading)
            document.add(para)
            document.add(Paragraph())

            heading = Text(mContext.resources.getString(R.string.height)+" :").setFont(font).setFontSize(16f)
            para = Paragraph()
            para.add(heading)
            para.setFixedLeading(2f)
            document.add(para)
            heading = Text(visitResult.height?:"-").setFont(font).setFontSize(12f)
            para = Paragraph()
            para.add(heading)
            document.add(para)
            document.add(Paragraph())

            heading = Text(mContext.resources.getString(R.string.weight)+" :").setFont(font).setFontSize(16f)
            para = Paragraph()
            para.add(heading)
            para.setFixedLeading(2f)
            document.add(para)
            heading = Text(visitResult.weight?:"-").setFont(font).setFontSize(12f)
            para = Paragraph()
            para.add(heading)
            document.add(para)
            document.add(Paragraph())

            heading = Text(mContext.resources.getString(R.string.notes)+" :").setFont(font).setFontSize(16f)
            para = Paragraph()
            para.add(heading)
            para.setFixedLeading(2f)
            document.add(para)
            // Every text entry of notes is printed here; image entries appear below as images.
            // Null notes print a single space.
            for (i in visitResult.notes ?: listOf(" ")) {
                // The same imageUrl test that doWork and the downloader use decides what counts as
                // text here, so image entries never print as raw URLs.
                if(!i.contains(mContext.resources.getString(R.string.imageUrl))){
                    heading = Text(i).setFont(font).setFontSize(12f)
                    para = Paragraph()
                    para.add(heading)
                    document.add(para)
                }
            }
            document.add(Paragraph())

            heading = Text(mContext.resources.getString(R.string.assesment)+" :").setFont(font).setFontSize(16f)
            para = Paragraph()
            para.add(heading)
            para.setFixedLeading(2f)
            document.add(para)
            // Assessment and plan are also HTML-stripped, with "-" when null.
            heading = Text((if(visitResult.assessment!=null){Html.fromHtml(visitResult.assessment).toString()
            }else{"-"})).setFont(font).setFontSize(12f)
            para = Paragraph()
            para.add(heading)
            document.add(para)
            document.add(Paragraph())

            heading = Text(mContext.resources.getString(R.string.plan)+" :").setFont(font).setFontSize(16f)
            para = Paragraph()
            para.setFixedLeading(2f)
            para.add(heading)
            document.add(para)
            heading = Text((if(visitResult.plan!=null){Html.fromHtml(visitResult.plan).toString()}else{"-"})).setFont(font).setFontSize(12f)
            para = Paragraph()
            para.add(heading)
            document.add(para)
            document.add(Paragraph())

            // The comments label has no value of its own. The note images follow it.
            heading = Text(mContext.resources.getString(R.string.comments)+" :").setFont(font).setFontSize(16f)
            para = Paragraph()
            para.setFixedLeading(2f)
            para.add(heading)
            document.add(para)
            document.add(Paragraph())

            // Images are added at their own size, one per paragraph, in notes order. A file that
            // is missing or unreadable is skipped with a printed stack trace, and the PDF is still
            // written.
            for (image in imagePath1) {
                try {
                    val imageData = ImageDataFactory.create(image)
                    val im1 = Image(imageData)
                    document.add(im1)
                    document.add(Paragraph())
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            // Signature images are handled exactly as in the prescription PDF: two spacer
            // paragraphs, fitted within 100 by 100 points, aligned right.
            for (image in signpath) {
                try {
                    document.add(Paragraph())
                    document.add(Paragraph())
                    val imageData = ImageDataFactory.create(image)
                    val im1 = Image(imageData)
                    im1.scaleToFit(100f, 100f)
                    im1.setHorizontalAlignment(HorizontalAlignment.RIGHT)
                    document.add(im1)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            // Doctor line with the prefix, first and last name, and the degree taken from the
            // signature object, aligned right.
            var heading2 = Text(mContext.resources.getString(R.string.dr_prefix)+" "+visitResult.doctorFirstName+" "+visitResult.doctorLastName+","+visitResult.doctor_signature?.degree).setFont(font).setFontSize(12f)
            var para2 = Paragraph()
            para2.add(heading2)
            para2.setTextAlignment(TextAlignment.RIGHT)
            document.add(para2)
            heading2 = Text(" "+visitResult.documentDate).setFont(font).setFontSize(12f)
            para2 = Paragraph()
            para2.add(heading2)
            para2.setFixedLeading(1f)
            para2.setTextAlignment(TextAlignment.RIGHT)
            document.add(para2)
            document.add(Paragraph())

            document.close()
            // doWork deletes the row only when this visits label comes back.
            return mContext.getString(R.string.visits)
        } catch (e: IOException) {
            return mContext.getString(R.string.error_download)
        } finally {
            yourFileOutputStream?.close()
        }
    }

    /**
     * Builds the notes PDF: the text entries first, then each staged image. It returns the notes
     * label on success or error_download on IOException.
     */
    private fun createAndDownLoadPdfForNotes(notesResult: NotesResult, imagePath1: List<String>): String {
        var file: File
        val yourFilePath: File?
        var yourFileOutputStream: OutputStream? = null
        try {
            yourFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/FenbeRex/")
            if (!yourFilePath!!.exists()) {
                yourFilePath.mkdirs()
            }
            // There is no timestamp here. A later note with the same cleaned name reuses the path,
            // and FileOutputStream truncates the existing file, so the new PDF replaces the old
            // one.
            val fileName = re.replace(notesResult.noteName,"_")+".pdf"
            file = File(yourFilePath, fileName)
            yourFileOutputStream = FileOutputStream(file)
            val pdfWriter = PdfWriter(yourFileOutputStream)
            // Creating a PdfDocument object
            val pdfDocument = PdfDocument(pdfWriter)
            val document = Document(pdfDocument)
            val font = pdfFont()

            var heading = Text(mContext.resources.getString(R.string.notes)+" :").setFont(font).setFontSize(16f)
            var para = Paragraph()
            para.setFixedLeading(2f)
            para.add(heading)
            document.add(para)
            // As in the visit PDF, only the entries without the imageUrl marker are printed as
            // text.
            for (i in notesResult.notes) {
                if(!i.contains(mContext.resources.getString(R.string.imageUrl))){
                    heading = Text(i).setFont(font).setFontSize(12f)
                    para = Paragraph()
                    para.add(heading)
                    document.add(para)
                }
            }

            // Empty spacer paragraph between the text entries and the images.
            document.add(Paragraph(""))
            // An image that cannot be loaded is skipped with a printed stack trace, so the PDF is
            // still produced.
            for (image in imagePath1) {
                try {
                    val imageData = ImageDataFactory.create(image)
                    val im1 = Image(imageData)
                    document.add(im1)
                    document.add(Paragraph())
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            // The success label is returned only after close completes.
            document.close()
            return  mContext.getString(R.string.notes)
        } catch (e: IOException) {
            return mContext.getString(R.string.error_download)
        } finally {
            yourFileOutputStream?.close()
        }
    }

    /**
     * The PDFs' font: the app's font resource, copied to a file because the PDF library reads
     * fonts by path.
     */
    private fun pdfFont() = PdfFontFactory.createFont(File(mContext.cacheDir, "red_hat_display_medium.ttf").apply { writeBytes(mContext.resources.openRawResource(R.font.red_hat_display_medium).use { it.readBytes() }) }.path)

    /**
     * Posts one "Download completed" notification. doWork calls it for each row whose PDF was
     * written.
     */
    fun sendNotification() {
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // No channel is passed to the builder here; it is set further down with
        // setChannelId("default").
        val notification = NotificationCompat.Builder(mContext)
        // Notification Channel is required for Android O and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android O and later require a channel. Creating the "default" channel again with the
            // same id leaves the existing channel in place, so calling this on every notification
            // is harmless.
            val defaultChannel = NotificationChannel("default", "Default", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(defaultChannel)
        }
        val notificationBuild = notification
            .setContentTitle(mContext.getString(R.string.app_name))
            .setContentText("Download completed")
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.logo_transparent)
            .setChannelId("default").build()

        // Every call uses id 1, so each completion replaces the previous notification instead of
        // adding another one.
        notificationManager.notify(1, notificationBuild)
    }
    /**
     * Downloads every entry containing the imageUrl marker into the staging folder and returns how
     * many finished without an exception. Example: 3 entries, 2 of them image URLs, one of which
     * fails, gives 1. doWork compares this count with its own list of expected paths.
     */
    fun downloadFileInDevice1(context: Context, stringUrl: List<String>): Int {
        var count=0
        // Creates the staging folder, and any missing parents, before the first file is written.
        val yourFilePath = Environment.getExternalStoragePublicDirectory(directoryPath)
        if(!yourFilePath.exists()){
            yourFilePath.mkdirs()
        }
        for (i in stringUrl) {
            if(i.contains(context.resources.getString(R.string.imageUrl))) {
                val yourFileDownloadPath: File =
                    Environment.getExternalStoragePublicDirectory(directoryPath + getFileName(i))
                var input: InputStream? = null
                var output: OutputStream? = null
                try {
                    val url = URL(i)
                    val conection = url.openConnection()
                    conection.connect()
                    // download the file
                    input = BufferedInputStream(url.openStream(), 8192)
                    // The target name comes from getFileName(url), so downloading the same URL
                    // again overwrites the earlier copy.
                    output = FileOutputStream(yourFileDownloadPath)
                    val data = ByteArray(1024)
                    var read: Int
                    // Copies in chunks of up to 1024 bytes until read returns -1 at end of stream.
                    while (input.read(data).also { read = it } != -1) {
                        output.write(data, 0, read)
                    }
                    output.flush()
                    // closing streams
                    output.close()
                    input.close()
                    // Reached only after the whole file is copied, so a failed download is never
                    // counted.
                    count++
                } catch (e: Exception) {
                    // A failure on one URL skips only that URL. Any partly written file stays on
                    // disk but is not counted.
                    e.printStackTrace()
                } finally {
                    // Closes the streams again when an exception left them open. Closing a stream
                    // that is already closed has no effect.
                    output?.close()
                    input?.close()
                }
            }
        }
        return count
    }
    /**
     * Single-URL variant used for signatures. A URL without the imageUrl marker is ignored, and a
     * failure is only printed, so the caller cannot tell whether the file exists.
     */
    fun downloadFileInDevice1(context: Context, stringUrl: String) {
            val yourFilePath = Environment.getExternalStoragePublicDirectory(directoryPath)
            if (!yourFilePath.exists()) {
                yourFilePath.mkdirs()
            }
        if(stringUrl.contains(context.resources.getString(R.string.imageUrl))) {
            val yourFileDownloadPath: File =
                Environment.getExternalStoragePublicDirectory(directoryPath + getFileName(stringUrl))
            var input: InputStream? = null
            var output: OutputStream? = null
            try {
                val url = URL(stringUrl)
                val conection = url.openConnection()
                conection.connect()
                // download the file
                input = BufferedInputStream(url.openStream(), 8192)
                output = FileOutputStream(yourFileDownloadPath)
                val data = ByteArray(1024)
                var count: Int
                while (input.read(data).also { count = it } != -1) {
                    output.write(data, 0, count)
                }
                output.flush()
                // closing streams
                output.close()
                input.close()
                // The early return skips nothing further; the finally block still runs before the
                // method exits.
                return
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                output?.close()
                input?.close()
            }
        }
    }
}
