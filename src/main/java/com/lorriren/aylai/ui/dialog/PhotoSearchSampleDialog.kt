/*
 * Lists examples of how to photograph a question. PhotoSearchSample holds one example's text and
 * whether it is the right way. The dialog inflates one item row per entry of SAMPLES into
 * llSample, in list order.
 */
package com.lorriren.aylai.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lorriren.aylai.databinding.DialogPhotoSearchSampleBinding
import com.lorriren.aylai.databinding.ItemPhotoSearchSampleBinding

/** One way of shooting a question, and whether it works. */
class PhotoSearchSample(val text: String, val right: Boolean)

/** Shows how to shoot a question for photo search. */
class PhotoSearchSampleDialog : DialogFragment() {

    fun showDialog(activity: FragmentActivity) = show(activity.supportFragmentManager, "PhotoSearchSampleDialog")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogPhotoSearchSampleBinding.inflate(inflater, container, false)
        binding.onClickListener = this
        for (sample in SAMPLES) {
            // Passing true attaches each row to llSample at once, so the rows follow the list: two
            // right examples, then two wrong ones.
            ItemPhotoSearchSampleBinding.inflate(inflater, binding.llSample, true).item = sample
        }
        return binding.root
    }

    companion object {
        /**
         * Fixed entries. Each entry's right flag goes to its item binding together with its text.
         */
        private val SAMPLES = listOf(
            PhotoSearchSample("一次只拍一道题目，题目完整", true),
            PhotoSearchSample("文字清晰，与画面边缘平行", true),
            PhotoSearchSample("画面模糊、反光或太暗", false),
            PhotoSearchSample("题目只拍到一部分", false)
        )
    }
}
