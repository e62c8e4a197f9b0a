/*
 * Shows each entry of the chat keyboard's extra-functions grid as an icon with its name.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ChatFunctionVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChatMoreFunAdapter extends BaseQuickAdapter<ChatFunctionVO, BaseViewHolder> {

    public ChatMoreFunAdapter(final Context context, final List<ChatFunctionVO> data) {
        super(R.layout.chat_keyborad_more_fun_item, data);
    }


    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final ChatFunctionVO chatFunctionVO) {
        // Each row gets its image from a resource id and its label from the function name.
        baseViewHolder
                .setImageResource(R.id.imageView_fun, chatFunctionVO.getFunImageResourceId())
                .setText(R.id.textView_fun, chatFunctionVO.getFunName());
    }
}
