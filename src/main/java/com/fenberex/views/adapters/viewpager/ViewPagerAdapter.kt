/*
 * Maps the four tab positions to freshly created page fragments for a ViewPager2 driven by the
 * given fragment manager and lifecycle.
 */
package com.fenberex.views.adapters.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenberex.views.fragments.DocumentsFragment
import com.fenberex.views.fragments.NotesFragment
import com.fenberex.views.fragments.PrescriptionFragment
import com.fenberex.views.fragments.VisitFragment

/**
 * The pages of FilesFragment, in the order of its tab titles: documents, visits, notes,
 * prescriptions.
 */
class ViewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int {
        return 4
    }

    override fun createFragment(position: Int): Fragment {
        // Position 3 and any other value fall to the prescriptions page, so getItemCount and the
        // tab titles must stay in step with these branches.
        return when (position) {
            0 -> DocumentsFragment()
            1 -> VisitFragment()
            2 -> NotesFragment()
            else -> PrescriptionFragment()
        }
    }
}
