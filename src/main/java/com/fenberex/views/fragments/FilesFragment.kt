/*
 * Builds a tabbed screen by inflating a data-bound layout, attaching a ViewPagerAdapter to its
 * pager and linking the pager to a tab layout through TabLayoutMediator. Each tab takes its label
 * from string resources by position. onCreateView must assign the binding before initialization
 * runs, because initialization reads it.
 */
package com.fenberex.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenberex.R
import com.fenberex.databinding.FragmentFilesBinding
import com.fenberex.views.adapters.viewpager.ViewPagerAdapter
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment
import io.reactivex.disposables.Disposable

class FilesFragment : Fragment(), TabLayout.OnTabSelectedListener, ViewTreeObserver.OnScrollChangedListener, BaseBottomSheetFragment.BottomSheetDestroy {


    private var disposable: Disposable? = null
    /**
     * Lateinit, so reading it before onCreateView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binder: FragmentFilesBinding



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
           // Passing false for attach lets the fragment manager add the returned root to the
           // container itself.
           binder = DataBindingUtil.inflate(inflater, R.layout.fragment_files, container, false)
        initialization()
        return binder.root
    }

    private fun initialization() {
        // Pages are owned by this fragment's child manager and tied to its view lifecycle.
        binder.filesFragViewPager.adapter = ViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)

        // Indexed by tab position, so this order must match the adapter's page order: position 2
        // gets the notes title. A fifth page would index past the array and throw.
        val propertytitles = arrayOf(
            resources.getString(R.string.documents),
            resources.getString(R.string.visits),
            resources.getString(R.string.notes),
            resources.getString(R.string.prescriptions)
        )
        binder.run {
            // Keeps one neighbouring page alive on each side: on page 0, page 1 is also built.
            filesFragViewPager.offscreenPageLimit = 1
            // The mediator creates one tab per adapter item and calls this lambda once for each
            // tab to set its text.
            TabLayoutMediator(
                filesTabLayout,
                filesFragViewPager
            ) { tab: TabLayout.Tab, position: Int -> tab.text = propertytitles[position] }
                .attach()
        }

    }


    override fun onTabSelected(tab: TabLayout.Tab?) {
        TODO("Not yet implemented")
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        TODO("Not yet implemented")
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        TODO("Not yet implemented")
    }

    override fun onScrollChanged() {
        TODO("Not yet implemented")
    }

    override fun dialogDestroy(returnTag: String?, isPerform: Boolean) {
        TODO("Not yet implemented")
    }


}
