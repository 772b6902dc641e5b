/*
 * Maps layout ids and view tags to binding objects for the 45 layouts listed here, and maps small
 * integer ids to property name strings. A layout id is first turned into a dense local number from
 * 1 to 45 through layoutKeys. getDataBinder then switches on that number, checks that the root
 * view's tag names the same layout with the suffix _0, and constructs the matching binding class.
 * getLayoutId runs in the reverse direction, from a tag string back to a layout id, through
 * InnerLayoutIdLookup. All tables are filled in static initializers when each class loads, and the
 * methods shown only read them afterwards.
 */
package com.lorriren.aylai;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorriren.aylai.databinding.ActivityCourseBindingImpl;
import com.lorriren.aylai.databinding.ActivityCropPhotoBindingImpl;
import com.lorriren.aylai.databinding.ActivityExamBindingImpl;
import com.lorriren.aylai.databinding.ActivityExerciseBindingImpl;
import com.lorriren.aylai.databinding.ActivityLoginBindingImpl;
import com.lorriren.aylai.databinding.ActivityMainBindingImpl;
import com.lorriren.aylai.databinding.ActivityPhotoSearchBindingImpl;
import com.lorriren.aylai.databinding.ActivitySearchHistoryBindingImpl;
import com.lorriren.aylai.databinding.ActivitySearchResultBindingImpl;
import com.lorriren.aylai.databinding.ActivityTaskBindingImpl;
import com.lorriren.aylai.databinding.ActivityTextSearchBindingImpl;
import com.lorriren.aylai.databinding.ActivityWrongQuestionBindingImpl;
import com.lorriren.aylai.databinding.DialogClearExerciseHistoryBindingImpl;
import com.lorriren.aylai.databinding.DialogCommonTipBindingImpl;
import com.lorriren.aylai.databinding.DialogExamResultBindingImpl;
import com.lorriren.aylai.databinding.DialogExamTipBindingImpl;
import com.lorriren.aylai.databinding.DialogExerciseIndexBindingImpl;
import com.lorriren.aylai.databinding.DialogLoadingBindingImpl;
import com.lorriren.aylai.databinding.DialogMessageBindingImpl;
import com.lorriren.aylai.databinding.DialogPhotoSearchSampleBindingImpl;
import com.lorriren.aylai.databinding.DialogPhotoSearchTipBindingImpl;
import com.lorriren.aylai.databinding.DialogVipBindingImpl;
import com.lorriren.aylai.databinding.DialogWelfareBindingImpl;
import com.lorriren.aylai.databinding.FragmentAboutAppBindingImpl;
import com.lorriren.aylai.databinding.FragmentCommonProblemBindingImpl;
import com.lorriren.aylai.databinding.FragmentCourseBindingImpl;
import com.lorriren.aylai.databinding.FragmentExamQuestionBindingImpl;
import com.lorriren.aylai.databinding.FragmentExerciseDetailBindingImpl;
import com.lorriren.aylai.databinding.FragmentFreeBindingImpl;
import com.lorriren.aylai.databinding.FragmentHomeBindingImpl;
import com.lorriren.aylai.databinding.FragmentMineBindingImpl;
import com.lorriren.aylai.databinding.FragmentRelevantPolicyBindingImpl;
import com.lorriren.aylai.databinding.FragmentSearchTutorialBindingImpl;
import com.lorriren.aylai.databinding.FragmentVipNumberBindingImpl;
import com.lorriren.aylai.databinding.FragmentVipTimeBindingImpl;
import com.lorriren.aylai.databinding.FragmentWrongQuestionDetailBindingImpl;
import com.lorriren.aylai.databinding.ItemExamIndexBindingImpl;
import com.lorriren.aylai.databinding.ItemExerciseIndexBindingImpl;
import com.lorriren.aylai.databinding.ItemPhotoSearchSampleBindingImpl;
import com.lorriren.aylai.databinding.ItemQuestionOptionBindingImpl;
import com.lorriren.aylai.databinding.ItemSearchHistoryBindingImpl;
import com.lorriren.aylai.databinding.ItemSearchResultBindingImpl;
import com.lorriren.aylai.databinding.ItemVipNumberBindingImpl;
import com.lorriren.aylai.databinding.ItemVipTimeBindingImpl;
import com.lorriren.aylai.databinding.LayoutHeadBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method is final, so a subclass cannot change how ids, tags and bindings map. Each
 * lookup answers from the static tables and keeps no per-instance state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by layout id, with a local number from 1 to 45 as the value. The initial capacity equals
   * the entry count. A value of 0 is never stored, so a 0 from get can only mean the layout is
   * absent.
   */
  public static final SparseIntArray layoutKeys = new SparseIntArray(45);

  static {
    // Each number here must equal the case label in getDataBinder that builds the same layout. If
    // they disagree, that case's tag check fails and throws for an otherwise correct view.
    layoutKeys.put(R.layout.activity_course, 1);
    layoutKeys.put(R.layout.activity_crop_photo, 2);
    layoutKeys.put(R.layout.activity_exam, 3);
    layoutKeys.put(R.layout.activity_exercise, 4);
    layoutKeys.put(R.layout.activity_login, 5);
    layoutKeys.put(R.layout.activity_main, 6);
    layoutKeys.put(R.layout.activity_photo_search, 7);
    layoutKeys.put(R.layout.activity_search_history, 8);
    layoutKeys.put(R.layout.activity_search_result, 9);
    layoutKeys.put(R.layout.activity_task, 10);
    layoutKeys.put(R.layout.activity_text_search, 11);
    layoutKeys.put(R.layout.activity_wrong_question, 12);
    // Dialog layouts take the numbers 13 to 23, after the twelve activity layouts.
    layoutKeys.put(R.layout.dialog_clear_exercise_history, 13);
    layoutKeys.put(R.layout.dialog_common_tip, 14);
    layoutKeys.put(R.layout.dialog_exam_result, 15);
    layoutKeys.put(R.layout.dialog_exam_tip, 16);
    layoutKeys.put(R.layout.dialog_exercise_index, 17);
    layoutKeys.put(R.layout.dialog_loading, 18);
    layoutKeys.put(R.layout.dialog_message, 19);
    layoutKeys.put(R.layout.dialog_photo_search_sample, 20);
    layoutKeys.put(R.layout.dialog_photo_search_tip, 21);
    layoutKeys.put(R.layout.dialog_vip, 22);
    layoutKeys.put(R.layout.dialog_welfare, 23);
    // Fragment layouts take the numbers 24 to 36.
    layoutKeys.put(R.layout.fragment_about_app, 24);
    layoutKeys.put(R.layout.fragment_common_problem, 25);
    layoutKeys.put(R.layout.fragment_course, 26);
    layoutKeys.put(R.layout.fragment_exam_question, 27);
    layoutKeys.put(R.layout.fragment_exercise_detail, 28);
    layoutKeys.put(R.layout.fragment_free, 29);
    layoutKeys.put(R.layout.fragment_home, 30);
    layoutKeys.put(R.layout.fragment_mine, 31);
    layoutKeys.put(R.layout.fragment_relevant_policy, 32);
    layoutKeys.put(R.layout.fragment_search_tutorial, 33);
    layoutKeys.put(R.layout.fragment_vip_number, 34);
    layoutKeys.put(R.layout.fragment_vip_time, 35);
    layoutKeys.put(R.layout.fragment_wrong_question_detail, 36);
    // Item layouts take the numbers 37 to 44, and the single head bar layout takes 45.
    layoutKeys.put(R.layout.item_exam_index, 37);
    layoutKeys.put(R.layout.item_exercise_index, 38);
    layoutKeys.put(R.layout.item_photo_search_sample, 39);
    layoutKeys.put(R.layout.item_question_option, 40);
    layoutKeys.put(R.layout.item_search_history, 41);
    layoutKeys.put(R.layout.item_search_result, 42);
    layoutKeys.put(R.layout.item_vip_number, 43);
    layoutKeys.put(R.layout.item_vip_time, 44);
    layoutKeys.put(R.layout.layout_head_bar, 45);
  }

  /**
   * Builds the binding for one inflated root view. The layout id selects a case, and the view tag
   * must then confirm the same layout. A known id with a wrong or missing tag is an error, while
   * an unknown id yields null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. An id not in layoutKeys therefore gives 0,
    // fails the positive check and goes straight to the null return without the tag being read.
    int localizedLayoutId = layoutKeys.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is required only for the 45 known layouts. A view without one fails here with
      // RuntimeException before any binding is created.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: the id for activity_exam yields local number 3, so case 3 runs. A root tag of
      // layout/activity_exam_0 returns a new ActivityExamBindingImpl, and any other tag throws
      // IllegalArgumentException carrying the received tag.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the literal, and tag is already known to be non-null. A tag that
          // is not a String, or a String with any suffix other than _0, never matches.
          if("layout/activity_course_0".equals(tag)) {
            return new ActivityCourseBindingImpl(component, view);
          }
          // Throwing instead of returning null stops a view whose tag names another layout from
          // being bound with this layout's class.
          throw new IllegalArgumentException("The tag for activity_course is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_crop_photo_0".equals(tag)) {
            return new ActivityCropPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_photo is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_exam_0".equals(tag)) {
            return new ActivityExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_exercise_0".equals(tag)) {
            return new ActivityExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exercise is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/activity_photo_search_0".equals(tag)) {
            return new ActivityPhotoSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_search is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/activity_search_history_0".equals(tag)) {
            return new ActivitySearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_history is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/activity_task_0".equals(tag)) {
            return new ActivityTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/activity_text_search_0".equals(tag)) {
            return new ActivityTextSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_search is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/activity_wrong_question_0".equals(tag)) {
            return new ActivityWrongQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wrong_question is invalid. Received: " + tag);
        }
        // Cases 13 to 23 cover the dialog layouts and follow the same pattern: one expected tag
        // and one binding constructor, otherwise an exception.
        case  13: {
          if("layout/dialog_clear_exercise_history_0".equals(tag)) {
            return new DialogClearExerciseHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clear_exercise_history is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/dialog_common_tip_0".equals(tag)) {
            return new DialogCommonTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_tip is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/dialog_exam_result_0".equals(tag)) {
            return new DialogExamResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exam_result is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/dialog_exam_tip_0".equals(tag)) {
            return new DialogExamTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exam_tip is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/dialog_exercise_index_0".equals(tag)) {
            return new DialogExerciseIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exercise_index is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/dialog_message_0".equals(tag)) {
            return new DialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/dialog_photo_search_sample_0".equals(tag)) {
            return new DialogPhotoSearchSampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_photo_search_sample is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/dialog_photo_search_tip_0".equals(tag)) {
            return new DialogPhotoSearchTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_photo_search_tip is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/dialog_vip_0".equals(tag)) {
            return new DialogVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
        }
        case  23: {
          if("layout/dialog_welfare_0".equals(tag)) {
            return new DialogWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_welfare is invalid. Received: " + tag);
        }
        // Cases 24 to 36 cover the fragment layouts with the same tag check before construction.
        case  24: {
          if("layout/fragment_about_app_0".equals(tag)) {
            return new FragmentAboutAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_app is invalid. Received: " + tag);
        }
        case  25: {
          if("layout/fragment_common_problem_0".equals(tag)) {
            return new FragmentCommonProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_problem is invalid. Received: " + tag);
        }
        case  26: {
          if("layout/fragment_course_0".equals(tag)) {
            return new FragmentCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
        }
        case  27: {
          if("layout/fragment_exam_question_0".equals(tag)) {
            return new FragmentExamQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exam_question is invalid. Received: " + tag);
        }
        case  28: {
          if("layout/fragment_exercise_detail_0".equals(tag)) {
            return new FragmentExerciseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exercise_detail is invalid. Received: " + tag);
        }
        case  29: {
          if("layout/fragment_free_0".equals(tag)) {
            return new FragmentFreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free is invalid. Received: " + tag);
        }
        case  30: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  31: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  32: {
          if("layout/fragment_relevant_policy_0".equals(tag)) {
            return new FragmentRelevantPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_relevant_policy is invalid. Received: " + tag);
        }
        case  33: {
          if("layout/fragment_search_tutorial_0".equals(tag)) {
            return new FragmentSearchTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_tutorial is invalid. Received: " + tag);
        }
        case  34: {
          if("layout/fragment_vip_number_0".equals(tag)) {
            return new FragmentVipNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_number is invalid. Received: " + tag);
        }
        case  35: {
          if("layout/fragment_vip_time_0".equals(tag)) {
            return new FragmentVipTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_time is invalid. Received: " + tag);
        }
        case  36: {
          if("layout/fragment_wrong_question_detail_0".equals(tag)) {
            return new FragmentWrongQuestionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wrong_question_detail is invalid. Received: " + tag);
        }
        // Cases 37 to 44 cover the item layouts, again returning a binding only when the tag
        // matches exactly.
        case  37: {
          if("layout/item_exam_index_0".equals(tag)) {
            return new ItemExamIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exam_index is invalid. Received: " + tag);
        }
        case  38: {
          if("layout/item_exercise_index_0".equals(tag)) {
            return new ItemExerciseIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exercise_index is invalid. Received: " + tag);
        }
        case  39: {
          if("layout/item_photo_search_sample_0".equals(tag)) {
            return new ItemPhotoSearchSampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_search_sample is invalid. Received: " + tag);
        }
        case  40: {
          if("layout/item_question_option_0".equals(tag)) {
            return new ItemQuestionOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_option is invalid. Received: " + tag);
        }
        case  41: {
          if("layout/item_search_history_0".equals(tag)) {
            return new ItemSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
        case  42: {
          if("layout/item_search_result_0".equals(tag)) {
            return new ItemSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
        }
        case  43: {
          if("layout/item_vip_number_0".equals(tag)) {
            return new ItemVipNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_number is invalid. Received: " + tag);
        }
        case  44: {
          if("layout/item_vip_time_0".equals(tag)) {
            return new ItemVipTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_time is invalid. Received: " + tag);
        }
        // This is the last case. A local number without a case would leave the switch and reach
        // the null return, so each value put into layoutKeys needs a matching case here.
        case  45: {
          if("layout/layout_head_bar_0".equals(tag)) {
            return new LayoutHeadBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_head_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutKeys, because every known id either returns a
    // binding or throws above.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. For every input it returns null or
   * throws, and no path builds a binding object.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before layoutKeys is consulted, so index 0 below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutKeys.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and only for layout ids found in layoutKeys. A missing
      // tag throws RuntimeException with the same message as the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known ids whose first view has a tag and unknown ids both end here with null.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its layout id through InnerLayoutIdLookup, where 0
   * signals no match.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, which is the same result as for an unknown
    // tag.
    if (tag == null) {
      return 0;
    }
    // Example: layout/dialog_vip_0 yields the layout id stored for dialog_vip. layout/dialog_vip_1
    // is not a key, so get gives null and the method returns 0. Unboxing to int happens only after
    // the null check, so a missing key cannot cause a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric property id into its name through InnerBrLookup. Ids 0 to 19 have names.
   * SparseArray.get returns null for any other id, and that null is passed straight to the caller.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding eight mapper instances from other packages, in the
   * order they are added.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 equals the number of add calls below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The first entry comes from the data binding library's base adapters package, and the
    // remaining seven come from other packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property id to name table read by convertBrIdToString. Ids are consecutive from 0 to
   * 19, and the capacity passed to the constructor equals the entry count.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0 maps to _all. The other names follow alphabetical order, each taking the next id,
      // from appViewModel at 1 to wrongQuestionViewModel at 19.
      sKeys.put(0, "_all");
      sKeys.put(1, "appViewModel");
      sKeys.put(2, "count");
      sKeys.put(3, "currentIndex");
      sKeys.put(4, "examScoreEntity");
      sKeys.put(5, "exerciseViewModel");
      sKeys.put(6, "index");
      sKeys.put(7, "isPreview");
      sKeys.put(8, "item");
      sKeys.put(9, "loadMoreState");
      sKeys.put(10, "onClickBack");
      sKeys.put(11, "onClickJump");
      sKeys.put(12, "onClickListener");
      sKeys.put(13, "page");
      sKeys.put(14, "rightNumber");
      sKeys.put(15, "totalNumber");
      sKeys.put(16, "url");
      sKeys.put(17, "viewModel");
      sKeys.put(18, "wrongNumber");
      sKeys.put(19, "wrongQuestionViewModel");
    }
  }

  /**
   * Holds the tag to layout id table read by getLayoutId. Its 45 keys are the same tag strings
   * that getDataBinder compares against, so the two must change together. With an initial capacity
   * of 45 and HashMap's default load factor of 0.75, the table gets 64 buckets and a resize
   * threshold of 48, so all 45 entries load without rehashing.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each key is the layout name with the prefix layout/ and the suffix _0. Passing the
      // resulting id back through layoutKeys gives the local number whose case expects exactly
      // this key; for example, activity_course gives 1.
      sKeys.put("layout/activity_course_0", com.lorriren.aylai.R.layout.activity_course);
      sKeys.put("layout/activity_crop_photo_0", com.lorriren.aylai.R.layout.activity_crop_photo);
      sKeys.put("layout/activity_exam_0", com.lorriren.aylai.R.layout.activity_exam);
      sKeys.put("layout/activity_exercise_0", com.lorriren.aylai.R.layout.activity_exercise);
      sKeys.put("layout/activity_login_0", com.lorriren.aylai.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.lorriren.aylai.R.layout.activity_main);
      sKeys.put("layout/activity_photo_search_0", com.lorriren.aylai.R.layout.activity_photo_search);
      sKeys.put("layout/activity_search_history_0", com.lorriren.aylai.R.layout.activity_search_history);
      sKeys.put("layout/activity_search_result_0", com.lorriren.aylai.R.layout.activity_search_result);
      sKeys.put("layout/activity_task_0", com.lorriren.aylai.R.layout.activity_task);
      sKeys.put("layout/activity_text_search_0", com.lorriren.aylai.R.layout.activity_text_search);
      sKeys.put("layout/activity_wrong_question_0", com.lorriren.aylai.R.layout.activity_wrong_question);
      sKeys.put("layout/dialog_clear_exercise_history_0", com.lorriren.aylai.R.layout.dialog_clear_exercise_history);
      sKeys.put("layout/dialog_common_tip_0", com.lorriren.aylai.R.layout.dialog_common_tip);
      sKeys.put("layout/dialog_exam_result_0", com.lorriren.aylai.R.layout.dialog_exam_result);
      sKeys.put("layout/dialog_exam_tip_0", com.lorriren.aylai.R.layout.dialog_exam_tip);
      sKeys.put("layout/dialog_exercise_index_0", com.lorriren.aylai.R.layout.dialog_exercise_index);
      sKeys.put("layout/dialog_loading_0", com.lorriren.aylai.R.layout.dialog_loading);
      sKeys.put("layout/dialog_message_0", com.lorriren.aylai.R.layout.dialog_message);
      sKeys.put("layout/dialog_photo_search_sample_0", com.lorriren.aylai.R.layout.dialog_photo_search_sample);
      sKeys.put("layout/dialog_photo_search_tip_0", com.lorriren.aylai.R.layout.dialog_photo_search_tip);
      sKeys.put("layout/dialog_vip_0", com.lorriren.aylai.R.layout.dialog_vip);
      sKeys.put("layout/dialog_welfare_0", com.lorriren.aylai.R.layout.dialog_welfare);
      sKeys.put("layout/fragment_about_app_0", com.lorriren.aylai.R.layout.fragment_about_app);
      sKeys.put("layout/fragment_common_problem_0", com.lorriren.aylai.R.layout.fragment_common_problem);
      sKeys.put("layout/fragment_course_0", com.lorriren.aylai.R.layout.fragment_course);
      sKeys.put("layout/fragment_exam_question_0", com.lorriren.aylai.R.layout.fragment_exam_question);
      sKeys.put("layout/fragment_exercise_detail_0", com.lorriren.aylai.R.layout.fragment_exercise_detail);
      sKeys.put("layout/fragment_free_0", com.lorriren.aylai.R.layout.fragment_free);
      sKeys.put("layout/fragment_home_0", com.lorriren.aylai.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.lorriren.aylai.R.layout.fragment_mine);
      sKeys.put("layout/fragment_relevant_policy_0", com.lorriren.aylai.R.layout.fragment_relevant_policy);
      sKeys.put("layout/fragment_search_tutorial_0", com.lorriren.aylai.R.layout.fragment_search_tutorial);
      sKeys.put("layout/fragment_vip_number_0", com.lorriren.aylai.R.layout.fragment_vip_number);
      sKeys.put("layout/fragment_vip_time_0", com.lorriren.aylai.R.layout.fragment_vip_time);
      sKeys.put("layout/fragment_wrong_question_detail_0", com.lorriren.aylai.R.layout.fragment_wrong_question_detail);
      sKeys.put("layout/item_exam_index_0", com.lorriren.aylai.R.layout.item_exam_index);
      sKeys.put("layout/item_exercise_index_0", com.lorriren.aylai.R.layout.item_exercise_index);
      sKeys.put("layout/item_photo_search_sample_0", com.lorriren.aylai.R.layout.item_photo_search_sample);
      sKeys.put("layout/item_question_option_0", com.lorriren.aylai.R.layout.item_question_option);
      sKeys.put("layout/item_search_history_0", com.lorriren.aylai.R.layout.item_search_history);
      sKeys.put("layout/item_search_result_0", com.lorriren.aylai.R.layout.item_search_result);
      sKeys.put("layout/item_vip_number_0", com.lorriren.aylai.R.layout.item_vip_number);
      sKeys.put("layout/item_vip_time_0", com.lorriren.aylai.R.layout.item_vip_time);
      // This is the last of the 45 entries, matching the head bar entry that layoutKeys numbers
      // 45.
      sKeys.put("layout/layout_head_bar_0", com.lorriren.aylai.R.layout.layout_head_bar);
    }
  }
}
