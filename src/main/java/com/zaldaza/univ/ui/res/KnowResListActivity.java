/*
 * Shows the resources attached to one KnowVO as a single pull-to-refresh list that mixes exams,
 * resources, topics, e-books and attachments. Each item type is drawn by its own view provider on
 * one MultiTypeAdapter. The presenter owns the data: it fills the list through setItemsData,
 * drives the spinner through setRefreshing, and asks for single rows to be redrawn by position,
 * while a swipe calls back into presenter.onRefresh. Row clicks go to helpers that read the
 * current KnowVO from the presenter, copy its class ids onto the tapped item where needed, and
 * start the matching screen.
 */
package com.zaldaza.univ.ui.res;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.book.model.EBook;
import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.model.Attach;
import com.zaldaza.android.model.KnowVO;
import com.zaldaza.android.model.MultiTypeItems;
import com.zaldaza.android.model.TopicVO;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.android.widget.DividerItemDecoration;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.doc.DocActivity;
import com.zaldaza.univ.adapter.AttachViewProvider;
import com.zaldaza.univ.adapter.EBookViewProvider;
import com.zaldaza.univ.adapter.ExamViewProvider;
import com.zaldaza.univ.adapter.ResViewProvider;
import com.zaldaza.univ.adapter.TopicViewProvider;
import com.zaldaza.cloudclass.ui.classroom.res.ResourceLauncher;
import com.zaldaza.univ.mvp.contract.KnowResContract;
import com.zaldaza.univ.mvp.presenter.KnowResPresentImpl;
import com.zaldaza.univ.ui.exam.UnivExamActivity;

import me.drakeet.multitype.MultiTypeAdapter;

@PresenterImpl(KnowResPresentImpl.class)
public class KnowResListActivity extends AbsMvpActivity<KnowResContract.Presenter> implements KnowResContract.KnowResView {

    @BindView(R.id.text_empty_describe)
    TextView textEmptyDescribe;
    @BindView(R.id.layout_empty_rootView)
    LinearLayout layoutEmptyRootView;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created in initView and null before it, so setItemsData and the three update methods depend
     * on initView having already run.
     */
    private MultiTypeAdapter adapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_all_resource;
    }

    @Override
    protected String getViewTitle() {
        return "资源列表";
    }

    /**
     * Carries the KnowVO under the extra key "know_res", so the reading side must use the same
     * key; putExtra only accepts it because KnowVO is Serializable or Parcelable.
     */
    public static void start(Context context, KnowVO know) {
        Intent starter = new Intent(context, KnowResListActivity.class);
        starter.putExtra("know_res", know);
        context.startActivity(starter);
    }


    /**
     * Uses the id of the tapped child view inside an exam row to pick the redo flag: the redo
     * button opens with redo true, the see and start-answer buttons with redo false, and any other
     * id does nothing.
     */
    private void handleExamAction(View view, ExamInfo info) {
        switch (view.getId()) {
            case R.id.text_redo_exam:
                enterExam(info, true);
                break;
            case R.id.text_see_exam:
            case R.id.text_start_answer:
                enterExam(info, false);
                break;
        }
    }

    /**
     * A tap on the row itself behaves like the see and start-answer buttons and enters without
     * redo.
     */
    private void onExamItemClick(ExamInfo info) {
        enterExam(info,false);
    }

    /**
     * Stamps the current KnowVO's plan-class and class ids onto the tapped resource before it is
     * opened, so the next screen reads them from the resource itself; presenter.getUnivKnow() must
     * return a KnowVO by now. Documents go to DocActivity, and every other kind goes to
     * ResourceLauncher together with the presenter's full item list and the KnowVO.
     */
    private void openResource(ResData resData) {
        KnowVO knowVO = presenter.getUnivKnow();
        resData.setPlanclassesId(knowVO.getPlanclassesId());
        resData.setClassesId(knowVO.getClassesId());
        if (resData.isDoc()) {
            DocActivity.start(mContext, resData, null);
        } else {
            resData.setPlanclassesId(knowVO.getPlanclassesId());
            resData.setClassesId(knowVO.getClassesId());
            ResourceLauncher.launch(getCompatActivity(),resData, presenter.getItems(), "2", false,knowVO);
        }
    }

    private void openTopic(TopicVO vo) {
        UnivTopicDetailActivity.start(mContext, vo);
    }

    /**
     * The reader gets the presenter's whole e-book list and the tapped book's index in it. indexOf
     * depends on EBook equality and returns -1 for a book that is not in that list. Only the
     * tapped book gets the class id.
     */
    private void openEBook(EBook eBook) {
        eBook.setClassesId(presenter.getUnivKnow().getClassesId());
        int index = presenter.eBookList().indexOf(eBook);
        UnivBookReadActivity.start(mContext,presenter.eBookList(), index, false, false);
    }

    private void enterExam(ExamInfo examInfo, boolean redo) {
        UnivExamActivity.startRedoExam(mContext,examInfo, redo);
    }

    private void refreshData() {
        presenter.onRefresh();
    }


    /**
     * Both branches set both views, so a refresh that fills or empties the list switches the list
     * and the placeholder correctly. With no items, the list is hidden and the placeholder shows
     * the no-resources text.
     */
    private void setEmptyImg(MultiTypeItems items) {
        // 显示空图
        if (items.isEmpty()) {
            layoutEmptyRootView.setVisibility(View.VISIBLE);
            textEmptyDescribe.setText("老师尚未发布相关资源");
            recyclerView.setVisibility(View.GONE);
            return;
        }
        layoutEmptyRootView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, null));
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.refreshColors());
        // A pull gesture only asks the presenter to reload; the spinner stops only when the
        // presenter calls setRefreshing(false).
        swipeRefreshLayout.setOnRefreshListener(this::refreshData);

        adapter = new MultiTypeAdapter();
        // The adapter picks a provider by each item's runtime class, so every class the presenter
        // puts in the list needs a registration here. Attach rows are the only type registered
        // without a click callback.
        adapter.register(ExamInfo.class, new ExamViewProvider(this::handleExamAction, this::onExamItemClick));
        adapter.register(ResData.class, new ResViewProvider(this::openResource));
        adapter.register(TopicVO.class, new TopicViewProvider(this::openTopic));
        adapter.register(EBook.class, new EBookViewProvider(this::openEBook));
        adapter.register(Attach.class, new AttachViewProvider());
        recyclerView.setAdapter(adapter);

    }

    /**
     * Updates the empty state before the adapter gets the items, then redraws every row, because
     * the whole list may have been replaced.
     */
    @Override
    public void setItemsData(MultiTypeItems items) {
        setEmptyImg(items);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * position must be the item's index in the list last passed to setItemsData; only that row is
     * rebound, and the resource and topic variants below do the same.
     */
    @Override
    public void updateExamItem(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void updateResItem(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void updateTopicItem(int position) {
        adapter.notifyItemChanged(position);
    }
}
