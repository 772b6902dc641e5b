package entity

import androidx.lifecycle.MutableLiveData

/** One numbered entry of an exam, practice or wrong-question list; [state] is its answer state. */
class ExamIndexEntity(val index: Int, val questionId: Long) {
    /**
     * Starts at 0, and observers see each later state change.
     */
    val state = MutableLiveData(0)
}
