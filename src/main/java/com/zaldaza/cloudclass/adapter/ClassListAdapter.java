package com.zaldaza.cloudclass.adapter;

import com.zaldaza.android.player.videodownload.TaskInfo;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ClassVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The classes with cached videos: class name and how many videos of it are cached. The tasks are
 * kept per class id (the row's ClassVO id).
 */
public class ClassListAdapter extends BaseQuickAdapter<ClassVO, BaseViewHolder> {

    private Map<String, List<TaskInfo>> taskMap;

    public ClassListAdapter() {
        super(R.layout.item_download_class);
    }

    public void setTaskMap(Map<String, List<TaskInfo>> taskMap) {
        this.taskMap = taskMap;
    }

    public List<TaskInfo> getTasks(int position) {
        ClassVO classVO = getItem(position);
        if (classVO == null || taskMap == null || taskMap.get(classVO.getId()) == null) {
            return new ArrayList<>();
        }
        return taskMap.get(classVO.getId());
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassVO item) {
        List<TaskInfo> tasks = taskMap == null ? null : taskMap.get(item.getId());
        holder.setText(R.id.text_class_name, item.getClassName())
                .setText(R.id.text_count, (tasks == null ? 0 : tasks.size()) + "个视频");
    }
}
