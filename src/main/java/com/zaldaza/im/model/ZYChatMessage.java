/*
 * Represents one chat message twice: as a Room row in the ZYChatMessage table, and as a Smack
 * extension element named base in namespace lss. toXML writes licenseCode, sysType, cid, cname and
 * ctime as child elements. The nested Provider rebuilds a message from such XML by passing every
 * attribute and child element through putElement. Only those five values travel in the XML; msgId,
 * body, from, chatType and userId are filled through setters. licenseCode is sent in XML but never
 * stored. getKey gives KeyHelper an identity built from cid and body.
 */
package com.zaldaza.im.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.TimeUtils;
import com.zaldaza.cloudclass.util.KeyHelper;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.util.StringUtils;
import org.xmlpull.v1.XmlPullParser;

/**
 * This must match the unique index created by MessageDB_Impl. Inserting a second row with the same
 * userId and msgId breaks the constraint.
 */
@Entity(indices = {@Index(unique = true, value = {"userId", "msgId"})})
public class ZYChatMessage implements ExtensionElement, KeyHelper.Keyed {
    public final static String ELEMENT_NAME = "base";// 元素名称
    public final static String NAMESPACE = "lss";// 命名空间
    // These are the values carried in sysType, as text in both the XML and the database.
    public final static String TYPE_MESSAGE_AGENT = "0";// 消息Agent
    public static final String TYPE_MESSAGE_STUDENT = "1";
    public static final String TYPE_STUDENT_ENTER = "2";
    public static final String TYPE_STUDENT_PAYMENT = "3";
    public final static String TYPE_TEACHER_PUSH = "4";

    // These are the values for chatType.
    public static final Integer CHAT_TYPE_LIVE = 0;
    public static final Integer CHAT_TYPE_PLAY_BACK = 1;

    // Leaving id null before insert lets SQLite assign the next AUTOINCREMENT value.
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private Integer id;
    private String msgId;
    private String body;
    private String from;
    private String sysType;//消息类型

    private String cid;//消息发送人id
    private String cname;//消息发送人的名字
    private Long ctime;//发送的时间
    private Integer chatType;
    private String userId;

    // Because this field is @Ignore, it is kept only in memory and in the XML, so a message loaded
    // from the database has a null licenseCode.
    @Ignore
    private String licenseCode;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getLicenseCode() {
        return licenseCode;
    }

    public void setLicenseCode(String licenseCode) {
        this.licenseCode = licenseCode;
    }

    public String getSysType() {
        return sysType;
    }

    public void setSysType(String sysType) {
        this.sysType = sysType;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public Long getCtime() {
        return ctime;
    }

    public void setCtime(Long ctime) {
        this.ctime = ctime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public Integer getChatType() {
        return chatType;
    }

    public void setChatType(Integer chatType) {
        this.chatType = chatType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    // Keys other than these five are dropped silently. For example, a body or msgId child in
    // incoming XML is not captured. ctime is the only value converted, through
    // TimeUtils.parseLong.
    public void putElement(String key, String value) {
        if ("licenseCode".equals(key)) {
            this.licenseCode = value;
        } else if ("sysType".equals(key)) {
            this.sysType = value;
        } else if ("cid".equals(key)) {
            this.cid = value;
        } else if ("cname".equals(key)) {
            this.cname = value;
        } else if ("ctime".equals(key)) {
            this.ctime = TimeUtils.parseLong(value);
        }
    }

    @Override
    public String getElementName() {
        return ELEMENT_NAME;
    }

    @Override
    public String getNamespace() {
        return NAMESPACE;
    }

    @Override
    public CharSequence toXML(String enclosingNamespace) {
        // Every call writes its own xmlns whatever enclosingNamespace is passed. String fields are
        // escaped. ctime is appended as-is, so a null ctime is written as the text null.
        return new StringBuffer().append("<").append(ELEMENT_NAME).append(" xmlns=\"").append(NAMESPACE).append("\">")
                .append("<licenseCode>").append(StringUtils.escapeForXml(licenseCode)).append("</licenseCode>")// 添加内部元素licenseCode
                .append("<sysType>").append(StringUtils.escapeForXml(sysType)).append("</sysType>")// 添加内部元素sysType
                .append("<cid>").append(StringUtils.escapeForXml(cid)).append("</cid>")// 添加内部元素cid
                .append("<cname>").append(StringUtils.escapeForXml(cname)).append("</cname>")// 添加内部元素cname
                .append("<ctime>").append(ctime).append("</ctime>")// 添加内部元素ctime
                .append("</").append(ELEMENT_NAME).append(">").toString();
    }


    public static class Provider extends ExtensionElementProvider<ZYChatMessage> {

        @Override
        public ZYChatMessage parse(XmlPullParser parser, int initialDepth) throws Exception {
            ZYChatMessage baseProvider = new ZYChatMessage();
            boolean done = false;
            while (!done) {
                final int attrCount = parser.getAttributeCount();

                if (attrCount > 0) {
                    for (int i = 0; i < attrCount; i++) {
                        String attributeName = parser.getAttributeName(i);
                        String attributeValue = parser.getAttributeValue(i);
                        baseProvider.putElement(attributeName, attributeValue);
                    }
                }
                int eventType = parser.next();
                if (eventType == XmlPullParser.START_TAG) {
                    baseProvider.putElement(parser.getName(), parser.nextText());
                } else if (eventType == XmlPullParser.END_TAG) {
                    if (ELEMENT_NAME.equals(parser.getName())) {
                        done = true;
                    }
                }
            }
            return baseProvider;
        }
    }

    // String concatenation turns a null cid or body into the text null. Two messages from the same
    // cid with the same body produce the same key.
    @Override
    public String getKey() {
        return ThemeColors.hash(cid + body);
    }
}
