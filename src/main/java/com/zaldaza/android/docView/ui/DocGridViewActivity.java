/*
 * Three-column thumbnail grid of a document's pages. start passes the resource and a copy of the
 * page list under the keys "resVo" and "resDocVo". processExtraData swaps the empty default list
 * for the intent's list, and the screen title is the resource name. Tapping a cell opens
 * DocGalleryActivity on that page with the adapter's current data.
 */
package com.zaldaza.android.docView.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.android.model.ResDocVo;
import com.zaldaza.cloudclass.DocGridAdapter;
import com.zaldaza.cloudclass.R;

import java.util.ArrayList;
import java.util.List;

public class DocGridViewActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private DocGridAdapter adapter;
    private List<ResDocVo> list = new ArrayList<>();
    private ResData resVO;

    public static void start(Context context, ResData resVO,List<ResDocVo> resDocVos){
        Intent star = new Intent(context, DocGridViewActivity.class);
        star.putExtra("resVo",resVO);
        star.putExtra("resDocVo",new ArrayList<>(resDocVos));
        context.startActivity(star);
    }


    @Override
    protected void processExtraData(Bundle bundle) {
        resVO = getIntent().getParcelableExtra("resVo");
        list = getIntent().getParcelableArrayListExtra("resDocVo");
    }

    @Override
    protected String getViewTitle() {
        // Returns null when the intent carried no resource.
        return resVO!=null?resVO.getName():null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_list;
    }

    @Override
    protected void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        // The adapter is built after processExtraData has filled list, so it shows the passed
        // pages.
        adapter = new DocGridAdapter(list);
        recyclerView.setAdapter(adapter);

        // position is the adapter's zero-based index, which DocGalleryActivity uses directly as
        // its start page, so tapping the third cell opens page index 2.
        adapter.setOnItemClickListener((baseAdapter, view, position) ->
                DocGalleryActivity.start(mContext,resVO,adapter.getData(),position));
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected String getPageTag() {
        return "浏览讲义-网格";
    }
}
