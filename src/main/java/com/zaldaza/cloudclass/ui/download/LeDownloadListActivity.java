/*
 * Lists one class's downloaded video tasks and lets the user start, pause or play each one, with
 * an edit mode for selecting and deleting tasks. The ClassVO and task list arrive as Parcelable
 * extras written by start and are shown through TaskListAdapter; deleting edits that same list in
 * place. Selection state lives in the adapter's key-to-Boolean map, which the menu, the select-all
 * button, the selection listener and deleteVideo all read or write. doBusiness registers a
 * DownloadManager listener that refreshes the adapter on the UI thread, and onDestroy releases the
 * manager. Starting a download first checks connectivity and, on mobile data, asks for
 * confirmation unless it was already allowed.
 */
package com.zaldaza.cloudclass.ui.download;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.app.ZYBaseApp;
import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.player.videodownload.TaskInfo;
import com.zaldaza.android.player.videodownload.DownloadManager;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.cloudclass.ConfirmCallback;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.NetworkUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.adapter.TaskListAdapter;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.LiveVo;
import com.zaldaza.cloudclass.ui.classroom.res.ResourceLauncher;
import com.zaldaza.cloudclass.ui.live.LiveVideoActivity;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.PrefUtils;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.video.VideoActivity;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;

/**
 * 视频下载列表
 */
