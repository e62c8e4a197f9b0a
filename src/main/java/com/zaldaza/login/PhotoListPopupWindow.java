/*
 * Shows a full-screen white popup with a three-column grid of BaseUrl items and a preview icon.
 * The grid's item provider calls loadIcon with a BaseUrl, which updates the icon and remembers
 * that item. The select button reports the remembered URL to the listener and then closes the
 * popup. The constructor builds everything, setListener has to be called before a selection is
 * reported, and showAsDropDown displays the popup.
 */
package com.zaldaza.login;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zaldaza.android.model.BaseUrl;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.adapter.PhotoListViewProvider;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class PhotoListPopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {

    private PopupWindow popupWindow;
    private RecyclerView recycleView;
    private ImageView imageIcon;
    private TextView select;
    private ImageView imageBack;
    private OnSelectListener listener;
    private MultiTypeAdapter adapter;
    private Items items;

    /**
     * @param context             上下文
     * @param baseUrlList         对应地址集合
     * @param selectUrl           如果有选择的默认地址
     */
    public PhotoListPopupWindow(final Context context, final List<BaseUrl> baseUrlList, String selectUrl) {
        // 利用layoutInflater获得View
        View view = LayoutInflater.from(context).inflate(R.layout.photo_list, null);
        // The popup fills its parent and is focusable. The white drawable gives the full-screen
        // window an opaque background.
        this.popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOnDismissListener(this);
        recycleView = (RecyclerView) view.findViewById(R.id.recyclerView);
        imageIcon = (ImageView) view.findViewById(R.id.image_icon);
        select = (TextView) view.findViewById(R.id.select);
        imageBack = (ImageView) view.findViewById(R.id.image_back);
        recycleView.setLayoutManager(new GridLayoutManager(context, 3));
        // The preview starts from selectUrl, with the placeholder shown when that image is
        // missing.
        ImageLoader.getInstance().showIconWithPlaceholder(imageIcon, selectUrl, R.drawable.ic_woman_circle);
        adapter = new MultiTypeAdapter();
        items = new Items();
        // Every BaseUrl item is drawn by PhotoListViewProvider, which is given loadIcon as its
        // callback. Picking an item therefore changes both the preview and the stored baseUrl.
        adapter.register(BaseUrl.class, new PhotoListViewProvider(this::loadIcon));
        recycleView.setAdapter(adapter);
        popupWindow.setContentView(view);
        // The URLs are copied into the adapter's Items list, and notifyDataSetChanged redraws the
        // grid.
        items.addAll(baseUrlList);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        recycleView.setOnClickListener(this);

        imageBack.setOnClickListener(this);
        select.setOnClickListener(this);
    }

    /**
     * Holds the last item passed to loadIcon. It stays null until an item is picked, and that
     * decides whether select reports anything.
     */
    private BaseUrl baseUrl;

    private void loadIcon(BaseUrl baseUrl) {
        this.baseUrl = baseUrl;
        ImageLoader.getInstance().showIcon(imageIcon, baseUrl.getUrl());
    }

    @Override
    public void onClick(View view) {
        // Back closes without reporting. Select reports only when an item was picked; otherwise it
        // just closes. Any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.image_back:
                onDismiss();
                break;
            case R.id.select:
                if (baseUrl != null) {
                    listener.onSelected(baseUrl.getUrl());
                    onDismiss();
                } else {
                    onDismiss();
                }
                break;
        }
    }

    @Override
    public void onDismiss() {
        popupWindow.dismiss();
    }

    public interface OnSelectListener {
        void onSelected(String path);
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public PhotoListPopupWindow setListener(OnSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public void showAsDropDown(View parent) {
        // The popup is placed at the bottom of the parent's window with no offset, despite the
        // method's name. The focus and outside-touch settings applied after showing take effect
        // through the update() call.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // 使其聚集
        popupWindow.setFocusable(true);
        // 设置允许在外点击消失
        popupWindow.setOutsideTouchable(true);
        // 刷新状态
        popupWindow.update();
    }

}
