/*
 * A dialog with two pages in a ViewPager2: page 0 holds the count plans and page 1 the time plans.
 * Each page gets this dialog's dismiss as its callback. A page change is written to the view
 * model's selectTab, and switchTab() moves the pager the other way. The window is sized and placed
 * in onStart.
 */
package com.lorriren.aylai.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.lorriren.aylai.databinding.DialogVipBinding
import com.lorriren.aylai.ui.fragment.VipNumberFragment
import com.lorriren.aylai.ui.fragment.VipTimeFragment
import com.lorriren.aylai.viewmodel.VipViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The VIP purchase dialog: two tabs, plans by count and plans by time; it closes once VIP is on. */
class VipDialog : DialogFragment() {

    private val viewModel by viewModel<VipViewModel>()
    private lateinit var binding: DialogVipBinding

    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, "VipDialog")

    /**
     * From a fragment, the dialog goes on that fragment's parent manager.
     */
    fun show(fragment: Fragment) = show(fragment.parentFragmentManager, "VipDialog")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogVipBinding.inflate(inflater, container, false)
        // Using the view's lifecycle owner lets the layout follow LiveData such as selectTab while
        // the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.onClickListener = this
        binding.viewModel = viewModel
        // The adapter builds pages when needed, so the page fragments are made in createFragment
        // and not held here.
        binding.vpVip.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) VipNumberFragment().apply { callback = this@VipDialog::dismiss }
                else VipTimeFragment().apply { callback = this@VipDialog::dismiss }
        }
        binding.vpVip.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the view model's tab index equal to the pager's page.
                viewModel.selectTab.value = position
            }
        })
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Full width and three quarters of the screen height, anchored to the bottom. On a
            // 2400-pixel-high screen the window is 1800 pixels tall. This runs in onStart, when
            // the dialog window exists.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, resources.displayMetrics.heightPixels * 3 / 4)
            setGravity(Gravity.BOTTOM)
        }
    }

    fun switchTab(index: Int) {
        // Needs onCreateView to have run first, since binding is lateinit.
        binding.vpVip.currentItem = index
    }
}
