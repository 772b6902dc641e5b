/*
 * Keeps the views of an exercise-detail layout in step with an ExerciseViewModel, an
 * ExerciseDetailViewModel and an ExerciseDetailFragment that handles clicks. Setters and LiveData
 * change callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the lock, reads current values, re-registers observers and writes
 * only the views whose inputs changed. Question fields fill the texts and image, the index and
 * list size style the previous and next buttons, and the answered state styles the confirm button.
 * Three listener classes, cached per binding, turn those button clicks into view model calls.
 */
package com.lorriren.aylai.databinding

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.hjq.shape.view.ShapeTextView
import com.lorriren.aylai.R
import com.lorriren.aylai.room.Question
import com.lorriren.aylai.ui.fragment.ExerciseDetailFragment
import com.lorriren.aylai.viewmodel.ExerciseDetailViewModel
import com.lorriren.aylai.viewmodel.ExerciseViewModel
import binding.ViewClickBinder
import util.ToastUtils
import entity.ExamIndexEntity

class FragmentExerciseDetailBindingImpl : FragmentExerciseDetailBinding {
    /**
     * Bit set of pending work: 1 currentQuestion, 2 showConfirm, 4 currentIndex, 8 isAnswered, 16
     * showAnswer, 32 exercise list, 64 exerciseViewModel, 128 click host, 256 detail view model,
     * 512 full rebind.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: FrameLayout
    private val mboundView1: ShapeTextView
    private val mboundView10: TextView
    private val mboundView2: TextView
    private val mboundView3: ImageView
    private val mboundView4: TextView
    private val mboundView5: LinearLayout
    private val mboundView6: TextView
    private val mboundView7: ConstraintLayout
    private val mboundView8: TextView
    private val mboundView9: TextView

    /**
     * Listener instances are created once and reused, so a new click host only replaces the
     * fragment they hold.
     */
    private var mOnClickListenerConfirmKotlinJvmFunctionsFunction0: Function0Impl? = null
    private var mOnClickListenerNextKotlinJvmFunctionsFunction0: Function0Impl1? = null
    private var mOnClickListenerPreKotlinJvmFunctionsFunction0: Function0Impl2? = null

