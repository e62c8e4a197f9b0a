/*
 * Drives the homework list screen. onRefresh loads work items for the class type, course type and
 * plan class id taken from the launch bundle. It groups them under one header per plan class and
 * hands the flat list to the view. The grouping runs inside the stream's map step. The refresh
 * indicator is turned on when the request is subscribed and off when it succeeds or fails. An
 * "exam_finish" event triggers the same reload, so finished exams show up.
 */
package com.zaldaza.cloudclass.mvp.presenter;

import android.os.Bundle;

import com.zaldaza.android.observer.ObserverKey;
import com.zaldaza.android.util.autostate.AutoState;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.model.WorkInfo;
import com.zaldaza.cloudclass.model.vo.PlanclassesItem;
import com.zaldaza.cloudclass.mvp.contract.WorkInfoContract;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;

@ObserverKey("exam_finish")
@AutoState
public class WorkInfoPresenterImpl extends StuBasePresenter<WorkInfoContract.WorkInfoView> implements WorkInfoContract.Presenter {
    @AutoState
    private String classType;
    private String courseType;
    private String planclassesId;

    @Override
    public void notification(String notificationType, Object data) {
        switch (notificationType) {
            case "exam_finish":
                onRefresh();
                break;
        }
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void onRefresh() {
        // Groups the work items by plan class id, keeping the order in which each id first
        // appears; LinkedHashMap preserves that order. The header takes its name from the first
        // item with that id. For example, A1, B1, A2 becomes [plan A, A1, A2, plan B, B1].
        ApiClient.getInstance().getWorkInfos(classType, courseType, planclassesId).map(data -> {
            Map<String, PlanclassesItem> planMap = new LinkedHashMap<>();
            Map<String, List<WorkInfo>> workMap = new LinkedHashMap<>();
            for (WorkInfo it : data) {
                String id = it.getPlanclassesId();
                PlanclassesItem planclassesItem = planMap.get(id);
                if (planclassesItem == null) {
                    planclassesItem = new PlanclassesItem(id, it.getPlanclassesName());
                    planMap.put(id, planclassesItem);
                }
                List<WorkInfo> list = workMap.get(id);
                if (list == null) {
                    list = new ArrayList<>();
                    workMap.put(id, list);
                }
                list.add(it);
            }
            Items items = new Items();
            for (String s : planMap.keySet()) {
                PlanclassesItem planclassesItem = planMap.get(s);
                List<WorkInfo> list = workMap.get(s);
                // A header is added only when its group has items, so the list has no empty
                // headers.
                if (planclassesItem != null && list != null && !list.isEmpty()) {
                    items.add(planclassesItem);
                    items.addAll(list);
                }
            }
            return items;
        }).compose(RxTransformers.transformer()).doOnSubscribe(am -> beginRefresh(am)).as(bindLifecycle()).subscribe(new ProgressSubscriber<Items>(view
                .getContext()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.setRefreshing(false);
            }

            @Override
            public void onNext(Items data) {
                view.setRefreshing(false);
                view.onItemChange(data);
            }
        });
    }

    @Override
    public void processExtraData(Bundle extraData) {
        // The class type uses the key "class_type", while the other two values use their own field
        // names as keys.
        classType = extraData.getString("class_type");
        courseType = extraData.getString("courseType");
        planclassesId = extraData.getString("planclassesId");
    }

    private void beginRefresh(Disposable disposable) throws Exception {
        view.setRefreshing(true);
    }
}
