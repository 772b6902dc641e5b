/*
 * Abstract data-binding base for the wrong-question detail layout. It holds the scroll container,
 * the option list, the answer text and the confirm text as final view references. The fragment
 * serves as click target and a WrongQuestionViewModel as the bindable model. A generated subclass
 * implements both setters and the rebinding they trigger. The static factories inflate or bind
 * this layout through ViewDataBinding with the default binding component.
 */
package com.lorriren.aylai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorriren.aylai.R;
import com.lorriren.aylai.ui.fragment.WrongQuestionDetailFragment;
import com.lorriren.aylai.viewmodel.WrongQuestionViewModel;

/** One page of the wrong-question screen: the current wrong question, its options, the answer and the moves. */
public abstract class FragmentWrongQuestionDetailBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  protected WrongQuestionDetailFragment mOnClickListener;

  @Bindable
  protected WrongQuestionViewModel mWrongQuestionViewModel;

  /**
   * The Kotlin subclass fills these from slots 11, 12, 13 and 9 in that order, so the confirm text
   * comes from a tagged slot while the others are found by id.
   */
  public FragmentWrongQuestionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView nsvRoot, RecyclerView rvOption, TextView tvAnswer, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsvRoot = nsvRoot;
    this.rvOption = rvOption;
    this.tvAnswer = tvAnswer;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setOnClickListener(@Nullable WrongQuestionDetailFragment onClickListener);

  @Nullable
  public WrongQuestionDetailFragment getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setWrongQuestionViewModel(@Nullable WrongQuestionViewModel wrongQuestionViewModel);

  @Nullable
  public WrongQuestionViewModel getWrongQuestionViewModel() {
    return mWrongQuestionViewModel;
  }

  @NonNull
  public static FragmentWrongQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller attaches the returned root.
    return ViewDataBinding.<FragmentWrongQuestionDetailBinding>inflateInternal(inflater, R.layout.fragment_wrong_question_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWrongQuestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentWrongQuestionDetailBinding>inflateInternal(inflater, R.layout.fragment_wrong_question_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWrongQuestionDetailBinding bind(@NonNull View view) {
    // The cast holds because the layout id selects this binding type for the view.
    return (FragmentWrongQuestionDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_wrong_question_detail);
  }
}
