/*
 * Displays one visit record, passed in the launching intent as a Parcelable extra under
 * "visit_details", on a data-bound details screen. initialization reads that record and fills each
 * text field, rendering present values as HTML and absent ones as a dash or a hidden view. The
 * notes list is split by the same substring test into one text note and a list of image
 * attachments; setVisitAdapter shows the attachments in a sideways list. setVisitAdapter runs
 * after the note section because it reads the visibility that section set. The toolbar's back
 * arrow ends the screen with RESULT_OK.
 */
package com.fenberex.views.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.ActivityVisitDetailsBinding
import com.fenberex.models.visit.VisitResult
import com.fenberex.utils.loadImageUri
import com.fenberex.utils.logE
import com.fenberex.utils.setFullscreen
import com.fenberex.utils.visibilityGone
import com.fenberex.utils.visibilityVisible
import com.fenberex.views.adapters.gridview.VisitGridAdapter

class VisitDetailsActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before initialization runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var detailsBinding: ActivityVisitDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        detailsBinding = DataBindingUtil.setContentView(
            this@VisitDetailsActivity,
            R.layout.activity_visit_details
        )
        // Lets the binding observe lifecycle-aware data only while this activity is active.
        detailsBinding.lifecycleOwner = this@VisitDetailsActivity
        setFullscreen(detailsBinding.root)
        initialization()
    }

    private fun initialization() {
        detailsBinding.toolbar.imgMenu.setImageDrawable(
            ContextCompat.getDrawable(
                this@VisitDetailsActivity,
                R.drawable.white_back_arrow
            )
        )
        detailsBinding.toolbar.imgNotification.visibility = View.GONE
        detailsBinding.toolbar.txtTitle.text = getString(R.string.visit_details)
        // Replaces the toolbar's menu icon with a back arrow, so tapping it leaves the screen
        // rather than opening a menu.
        detailsBinding.toolbar.imgMenu.setOnClickListener { performBack() }

        // Without the extra only the toolbar is set up, and every field keeps its layout default.
        if (intent.hasExtra("visit_details")) {
            var note: String? = null
            val visitResult: VisitResult =
                    intent.getParcelableExtra<Parcelable>("visit_details") as VisitResult
                // Exposes the whole record to the layout's binding expressions, alongside the
                // fields set by hand below.
                detailsBinding.visitResult = visitResult
            if ((visitResult.chiefComplaint != null)) {
                // The two-argument fromHtml with a mode flag is used only above API 24, so API 24
                // itself takes the single-argument call.
                if(Build.VERSION.SDK_INT  <= 24){
                    detailsBinding.txtChiefComptData.text = Html.fromHtml(visitResult.chiefComplaint)
                }else{
                    detailsBinding.txtChiefComptData.text = Html.fromHtml(visitResult.chiefComplaint,Html.FROM_HTML_MODE_COMPACT)
                }

                }else{
                // A missing chief complaint shows a literal hyphen, while the other fields use the
                // dash string resource.
                detailsBinding.txtChiefComptData.text = "-"
                }

            // Last note that is not an image attachment
            if(visitResult.notes != null){
                // Each later match overwrites note. For example, notes [A, image link, B, null]
                // leave note = B.
                for(item in visitResult.notes){
                    if(item != null) {
                        // A note counts as an attachment when it contains the imageUrl string
                        // resource anywhere. setVisitAdapter uses the same test, so no non-null
                        // note is treated as both.
                        if (!item.contains(resources.getString(R.string.imageUrl))) {
                            note = item
                        }
                    }
                }
            }
            if ((note != null)) {
                // Only the branch above API 24 explicitly makes the txtNote heading visible. On
                // older versions it keeps its layout visibility.
                if(Build.VERSION.SDK_INT  <= 24){
                    detailsBinding.txtNoteData.text = Html.fromHtml(note)
                }else{
                detailsBinding.txtNote.visibilityVisible()
                detailsBinding.txtNoteData.text = Html.fromHtml(note,Html.FROM_HTML_MODE_COMPACT)
                }
            } else {
                // setVisitAdapter later reads txtNoteData's GONE state to decide whether to hide
                // the heading too.
                detailsBinding.txtNoteData.visibilityGone()
                detailsBinding.txtNote.visibilityGone()
            }


            // Counts how many of the five vitals are present. Its only use is at the end, to hide
            // the vitals block when none are.
            var checkCount = 0
            if (visitResult.bloodPressure != null) {
                checkCount = checkCount + 1
            }
            if (visitResult.pulse != null) {
                checkCount = checkCount + 1
            }
            if (visitResult.height != null) {
                checkCount = checkCount + 1
            }
            if (visitResult.oxygenSaturation != null) {
                checkCount = checkCount + 1
            }
            if (visitResult.weight != null) {
                checkCount = checkCount + 1
            }

                // Each vital is shown as HTML when present and as the dash resource when null.
                // Rendering and counting both check null, so an empty string is still counted and
                // shown blank.
                if((visitResult.bloodPressure)!= null) {
                    if(Build.VERSION.SDK_INT  <= 24){
                        detailsBinding.txtBloodPressureData.text = Html.fromHtml(visitResult.bloodPressure)
                    }else{
                    detailsBinding.txtBloodPressureData.text = Html.fromHtml((visitResult.bloodPressure),Html.FROM_HTML_MODE_COMPACT)
                    }
                }else{
                    detailsBinding.txtBloodPressureData.text = resources.getString(R.string.dash)
                }

            if((visitResult.pulse)!= null) {
                if(Build.VERSION.SDK_INT  <= 24){
                    detailsBinding.txtPluseData.text = Html.fromHtml(visitResult.pulse)
                }else{
                    detailsBinding.txtPluseData.text = Html.fromHtml((visitResult.pulse),Html.FROM_HTML_MODE_COMPACT)
                }
            }else{
                detailsBinding.txtPluseData.text = resources.getString(R.string.dash)
            }

            if((visitResult.height)!= null) {
                if(Build.VERSION.SDK_INT  <= 24){
                    detailsBinding.txtHeightData.text = Html.fromHtml(visitResult.height)
                }else{
                    detailsBinding.txtHeightData.text = Html.fromHtml((visitResult.height),Html.FROM_HTML_MODE_COMPACT)
                }
            }else{
                detailsBinding.txtHeightData.text = resources.getString(R.string.dash)
            }

            if((visitResult.oxygenSaturation) != null) {
                if(Build.VERSION.SDK_INT  <= 24){
                    detailsBinding.txtOxySaturationData.text = Html.fromHtml(visitResult.oxygenSaturation)
                }else{
                    detailsBinding.txtOxySaturationData.text = Html.fromHtml((visitResult.oxygenSaturation),Html.FROM_HTML_MODE_COMPACT)
                }
            }else{
                detailsBinding.txtOxySaturationData.text = resources.getString(R.string.dash)
            }

            if((visitResult.weight) != null) {
                if(Build.VERSION.SDK_INT  <= 24){
                    detailsBinding.txtWeightData.text = Html.fromHtml(visitResult.weight)
                }else{
                    detailsBinding.txtWeightData.text = Html.fromHtml((visitResult.weight),Html.FROM_HTML_MODE_COMPACT)
                }
            }else{
                detailsBinding.txtWeightData.text = resources.getString(R.string.dash)
            }

                // Assessment and plan are not counted in checkCount, so they do not keep the
                // vitals block visible.
                if((visitResult.assessment)!= null) {
                    if(Build.VERSION.SDK_INT  <= 24){
                        detailsBinding.txtAssesmentData.text = Html.fromHtml(visitResult.assessment)
                    }else{
                        detailsBinding.txtAssesmentData.text = Html.fromHtml((visitResult.assessment),Html.FROM_HTML_MODE_COMPACT)
                    }
                }else{
                detailsBinding.txtAssesmentData.text = resources.getString(R.string.dash)
            }

                if((visitResult.plan)!= null) {
                    if(Build.VERSION.SDK_INT  <= 24){
                        detailsBinding.txtPlanData.text = Html.fromHtml(visitResult.plan)
                    }else{
                        detailsBinding.txtPlanData.text = Html.fromHtml((visitResult.plan),Html.FROM_HTML_MODE_COMPACT)
                    }
                }else{
                    detailsBinding.txtPlanData.text = resources.getString(R.string.dash)
                }

            // Only the final entry of commentList is shown. A null or empty list hides both the
            // heading and the text.
            if ((visitResult.commentList != null) && ((visitResult.commentList).isNotEmpty())) {
                if(Build.VERSION.SDK_INT  <= 24){
                    detailsBinding.txtCommentData.text =
                        Html.fromHtml(visitResult.commentList.last().comment)
                }else{
                    detailsBinding.txtCommentData.text =
                        Html.fromHtml((visitResult.commentList.last().comment),Html.FROM_HTML_MODE_COMPACT)
                }
            }else{
                detailsBinding.txtComments.visibilityGone()
                detailsBinding.txtCommentData.visibilityGone()
            }

            // The safe call skips the image when either the signature object or its signature
            // string is null. Otherwise the string is parsed as a Uri and loaded.
            if(visitResult.doctor_signature?.signature!=null) {
                detailsBinding.imgSignature.loadImageUri(Uri.parse(visitResult.doctor_signature.signature))
            }
            detailsBinding.txtDocDate.text = visitResult.documentDate
            if(visitResult.doctor_signature!=null) {
                // The doctor line is written only when a signature object exists. For example, the
                // prefix resource, names and degree combine into prefix + " First Last ,degree".
                detailsBinding.txtDocDetail.text = "${resources.getString(R.string.dr_prefix)} ${visitResult.doctorFirstName} ${visitResult.doctorLastName} ,${visitResult.doctor_signature.degree}"
            }

            // For example, with only pulse present checkCount is 1 and the block stays visible.
            // With all five vitals null it is 0 and the block is hidden.
            if (checkCount == 0) {
                detailsBinding.vitalsConstraint.visibilityGone()
            }

            // This runs last. It hides txtNote only when the note section above hid the note text
            // as well.
            setVisitAdapter(visitResult)
        }
    }

    /**
     * The caller receives RESULT_OK with an empty Intent, so no data comes back.
     */
    private fun performBack() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    /**
     * Gathers, in their original order, the notes that pass the imageUrl containment test, and
     * binds them to the horizontal list.
     */
    private fun setVisitAdapter(visitsResult: VisitResult) {
        val files = ArrayList<String>()
        if(visitsResult.notes != null) {
            ///*********Visit Recycler View*************//
            for (j in visitsResult.notes.indices) {
                if ((visitsResult.notes)[j] != null) {
                    if (((visitsResult.notes)[j]!!.contains(resources.getString(R.string.imageUrl)))) {
                        files.add((visitsResult.notes)[j]!!)
                    }
                }
            }
        }
        // A span count of 1 with horizontal orientation gives a single row that scrolls sideways.
        val gridLayoutManager = GridLayoutManager(applicationContext, 1)
        gridLayoutManager.orientation = RecyclerView.HORIZONTAL
        detailsBinding.visitRecyclerView.layoutManager = gridLayoutManager
        // Logs the collected attachment list under the "visitdetails" tag.
        logE("visitdetails","value-$files")

        // The adapter receives this activity and the attachment strings exactly as collected.
        val visitGridAdapter =  VisitGridAdapter(
            this,
            files
        )
        detailsBinding.visitRecyclerView.adapter = visitGridAdapter
        // With no attachments, the list is hidden, and txtNote too unless a text note is shown.
        if(files.size == 0) {
            detailsBinding.visitRecyclerView.visibility = View.GONE
            // The note text is hidden only when no non-attachment note was found, or when the
            // notes list is null.
            if (detailsBinding.txtNoteData.visibility == View.GONE) {
                detailsBinding.txtNote.visibilityGone()
            }
        }
    }
}
