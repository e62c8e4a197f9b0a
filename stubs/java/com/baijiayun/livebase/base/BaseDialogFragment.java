// Stand-in for the BJY (baijiayun) live UI kit (not served): only the members the kept com.baijiayun sources call.
// A dialog fragment that shows getLayoutId() in a content frame, offers $ to find and wire its views, calls
// init(savedInstanceState, arguments) once the view exists, and lets setWindowParams size the window on start.
package com.baijiayun.livebase.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment extends DialogFragment {

    /** Finds and wires views of the content. */
    protected Query $;
    protected Context contextReference;
    private FrameLayout contentFrame;
    private boolean titleBarHidden;

    public abstract int getLayoutId();

    public abstract void init(Bundle savedInstanceState, Bundle arguments);

    public int getContentBackgroundColor() {
        return Color.WHITE;
    }

    public void contentBackgroundColor(int color) {
        if (contentFrame != null) contentFrame.setBackgroundColor(color);
    }

    public void showToast(String text) {
        if (contextReference != null) android.widget.Toast.makeText(contextReference, text, android.widget.Toast.LENGTH_SHORT).show();
    }

    public void hideTitleBar() {
        titleBarHidden = true;
    }

    /** Sizes and places the window; called on each start. */
    public void setWindowParams(WindowManager.LayoutParams windowParams) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        contextReference = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentFrame = new FrameLayout(inflater.getContext());
        contentFrame.setBackgroundColor(getContentBackgroundColor());
        inflater.inflate(getLayoutId(), contentFrame, true);
        $ = new Query(contentFrame);
        init(savedInstanceState, getArguments());
        return contentFrame;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            setWindowParams(params);
            window.setAttributes(params);
        }
    }

    /** $.id(R.id.x).view() finds a view; $.id(R.id.x).clicked { } sets its click action. */
    public static class Query {
        private final View root;
        private View current;

        Query(View root) {
            this.root = root;
        }

        public Query id(int id) {
            current = root.findViewById(id);
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T view() {
            return (T) current;
        }

        public Query clicked(View.OnClickListener listener) {
            if (current != null) current.setOnClickListener(listener);
            return this;
        }
    }
}
