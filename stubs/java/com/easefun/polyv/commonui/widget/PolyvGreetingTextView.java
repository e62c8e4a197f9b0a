// Stand-in for the Polyv cloud class SDK's UI kit (com.easefun.polyv.commonui, not served): only the members this app calls.
package com.easefun.polyv.commonui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.easefun.polyv.cloudclass.chat.event.PolyvLoginEvent;

/** The greeting line shown when a viewer enters the room. */
public class PolyvGreetingTextView extends TextView {

    public PolyvGreetingTextView(Context context) {
        super(context);
    }

    public PolyvGreetingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void acceptLoginEvent(PolyvLoginEvent event) {
        setText("欢迎 " + event.getNick() + " 进入直播间");
        setVisibility(View.VISIBLE);
    }
}
