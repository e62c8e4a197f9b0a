// Stand-in for the BJY (baijiayun) live UI kit (not served): only the members the kept com.baijiayun sources call.
package com.baijiayun.livebase.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class StateTextView extends TextView {
    public StateTextView(Context context) {
        super(context);
    }

    public StateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
