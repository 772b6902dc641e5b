/*
 * A grid of numbered entries. show() stores the list and the current position before the fragment
 * is added, and onCreateView() later hands them to the adapter. A tap reports the position to
 * onIndexSelected and closes the dialog.
 */
package com.lorriren.aylai.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.lorriren.aylai.databinding.DialogExerciseIndexBinding
import com.lorriren.aylai.ui.adapter.ExerciseIndexAdapter
import entity.ExamIndexEntity

/** The numbered entries of a practice or wrong-question list, coloured by answer; a tap moves to that entry. */
class ExerciseIndexDialog(private val onIndexSelected: (Int) -> Unit) : DialogFragment() {
    private val adapter = ExerciseIndexAdapter()
    private var entries: List<ExamIndexEntity> = emptyList()

    fun show(activity: FragmentActivity, list: List<ExamIndexEntity>?, currentIndex: Int?) {
        // A null list gives an empty grid. A null current index becomes -1, which is not a valid
        // position.
        entries = list ?: emptyList()
        adapter.selectedPosition = currentIndex ?: -1
        show(activity.supportFragmentManager, "ExerciseIndexDialog")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogExerciseIndexBinding.inflate(inflater, container, false)
        binding.onClickListener = this
        // Five numbers per row.
        binding.rvIndex.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.rvIndex.adapter = adapter
        adapter.setList(entries)
        adapter.setOnItemClickListener { _, _, position ->
            onIndexSelected(position)
            dismiss()
        }
        return binding.root
    }
}
