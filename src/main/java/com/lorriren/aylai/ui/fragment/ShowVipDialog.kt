/*
 * A callback that creates a new VipDialog on each call and shows it over the MineFragment it
 * holds.
 */
package com.lorriren.aylai.ui.fragment

import com.lorriren.aylai.ui.dialog.VipDialog

class ShowVipDialog(val mineFragment: MineFragment) : Function0<Unit> {
    override fun invoke() {
        VipDialog().show(mineFragment)
    }
}
