/*
 * Maps this module's layout resource ids and layout root tags to the concrete binding classes for
 * its sixteen layouts, in the form the Android data binding library expects of a DataBinderMapper.
 * A layout resource id is first translated through layoutCodes into a local code from 1 to 16. The
 * switch on that code then checks the root view's tag string before constructing the binding, and
 * a missing or unexpected tag throws. getLayoutId goes the other way, from tag string to resource
 * id, via InnerLayoutIdLookup, and convertBrIdToString turns binding variable ids into names via
 * InnerBrLookup. The tables are static, filled once in static initializers, and must stay in step:
 * each tag key in InnerLayoutIdLookup is the same string the switch tests for that layout.
 */
package com.zy.lss.homework;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.homework.databinding.HomeworkAnswerAnalysisLayoutBindingImpl;
import com.zy.lss.homework.databinding.HomeworkAnswerQuestionChildItemLayoutBindingImpl;
import com.zy.lss.homework.databinding.HomeworkAnswerQuestionItemLayoutBindingImpl;
import com.zy.lss.homework.databinding.HomeworkAnswerQuestionsLayoutBindingImpl;
import com.zy.lss.homework.databinding.HomeworkAnswerSheetActivityBindingImpl;
import com.zy.lss.homework.databinding.HomeworkAnswerSheetTitleItemBindingImpl;
import com.zy.lss.homework.databinding.HomeworkAnswerSheetTopicItemBindingImpl;
import com.zy.lss.homework.databinding.HomeworkDetailFirstLayoutBindingImpl;
import com.zy.lss.homework.databinding.HomeworkItemLayoutBindingImpl;
import com.zy.lss.homework.databinding.HomeworkListLayoutBindingImpl;
import com.zy.lss.homework.databinding.HomeworkMistakesItemLayoutBindingImpl;
import com.zy.lss.homework.databinding.HomeworkMistakesListActivityLayoutBindingImpl;
import com.zy.lss.homework.databinding.HomeworkMistakesListGuideLayoutBindingImpl;
import com.zy.lss.homework.databinding.HomeworkMyMistakesItemLayoutBindingImpl;
import com.zy.lss.homework.databinding.HomeworkSingleQuestionDetailLayoutBindingImpl;
import com.zy.lss.homework.databinding.HomeworkTranscriptLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; each method reads only the static tables declared further down, so
 * every instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    public DataBinderMapperImpl() {
    }

    /**
     * Builds the binding for a layout inflated as a single root view. Ids that are not among this
     * module's layouts give 0 from layoutCodes and fall straight through to the null return,
     * without the tag being read.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, and the local codes start at 1, so any
        // value above 0 means the layout is one of the sixteen listed in the static block.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is checked for null before any case is chosen, so a known layout whose root
            // carries no tag fails with a RuntimeException rather than an
            // IllegalArgumentException.
            Object tag = view.getTag();
            if(tag == null) {
                throw new java.lang.RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag string ending in _0. For example,
            // R.layout.homework_item_layout maps to code 9, and a root tagged
            // "layout/homework_item_layout_0" yields a HomeworkItemLayoutBindingImpl. Any other
            // tag on that root throws an IllegalArgumentException naming the layout and the tag
            // received.
            switch(localizedLayoutId) {
                case  LAYOUT_HOMEWORKANSWERANALYSISLAYOUT: {
                    if ("layout/homework_answer_analysis_layout_0".equals(tag)) {
                        return new HomeworkAnswerAnalysisLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for homework_answer_analysis_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEWORKANSWERQUESTIONCHILDITEMLAYOUT: {
                    if ("layout/homework_answer_question_child_item_layout_0".equals(tag)) {
                        return new HomeworkAnswerQuestionChildItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for homework_answer_question_child_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEWORKANSWERQUESTIONITEMLAYOUT: {
                    if ("layout/homework_answer_question_item_layout_0".equals(tag)) {
                        return new HomeworkAnswerQuestionItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for homework_answer_question_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEWORKANSWERQUESTIONSLAYOUT: {
                    if ("layout/homework_answer_questions_layout_0".equals(tag)) {
                        return new HomeworkAnswerQuestionsLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for homework_answer_questions_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEWORKANSWERSHEETACTIVITY: {
                    if ("layout/homework_answer_sheet_activity_0".equals(tag)) {
                        return new HomeworkAnswerSheetActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for homework_answer_sheet_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEWORKANSWERSHEETTITLEITEM: {
                    if ("layout/homework_answer_sheet_title_item_0".equals(tag)) {
                        return new HomeworkAnswerSheetTitleItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for homework_answer_sheet_title_item is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEWORKANSWERSHEETTOPICITEM: {
                    if ("layout/homework_answer_sheet_topic_item_0".equals(tag)) {
                        return new HomeworkAnswerSheetTopicItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for homework_answer_sheet_topic_item is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEWORKDETAILFIRSTLAYOUT: {
                    if ("layout/homework_detail_first_layout_0".equals(tag)) {
                        return new HomeworkDetailFirstLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for homework_detail_first_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEWORKITEMLAYOUT: {
                    if ("layout/homework_item_layout_0".equals(tag)) {
                        return new HomeworkItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for homework_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEWORKLISTLAYOUT: {
                    if ("layout/homework_list_layout_0".equals(tag)) {
                        return new HomeworkListLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for homework_list_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEWORKMISTAKESITEMLAYOUT: {
                    if ("layout/homework_mistakes_item_layout_0".equals(tag)) {
                        return new HomeworkMistakesItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for homework_mistakes_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEWORKMISTAKESLISTACTIVITYLAYOUT: {
                    if ("layout/homework_mistakes_list_activity_layout_0".equals(tag)) {
                        return new HomeworkMistakesListActivityLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for homework_mistakes_list_activity_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEWORKMISTAKESLISTGUIDELAYOUT: {
                    if ("layout/homework_mistakes_list_guide_layout_0".equals(tag)) {
                        // This binding's constructor takes a View array, so the single root is
                        // wrapped in a one-element array. It is also the only layout that the
                        // array overload below handles.
                        return new HomeworkMistakesListGuideLayoutBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for homework_mistakes_list_guide_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEWORKMYMISTAKESITEMLAYOUT: {
                    if ("layout/homework_my_mistakes_item_layout_0".equals(tag)) {
                        return new HomeworkMyMistakesItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for homework_my_mistakes_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEWORKSINGLEQUESTIONDETAILLAYOUT: {
                    if ("layout/homework_single_question_detail_layout_0".equals(tag)) {
                        return new HomeworkSingleQuestionDetailLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for homework_single_question_detail_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEWORKTRANSCRIPTLAYOUT: {
                    if ("layout/homework_transcript_layout_0".equals(tag)) {
                        return new HomeworkTranscriptLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for homework_transcript_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached for ids not in layoutCodes. Every code from 1 to 16 has a case that either
        // returns or throws, so a known id never gets here.
        return null;
    }

    /**
     * Overload for bindings built from several root views, with the tag read from views[0] only. A
     * null or empty array returns null before any lookup. Of the known layouts, only code 13 has a
     * case here; any other known code leaves the switch without a match and also returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag decides the layout; the tags of the remaining views are
            // not inspected before the whole array is handed to the constructor.
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new java.lang.RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_HOMEWORKMISTAKESLISTGUIDELAYOUT: {
                    if ("layout/homework_mistakes_list_guide_layout_0".equals(tag)) {
                        return new HomeworkMistakesListGuideLayoutBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for homework_mistakes_list_guide_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Turns a root tag string back into its layout resource id. Both a null tag and an unknown tag
     * give 0. For example, "layout/homework_list_layout_0" yields R.layout.homework_list_layout.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing map entry comes back as null and is turned into 0 here, so 0 is the single
        // not-found value callers see.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding variable id into its name. It returns null for any id outside 0 to 4,
     * because SparseArray.get returns null for a missing key; for example, 4 gives "viewModel".
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new list of eight mapper instances on each call, covering the base adapters, the
     * sibling modules and the collection-adapter libraries, so that their layouts can be resolved
     * alongside these. The initial capacity of 8 matches the number of entries added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zy.lss.base.DataBinderMapperImpl());
        result.add(new com.zy.lss.basehabit.DataBinderMapperImpl());
        result.add(new com.zy.lss.upgrade.DataBinderMapperImpl());
        result.add(new com.zy.lss.widget.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
        return result;
    }

    /**
     * Keys are R.layout resource ids and values are the local codes below, with one entry per
     * layout. The capacity of 16 matches the sixteen puts in the static block.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(16);

    /**
     * The local codes are what the switch cases compare against. They must stay distinct and above
     * 0, since 0 is what layoutCodes.get returns for an unknown id.
     */
    private static final int LAYOUT_HOMEWORKANSWERANALYSISLAYOUT = 1;

    private static final int LAYOUT_HOMEWORKANSWERQUESTIONCHILDITEMLAYOUT = 2;

    private static final int LAYOUT_HOMEWORKANSWERQUESTIONITEMLAYOUT = 3;

    private static final int LAYOUT_HOMEWORKANSWERQUESTIONSLAYOUT = 4;

    private static final int LAYOUT_HOMEWORKANSWERSHEETACTIVITY = 5;

    private static final int LAYOUT_HOMEWORKANSWERSHEETTITLEITEM = 6;

    private static final int LAYOUT_HOMEWORKANSWERSHEETTOPICITEM = 7;

    private static final int LAYOUT_HOMEWORKDETAILFIRSTLAYOUT = 8;

    private static final int LAYOUT_HOMEWORKITEMLAYOUT = 9;

    private static final int LAYOUT_HOMEWORKLISTLAYOUT = 10;

    private static final int LAYOUT_HOMEWORKMISTAKESITEMLAYOUT = 11;

    private static final int LAYOUT_HOMEWORKMISTAKESLISTACTIVITYLAYOUT = 12;

    /**
     * Code 13 is the one layout handled by both getDataBinder overloads.
     */
    private static final int LAYOUT_HOMEWORKMISTAKESLISTGUIDELAYOUT = 13;

    private static final int LAYOUT_HOMEWORKMYMISTAKESITEMLAYOUT = 14;

    private static final int LAYOUT_HOMEWORKSINGLEQUESTIONDETAILLAYOUT = 15;

    private static final int LAYOUT_HOMEWORKTRANSCRIPTLAYOUT = 16;

    static {
        // Runs once at class initialization, so the table is filled before any getDataBinder call
        // can read it. Adding a layout means a new put here, a new case in the switch and a new
        // tag entry in InnerLayoutIdLookup.
        layoutCodes.put(R.layout.homework_answer_analysis_layout, LAYOUT_HOMEWORKANSWERANALYSISLAYOUT);
        layoutCodes.put(R.layout.homework_answer_question_child_item_layout, LAYOUT_HOMEWORKANSWERQUESTIONCHILDITEMLAYOUT);
        layoutCodes.put(R.layout.homework_answer_question_item_layout, LAYOUT_HOMEWORKANSWERQUESTIONITEMLAYOUT);
        layoutCodes.put(R.layout.homework_answer_questions_layout, LAYOUT_HOMEWORKANSWERQUESTIONSLAYOUT);
        layoutCodes.put(R.layout.homework_answer_sheet_activity, LAYOUT_HOMEWORKANSWERSHEETACTIVITY);
        layoutCodes.put(R.layout.homework_answer_sheet_title_item, LAYOUT_HOMEWORKANSWERSHEETTITLEITEM);
        layoutCodes.put(R.layout.homework_answer_sheet_topic_item, LAYOUT_HOMEWORKANSWERSHEETTOPICITEM);
        layoutCodes.put(R.layout.homework_detail_first_layout, LAYOUT_HOMEWORKDETAILFIRSTLAYOUT);
        layoutCodes.put(R.layout.homework_item_layout, LAYOUT_HOMEWORKITEMLAYOUT);
        layoutCodes.put(R.layout.homework_list_layout, LAYOUT_HOMEWORKLISTLAYOUT);
        layoutCodes.put(R.layout.homework_mistakes_item_layout, LAYOUT_HOMEWORKMISTAKESITEMLAYOUT);
        layoutCodes.put(R.layout.homework_mistakes_list_activity_layout, LAYOUT_HOMEWORKMISTAKESLISTACTIVITYLAYOUT);
        layoutCodes.put(R.layout.homework_mistakes_list_guide_layout, LAYOUT_HOMEWORKMISTAKESLISTGUIDELAYOUT);
        layoutCodes.put(R.layout.homework_my_mistakes_item_layout, LAYOUT_HOMEWORKMYMISTAKESITEMLAYOUT);
        layoutCodes.put(R.layout.homework_single_question_detail_layout, LAYOUT_HOMEWORKSINGLEQUESTIONDETAILLAYOUT);
        layoutCodes.put(R.layout.homework_transcript_layout, LAYOUT_HOMEWORKTRANSCRIPTLAYOUT);
    }

    /**
     * Name table for binding variable ids, read only by convertBrIdToString. Id 0 maps to "_all",
     * and ids 1 to 4 map to the variable names used by this module's layouts.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "items");
            sKeys.put(2, "stateModel");
            sKeys.put(3, "toolbarViewModel");
            sKeys.put(4, "viewModel");
        }

        /**
         * The private constructor keeps the class from being instantiated; only its static table
         * is used.
         */
        private InnerBrLookup() {
        }
    }

    /**
     * Reverse lookup from root tag string to layout resource id, read only by getLayoutId. Its
     * keys must match, character for character, the strings tested in the getDataBinder switch, or
     * a tag would resolve here but be rejected there.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

        static {
            sKeys.put("layout/homework_answer_analysis_layout_0", R.layout.homework_answer_analysis_layout);
            sKeys.put("layout/homework_answer_question_child_item_layout_0", R.layout.homework_answer_question_child_item_layout);
            sKeys.put("layout/homework_answer_question_item_layout_0", R.layout.homework_answer_question_item_layout);
            sKeys.put("layout/homework_answer_questions_layout_0", R.layout.homework_answer_questions_layout);
            sKeys.put("layout/homework_answer_sheet_activity_0", R.layout.homework_answer_sheet_activity);
            sKeys.put("layout/homework_answer_sheet_title_item_0", R.layout.homework_answer_sheet_title_item);
            sKeys.put("layout/homework_answer_sheet_topic_item_0", R.layout.homework_answer_sheet_topic_item);
            sKeys.put("layout/homework_detail_first_layout_0", R.layout.homework_detail_first_layout);
            sKeys.put("layout/homework_item_layout_0", R.layout.homework_item_layout);
            sKeys.put("layout/homework_list_layout_0", R.layout.homework_list_layout);
            sKeys.put("layout/homework_mistakes_item_layout_0", R.layout.homework_mistakes_item_layout);
            sKeys.put("layout/homework_mistakes_list_activity_layout_0", R.layout.homework_mistakes_list_activity_layout);
            sKeys.put("layout/homework_mistakes_list_guide_layout_0", R.layout.homework_mistakes_list_guide_layout);
            sKeys.put("layout/homework_my_mistakes_item_layout_0", R.layout.homework_my_mistakes_item_layout);
            sKeys.put("layout/homework_single_question_detail_layout_0", R.layout.homework_single_question_detail_layout);
            sKeys.put("layout/homework_transcript_layout_0", R.layout.homework_transcript_layout);
        }

        /**
         * The private constructor keeps the class from being instantiated; only its static map is
         * used.
         */
        private InnerLayoutIdLookup() {
        }
    }
    
}
