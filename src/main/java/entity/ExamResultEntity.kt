package entity

/** The result of a finished exam: right answers, score and whether it passed. */
data class ExamResultEntity(val correct: Int, val score: Int, val passed: Boolean)
