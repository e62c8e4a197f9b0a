// Stand-in for the BJY (baijiayun) live UI kit (not served): only the members the kept com.baijiayun sources call.
// A grid of the presenter's expressions; a tap hands the expression to the callback.
package com.baijiayun.livebase.widgets.emoji;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.baijiayun.livebase.models.LPExpressionModel;
import com.bumptech.glide.Glide;

import java.util.List;

public class EmojiFragment extends Fragment {

    public interface CallBack {
        void onClick(Object expression);
    }

    private EmojiPresenter presenter;
    private CallBack callBack;

    public static EmojiFragment newInstance() {
        return new EmojiFragment();
    }

    public void setPresenter(EmojiPresenter presenter) {
        this.presenter = presenter;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView grid = new GridView(inflater.getContext());
        grid.setNumColumns(7);
        List<LPExpressionModel> items = presenter == null ? java.util.Collections.emptyList() : presenter.getExpressions();
        int size = (int) (36 * inflater.getContext().getResources().getDisplayMetrics().density);
        grid.setAdapter(new BaseAdapter() {
            @Override public int getCount() { return items.size(); }
            @Override public Object getItem(int position) { return items.get(position); }
            @Override public long getItemId(int position) { return position; }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView iv = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
                iv.setLayoutParams(new GridView.LayoutParams(size, size));
                Glide.with(iv).load(items.get(position).getUrl()).into(iv);
                return iv;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (callBack != null) callBack.onClick(items.get(position));
        });
        return grid;
    }
}