public class LeDownloadListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.text_select_all)
    TextView textSelectAll;
    @BindView(R.id.text_delete)
    TextView textDelete;
    @BindView(R.id.text_selected)
    TextView textSelected;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    /**
     * True while the menu item reads 完成 and the bottom delete bar is visible.
     */
    private boolean isEdit = false;
    /**
     * Whether the select-all button currently means cancel; kept in step by updateSelectionState
     * and the select-all click.
     */
    private boolean isAllSelect = false;

    private TaskListAdapter adapter;
    /**
     * Holds the last resource list fetched by getResList.
     */
    private Items items;
    private Gson gson;
    private MenuItem menuItem;
    private ClassVO classVO;
    /**
     * The task list from the intent; deleteVideo removes entries from it, and the adapter is reset
     * to it afterwards.
     */
    private List<TaskInfo> list;
    /**
     * Preference key storing whether downloads may run off Wi-Fi without asking.
     */
    public static final String ALLOW_NOT_WIFI_DOWNLOAD = "ALLOW_NOT_WIFI_DOWNLOAD";
    /**
     * Starts from the stored preference and becomes true for the rest of this screen once the user
     * confirms the mobile-data dialog, even if the don't-ask-again box was left unchecked.
     */
    private boolean allowMobile;
    /**
     * Set in doBusiness and released in onDestroy.
     */
    private DownloadManager downloadCenter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_le_download_list;
    }

    @Override
    protected void processExtraData(@NonNull Bundle savedParams) {
        // The keys match the extras written by start.
        classVO = (ClassVO) savedParams.getParcelable("classVO");
        list = savedParams.getParcelableArrayList("list");
    }

    @Override
    protected void initView() {
        gson = new Gson();
        // Read once here; onMobileConfirm may raise it later.
        allowMobile = PrefUtils.getBoolean(ALLOW_NOT_WIFI_DOWNLOAD, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TaskListAdapter();
        adapter.setUserId(StringUtils.getUserKey(mContext));
        recyclerView.setAdapter(adapter);

        adapter.setNewData(list);

        // Child clicks such as the play button go to onPlayClick; whole-row clicks go to
        // openCompletedItem.
        adapter.setOnItemChildClickListener((adapter, view, i) -> onPlayClick(adapter, view, i));

        // Runs after the adapter changes a selection, so the counter and the select-all label
        // follow it.
        adapter.setOnSelectChangedListener(() -> updateSelectionState());

        adapter.setOnItemClickListener((adapter, view, i) -> openCompletedItem(adapter, view, i));
    }


    private void onPlayClick(BaseQuickAdapter adapter, View view, int i) {
        TaskInfo task = this.adapter.getItem(i);
        // Only the fab_play child acts; other child clicks are ignored.
        if (view.getId() == R.id.fab_play) {
            handleNetworkChange((FloatingActionButton) view, task);
        }
    }

    /**
     * Acts on the task state. States 0, 2 and 8 start the download, 1 pauses it, and 4 to 7 show
     * an error toast. State 3 (finished) opens the player picked by the name tag. isType2 tasks
     * pause and return without a refresh; every other path posts an adapter refresh.
     */
    private void DownloadControl(FloatingActionButton fab, TaskInfo taskInfo) {
        if (taskInfo.getState() == 1) {
            downloadCenter.pause(taskInfo);
            fab.setImageResource(R.drawable.ic_book_voice_stop);
        } else if (taskInfo.getState() == 0) {
            downloadCenter.start(taskInfo);
            fab.setImageResource(R.drawable.ic_book_voice_start);

        } else if (taskInfo.getState() == 2) {
            downloadCenter.start(taskInfo);
            fab.setImageResource(R.drawable.ic_book_voice_start);

        } else if (taskInfo.getState() == 8) {
            downloadCenter.start(taskInfo);
            fab.setImageResource(R.drawable.ic_book_voice_start);

        } else if (taskInfo.getState() == 5 ||
                taskInfo.getState() == 6 ||
                taskInfo.getState() == 7 ||
                taskInfo.getState() == 4) {
            ToastUtils.showToast(mContext, "该视频下载出错，请重新下载!", ToastUtils.ERROR);

        } else if (taskInfo.getState() == 3) {
            //下载完成就点开之后播放
            if (taskInfo.getName().substring(0, 3).equals("*直播")) {
                LiveVo liveVo = gson.fromJson(taskInfo.getAttr(), LiveVo.class);
                liveVo.setIsComment("1");
                LiveVideoActivity.start(mContext, liveVo);
            } else if (taskInfo.getName().substring(0, 3).equals("*视频")) {
                ResData resData = gson.fromJson(taskInfo.getAttr(), ResData.class);
                classVO.setLoad(true);
                VideoActivity.startVod(mContext, resData, null, "4", true, classVO);
            }
        } else if (taskInfo.isType2()) {
            downloadCenter.pause(taskInfo);
            fab.setImageResource(R.drawable.ic_book_voice_stop);
            return;
        } else {
            //该视频下载出错，请重新下载
            ToastUtils.showToast(mContext, "该视频下载出错，请重新下载!", ToastUtils.ERROR);

        }
        // The fab icon was already set above; this refresh redraws the rows with the new task
        // states.
        postNotifyDataChanged();
    }

    private void openCompletedItem(BaseQuickAdapter adapter, View view, int i) {
        TaskInfo task = this.adapter.getItem(i);
        // Only finished tasks (state 3) open on a row tap; taps on other rows do nothing.
        if (task.getState() == 3) {
            // Same name-prefix dispatch as the state 3 branch of DownloadControl.
            if (task.getName().substring(0, 3).equals("*直播")) {
                LiveVo liveVo = gson.fromJson(task.getAttr(), LiveVo.class);
                liveVo.setIsComment("1");
                LiveVideoActivity.start(mContext, liveVo);
            } else if (task.getName().substring(0, 3).equals("*视频")) {
                ResData resData = gson.fromJson(task.getAttr(), ResData.class);
                classVO.setLoad(true);
                VideoActivity.startVod(mContext, resData, null, "4", true, classVO);
            }
        }
    }

    private void notifyAdapterChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Counts true entries in the selection map for the 已选中 label; when every entry is true, the
     * button becomes 取消. Example: 3 keys with 2 true shows 2 selected and 全选, while an empty map
     * counts 0 of 0 and shows 取消.
     */
    private void updateSelectionState() {
        int num = 0;

        for (Map.Entry<String, Boolean> result : adapter.getSelectionMap().entrySet()) {
            if (result.getValue().equals(true)) {
                num++;
            }
        }
        textSelected.setText("已选中" + num + "个");

        if (num == adapter.getSelectionMap().size()) {
            //全选了
            textSelectAll.setText("取消");
            isAllSelect = true;
        } else {
            textSelectAll.setText("全选");
            isAllSelect = false;
        }
    }

    /**
     * Fetches the resource list for a ResData within this class, then hands the Parcelable items
     * and the resource to ResourceLauncher; bindLifecycle ties the request to this activity.
     */
    private void getResList(ResData m) {
        ApiClient.getInstance()
                .fetchResources(m.getPlanclassesId(), this.classVO.getClassesId(), m.getKnowId(), this.classVO.getClassesName())
                .compose(RxTransformers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<Items>(this) {

                    @Override
                    public void onNext(Items items1) {
                        items = items1;
                        ArrayList<Parcelable> pbs = new ArrayList<>();
                        // Only Parcelable items are kept, because ResourceLauncher is given an
                        // ArrayList of Parcelable.
                        for (Object obj : items) {
                            if (obj instanceof Parcelable) {
                                pbs.add((Parcelable) obj);
                            }
                        }
                        classVO.setLoad(true);
                        ResourceLauncher.launchResource(LeDownloadListActivity.this.getCompatActivity(), m, pbs, "2", true, classVO, false);
                    }
                });
    }

    @Override
    protected String getViewTitle() {
        // classVO comes from the intent, so the title falls back to empty when it is absent.
        if (classVO != null) {
            return classVO.getClassName();
        }
        return "";
    }

    @Override
    protected String getPageTag() {
        return "缓存-视频";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_ledownload_list, menu);
        // Kept so onOptionsItemSelected can switch its title between 编辑 and 完成.
        menuItem = menu.findItem(R.id.action_edit);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the DownloadManager that doBusiness initialised.
        downloadCenter.release();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_edit) {
            // Leaving edit mode hides the bottom bar and turns selection off, then marks every
            // task key true in the selection map.
            if (isEdit) {
                menuItem.setTitle("编辑");
                isEdit = false;
                rlBottom.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
                adapter.setEditMode(false);
                Map<String, Boolean> selectionMap = adapter.getSelectionMap();
                adapter.setSelectable(false);
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) != null) {
                        selectionMap.put(list.get(i).getKey(), true);
                        adapter.notifyDataSetChanged();
                    }
                }
            } else {
                // Entering edit mode sets every task's key to false; the downloads are left as
                // they are.
                menuItem.setTitle("完成");
                isEdit = true;
                rlBottom.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
                adapter.setEditMode(true);
                adapter.setSelectable(true);
                Map<String, Boolean> selectionMap = adapter.getSelectionMap();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) != null) {
                        selectionMap.put(list.get(i).getKey(), false);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void doBusiness() {
        downloadCenter = DownloadManager.getInstance();
        // The listener goes through postNotifyDataChanged, which wraps the refresh in
        // runOnUiThread, so the manager may call it from any thread.
        downloadCenter
                .addListener(this::postNotifyDataChanged)
                .init();
    }

    @OnClick({R.id.text_delete, R.id.text_select_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_delete:
                // Deletion runs only after the user confirms. The loading dialog opened here is
                // closed by deleteVideo on an empty selection, or by processMessage once the
                // deletion is done.
                DialogUtils.showConfirm(mContext, "是否删除选中的视频?", new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        showLoadingDialog("正在删除,请稍后...", false);
                        deleteVideo();
                    }
                });

                break;
            case R.id.text_select_all:
                // Sets every entry to false or true, indexing the task list up to the map's size,
                // and flips the button text between 全选 and 取消.
                if (isAllSelect) {
                    textSelectAll.setText("全选");
                    isAllSelect = false;

                    Map<String, Boolean> map = adapter.getSelectionMap();
                    for (int i = 0; i < map.size(); i++) {
                        map.put(list.get(i).getKey(), false);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    textSelectAll.setText("取消");
                    isAllSelect = true;

                    Map<String, Boolean> map = adapter.getSelectionMap();
                    for (int i = 0; i < map.size(); i++) {
                        map.put(list.get(i).getKey(), true);
                        adapter.notifyDataSetChanged();
                    }
                }


                break;
        }
    }

    /**
     * Collects the keys marked true, then walks the task list with an iterator so matching tasks
     * can be removed while looping. Each removed task is also deleted in DownloadManager and
     * dropped from the selection map.
     */
    private void deleteVideo() {
        List<String> deleteList = new ArrayList<>();


        for (Map.Entry<String, Boolean> result : adapter.getSelectionMap().entrySet()) {
            if (result.getValue().equals(true)) {
                deleteList.add(result.getKey());
            }
        }
        // With nothing selected, the loading dialog is closed here, because no message will be
        // sent.
        if (deleteList.size() == 0) {
            ToastUtils.showToast(mContext, "请选择要删除的视频", ToastUtils.INFO);
            this.dismissLoadingDialog();
            return;
        }
        Iterator<TaskInfo> iterator = list.iterator();
        while (iterator.hasNext()) {
            TaskInfo task = iterator.next();
            if (deleteList.contains(task.getKey())) {
                downloadCenter.delete(task);
                adapter.getSelectionMap().remove(task.getKey());
                iterator.remove();
            }

        }
        // Message 0 makes processMessage rebind the shortened list and close the loading dialog.
        handler().sendEmptyMessage(0);
    }


    @Override
    protected void processMessage(Message msg) {
        super.processMessage(msg);
        if (msg.what == 0) {
            adapter.setNewData(list);
            // When no tasks remain, the selected-count label is hidden.
            if (adapter.getData().size() == 0) {
                textSelected.setVisibility(View.GONE);
            }
            dismissLoadingDialog();
        }
    }

    public static void start(Context context, ClassVO classVO1, List<TaskInfo> dates) {
        // Opens nothing for a null class, a null list or an empty list.
        if (classVO1 != null && dates != null && dates.size() != 0) {
            Intent intent = new Intent(context, LeDownloadListActivity.class);
            // The tasks are copied into an ArrayList because putParcelableArrayListExtra takes
            // one, which also requires TaskInfo to be Parcelable.
            ArrayList<TaskInfo> resDatas = new ArrayList<>(dates);
            intent.putParcelableArrayListExtra("list", resDatas);
            intent.putExtra("classVO", classVO1);
            context.startActivity(intent);
        }
    }

    public void postNotifyDataChanged() {
        runOnUiThread(() -> notifyAdapterChanged());
    }

    private void handleNetworkChange(FloatingActionButton fab, TaskInfo taskInfo) {
        // Without a network, only an error toast is shown. Wi-Fi, or an earlier mobile-data
        // approval, goes straight to DownloadControl; otherwise the dialog asks first.
        if (NetworkUtils.isNetworkAvailable(mContext)) {
            if (NetworkUtils.isWifi(ZYBaseApp.getContext()) || allowMobile) {
                DownloadControl(fab, taskInfo);
            } else {
                //非wifi状态
                new MaterialDialog.Builder(this)
                        .title("提示")
                        .content("目前处于非WI-FI网络下，下载视频会消耗数据流量，是否继续？")
                        .positiveText("继续下载")
                        .negativeText("取消")
                        .cancelable(true)
                        .onAny((materialDialog, dialogAction) -> onMobileConfirm(fab, taskInfo, materialDialog, dialogAction))
                        .checkBoxPromptRes(R.string.dont_ask_again, false, null)
                        .show();

            }
        } else {
            ToastUtils.showToast(mContext, "当前网络不可用", ToastUtils.ERROR);
        }
    }

    private void onMobileConfirm(FloatingActionButton fab, TaskInfo taskInfo, MaterialDialog materialDialog, DialogAction dialogAction) {
        // Only the positive button continues; the checkbox value becomes the stored preference,
        // while allowMobile is set true either way.
        if (dialogAction == DialogAction.POSITIVE) {
            boolean result = materialDialog.isPromptCheckBoxChecked();
            PrefUtils.putBoolean(ALLOW_NOT_WIFI_DOWNLOAD, result);
            allowMobile = true;
            DownloadControl(fab, taskInfo);
        }
    }

}
