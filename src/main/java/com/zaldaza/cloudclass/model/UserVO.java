/*
 * Holds a user's account, organization and chat settings as a Parcelable data object. Most flags
 * are stored as raw strings and read through boolean helpers that compare them with fixed values
 * such as "Y" or "1". Some getters fall back to another field or to an empty string instead of
 * returning null. writeToParcel and the Parcel constructor must handle the fields in the same
 * order.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zaldaza.android.model.AppInfo;
import com.zaldaza.android.model.BaseVO;

import java.util.ArrayList;
import java.util.List;

public class UserVO extends BaseVO implements Parcelable {

    private String stuId;  // 学生id
    /**
     * Kept apart from stuId; getId returns stuId, not this field.
     */
    private String userId; // 学生id
    private String token; // 凭证
    private String stuName; // 姓名
    private String stuNo; // 学号
    private String photo; // 头像
    private String licenseCode; // 机构id
    private String wxLogo; // 微信头像
    private String url; // 跳转地址
    private String isCredit; // 是否有学分
    private String serialNo; // 终端设备id
    private long loginTime; // 登录时间
    private String nickName; //昵称
    /**
     * Sent with writeList and read back into a fresh ArrayList, so its Org items must be types
     * writeList can store.
     */
    private List<Org> orgList;// 父级机构

    private String fuwu;//是否是服务机构1是，0否
    private String isTrial;//是否体验用户
    private String isAuth;//是否验身份生，Y 是，N 否 需要验身获
    private String telphone;//验证手机号。
    private String planclassesId;
    private String showJob;
    private String orgType;
    private String host;
    private String orgHost;
    private String chatHost;//聊天服务器地址
    private String chatService;//聊天域
    private String jid;//聊天登录名

    /**
     * Sent as a typed list and rebuilt with ClassesType.CREATOR.
     */
    private List<ClassesType> openCourses; // 已开通课程
    private OrgInfoVO orgInfoVO;
    private String allowShareSale;

    /**
     * 课表
     */
    private ScheduleVO schedule;

    // 不写入 Parcel
    private transient AppInfo appInfo;

    public UserVO() {
    }

    public String getAllowShareSale() {
        return allowShareSale;
    }

    /**
     * A copy rebuilt from a Parcel returns null here until setAppInfo is called again, because
     * writeToParcel skips this field.
     */
    public AppInfo getAppInfo() {
        return appInfo;
    }

    public String getChatHost() {
        return chatHost;
    }

    public String getChatService() {
        return chatService;
    }

    public String getFuwu() {
        return fuwu;
    }

    public String getHost() {
        return host;
    }

    /**
     * Maps the generic id to stuId.
     */
    public String getId() {
        return getStuId();
    }

    public String getIsAuth() {
        return isAuth;
    }

    public String getIsCredit() {
        return isCredit;
    }

    public String getIsTrial() {
        return isTrial;
    }

    public String getJid() {
        return jid;
    }

    public String getLicenseCode() {
        return licenseCode;
    }

    public long getLoginTime() {
        return loginTime;
    }

    /**
     * Falls back only when nickName is null, not when it is empty. A null nickName with stuName
     * "A" gives "A", and with a null stuName gives "". An empty nickName is returned as "".
     */
    public String getNickName() {
        return (nickName == null) ? getStuName() : nickName;
    }

    public List<ClassesType> getOpenCourses() {
        return openCourses;
    }

    public String getOrgHost() {
        return orgHost;
    }

    public OrgInfoVO getOrgInfoVO() {
        return orgInfoVO;
    }

    public List<Org> getOrgList() {
        return orgList;
    }

    public String getOrgType() {
        return orgType;
    }

    /**
     * A null photo becomes "", so callers need no null check.
     */
    public String getPhoto() {
        return (photo == null) ? "" : photo;
    }

    public String getPlanclassesId() {
        return planclassesId;
    }

    public ScheduleVO getSchedule() {
        return schedule;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getShowJob() {
        return showJob;
    }

    public String getStuId() {
        return stuId;
    }

    /**
     * Never returns null, which is why getNickName never returns null either.
     */
    public String getStuName() {
        return (stuName == null) ? "" : stuName;
    }

    public String getStuNo() {
        return stuNo;
    }

    public String getTelphone() {
        return telphone;
    }

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    public String getWxLogo() {
        return wxLogo;
    }

    /**
     * Only "Y" gives true; null or "N" gives false.
     */
    public boolean isAuth() {
        return "Y".equals(isAuth);
    }

    /**
     * Goes through getIsCredit and compares the result with "1"; null or any other value gives
     * false.
     */
    public boolean isCredit() {
        return "1".equals(getIsCredit());
    }

    /**
     * True only for "1"; isTrial uses it to override the trial flag.
     */
    public boolean isFuwu() {
        return "1".equals(fuwu);
    }

    /**
     * Needs orgType "1" through isUnivOrg and a host that is neither null nor empty; orgType "1"
     * with host "" gives false.
     */
    public boolean isGx() {
        return isUnivOrg() && !TextUtils.isEmpty(host);
    }

    public boolean isShowJob() {
        return "1".equals(showJob);
    }


    /**
     * A fuwu value of "1" wins over the trial flag: isTrial "Y" with fuwu "1" gives false, and
     * with fuwu "0" gives true.
     */
    public boolean isTrial() {
        return "Y".equals(isTrial) && !isFuwu();
    }

    //是否是高校用户
    public boolean isUnivOrg() {
        // Only "1" gives true; isGx builds on this check.
        return "1".equals(orgType);
    }

    public void setAllowShareSale(String allowShareSale) {
        this.allowShareSale = allowShareSale;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setChatHost(String chatHost) {
        this.chatHost = chatHost;
    }

    public void setChatService(String chatService) {
        this.chatService = chatService;
    }

    public void setFuwu(String fuwu) {
        this.fuwu = fuwu;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    public void setIsCredit(String isCredit) {
        this.isCredit = isCredit;
    }

    public void setIsTrial(String isTrial) {
        this.isTrial = isTrial;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public void setLicenseCode(String licenseCode) {
        this.licenseCode = licenseCode;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenCourses(List<ClassesType> openCourses) {
        this.openCourses = openCourses;
    }

    public void setOrgHost(String orgHost) {
        this.orgHost = orgHost;
    }

    public void setOrgInfoVO(OrgInfoVO orgInfoVO) {
        this.orgInfoVO = orgInfoVO;
    }

    public void setOrgList(List<Org> orgList) {
        this.orgList = orgList;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPlanclassesId(String planclassesId) {
        this.planclassesId = planclassesId;
    }

    public void setSchedule(ScheduleVO schedule) {
        this.schedule = schedule;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setShowJob(String showJob) {
        this.showJob = showJob;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }

    public void setStuNo(String stuNo) {
        this.stuNo = stuNo;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWxLogo(String wxLogo) {
        this.wxLogo = wxLogo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the Parcel format; the constructor reads the same fields in the same
        // order, so changing one side only shifts every later value.
        dest.writeString(this.stuId);
        dest.writeString(this.userId);
        dest.writeString(this.token);
        dest.writeString(this.stuName);
        dest.writeString(this.stuNo);
        dest.writeString(this.photo);
        dest.writeString(this.licenseCode);
        dest.writeString(this.wxLogo);
        dest.writeString(this.url);
        dest.writeString(this.isCredit);
        dest.writeString(this.serialNo);
        dest.writeLong(this.loginTime);
        dest.writeString(this.nickName);
        dest.writeString(this.fuwu);
        dest.writeString(this.isTrial);
        dest.writeString(this.isAuth);
        dest.writeString(this.telphone);
        dest.writeString(this.planclassesId);
        dest.writeString(this.showJob);
        dest.writeString(this.orgType);
        dest.writeString(this.host);
        dest.writeString(this.orgHost);
        dest.writeString(this.chatHost);
        dest.writeString(this.chatService);
        dest.writeString(this.jid);
        // orgList goes as a generic list and openCourses as a typed list; the constructor pairs
        // them with readList and createTypedArrayList, so each side must keep its matching call.
        dest.writeList(this.orgList);
        dest.writeTypedList(this.openCourses);
        // writeParcelable records the object's class name, which is why the constructor passes the
        // OrgInfoVO and ScheduleVO class loaders to readParcelable.
        dest.writeParcelable(this.orgInfoVO, flags);
        dest.writeString(this.allowShareSale);
        dest.writeParcelable(this.schedule, flags);
    }

    /**
     * Android calls this to rebuild a UserVO from a Parcel; newArray only allocates the array.
     */
    public static final Parcelable.Creator<UserVO> CREATOR = new Parcelable.Creator<UserVO>() {
        @Override
        public UserVO createFromParcel(Parcel source) {
            return new UserVO(source);
        }

        @Override
        public UserVO[] newArray(int size) {
            return new UserVO[size];
        }
    };

    /**
     * Mirrors writeToParcel field by field; appInfo is never read, so it starts as null.
     */
    protected UserVO(Parcel in) {
        this.stuId = in.readString();
        this.userId = in.readString();
        this.token = in.readString();
        this.stuName = in.readString();
        this.stuNo = in.readString();
        this.photo = in.readString();
        this.licenseCode = in.readString();
        this.wxLogo = in.readString();
        this.url = in.readString();
        this.isCredit = in.readString();
        this.serialNo = in.readString();
        this.loginTime = in.readLong();
        this.nickName = in.readString();
        this.fuwu = in.readString();
        this.isTrial = in.readString();
        this.isAuth = in.readString();
        this.telphone = in.readString();
        this.planclassesId = in.readString();
        this.showJob = in.readString();
        this.orgType = in.readString();
        this.host = in.readString();
        this.orgHost = in.readString();
        this.chatHost = in.readString();
        this.chatService = in.readString();
        this.jid = in.readString();
        // A new empty list is needed first because readList appends into the list it is given.
        this.orgList = new ArrayList<Org>();
        in.readList(this.orgList, Org.class.getClassLoader());
        this.openCourses = in.createTypedArrayList(ClassesType.CREATOR);
        this.orgInfoVO = in.readParcelable(OrgInfoVO.class.getClassLoader());
        this.allowShareSale = in.readString();
        this.schedule = in.readParcelable(ScheduleVO.class.getClassLoader());
    }
}