    /**
     * mapBindings fills a 15-slot array: slots 0 to 10 are the tagged bound views and slots 11 to
     * 14 come from sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(
        bindingComponent, root, 15, sIncludes,
        sViewsWithIds
    ))

    /**
     * The superclass receives slots 14, 11, 13 and 12 in that order, with 6 as the count of
     * observable local fields (ids 0 to 5 in onFieldChange).
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 6, bindings[14] as LinearLayout?,
        bindings[11] as NestedScrollView?,
        bindings[13] as RecyclerView?,
        bindings[12] as TextView?
    ) {
        mDirtyFlags = -1
        mboundView0 = bindings[0] as FrameLayout
        // Clears the tag each view carried so mapBindings could place it in the array.
        mboundView0.setTag(null as Any?)
        mboundView1 = bindings[1] as ShapeTextView
        mboundView1.setTag(null as Any?)
        mboundView10 = bindings[10] as TextView
        mboundView10.setTag(null as Any?)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null as Any?)
        mboundView3 = bindings[3] as ImageView
        mboundView3.setTag(null as Any?)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null as Any?)
        mboundView5 = bindings[5] as LinearLayout
        mboundView5.setTag(null as Any?)
        mboundView6 = bindings[6] as TextView
        mboundView6.setTag(null as Any?)
        mboundView7 = bindings[7] as ConstraintLayout
        mboundView7.setTag(null as Any?)
        mboundView8 = bindings[8] as TextView
        mboundView8.setTag(null as Any?)
        mboundView9 = bindings[9] as TextView
        mboundView9.setTag(null as Any?)
        // The root is tagged before invalidateAll so the first executeBindings writes every view.
        setRootTag(root)
        invalidateAll()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view ids to the array slots that the private constructor casts to the layout's
         * id-bearing views.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.nsvRoot, 11)
            sViewsWithIds.put(R.id.tvAnswer, 12)
            sViewsWithIds.put(R.id.rvOption, 13)
            sViewsWithIds.put(R.id.linearLayout6, 14)
        }
    }

    /**
     * Any set bit counts as pending, including bits only set by a setter with a null value.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) true else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 512 is the bit every mask in executeBindings includes, so one full pass recomputes
            // all views.
            mDirtyFlags = 512
        }
        requestRebind()
    }

    /**
     * Each local field id matches the id given to updateLiveDataRegistration in executeBindings,
     * and the return value tells the library whether a rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, flags: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeExerciseViewModelCurrentQuestion(obj as MutableLiveData<Question>?, flags)
            1 -> return onChangeViewModelShowConfirm(obj as MutableLiveData<Boolean>?, flags)
            2 -> return onChangeExerciseViewModelCurrentIndex(obj as MutableLiveData<Int>?, flags)
            3 -> return onChangeExerciseViewModelIsAnswered(obj as MutableLiveData<Boolean>?, flags)
            4 -> return onChangeViewModelShowAnswer(obj as MutableLiveData<Boolean>?, flags)
            5 -> return onChangeExerciseViewModelExamIndexEntityList(obj as MutableLiveData<List<ExamIndexEntity>>?, flags)
        }
        return false
    }

    private fun onChangeExerciseViewModelCurrentQuestion(
        liveData: MutableLiveData<Question>?,
        inputFlags: Int
    ): Boolean {
        // Only property id 0, which is how LiveData changes arrive, marks bit 1; any other id
        // returns false and leaves the flags alone. The five handlers below follow the same rule
        // with bits 2, 4, 8, 16 and 32.
        when (inputFlags) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelShowConfirm(
        liveData: MutableLiveData<Boolean>?,
        inputFlags: Int
    ): Boolean {
        when (inputFlags) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2
                }
                return true
            }
        }
        return false
    }

    private fun onChangeExerciseViewModelCurrentIndex(
        liveData: MutableLiveData<Int>?,
        inputFlags: Int
    ): Boolean {
        when (inputFlags) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 4
                }
                return true
            }
        }
        return false
    }

    private fun onChangeExerciseViewModelIsAnswered(
        liveData: MutableLiveData<Boolean>?,
        inputFlags: Int
    ): Boolean {
        when (inputFlags) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 8
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelShowAnswer(
        liveData: MutableLiveData<Boolean>?,
        inputFlags: Int
    ): Boolean {
        when (inputFlags) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 16
                }
                return true
            }
        }
        return false
    }

    private fun onChangeExerciseViewModelExamIndexEntityList(
        liveData: MutableLiveData<List<ExamIndexEntity>>?,
        inputFlags: Int
    ): Boolean {
        when (inputFlags) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 32
                }
                return true
            }
        }
        return false
    }

    /**
     * Unknown ids return false so the caller knows the variable does not belong to this layout;
     * the ids match those each setter passes to notifyPropertyChanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var result = true
        when {
            variableId == 5 -> setExerciseViewModel(variable as ExerciseViewModel?)
            variableId == 17 -> setViewModel(variable as ExerciseDetailViewModel?)
            variableId == 12 -> setOnClickListener(variable as ExerciseDetailFragment?)
            else -> result = false
        }
        return result
    }

    /**
     * Bit 64 makes every exercise-model mask in executeBindings match, so a new model re-reads and
     * re-registers all four of its LiveData.
     */
    override fun setExerciseViewModel(exerciseViewModel: ExerciseViewModel?) {
        mExerciseViewModel = exerciseViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 64L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    /**
     * Bit 256 covers only the showConfirm and showAnswer masks.
     */
    override fun setViewModel(viewModel: ExerciseDetailViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 256
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    /**
     * Bit 128 is the only bit, besides 512, in the click mask.
     */
    override fun setOnClickListener(onClickListener: ExerciseDetailFragment?) {
        mOnClickListener = onClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 128
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    /**
     * Flags are copied and cleared under the lock first, so changes that arrive during this pass
     * set new bits and cause a later pass instead of being lost.
     */
    protected override fun executeBindings() {
        var dirtyFlags: Long = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val exerciseViewModel: ExerciseViewModel? = mExerciseViewModel
        val onClickListener: ExerciseDetailFragment? = mOnClickListener
        val viewModel: ExerciseDetailViewModel? = mViewModel
        var question: String? = null
        var pic: String? = null
        var explain: String? = null
        var questionTypeName: String? = null
        var answer: String? = null
        var preBackground: Drawable? = null
        var nextBackground: Drawable? = null
        var confirmBackground: Drawable? = null
        var preTextColor = 0
        // 0x26d joins every bit read from the exercise model (1, 4, 8, 32), the model itself (64)
        // and the full-rebind bit (512).
        if ((dirtyFlags and 0x26dL) != 0L) {
            if ((dirtyFlags and 0x241L) != 0L) {
                // Registering under id 0 moves the observer to the current LiveData, so swapping
                // the model stops updates from the old one.
                val currentQuestion: LiveData<Question>? = exerciseViewModel?.currentQuestion
                updateLiveDataRegistration(0, currentQuestion)
                val value: Question? = currentQuestion?.value
                // A null question leaves all five strings null, which clears the texts and image
                // below.
                if (value != null) {
                    pic = value.pic
                    explain = value.explain
                    questionTypeName = value.questionTypeName
                    answer = value.answer
                    question = value.question
                }
            }
            // 0x264 fires on an index, list or model change; the previous-button part inside
            // reacts to 0x244 only, leaving out the list bit.
            if ((dirtyFlags and 0x264L) != 0L) {
                val currentIndex: LiveData<Int>? = exerciseViewModel?.currentIndex
                val examIndexEntityList: LiveData<List<ExamIndexEntity>>? = exerciseViewModel?.exerciseList
                updateLiveDataRegistration(2, currentIndex)
                updateLiveDataRegistration(5, examIndexEntityList)
                // safeUnbox turns a null index into 0, so a missing index styles the previous
                // button as the first question.
                val index: Int = ViewDataBinding.safeUnbox(currentIndex?.value)
                val list: List<ExamIndexEntity>? = examIndexEntityList?.value
                val size: Int = list?.size ?: 0
                val preFlags = dirtyFlags and 0x244L
                if (preFlags != 0L) {
                    // At index 0 the previous button gets white text and the disabled drawable; at
                    // any other index it gets the accent color and the outline drawable.
                    val isFirst = index == 0
                    if (preFlags != 0L) {
                        dirtyFlags = if (isFirst) {
                            dirtyFlags or 0x800L or 131072L
                        } else {
                            dirtyFlags or 0x400L or 65536L
                        }
                    }
                    preTextColor = ViewDataBinding.getColorFromResource(mboundView9,
                        if (isFirst) R.color.white else R.color.color_accent)
                    val context: Context = mboundView9.context
                    preBackground = if (isFirst) AppCompatResources.getDrawable(context, R.drawable.button_disabled)
                    else AppCompatResources.getDrawable(context, R.drawable.button_outline)
                }
                // With a list of 5, index 4 is last and the next button gets the disabled
                // drawable; an empty or null list gives size 0, so isLast needs index -1 and index
                // 0 keeps the primary drawable.
                val isLast = index == size - 1
                if ((dirtyFlags and 0x264L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (isLast) 8192L else 4096L)
                }
                val context: Context = mboundView10.context
                nextBackground = if (isLast) AppCompatResources.getDrawable(context, R.drawable.button_disabled)
                else AppCompatResources.getDrawable(context, R.drawable.button_primary)
            }
            // 0x248 fires on an isAnswered, model or full-rebind change.
            val answeredFlags = dirtyFlags and 0x248L
            if (answeredFlags != 0L) {
                val isAnswered: LiveData<Boolean>? = exerciseViewModel?.isAnswered
                updateLiveDataRegistration(3, isAnswered)
                // A null isAnswered unboxes to false, so the confirm button shows the disabled
                // drawable until an answer is recorded.
                val answered: Boolean = ViewDataBinding.safeUnbox(isAnswered?.value)
                if (answeredFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (answered) 32768L else 16384L)
                }
                confirmBackground = AppCompatResources.getDrawable(mboundView4.context,
                    if (answered) R.drawable.button_primary else R.drawable.button_disabled)
            }
        }
        // 0x280 fires when the click host changes or on a full rebind.
        val clickFlags = dirtyFlags and 0x280L
        var confirmClick: Function0Impl? = null
        var nextClick: Function0Impl1? = null
        var preClick: Function0Impl2? = null
        // With a null host all three click values stay null and are still passed to the buttons,
        // so the old handlers are replaced with null.
        if (clickFlags != 0L && onClickListener != null) {
            var oc: Function0Impl? = mOnClickListenerConfirmKotlinJvmFunctionsFunction0
            if (oc == null) {
                oc = Function0Impl()
                mOnClickListenerConfirmKotlinJvmFunctionsFunction0 = oc
            }
            // setValue returns the same cached instance, now pointing at the new fragment.
            confirmClick = oc.setValue(onClickListener)
            var oc2: Function0Impl1? = mOnClickListenerNextKotlinJvmFunctionsFunction0
            if (oc2 == null) {
                oc2 = Function0Impl1()
                this.mOnClickListenerNextKotlinJvmFunctionsFunction0 = oc2
            }
            nextClick = oc2.setValue(onClickListener)
            var oc3: Function0Impl2? = this.mOnClickListenerPreKotlinJvmFunctionsFunction0
            if (oc3 == null) {
                oc3 = Function0Impl2()
                this.mOnClickListenerPreKotlinJvmFunctionsFunction0 = oc3
            }
            preClick = oc3.setValue(onClickListener)
        }
        var showConfirm = false
        var showAnswer = false
        // Both visibility flags come from the detail view model; a null model or null values unbox
        // to false, which passes false to setVisible.
        if ((dirtyFlags and 0x312L) != 0L) {
            if ((dirtyFlags and 0x302L) != 0L) {
                val showConfirmData: LiveData<Boolean>? = viewModel?.showConfirm
                updateLiveDataRegistration(1, showConfirmData)
                showConfirm = ViewDataBinding.safeUnbox(showConfirmData?.value)
            }
            if ((dirtyFlags and 0x310L) != 0L) {
                val showAnswerData: LiveData<Boolean>? = viewModel?.showAnswer
                updateLiveDataRegistration(4, showAnswerData)
                showAnswer = ViewDataBinding.safeUnbox(showAnswerData?.value)
            }
        }
        // Question texts and image are written only when the question, the exercise model or a
        // full rebind changed.
        if ((dirtyFlags and 0x241L) != 0L) {
            TextViewBindingAdapter.setText(mboundView1, questionTypeName)
            TextViewBindingAdapter.setText(mboundView2, question)
            ViewClickBinder.loadQuestionImageUrl(mboundView3, pic)
            TextViewBindingAdapter.setText(mboundView6, answer)
            TextViewBindingAdapter.setText(mboundView8, explain)
        }
        if ((dirtyFlags and 0x264L) != 0L) {
            ViewBindingAdapter.setBackground(mboundView10, nextBackground)
        }
        // mboundView10 is the next button, mboundView4 the confirm button and mboundView9 the
        // previous button.
        if (clickFlags != 0L) {
            ViewClickBinder.bindClick(mboundView10, nextClick)
            ViewClickBinder.bindClick(mboundView4, confirmClick)
            ViewClickBinder.bindClick(mboundView9, preClick)
        }
        if ((dirtyFlags and 0x248L) != 0L) {
            ViewBindingAdapter.setBackground(mboundView4, confirmBackground)
        }
        // The confirm button's visibility follows showConfirm separately from its background,
        // which follows isAnswered.
        if ((dirtyFlags and 0x302L) != 0L) {
            ViewClickBinder.setVisible(mboundView4, showConfirm)
        }
        // Both containers share one showAnswer flag, so they are always shown or hidden together.
        if ((dirtyFlags and 0x310L) != 0L) {
            ViewClickBinder.setVisible(mboundView5, showAnswer)
            ViewClickBinder.setVisible(mboundView7, showAnswer)
        }
        // Background and text color of the previous button are written together, both taken from
        // the isFirst result.
        if ((dirtyFlags and 0x244L) != 0L) {
            ViewBindingAdapter.setBackground(mboundView9, preBackground)
            mboundView9.setTextColor(preTextColor)
        }
    }

    // Confirms the selected answer while the exercise view model's mode is 0.
    class Function0Impl : () -> Unit {
        /**
         * Set by setValue from executeBindings; invoke dereferences it with !!, so it is only
         * called once a non-null fragment is bound.
         */
        private var value: ExerciseDetailFragment? = null

        override operator fun invoke() {
            val fragment: ExerciseDetailFragment = value!!
            val mode: Int? = fragment.exerciseViewModel.mode.value
            // A null mode or any mode other than 0 makes the click do nothing.
            if (mode != null && mode == 0) {
                // Only an explicit false shows the toast; a null isAnswered goes on to
                // confirmAnswer.
                if (fragment.exerciseViewModel.isAnswered.value == false) {
                    ToastUtils.showToast(fragment, "\u8bf7\u5148\u9009\u62e9\u7b54\u6848")
                } else {
                    fragment.exerciseViewModel.confirmAnswer()
                }
            }
        }

        /**
         * Returning null for a null fragment lets executeBindings bind no click at all rather than
         * a listener that would fail on !!.
         */
        fun setValue(onClickListener: ExerciseDetailFragment?): Function0Impl? {
            value = onClickListener
            val oc = if(onClickListener== null) null else this
            return oc
        }
    }

    // Moves to the next question; every fifth switch sets switchCountReached.
    class Function0Impl1 : () -> Unit {
        private var value: ExerciseDetailFragment? = null

        override operator fun invoke() {
            val model: ExerciseViewModel = value!!.exerciseViewModel
            val currentIndex: MutableLiveData<Int> = model.currentIndex
            val index: Int? = currentIndex.value
            // A null index or null list makes the click do nothing.
            if (index != null) {
                var intValue: Int = index
                val list: List<ExamIndexEntity>? = model.exerciseList.value
                if (list != null) {
                    // At the last index the index is left unchanged and a toast is shown; with a
                    // list of 5, index 4 stays 4 while index 2 becomes 3.
                    if (intValue == list.size - 1) {
                        ToastUtils.show(model.getContext(), "\u5df2\u662f\u6700\u540e\u4e00\u9898")
                    } else {
                        intValue++
                        currentIndex.value = intValue
                        // switchCount is shared with the previous-button listener, so moves in
                        // either direction count; the 5th, 10th and 15th moves set
                        // switchCountReached to true, and no branch here sets it back to false.
                        if (++model.switchCount % 5 == 0) {
                            model.switchCountReached.value = true
                        }
                    }
                }
            }
        }

        fun setValue(onClickListener: ExerciseDetailFragment?): Function0Impl1? {
            value = onClickListener
            val oc = if(onClickListener== null) null else this

            return oc
        }
    }

    // Moves to the previous question; every fifth switch sets switchCountReached.
    class Function0Impl2 : () -> Unit {
        private var value: ExerciseDetailFragment? = null

        override operator fun invoke() {
            val model: ExerciseViewModel = value!!.exerciseViewModel
            val currentIndex: MutableLiveData<Int> = model.currentIndex
            val index: Int? = currentIndex.value
            if (index != null) {
                var intValue: Int = index
                // Index 0 is the lower bound: the index stays 0 and a toast is shown, so no
                // negative index is stored.
                if (intValue == 0) {
                    ToastUtils.show(model.getContext(), "\u5df2\u662f\u7b2c\u4e00\u9898")
                } else {
                    intValue--
                    currentIndex.value = intValue
                    // Increments the same switchCount as the next listener before the modulo test,
                    // so a count going from 9 to 10 sets the flag.
                    if (++model.switchCount % 5 == 0) {
                        model.switchCountReached.value = true
                    }
                }
            }
        }

        /**
         * Same null rule as the other listeners: a null fragment yields no listener.
         */
        fun setValue(onClickListener: ExerciseDetailFragment?): Function0Impl2? {
            value = onClickListener
            val oc = if(onClickListener== null) null else this

            return oc
        }
    }
}
