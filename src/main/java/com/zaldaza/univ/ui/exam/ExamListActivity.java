/*
 * Screen that shows exam cards in a horizontal pager, with the centred card at full size and its
 * neighbours shrunk. A caller opens it with one of the start methods, which put four ids into the
 * intent; processExtraData reads them back. initView sets up the pager with a single placeholder
 * item and registers the screen with QuizViewFactory. doBusiness then calls loadData, which does
 * nothing here and is left for subclasses to override. Tapping a card's answer button opens
 * UnivExamActivity, but only for cards that have an id.
 */
package com.zaldaza.univ.ui.exam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.cloudclass.QuizViewFactory;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.univ.adapter.ExamInfoAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import java.util.ArrayList;
import java.util.List;

public class ExamListActivity extends BaseActivity {

  @BindView(R.id.recycleView)
  RecyclerViewPager recycleView;

  @BindView(R.id.text_tip)
  TextView textTip;

  /**
   * Protected so that subclasses which fetch data in loadData can fill it.
   */
  protected ExamInfoAdapter adapter;
  /**
   * Any of the four ids may be null, because the helper start methods pass null for the one they
   * omit.
   */
  private String planclassesId;
  private String classesId;
  private String scheduleId;
  private String knowId;


  private void initRecycleView() {
    recycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
    // A one-item placeholder lets the pager show a card before any data is loaded.
    adapter = new ExamInfoAdapter(getEmptyData());
    recycleView.setAdapter(adapter);

    // Neighbouring cards shrink to 90 percent of full size.
    float mScale = 0.9f;//两侧条目的缩放比例
    recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The width of the first attached child stands in for every card's width. distance is the
        // left offset of a card that sits exactly in the centre. For example, with a pager 1000
        // wide and cards 800 wide, distance is 100.
        int childCount = recyclerView.getChildCount();
        View childAt = recyclerView.getChildAt(0);
        int deta = childAt.getWidth();

        int distance = (recyclerView.getWidth() - deta) / 2;
        for (int i = 0; i < childCount; i++) {
          View right = recyclerView.getChildAt(i);
          // For a card at or left of centre, scale grows from 0 at the centre to 1 one card width
          // to the left, and is held at 1 beyond that. With the example numbers, left 100 gives s
          // = 1, and left -700 gives scale 1, so s = 0.9.
          if (right.getLeft() <= distance) {
            float scale = right.getLeft() >= distance - right.getWidth()
                ? (distance - right.getLeft()) * 1.0f / right.getWidth() : 1.0f;
            float s = 1 - (1 - mScale) * scale;
            right.setScaleY(s);
            right.setScaleX(s);
          } else {
            // For a card right of centre, scale falls from 1 at the centre to 0 one card width to
            // the right, and is held at 0 beyond that. With the example numbers, left 500 gives
            // scale (900-500)/800 = 0.5, so s = 0.95; left 900 gives scale 0, so s = 0.9.
            float scale = right.getLeft() <= recyclerView.getWidth() - distance
                ? (recyclerView.getWidth() - distance - right.getLeft()) * 1.0f / right.getWidth() : 0.0f;
            float s = 1 - (1 - mScale) * (1 - scale);
            right.setScaleY(s);
            right.setScaleX(s);
          }
        }
      }
    });
    // Applies the neighbour scale after a layout pass, when onScrolled has not yet run for the new
    // children.
    recycleView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
      @Override
      public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // With two attached children, the one that is not the current page is the neighbour: child
        // 1 when page 0 is current, and child 0 otherwise.
        if (recycleView.getChildCount() < 3) {
          if (recycleView.getChildAt(1) != null) {
            if (recycleView.getCurrentPosition() == 0) {
              View v1 = recycleView.getChildAt(1);
              v1.setScaleY(mScale);
              v1.setScaleX(mScale);
            } else {
              View v1 = recycleView.getChildAt(0);
              v1.setScaleY(mScale);
              v1.setScaleX(mScale);
            }
          }
        } else {
          // With three or more children, children 0 and 2 are the neighbours on each side of the
          // centred child 1.
          if (recycleView.getChildAt(0) != null) {
            View v1 = recycleView.getChildAt(0);
            v1.setScaleY(mScale);
            v1.setScaleX(mScale);
          }
          if (recycleView.getChildAt(2) != null) {
            View v1 = recycleView.getChildAt(2);
            v1.setScaleY(mScale);
            v1.setScaleX(mScale);
          }
        }
      }
    });
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read through the activity's adapter field, not the callback's parameter of
        // the same name.
        ExamInfo examInfo = ExamListActivity.this.adapter.getItem(position);
        switch (view.getId()) {
          case R.id.textView_to_answer:
            // 点击【去答题】
            if (!StringUtils.isEmpty(examInfo.getId())) {
              UnivExamActivity.start(mActivity, examInfo);
            }
            break;
        }
      }
    });
  }

  @Override
  protected int getLayoutResID() {
    return R.layout.activity_exam_list;
  }

  @Override
  protected void doBusiness() {
    loadData();
  }

  /**
   * Empty here; subclasses override it to fetch the data for the adapter.
   */
  protected void loadData() {
  }

  public static void start(Context context, String planclassesId,
                           String classesId, String scheduleId, String knowId) {
    Intent intent = new Intent(context, ExamListActivity.class);
    intent.putExtra("planclassesId", planclassesId);
    intent.putExtra("classesId", classesId);
    intent.putExtra("scheduleId", scheduleId);
    intent.putExtra("knowId", knowId);
    context.startActivity(intent);
  }

  public static void startWithKnowId(Context context, String planclassesId,
                                     String classesId, String knowId) {
    // No schedule id is passed, so it arrives as null.
    start(context, planclassesId, classesId, null, knowId);
  }

  public static void startWithScheduleId(Context context, String planclassesId,
                                         String classesId, String scheduleId) {
    // No knowledge-point id is passed, so it arrives as null.
    start(context, planclassesId, classesId, scheduleId, null);
  }

  @Override
  protected void processExtraData(@NonNull Bundle extraData) {
    planclassesId = extraData.getString("planclassesId");
    classesId = extraData.getString("classesId");
    scheduleId = extraData.getString("scheduleId");
    knowId = extraData.getString("knowId");
  }

  @Override
  protected void initView() {
    initRecycleView();
    QuizViewFactory.getInstance().register(this);
  }

  protected List<ExamInfo> getEmptyData() {
    List<ExamInfo> list = new ArrayList<>();
    ExamInfo examInfo = new ExamInfo();
    // Type "1" is the only field set on the placeholder.
    examInfo.setType("1");
    list.add(examInfo);
    return list;
  }

  @Override
  protected String getViewTitle() {
    return "任务";
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }
}
