/*
 * Shows one course text: the COURSE_TYPE argument is an index into the course_contents string
 * array.
 */
package com.lorriren.aylai.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lorriren.aylai.R
import com.lorriren.aylai.databinding.FragmentCourseBinding
import com.lorriren.aylai.ui.activity.CourseActivity

/** The text of the course its arguments name. */
class CourseFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCourseBinding.inflate(inflater, container, false)
        // requireArguments throws when no arguments were set. A missing key reads as 0, the first
        // course. An index past the array's end throws.
        val courseType = requireArguments().getInt(CourseActivity.COURSE_TYPE)
        binding.tvContent.text = resources.getStringArray(R.array.course_contents)[courseType]
        return binding.root
    }
}
