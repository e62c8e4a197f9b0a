/*
 * Shows the sign-in records of one session. The session arrives as a parcelable extra;
 * processExtraData must store it before initView and doBusiness run, because both read it.
 * initView looks up the class name for the session's planclassesId as a heading row, and
 * doBusiness loads the records for the session id, numbers them and shows the heading followed by
 * the records.
 */
package com.zaldaza.main.tutorials.sign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.book.view.ItemSpaceDecoration;
import com.zaldaza.book.viewbind.BookChapterViewProvider;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ScheduleVO;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.main.tutorials.viewbinder.ScheduleDetailViewBinder;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SignInDetailActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Items items;
    private MultiTypeAdapter adapter;
    private ScheduleVO scheduleVO;
    private String className;

    @Override
    protected void processExtraData(@NonNull Bundle extraData) {
        // The key must match the one start puts into the intent.
        scheduleVO = extraData.getParcelable("scheduleVO");
    }
    /**
     * Passes the session to the new activity as an extra under "scheduleVO".
     */
    public static void start(Context context, ScheduleVO scheduleVO) {
        Intent intent = new Intent(context, SignInDetailActivity.class);
        intent.putExtra("scheduleVO", scheduleVO);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_list_refresh;
    }

    @Override
    protected String getViewTitle() {
        return "签到详情";
    }

    @Override
    protected void initView() {
        className = App.me().getClassName(false, scheduleVO.getPlanclassesId());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // String rows, which here means the class-name heading, are drawn by
        // BookChapterViewProvider.
        adapter.register(String.class,new BookChapterViewProvider());
        adapter.register(ScheduleVO.class, new ScheduleDetailViewBinder());

        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ItemSpaceDecoration(mContext));

    }

    @Override
    protected void doBusiness() {

        ApiClient.getInstance().getSignDetailList(scheduleVO.getId())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<ScheduleVO>>(mContext) {
                    @Override
                    public void onNext(List<ScheduleVO> vos) {
                        // An empty response leaves the screen blank, with no heading row.
                        if (!vos.isEmpty()) {
                            items.add(className);
                            for (int i = 0; i < vos.size(); i++) {
                                ScheduleVO schedule = vos.get(i);
                                // Numbers records from 1 in the order received: the first record
                                // gets 1, the third gets 3.
                                schedule.setSignOrder(i + 1);
                            }
                            items.addAll(vos);
                            // Re-sets the same items list and redraws every row, since the heading
                            // and the records are added together.
                            adapter.setItems(items);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
