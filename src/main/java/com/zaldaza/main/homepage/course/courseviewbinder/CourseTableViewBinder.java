/*
 * Shows each CourseTableItem as a row with its name and reports taps on the row to the
 * ItemClickListener given to the binder. The binder passes that one listener to every holder it
 * creates. onBindViewHolder stores the current item in the holder, so a tap reports whichever item
 * the holder shows at that moment.
 */
package com.zaldaza.main.homepage.course.courseviewbinder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ItemClickListener;
import com.zaldaza.main.homepage.course.vo.CourseTableItem;

public class CourseTableViewBinder extends me.drakeet.multitype.ItemViewBinder<CourseTableItem, CourseTableViewBinder.ViewHolder> {
  
  private ItemClickListener<CourseTableItem> listener;
  
  public CourseTableViewBinder(ItemClickListener<CourseTableItem> listener) {
    this.listener = listener;
  }
  
  @Override
  protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull CourseTableItem item) {
    // Must be reassigned on each bind: the click handler is attached once per holder and reads
    // this field only when tapped.
    viewHolder.item = item;
    viewHolder.courseName.setText(item.name);
  }
  
  @NonNull
  @Override
  protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
    View root = inflater.inflate(R.layout.item_course_table_list, viewGroup, false);
    return new ViewHolder(root, listener);
  }
  
  static class ViewHolder extends RecyclerView.ViewHolder {
    
    @BindView(R.id.course_name)
    TextView courseName;
    
    private CourseTableItem item;
    
    ViewHolder(View itemView, ItemClickListener<CourseTableItem> listener) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // The lambda captures the listener and looks up item at click time.
      itemView.setOnClickListener(v -> onItemClicked(listener, v));
    }
    
    private void onItemClicked(ItemClickListener<CourseTableItem> listener, View v) {
      // With a null listener, taps do nothing.
      if (listener != null)
        listener.onItemClick(item);
    }
    
  }
}
