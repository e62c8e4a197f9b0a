/*
 * Fills an answer-sheet grid with one numbered cell per entry of allItems, colouring each cell by
 * whether its zero-based position is listed in specialItems. examStatus picks the highlight
 * colour: 2 gives red and any other value gives green, while unlisted cells stay gray. Both lists
 * are kept by reference and read on every bind.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;

import java.util.List;

public class UserAnswerItemAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;

    private Context context;
    private  List<Integer> allItems ;
    /**
     * Zero-based cell positions to highlight, compared with position through boxed Integer
     * equality.
     */
    private List<Integer> specialItems ;
    private int examStatus;
    public UserAnswerItemAdapter(Context context,  List<Integer> allItems,
                                 List<Integer> specialItems,
                                 int examStatus) {
        this.context = context;

        this.allItems = allItems;
        this.specialItems = specialItems;
        this.examStatus = examStatus;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.allItems.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not an element of allItems.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemGroup itemGroup = null;

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.fragment_user_answer_item,null);
            itemGroup = new ItemGroup();
            itemGroup.imageView = (ImageView) convertView.findViewById(R.id.image_res_icon);
            itemGroup.textView = (TextView) convertView.findViewById(R.id.seq);
            convertView.setTag(itemGroup);
        }else {
            itemGroup = (ItemGroup) convertView.getTag();
        }

        // Cells are labelled from 1, so position 0 shows "1".
        itemGroup.textView.setText(String.valueOf(position+1));
        context.getResources();
        if(examStatus==2) {
            // Example: allItems of size 5, specialItems [1, 3] and examStatus 2 turn cells "2" and
            // "4" red and leave the rest gray.
            if(specialItems.contains(position)){
                itemGroup.imageView.setBackgroundResource(R.drawable.ic_red_bg);
            }else{
                itemGroup.imageView.setBackgroundResource(R.drawable.ic_gray_bg);
            }
        }else {
            if(specialItems.contains(position)){
                itemGroup.imageView.setBackgroundResource(R.drawable.ic_green_bg);
            }else {
                itemGroup.imageView.setBackgroundResource(R.drawable.ic_gray_bg);
            }
        }
        return convertView;
    }

    private class ItemGroup {
        private ImageView imageView;
        private TextView textView;
    }
}
