/*
 * A semi-transparent note-marker image that holds one BookNoteVO and hands that note to a
 * BookMarkListener when tapped. getOffsetX and getOffsetY give half the padded width and the icon
 * height plus 10, so a caller can place the marker relative to a point.
 */
package com.zaldaza.cloudclass.widget.bookView;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.BookNoteVO;

public class BookMarkView extends AppCompatImageView {
    private BookNoteVO note;
    private Context context;
    private BookMarkListener bookListener;
    int offsetX ;
    int offsetY ;

    public BookMarkView(Context context) {
        super(context);
        init(context);
    }

    public BookMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BookMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        setImageResource(R.drawable.ic_note_mark);
        setPadding(10, 10, 10, 10);
        setAlpha(0.5f);
        // Must run after setImageResource, since it reads the drawable's size. It adds the 10px
        // padding per side to the width, but only one padding to the height. For example, a 40x40
        // icon gives offsetX (40+20)/2 = 30 and offsetY 40+10 = 50.
        offsetX=(getDrawable().getIntrinsicWidth()+20)/2;
        offsetY=getDrawable().getIntrinsicHeight()+10;

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, so clicks before setBookListener are dropped. The note
                // passed on is null if setNote was never called.
                if (bookListener != null) {
                    bookListener.onNoteClick(note);
                }
            }
        });
    }

    public void setBookListener(BookMarkListener bookListener) {
        this.bookListener = bookListener;
    }


    public void setNote(BookNoteVO note) {
        this.note = note;
    }

    public BookNoteVO getNote() {
        return note;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }
}
