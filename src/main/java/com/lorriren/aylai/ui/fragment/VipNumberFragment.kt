/*
 * Customizes AhzyVipFragment for the VIP screen: the overrides hand the superclass the layout id,
 * the protocol and recheck text views, the goods RecyclerView with 2dp grid spacing, two black
 * colors and the Koin VipNumberViewModel. These views come from a binding that is the superclass's
 * e() cast lazily, so the view-returning overrides work only after inflation. z() forwards to
 * callback, which the host can replace. onViewCreated runs the two ActivityUtil calls before it
 * wires the binding.
 */
package com.lorriren.aylai.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.lorriren.aylai.R
import com.lorriren.aylai.databinding.FragmentVipNumberBinding
import com.lorriren.aylai.viewmodel.VipNumberViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.ActivityUtil
import util.DensityUtil

class VipNumberFragment : AhzyVipFragment() {
    /**
     * Defaults to a no-op, so z() does nothing until a host assigns its own lambda.
     */
    var callback: () -> Unit = {}

    val viewModelLazy = viewModel<VipNumberViewModel>()

    override fun l(): BaseViewModel {
        return viewModelLazy.value
    }

    override fun o(vipGoodRecyclerView: RecyclerView) {
        // dp2px converts 2dp to pixels for the current screen density before it becomes the
        // spacing.
        vipGoodRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(DensityUtil.dp2px(requireContext(), 2))
        )
    }

    override fun z() {
        callback()
    }

    override fun r(): Int {
        return 17
    }

    override fun s(): Int {
        return R.layout.fragment_vip_number
    }

    override fun t(): TextView {
        return binding.protocol
    }

    override fun w(): RecyclerView? {
        return binding.rvVip
    }

    override fun u(): Int {
        return requireContext().getColor(R.color.black)
    }
    override fun v(): TextView {
        return binding.tvRecheckVip
    }
    override fun x(): Int {
        return requireContext().getColor(R.color.black)
    }


    /**
     * The binding of e(), read by t(), v() and w(); valid only after the layout is inflated.
     */
    private val binding by lazy {
        e() as FragmentVipNumberBinding
    }

    private val vipViewModel by lazy {
        viewModelLazy.value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityUtil.prepare(requireActivity())
        ActivityUtil.configure(requireActivity())
        binding.lifecycleOwner = viewLifecycleOwner
        binding.onClickListener = this
        binding.viewModel = vipViewModel
    }

}
