/*
 * Shows a list of AnalysicVO items as lettered rows, each pairing a letter derived from its
 * position with the item's point name.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.AnalysicVO;

import java.util.List;

public class AnalysicAdapter extends BaseAdapter{

	LayoutInflater inflater;
	List<AnalysicVO> list;

	public AnalysicAdapter(Context context, List<AnalysicVO> list) {
		inflater = LayoutInflater.from(context);
		this.list = list;
	}

	/**
	 * Swaps the backing list without notifying the view, so the caller must call
	 * notifyDataSetChanged afterwards; getCount and getItem read the new list from then on.
	 */
	public void setList(List<AnalysicVO> list) {
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (holder == null) {
			convertView = inflater.inflate(R.layout.analysic_item,null);
			holder = new ViewHolder();

			holder.name = (TextView)convertView.findViewById(R.id.analyse_name);
			holder.content = (TextView) convertView.findViewById(R.id.analyse_content);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The position also gives the letter: position 0 gives code 65, which is 'A', and position
		// 2 gives 67, which is 'C'; from position 26 the codes run past 'Z' into '[' and beyond.
		AnalysicVO vo = list.get(position);
		// 选项字母 A、B、C...
		holder.name.setText("" + (char)(65+position));
		// Concatenating with "" shows a null point name as the text null instead of throwing.
		holder.content.setText("" + vo.getPointName());
		return convertView;
	}

	class ViewHolder{
		TextView name,content;
	}
}
