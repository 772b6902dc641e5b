/*
 * Builds the form in code; a blank or whitespace-only message only shows a toast, and a sent one
 * is trimmed and finishes the host activity.
 */
package com.welsalia.common.module.mine.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.welsalia.common.data.MakerServer

/**
 * Stand-in for the maker's common library (not served): the feedback form; a submitted form goes
 * to the feedback server stand-in and the page closes.
 */
class FeedbackFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val content = EditText(context).apply {
            hint = "请输入您的意见或建议"
            minLines = 5
        }
        val contact = EditText(context).apply { hint = "联系方式（选填）" }
        val submit = Button(context).apply { text = "提交" }
        submit.setOnClickListener {
            val text = content.text.toString().trim()
            if (text.isEmpty()) {
                Toast.makeText(context, "请输入反馈内容", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            MakerServer.feedback(text, contact.text.toString().trim())
            Toast.makeText(context, "提交成功，感谢您的反馈", Toast.LENGTH_SHORT).show()
            requireActivity().finish()
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(content)
            addView(contact)
            addView(submit)
        }
    }
}
