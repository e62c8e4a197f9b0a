/*
 * Holds a start time and a list of live chat messages, and converts that list into ZYChatMessage
 * objects. The conversion copies the id, send time, user id and name, content and type, and
 * rescales the content of type "3" messages.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.cloudclass.TimeUtils;
import com.zaldaza.im.model.ZYChatMessage;

import java.util.ArrayList;
import java.util.List;

public class LiveChatData {
    private long startTime;
    private List<LiveChatMessage> list;

    public List<ZYChatMessage> getChatMessage(){
        // Always returns a new list; a null message list gives an empty list rather than null.
        List<ZYChatMessage> temp=new ArrayList<>();
        if (list!=null){
            for (LiveChatMessage m:list){
                ZYChatMessage message=new ZYChatMessage();
                message.setMsgId(m.getId());
                message.setCtime(m.getSendTime());
                message.setCid(m.getUserId());
                message.setCname(m.getUserName());
                String content = m.getContent();
                // type "3" carries an amount in hundredths
                if (m.getType().equals("3")){
                    // The parsed number is divided by 100 and formatted with String.valueOf.
                    // Content that parses to 1250 becomes "12.5", and 100 becomes "1.0".
                    content=String.valueOf(TimeUtils.parseNumber(content).doubleValue()/100);
                }
                message.setBody(content);
                // The original type string is kept as sysType, so receivers can tell a rescaled
                // type "3" body from plain text.
                message.setSysType(m.getType());
                temp.add(message);
            }
        }
        return temp;
    }

    public List<LiveChatMessage> getList() {
        return list;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setList(List<LiveChatMessage> list) {
        this.list = list;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
