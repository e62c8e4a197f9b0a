/*
 * Shows a modal drop-down under an anchor view that lists the data in single-choice rows. The
 * Builder setters only store values, and nothing appears until show() is called. Each call to
 * show() builds a new popup. Tapping a row first closes the popup and then passes the row's
 * position to the listener, if there is one. The preselected row is checked only after the popup
 * is shown.
 */
package com.zaldaza.cloudclass.ui.financetools;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down list under a view to pick one item (an item shows as its toString()); the chosen
 * position goes to the listener.
 */
public class ItemPickerPopup {

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    public static class Builder<T> {
        private final Context context;
        private final View anchor;
        private List<T> data = new ArrayList<>();
        /**
         * -1 means no row is preselected. show() also skips any position at or past data.size().
         */
        private int selectedPosition = -1;
        private OnItemSelectedListener listener;

        public Builder(Context context, View anchor) {
            this.context = context;
            this.anchor = anchor;
        }

        public Builder<T> setData(List<T> data) {
            this.data = data;
            return this;
        }

        public Builder<T> setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
            return this;
        }

        public Builder<T> setOnItemSelectedListener(OnItemSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public void show() {
            ListPopupWindow popup = new ListPopupWindow(context);
            popup.setAnchorView(anchor);
            popup.setModal(true);
            popup.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, data));
            popup.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
                // The popup is closed before the callback runs. With no listener set, a tap just
                // closes it.
                popup.dismiss();
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            });
            popup.show();
            // The list view is looked up only after show(), and the null check covers the case
            // where it is not there yet. Only positions from 0 to size-1 get a check mark;
            // anything else leaves all rows unchecked.
            if (selectedPosition >= 0 && selectedPosition < data.size() && popup.getListView() != null) {
                popup.getListView().setChoiceMode(android.widget.ListView.CHOICE_MODE_SINGLE);
                popup.getListView().setItemChecked(selectedPosition, true);
            }
        }
    }
}
