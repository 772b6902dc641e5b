/*
 * Screen for a single course. It reads the course index from the intent and titles the head bar
 * with the entry at that index of the title array. On first creation it puts a CourseFragment into
 * the container, giving it the same intent extras as its arguments. On destroy, if the operation
 * switch allows, it sets the shared app view model's showBackAd flag.
 */
package com.lorriren.aylai.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.lorriren.aylai.R
import com.lorriren.aylai.app.MyApplication
import com.lorriren.aylai.databinding.ActivityCourseBinding
import com.lorriren.aylai.ui.fragment.CourseFragment
import com.welsalia.base.util.ActivityRouter
import com.welsalia.common.util.VipStatusHelper

/** Shows one course (title and text from the course arrays) under a head bar. */
class CourseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCourseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra defaults to 0, the first course; an index past the end of the title
        // array throws on the lookup below.
        val courseType = intent.getIntExtra(COURSE_TYPE, 0)
        binding.headBar.setTitle { it.text = resources.getStringArray(R.array.course_titles)[courseType] }
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            // The fragment receives the whole extras bundle, courseType included.
            val fragment = CourseFragment().apply { arguments = intent.extras }
            supportFragmentManager.beginTransaction().replace(R.id.fl_course, fragment).commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Like the other closing screens: asks the main screen for its back ad.
        if (VipStatusHelper.isOperationEnabled("course_back_ad")) {
            MyApplication.getInstance().getAppViewModel().showBackAd.value = true
        }
    }

    companion object {
        const val COURSE_TYPE = "courseType"

        @JvmStatic
        fun start(courseType: Int, host: Fragment) {
            // Course index is passed as an int extra under COURSE_TYPE, the key onCreate reads
            // back.
            ActivityRouter.of(host).putExtra(COURSE_TYPE, courseType).startActivity(CourseActivity::class.java, null)
        }
    }
}
