/*
 * Responds to the exam start prompt. On acceptance it fills the activity's exam pager with one
 * question fragment per entity, each given its question id through its arguments. On refusal it
 * closes the activity.
 */
package com.lorriren.aylai.ui.activity

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.lorriren.aylai.ui.adapter.ExamPageAdapter
import com.lorriren.aylai.ui.fragment.ExamQuestionFragment
import entity.ExamIndexEntity

/**
 * Builds one question page per entity when the start tip was accepted, otherwise closes the exam.
 */
class ExamPagerSetupAction(
    private val activity: ExamActivity,
    private val examIndexEntities: List<ExamIndexEntity>
) : (Boolean) -> Unit {
    override fun invoke(accepted: Boolean) {
        if (accepted) {
            val fragments = ArrayList<Fragment>()
            // Pages keep the order of examIndexEntities; an empty list gives a pager with no
            // pages.
            for (entity in examIndexEntities) {
                val fragment: Fragment = ExamQuestionFragment()
                fragment.arguments = bundleOf("questionId" to entity.questionId)
                fragments.add(fragment)
            }
            val binding = activity.getBinding()

            binding.vpExam.apply {
                // Swiping is turned off, so the page can change only from code.
                isUserInputEnabled = false
                // Up to five pages on each side of the current one stay built rather than being
                // destroyed.
                offscreenPageLimit = 5
                adapter = ExamPageAdapter(activity, fragments)
            }
        } else {
            activity.finish()
        }
    }
}
