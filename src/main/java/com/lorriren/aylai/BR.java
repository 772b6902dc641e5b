/*
 * Each constant is a variable id that the bindings' setVariable and notifyPropertyChanged match
 * on; the exercise and login bindings use the literal numbers 12 and 17, so renumbering
 * onClickListener or viewModel here would not reach them.
 */
package com.lorriren.aylai;

/** Binding variable ids, as DataBinderMapperImpl.InnerBrLookup names them. */
public class BR {
    /**
     * Field id 0 is the one the bindings' onFieldChange accepts for LiveData changes; any other
     * field id is refused.
     */
    public static final int _all = 0;
    public static final int appViewModel = 1;
    public static final int count = 2;
    public static final int currentIndex = 3;
    public static final int examScoreEntity = 4;
    public static final int exerciseViewModel = 5;
    public static final int index = 6;
    public static final int isPreview = 7;
    public static final int item = 8;
    public static final int loadMoreState = 9;
    public static final int onClickBack = 10;
    public static final int onClickJump = 11;
    public static final int onClickListener = 12;
    public static final int page = 13;
    public static final int rightNumber = 14;
    public static final int totalNumber = 15;
    public static final int url = 16;
    public static final int viewModel = 17;
    public static final int wrongNumber = 18;
    public static final int wrongQuestionViewModel = 19;
}
