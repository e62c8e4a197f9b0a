/*
 * Shows a bottom popup of six distinct phrases picked at random from the list passed in, with a
 * control that draws a fresh six. A tap on a phrase hands its trimmed text to the listener and
 * closes the popup. setListener must be called before any phrase is tapped, because onClick calls
 * the listener without a null check. On Android N and later, showAsDropDown needs the context to
 * be an Activity.
 */
package com.zaldaza.cloudclass.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class SpeechPopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener{

    /**
     * Kept only for the Activity cast in showAsDropDown.
     */
    private Context context;
    private PopupWindow popupWindow;
    private TextView speech_1,speech_2,speech_3,speech_4,speech_5,speech_6,change_speech;
    private List<String> speechList;
    private Random random=new Random();
    private OnSpeechSelectedListener listener;



    public SpeechPopupWindow(Context context,List<String> list) {
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.activity_speech_dialog, null);
        change_speech=contentView.findViewById(R.id.change_speech);
        speech_1=contentView.findViewById(R.id.speech_1);
        speech_2=contentView.findViewById(R.id.speech_2);
        speech_3=contentView.findViewById(R.id.speech_3);
        speech_4=contentView.findViewById(R.id.speech_4);
        speech_5=contentView.findViewById(R.id.speech_5);
        speech_6=contentView.findViewById(R.id.speech_6);
        change_speech.setOnClickListener(this);
        speech_1.setOnClickListener(this);
        speech_2.setOnClickListener(this);
        speech_3.setOnClickListener(this);
        speech_4.setOnClickListener(this);
        speech_5.setOnClickListener(this);
        speech_6.setOnClickListener(this);

        this.context=context;
        // Focusable from creation, so the popup takes focus while shown.
        popupWindow=new PopupWindow(contentView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOnDismissListener(this);
        // The list is kept by reference and sampled again on each redraw, so changes to it appear
        // on the next change_speech tap.
        speechList=list;

        randomText();
        // Sets the alpha of each phrase tile's background to 40 of 255, after the texts are
        // filled.
        speech_1.getBackground().setAlpha(40);
        speech_2.getBackground().setAlpha(40);
        speech_3.getBackground().setAlpha(40);
        speech_4.getBackground().setAlpha(40);
        speech_5.getBackground().setAlpha(40);
        speech_6.getBackground().setAlpha(40);
    }


    /**
     * Draws random indices until six different strings are collected, and the loop ends only then.
     * The list must therefore hold at least six distinct entries. The tiles follow the HashSet's
     * iteration order, not the draw order.
     */
    private void randomText() {
        Set<String> set = new HashSet<>();
        //存入Set集合，利用Set集合去重
        while(set.size() < 6) {
            // Repeated draws of the same phrase are absorbed by the set and only cost another
            // pass.
            set.add(speechList.get(random.nextInt(speechList.size())));
        }
        List<String> list = new ArrayList<>(set);
        speech_1.setText(list.get(0));
        speech_2.setText(list.get(1));
        speech_3.setText(list.get(2));
        speech_4.setText(list.get(3));
        speech_5.setText(list.get(4));
        speech_6.setText(list.get(5));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.speech_1:
                // Passes the text on trimmed, then closes the popup through onDismiss.
                listener.onSpeechSelected(speech_1.getText().toString().trim());
                onDismiss();
                break;

            case R.id.speech_2:
                listener.onSpeechSelected(speech_2.getText().toString().trim());
                onDismiss();
                break;

            case R.id.speech_3:
                listener.onSpeechSelected(speech_3.getText().toString().trim());
                onDismiss();
                break;
            case R.id.speech_4:
                listener.onSpeechSelected(speech_4.getText().toString().trim());
                onDismiss();
                break;
            case R.id.speech_5:
                listener.onSpeechSelected(speech_5.getText().toString().trim());
                onDismiss();
                break;
            case R.id.speech_6:
                listener.onSpeechSelected(speech_6.getText().toString().trim());
                onDismiss();
                break;
            // Only redraws the texts; the popup stays open.
            case R.id.change_speech:
                randomText();
                break;
                default:
                    break;
        }
    }

    @Override
    public void onDismiss() {
        // Runs both as the PopupWindow's own dismiss listener and after each selection.
        popupWindow.dismiss();
    }

    public SpeechPopupWindow setListener(OnSpeechSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 显示控件在屏幕底端
     * @param parent
     */
    public void showAsDropDown(View parent) {
        // From Android N the popup is placed at the anchor's bottom edge in window coordinates,
        // relative to the decor view. An anchor at y 200 that is 120 tall puts the popup's top at
        // y 320.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            parent.getLocationInWindow(location);
            popupWindow.showAtLocation(((Activity)context).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, location[1] + parent.getHeight());
        } else {
            // Earlier versions use bottom gravity with the anchor's height as the y offset.
            popupWindow.showAtLocation(parent,Gravity.BOTTOM, 0, parent.getHeight());
        }
        // Applied after showing, so update() pushes these flags to the window already on screen.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }


    /**
     * 下栏被选中回调
     */
    public interface OnSpeechSelectedListener {
        /**
         * Receives the trimmed text of the tapped phrase.
         */
        void onSpeechSelected(String speech);
    }

}
