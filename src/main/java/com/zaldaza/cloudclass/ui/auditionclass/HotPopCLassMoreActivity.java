/*
 * Shows a fixed list of ClassVO entries, handed over in the Intent, in a vertical RecyclerView
 * under a title that also comes from the Intent. start puts the list and title into the extras,
 * processExtraData reads them back, and initView binds the list. doBusiness does nothing, so
 * nothing is loaded after the screen opens, and pull-to-refresh is turned off.
 */
package com.zaldaza.cloudclass.ui.auditionclass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.cloudclass.MultiTypeAdapter;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.ClassVOBinder;
import com.zaldaza.cloudclass.model.ClassVO;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;

/**
 * All the popular classes of one section of the home page (its "更多"), under the section's title.
 */
public class HotPopCLassMoreActivity extends BaseActivity {

    private ArrayList<ClassVO> classes;
    private String title;

    public static void start(Context context, List<ClassVO> list, String title) {
        Intent intent = new Intent(context, HotPopCLassMoreActivity.class);
        // Copied into an ArrayList because this extra takes one. list must not be null, or the
        // copy throws before the screen starts.
        intent.putParcelableArrayListExtra("list", new ArrayList<>(list));
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_list_refresh;
    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {
        classes = bundle.getParcelableArrayList("list");
        title = bundle.getString("title");
    }

    @Override
    protected void initView() {
        // Disabled because the whole list comes from the Intent and there is nothing to reload.
        findViewById(R.id.swipe_refresh_layout).setEnabled(false);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(ClassVO.class, new ClassVOBinder());
        // A missing extra gives an empty list instead of a null item source.
        adapter.setItems(classes == null ? new Items() : new Items(classes));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void doBusiness() {
    }

    @Override
    protected String getViewTitle() {
        // The title read from the extras; it is null if the caller passed none.
        return title;
    }
}
