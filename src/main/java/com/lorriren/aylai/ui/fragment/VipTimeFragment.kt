/*
 * Shows the VIP plans sold by time on top of AhzyVipFragment. The overrides supply its view model,
 * layout, the protocol and recheck text views, the plan list and two colours. onViewCreated then
 * binds the layout to this fragment and to VipTimeViewModel.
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
import com.lorriren.aylai.databinding.FragmentVipTimeBinding
import com.lorriren.aylai.viewmodel.VipTimeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.DensityUtil

/** The VIP plans sold by time, on AhzyVipFragment like VipNumberFragment. */
class VipTimeFragment : AhzyVipFragment() {
    /**
     * Starts as a no-op. z() invokes whatever the owner assigns.
     */
    var callback: () -> Unit = {}

    /**
     * Kept as the Lazy itself, so l() and the binding share the one instance.
     */
    val viewModelLazy = viewModel<VipTimeViewModel>()

    /**
     * Casts what e() returns on first use. Any other binding type throws ClassCastException.
     */
    private val binding by lazy { e() as FragmentVipTimeBinding }

    override fun l(): BaseViewModel = viewModelLazy.value

    override fun o(vipGoodRecyclerView: RecyclerView) {
        // Spacing is 2 dp, converted to pixels for this device.
        vipGoodRecyclerView.addItemDecoration(GridSpacingItemDecoration(DensityUtil.dp2px(requireContext(), 2)))
    }

    override fun z() = callback()

    override fun r() = 17

    override fun s() = R.layout.fragment_vip_time

    override fun t(): TextView = binding.protocol

    override fun w(): RecyclerView = binding.rvVip

    override fun u() = requireContext().getColor(R.color.black)

    override fun v(): TextView = binding.tvRecheckVip

    override fun x() = requireContext().getColor(R.color.black)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first so the base setup is done before the binding is read and given its
        // lifecycle owner.
        super.onViewCreated(view, savedInstanceState)
        // With a lifecycle owner, LiveData-backed expressions in the layout update while the view
        // lives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.onClickListener = this
        binding.viewModel = viewModelLazy.value
    }
}
