/*
 * Shows the signed-in user's cached download tasks, grouped into one row per class. Each time the
 * screen resumes, it requests write access to external storage. Once that is granted, it reads
 * every task from the DownloadManager singleton, skips tasks that belong to another user, and
 * buckets the rest by group id. The first task of each group gives the row its class name, parsing
 * the task's JSON attr as a LiveVo or a ResData depending on its name prefix. The adapter receives
 * both the group map and the row list, and tapping a row passes that row's ClassVO and task list
 * to LeDownloadListActivity.
 */
package com.zaldaza.cloudclass.ui.download;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.player.videodownload.TaskInfo;
import com.zaldaza.android.player.videodownload.DownloadManager;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.cloudclass.PermissionUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.ClassListAdapter;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.LiveVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 缓存课程
 */
public class LeDownloadClassesActivity extends BaseActivity {

    @BindView(R.id.text_empty_describe)
    TextView textEmptyDescribe;
    @BindView(R.id.layout_empty_rootView)
    LinearLayout layoutEmptyRootView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Scratch holder for the row being built in groupTasksByClass; it is replaced for every new
     * group, so afterwards it only points at the last row added.
     */
    private ClassVO classVO;
    private ClassListAdapter adapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_video_download_classes;
    }

    @Override
    protected void processExtraData(@NonNull Bundle savedParams) {
    }

    @Override
    protected void initView() {
        adapter = new ClassListAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        // Row clicks go to openDownloadList, which looks the row up in the adapter by position.
        adapter.setOnItemClickListener((adapter, view, i) -> openDownloadList(adapter, view, i));
    }

    @Override
    protected void doBusiness() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, rather than once in doBusiness, means deletions made on the
        // task list screen show up when the user comes back here.
        loadData();
    }

    private void loadData() {
        // The grouping only runs as the permission callback; the true flag is passed through to
        // PermissionUtils.
        PermissionUtils.requestPermission(this, () -> groupTasksByClass(), true, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 根据任务的ClassId属性将任务分组到不同的班级
     */
    private void groupTasksByClass() {
        List<TaskInfo> list = DownloadManager.getInstance().getTasks();
        Gson gson = new Gson();
        Map<String, List<TaskInfo>> map = new HashMap<>();
        List<ClassVO> list1 = new ArrayList<>();
        for (TaskInfo task : list) {
            String userId = task.getUserId();
            // A task with an empty user id is kept for any user; a task with a non-empty id is
            // kept only when it matches the signed-in user.
            if (!TextUtils.isEmpty(userId) && !TextUtils.equals(userId, App.me().getUserId())) {
                continue;
            }
            String groupId = task.getGroupId();
            // A null lookup marks the first task of a new group, so each group id yields exactly
            // one ClassVO row, in the order groups first appear. Example: tasks with group ids A,
            // B, A give rows A and B, and A holds two tasks.
            List<TaskInfo> taskInfos = map.get(groupId);
            if (taskInfos == null) {
                taskInfos = new ArrayList<>();
                map.put(groupId, taskInfos);
                classVO = new ClassVO();
                // The first three characters of the name choose how attr is parsed; a name with
                // neither prefix leaves the row with only its id set and no class name.
                if (task.getName().substring(0, 3).equals("*直播")) {
                    LiveVo liveVo = gson.fromJson(task.getAttr(), LiveVo.class);
                    classVO = new ClassVO();
                    classVO.setClassName(liveVo.getClassesName());
                } else if (task.getName().substring(0, 3).equals("*视频")) {
                    ResData resData = gson.fromJson(task.getAttr(), ResData.class);
                    classVO = new ClassVO();
                    classVO.setClassName(resData.getClassName());
                }
                classVO.setId(groupId);
                list1.add(classVO);
            }
            taskInfos.add(task);
        }
        // The adapter gets the map and the row list together; openDownloadList later reads a row's
        // tasks back through getTasks.
        adapter.setTaskMap(map);
        adapter.setNewData(list1);
        // An empty row list, meaning no tasks or none for this user, swaps the list for the
        // empty-state view.
        if (list1.size() == 0) {
            layoutEmptyRootView.setVisibility(View.VISIBLE);
            textEmptyDescribe.setText("没有缓存数据");
            recyclerView.setVisibility(View.GONE);
        } else {
            layoutEmptyRootView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void openDownloadList(BaseQuickAdapter adapter, View view, int i) {
        // The field is used instead of the listener's untyped adapter argument, so the typed
        // ClassVO and task list come back; start opens nothing when that list is empty.
        LeDownloadListActivity.start(mContext, this.adapter.getItem(i), this.adapter.getTasks(i));
    }

    @Override
    protected String getViewTitle() {
        return "离线缓存";
    }

    @Override
    protected String getPageTag() {
        return "缓存-课程";
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LeDownloadClassesActivity.class);
        context.startActivity(intent);
    }
}
