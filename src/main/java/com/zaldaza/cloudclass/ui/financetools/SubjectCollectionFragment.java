/*
 * Lists the subjects of one type code in a RecyclerView with divider lines. withSubjectType stores
 * the code in the arguments, and processExtraData copies it into subjectType. initView creates the
 * adapter. lazyLoad reads every subject from ExamDB, keeps those whose parent code matches the
 * type, and hands them to the adapter, so it relies on both subjectType and the adapter already
 * being set.
 */
package com.zaldaza.cloudclass.ui.financetools;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zaldaza.android.base.BaseFragment;
import com.zaldaza.android.exam.db.ExamDB;
import com.zaldaza.android.exam.model.Subject;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.SubjectCollectionAdapter;
import com.zaldaza.cloudclass.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SubjectCollectionFragment extends BaseFragment {

  /**
   * The "type" key written here is the one processExtraData reads back.
   */
  public static SubjectCollectionFragment withSubjectType(String subjectType) {
    SubjectCollectionFragment fragment=new SubjectCollectionFragment();
    Bundle bundle =new Bundle();
    bundle.putString("type",subjectType);
    fragment.setArguments(bundle);
    return fragment;
  }

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  private SubjectCollectionAdapter adapter;

  /**
   * One of "1" to "5" as passed by SubjectCollectionActivity; it selects the parent code in
   * lazyLoad.
   */
  private String subjectType;

  @Override
  protected int getLayoutResID() {
    return R.layout.fragment_subject_collection;
  }

  @Override
  protected void processExtraData(Bundle extras) {
    subjectType=extras.getString("type");
  }

  @Override
  protected void initView(Context context) {
    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    // Divider 0.5 dp thick, converted to pixels for the current density.
    recyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(mContext)
        .size(DensityUtils.dp2px(mContext, 0.5f))
        .color(Color.parseColor("#e6e6e6")).build());
    adapter = new SubjectCollectionAdapter();
    // The adapter also receives the type code, separately from the filtering done in lazyLoad.
    adapter.setSubjectType(subjectType);
    recyclerView.setAdapter(adapter);
    // Shown whenever the adapter's data is empty, e.g. when no subject matches the type.
    adapter.setEmptyView(StringUtils.getEmptyView(mContext));
  }


  @Override
  protected void lazyLoad(Context mContext) {
    // Loads the whole subject table on each call and filters it in memory.
    List<Subject> list1 = ExamDB.getInstance().subjectDao().getAll();
    List<Subject> list=new ArrayList<>();
    // Maps type codes to parent codes: "1"→"10", "2"→"20", "3"→"40", "4"→"50", "5"→"60". Any other
    // code matches no case and leaves the list empty. Calling equals on the literal means a null
    // parent code simply fails to match.
    switch (subjectType) {
      case "1":
        for (Subject subject : list1) {
          if ("10".equals(subject.getParentCode())) {
            list.add(subject);
          }
        }
        break;
      case "2":
        for (Subject subject : list1) {
          if ("20".equals(subject.getParentCode())) {
            list.add(subject);
          }
        }
        break;
      case "3":
        for (Subject subject : list1) {
          if ("40".equals(subject.getParentCode())) {
            list.add(subject);
          }
        }
        break;
      case "4":
        for (Subject subject : list1) {
          if ("50".equals(subject.getParentCode())) {
            list.add(subject);
          }
        }
        break;
      case "5":
        for (Subject subject : list1) {
          if ("60".equals(subject.getParentCode())) {
            list.add(subject);
          }
        }
        break;
    }
    // Replaces the adapter's contents; an empty list brings up the empty view.
    adapter.setNewData(list);
  }
}
