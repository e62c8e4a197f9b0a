/*
 * Lets the user reorder a fixed list of plan classes by dragging, then saves the new order. The
 * list arrives in the launch intent: start() packs it, processExtraData unpacks it, and
 * getRecyclerViewAdapter wraps it in a draggable adapter. Drag moves set hasChange. Back or the
 * done menu item leads to saveOrder, which sends the adapter's current order to the server. On
 * success it posts an id-to-position map under "plan_order" and closes the screen.
 */
package com.zaldaza.cloudclass.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.Menu;
import android.view.MenuItem;

import com.zaldaza.android.base.BaseListActivity;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.utilcode.util.DensityUtils;
import com.zaldaza.cloudclass.R;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.zaldaza.cloudclass.model.vo.PlanclassesItem;
import com.zaldaza.cloudclass.DialogUtils;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.RxTransformers;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlanOrderActivity extends BaseListActivity {

    /**
     * Holds the live item order. Dragging rearranges its data, and saveOrder reads that same list
     * back with getData().
     */
    private BaseItemDraggableAdapter<PlanclassesItem, BaseViewHolder> adapter;
    private List<PlanclassesItem> list;
    /**
     * Set on the first drag move and never cleared, so once any item has moved, back always asks
     * whether to save.
     */
    private boolean hasChange=false;

    @Override
    protected String getViewTitle() {
        return "班级管理";
    }

    /**
     * The screen finishes only from onNext, after the server call succeeds. If the request fails,
     * the user stays here and can try again.
     */
    private void saveOrder() {
        List<PlanclassesItem> orderList = adapter.getData();
        ProgressSubscriber<Map<String,Integer>> subscriber = new ProgressSubscriber<Map<String,Integer>>(this) {
            @Override
            public void onNext(Map<String,Integer> result) {
                EventCenter.getInstance().post("plan_order",result);
                finish();
            }
        };
        ApiClient.getInstance().savePlanclassesOrder(orderList)
                .compose(RxTransformers.applySchedulers())
                .map(stringVoid -> {
                    // maps each class id to its new position
                    Map<String, Integer> map = new HashMap<>();
                    // The index in the dragged list becomes the stored position. For example, ids
                    // in order [A, B, C] give {A=0, B=1, C=2}. If an id appears twice, its later
                    // index overwrites the earlier one.
                    for (int i = 0; i < orderList.size(); i++) {
                        map.put(orderList.get(i).getPlanclassesId(), i);
                    }
                    return map;
                })
                .doOnSubscribe(am -> subscriber.showProgress())
                .as(this.bindLifecycle())
                .subscribe(subscriber);
    }

    /**
     * Left empty because all rows come from the intent extras and nothing is fetched.
     */
    @Override
    protected void loadData() {
    }

    @Override
    protected RecyclerView.Adapter getRecyclerViewAdapter() {
        // Built over whatever list holds at this moment, so processExtraData must already have
        // filled it.
        adapter = new BaseItemDraggableAdapter<PlanclassesItem, BaseViewHolder>(R.layout.item_planclass_order, list) {

            @Override
            protected void convert(BaseViewHolder holder, PlanclassesItem item) {
                // Icons cycle every four rows: position 0 gets icon one, 1 gets two, 2 gets three,
                // 3 gets four, and 4 wraps back to one. A position of -1 gives -1 % 4 = -1 in
                // Java, which falls to the default icon.
                switch (holder.getAdapterPosition() % 4) {
                    case 1:
                        holder.setImageResource(R.id.image_planclasses, R.drawable.ic_course_two);
                        break;
                    case 2:
                        holder.setImageResource(R.id.image_planclasses, R.drawable.ic_course_three);
                        break;
                    case 3:
                        holder.setImageResource(R.id.image_planclasses, R.drawable.ic_course_four);
                        break;
                    default:
                        holder.setImageResource(R.id.image_planclasses, R.drawable.ic_course_one);
                        break;
                }
                holder.setText(R.id.text_planclasses_name, item.getPlanclassesName());
            }
        };
        OnItemDragListener orderListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int fromPos, RecyclerView.ViewHolder target, int toPos) {
                // Any move step counts as a change, even if the item ends up back where it
                // started.
                hasChange=true;
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {

            }
        };
        ItemDragAndSwipeCallback dragCallback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(dragCallback);
        // The touch helper must be attached to the list before the adapter is given it, or
        // dragging has no effect.
        itemTouchHelper.attachToRecyclerView(recyclerView);
        // Dragging starts from the view with id image_drag in each row, and long-press toggling is
        // switched off below.
        adapter.enableDragItem(itemTouchHelper, R.id.image_drag, false);
        adapter.setToggleDragOnLongPress(false);
        adapter.setOnItemDragListener(orderListener);
        return adapter;
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).size(DensityUtils.dp2px(1.0F)).color(Color.parseColor("#f1f1f1")).build());
    }

    @Override
    public void onBackPressed() {
        if(hasChange){
            // Confirming runs saveOrder, which closes the screen only once the save succeeds.
            // Declining closes at once and drops the new order.
            DialogUtils.showConfirmDialog(this, "排序已更改，是否保存", this::saveOrder, this::finish);
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_plan_order, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            // The base handler still runs afterwards, whatever this returns.
            saveOrder();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void processExtraData(@NonNull Bundle extras) {
        // The parcelable list under "data" that start() put in the intent.
        list = extras.getParcelableArrayList("data");
    }

    public static void start(Context context, ArrayList<PlanclassesItem> data) {
        // With a null or empty list the screen is never opened, so the adapter always has at least
        // one row to order.
        if(data == null || data.isEmpty()){
            return;
        }
        Intent intent = new Intent(context, PlanOrderActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }
}
