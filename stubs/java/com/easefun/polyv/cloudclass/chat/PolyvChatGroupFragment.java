// Stand-in for the Polyv cloud class SDK's chat UI kit (com.easefun.polyv.cloudclass.chat, not served): only the
// members this app calls. Polyv's chat room is a paid cloud service that is not connected here: what the viewer
// sends (typed in the page's input, or handed to sendMessage) comes back as the room's own message callback would
// bring it, into this page's list only, and no other viewer's message arrives.
package com.easefun.polyv.cloudclass.chat;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.easefun.polyv.commonui.R;

import java.util.ArrayList;
import java.util.List;

/** The room's chat page: the messages, the input with its send button, and a row of menu icons and edit menu items. */
public class PolyvChatGroupFragment extends Fragment {

    /** A menu icon of the chat row was clicked. */
    public interface OnChatMenuIconClickListener {
        void onChatMenuIconClick(int iconRes);
    }

    private final List<String> messages = new ArrayList<>();
    private final List<Object[]> editMenus = new ArrayList<>();
    private final List<Integer> menuIcons = new ArrayList<>();
    private OnChatMenuIconClickListener iconClickListener;
    private LinearLayout messageList;
    private LinearLayout menuRow;

    public void addChatEditMenu(int iconRes, View.OnClickListener listener) {
        editMenus.add(new Object[]{iconRes, listener});
        if (menuRow != null) addIcon(iconRes, listener);
    }

    public void addChatMenuIcon(int iconRes, int animRes) {
        menuIcons.add(iconRes);
        if (menuRow != null) addIcon(iconRes, v -> onMenuIcon(iconRes));
    }

    public void setOnChatMenuIconClickListener(OnChatMenuIconClickListener listener) {
        this.iconClickListener = listener;
    }

    /** The view a popup over the input opens below. */
    public View getPopAtLocation() {
        return menuRow != null ? menuRow : getView();
    }

    /** Sends to the room, which echoes a viewer's own message back into the list. */
    public void sendMessage(String message) {
        messages.add(message);
        if (messageList != null) addMessage(message);
    }

    public List<String> getMessages() {
        return messages;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(inflater.getContext());
        messageList = new LinearLayout(inflater.getContext());
        messageList.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messageList);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout inputRow = new LinearLayout(inflater.getContext());
        EditText input = new EditText(inflater.getContext());
        input.setId(R.id.polyv_chat_input);
        input.setHint("跟大家聊点什么吧~");
        inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView send = new TextView(inflater.getContext());
        send.setId(R.id.polyv_chat_send);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) return;
            input.setText("");
            sendMessage(text);
        });
        inputRow.addView(send);
        root.addView(inputRow);
        menuRow = new LinearLayout(inflater.getContext());
        root.addView(menuRow);
        for (String m : messages) addMessage(m);
        for (Object[] m : editMenus) addIcon((Integer) m[0], (View.OnClickListener) m[1]);
        for (int icon : menuIcons) addIcon(icon, v -> onMenuIcon(icon));
        return root;
    }

    private void onMenuIcon(int iconRes) {
        if (iconClickListener != null) iconClickListener.onChatMenuIconClick(iconRes);
    }

    private void addMessage(String message) {
        TextView text = new TextView(getContext());
        text.setText(message);
        messageList.addView(text);
    }

    private void addIcon(int iconRes, View.OnClickListener listener) {
        ImageView icon = new ImageView(getContext());
        icon.setId(iconRes); // each icon is reached by its picture's name, as "flower"
        icon.setImageResource(iconRes);
        icon.setOnClickListener(listener);
        menuRow.addView(icon);
    }
}
