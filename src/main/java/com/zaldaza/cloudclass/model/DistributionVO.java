/*
 * Holds one distribution record as a parcelable value: product details, several money amounts,
 * order and payment fields, share text, sync times, and two nested lists of class entries and
 * contacts. writeToParcel and the Parcel constructor move every field in one fixed order, and
 * CREATOR rebuilds an instance from that stream. The nested Classes and Linker types are
 * parcelable too, so both lists travel as typed lists. A few getters add logic: the share title,
 * URL and description and the auth name return "" instead of null, getShareId falls back to id,
 * and isBind reads the bind flag.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zaldaza.android.model.BaseVO;

import java.util.List;

/**
 * Each field is set by its setter or by the Parcel constructor, and the class never derives one
 * field from another.
 */
public class DistributionVO extends BaseVO implements Parcelable {

    private String id;
    private String cover;
    private String type;
    private String name;
    /**
     * All money amounts are stored as double and passed through unchanged, with no rounding or
     * currency handling in this class.
     */
    private double discountMoney;
    private double orginalMoney;
    private double shareMoney;
    /**
     * watchNum and saleNum are the only int fields, and they are written with writeInt, not
     * writeDouble.
     */
    private int watchNum;
    private int saleNum;
    private double money;
    private String createTime;
    private String shareId;
    private String shareUrl;
    private String shareTitle;
    private String shareDesc;
    private String status;
    /**
     * isOrder is kept as a raw string, and nothing in this class reads or interprets its value.
     */
    private String isOrder;
    private String licenseCode;
    private String description;
    private String orgName;
    /**
     * Both lists stay null until a setter or the Parcel constructor assigns them, so callers must
     * check for null before iterating.
     */
    private List<Classes> classesList;
    private List<Linker> noticeList;
    private double orderMoney;
    private String paymentName;
    private String telphone;
    private String orderName;
    private String prepayId;
    private String lastModifiedTime;
    private String synTimeBegin;
    private String stuInfoId;
    private String synTime;
    private String lastModifiedUserId;
    private String createrId;
    private String recver;
    private String synTimeEnd;
    private double totalMoney;
    private String url;
    private String authName;
    /**
     * The only value isBind treats as bound is the string "1".
     */
    private String isBindWx;
    /**
     * The mode code is stored as a string, and this class does not map it to any behaviour.
     */
    private String modeType; /* 交易类型  0:封闭会员 1:开放班级 2:开放课程 3:封闭班级 4:封闭课程（云教务）*/
    private double withdrawalsMoney; // 可提现金额
    /**
     * The class stores the withdrawable and non-withdrawable parts in separate fields and never
     * adds them together.
     */
    private double inadmissibilityMoney; // 不可提现金额(审核，提现中，提现失败)【可用总分销金额=第一个可提现+该字段】
    private String shareMess; // 分销班级分享信息
    private String shareMessTitle; // 分销班级分享标题
    private double totalShareMoney; // 累计分销金额

    public String getAuthName() {
        // Returning "" for a null value lets callers use the result directly without a null check,
        // and getShareTitle, getShareUrl and getShareDesc follow the same pattern.
        return authName == null ? "" : authName;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it also change this
     * object's list.
     */
    public List<Classes> getClassesList() {
        return classesList;
    }

    public String getCover() {
        return cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreaterId() {
        return createrId;
    }

    public String getDescription() {
        return description;
    }

    public double getDiscountMoney() {
        return discountMoney;
    }

    public String getId() {
        return id;
    }

    public double getInadmissibilityMoney() {
        return inadmissibilityMoney;
    }

    public String getIsBindWx() {
        return isBindWx;
    }

    public String getIsOrder() {
        return isOrder;
    }

    public String getLastModifiedTime() {
        return lastModifiedTime;
    }

    public String getLastModifiedUserId() {
        return lastModifiedUserId;
    }

    public String getLicenseCode() {
        return licenseCode;
    }

    public String getModeType() {
        return modeType;
    }

    public double getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public List<Linker> getNoticeList() {
        return noticeList;
    }

    public double getOrderMoney() {
        return orderMoney;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getOrgName() {
        return orgName;
    }

    public double getOrginalMoney() {
        return orginalMoney;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getRecver() {
        return recver;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public String getShareDesc() {
        return shareDesc == null ? "" : shareDesc;
    }

    public String getShareId() {
        // TextUtils.isEmpty is true for both null and "", so in either case the record's own id is
        // used as the share id. For example, shareId null and id "42" gives "42". If both are
        // empty, the result is whatever id holds, which may be null.
        if (TextUtils.isEmpty(shareId)) {
            return id;
        }
        return shareId;
    }

    public String getShareMess() {
        return shareMess;
    }

    public String getShareMessTitle() {
        return shareMessTitle;
    }

    public double getShareMoney() {
        return shareMoney;
    }

    public String getShareTitle() {
        return shareTitle == null ? "" : shareTitle;
    }

    public String getShareUrl() {
        return shareUrl == null ? "" : shareUrl;
    }

    public String getStatus() {
        return status;
    }

    public String getStuInfoId() {
        return stuInfoId;
    }

    public String getSynTime() {
        return synTime;
    }

    public String getSynTimeBegin() {
        return synTimeBegin;
    }

    public String getSynTimeEnd() {
        return synTimeEnd;
    }

    public String getTelphone() {
        return telphone;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public double getTotalShareMoney() {
        return totalShareMoney;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getWatchNum() {
        return watchNum;
    }

    public double getWithdrawalsMoney() {
        return withdrawalsMoney;
    }

    /**
     * 是否绑定微信
     */
    public boolean isBind() {
        // Putting the literal first makes a null isBindWx give false instead of throwing. Any
        // value other than exactly "1", such as "0" or "true", also gives false.
        return "1".equals(isBindWx);
    }

    public void setAuthName(String authName) {
        this.authName = authName;
    }

    public void setClassesList(List<Classes> classesList) {
        this.classesList = classesList;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreaterId(String createrId) {
        this.createrId = createrId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountMoney(double discountMoney) {
        this.discountMoney = discountMoney;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInadmissibilityMoney(double inadmissibilityMoney) {
        this.inadmissibilityMoney = inadmissibilityMoney;
    }

    public void setIsBindWx(String isBindWx) {
        this.isBindWx = isBindWx;
    }

    public void setIsOrder(String isOrder) {
        this.isOrder = isOrder;
    }

    public void setLastModifiedTime(String lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public void setLastModifiedUserId(String lastModifiedUserId) {
        this.lastModifiedUserId = lastModifiedUserId;
    }

    public void setLicenseCode(String licenseCode) {
        this.licenseCode = licenseCode;
    }

    public void setModeType(String modeType) {
        this.modeType = modeType;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoticeList(List<Linker> noticeList) {
        this.noticeList = noticeList;
    }

    public void setOrderMoney(double orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrginalMoney(double orginalMoney) {
        this.orginalMoney = orginalMoney;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setRecver(String recver) {
        this.recver = recver;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public void setShareMess(String shareMess) {
        this.shareMess = shareMess;
    }

    public void setShareMessTitle(String shareMessTitle) {
        this.shareMessTitle = shareMessTitle;
    }

    public void setShareMoney(double shareMoney) {
        this.shareMoney = shareMoney;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStuInfoId(String stuInfoId) {
        this.stuInfoId = stuInfoId;
    }

    public void setSynTime(String synTime) {
        this.synTime = synTime;
    }

    public void setSynTimeBegin(String synTimeBegin) {
        this.synTimeBegin = synTimeBegin;
    }

    public void setSynTimeEnd(String synTimeEnd) {
        this.synTimeEnd = synTimeEnd;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setTotalShareMoney(double totalShareMoney) {
        this.totalShareMoney = totalShareMoney;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWatchNum(int watchNum) {
        this.watchNum = watchNum;
    }

    public void setWithdrawalsMoney(double withdrawalsMoney) {
        this.withdrawalsMoney = withdrawalsMoney;
    }

    /**
     * Leaves every String and List field null and every number 0.
     */
    public DistributionVO() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in this exact order, and the Parcel constructor reads them back in
        // the same order by position, not by name. A field added, removed or moved in only one of
        // the two places shifts every later value into the wrong field.
        dest.writeString(this.id);
        dest.writeString(this.cover);
        dest.writeString(this.type);
        dest.writeString(this.name);
        dest.writeDouble(this.discountMoney);
        dest.writeDouble(this.orginalMoney);
        dest.writeDouble(this.shareMoney);
        dest.writeInt(this.watchNum);
        dest.writeInt(this.saleNum);
        dest.writeDouble(this.money);
        dest.writeString(this.createTime);
        dest.writeString(this.shareId);
        dest.writeString(this.shareUrl);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareDesc);
        dest.writeString(this.status);
        dest.writeString(this.isOrder);
        dest.writeString(this.licenseCode);
        dest.writeString(this.description);
        dest.writeString(this.orgName);
        // writeTypedList records a null list as a marker, and createTypedArrayList turns that
        // marker back into null, so a null list stays null after the round trip.
        dest.writeTypedList(this.classesList);
        dest.writeTypedList(this.noticeList);
        dest.writeDouble(this.orderMoney);
        dest.writeString(this.paymentName);
        dest.writeString(this.telphone);
        dest.writeString(this.orderName);
        dest.writeString(this.prepayId);
        dest.writeString(this.lastModifiedTime);
        dest.writeString(this.synTimeBegin);
        dest.writeString(this.stuInfoId);
        dest.writeString(this.synTime);
        dest.writeString(this.lastModifiedUserId);
        dest.writeString(this.createrId);
        dest.writeString(this.recver);
        dest.writeString(this.synTimeEnd);
        dest.writeDouble(this.totalMoney);
        dest.writeString(this.url);
        dest.writeString(this.authName);
        dest.writeString(this.isBindWx);
        dest.writeString(this.modeType);
        dest.writeDouble(this.withdrawalsMoney);
        dest.writeDouble(this.inadmissibilityMoney);
        dest.writeString(this.shareMess);
        dest.writeString(this.shareMessTitle);
        dest.writeDouble(this.totalShareMoney);
    }

    /**
     * CREATOR is the only caller, and each read must match the type and position of the matching
     * write in writeToParcel.
     */
    protected DistributionVO(Parcel in) {
        this.id = in.readString();
        this.cover = in.readString();
        this.type = in.readString();
        this.name = in.readString();
        this.discountMoney = in.readDouble();
        this.orginalMoney = in.readDouble();
        this.shareMoney = in.readDouble();
        this.watchNum = in.readInt();
        this.saleNum = in.readInt();
        this.money = in.readDouble();
        this.createTime = in.readString();
        this.shareId = in.readString();
        this.shareUrl = in.readString();
        this.shareTitle = in.readString();
        this.shareDesc = in.readString();
        this.status = in.readString();
        this.isOrder = in.readString();
        this.licenseCode = in.readString();
        this.description = in.readString();
        this.orgName = in.readString();
        // Each list must be read with its own element type's CREATOR, because writeTypedList wrote
        // the elements with their own writeToParcel.
        this.classesList = in.createTypedArrayList(Classes.CREATOR);
        this.noticeList = in.createTypedArrayList(Linker.CREATOR);
        this.orderMoney = in.readDouble();
        this.paymentName = in.readString();
        this.telphone = in.readString();
        this.orderName = in.readString();
        this.prepayId = in.readString();
        this.lastModifiedTime = in.readString();
        this.synTimeBegin = in.readString();
        this.stuInfoId = in.readString();
        this.synTime = in.readString();
        this.lastModifiedUserId = in.readString();
        this.createrId = in.readString();
        this.recver = in.readString();
        this.synTimeEnd = in.readString();
        this.totalMoney = in.readDouble();
        this.url = in.readString();
        this.authName = in.readString();
        this.isBindWx = in.readString();
        this.modeType = in.readString();
        this.withdrawalsMoney = in.readDouble();
        this.inadmissibilityMoney = in.readDouble();
        this.shareMess = in.readString();
        this.shareMessTitle = in.readString();
        this.totalShareMoney = in.readDouble();
    }

    /**
     * Android looks up this static field by the name CREATOR when it rebuilds the object. newArray
     * returns an array of the requested size whose slots are all null.
     */
    public static final Parcelable.Creator<DistributionVO> CREATOR = new Parcelable.Creator<DistributionVO>() {
        @Override
        public DistributionVO createFromParcel(Parcel source) {
            return new DistributionVO(source);
        }

        @Override
        public DistributionVO[] newArray(int size) {
            return new DistributionVO[size];
        }
    };

    /**
     * One element of classesList, a class name and a cover, parcelled as classesName then cover.
     */
    public static class Classes implements Parcelable {
        private String classesName;
        private String cover;

        public String getClassesName() {
            return classesName;
        }

        public String getCover() {
            return cover;
        }

        public void setClassesName(String classesName) {
            this.classesName = classesName;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public Classes() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.classesName);
            dest.writeString(this.cover);
        }

        /**
         * Reads classesName then cover, the same order writeToParcel writes them.
         */
        protected Classes(Parcel in) {
            this.classesName = in.readString();
            this.cover = in.readString();
        }

        public static final Parcelable.Creator<Classes> CREATOR = new Parcelable.Creator<Classes>() {
            @Override
            public Classes createFromParcel(Parcel source) {
                return new Classes(source);
            }

            @Override
            public Classes[] newArray(int size) {
                return new Classes[size];
            }
        };
    }

    /**
     * One element of noticeList, a user name and phone number, parcelled as userName then
     * telphone.
     */
    public static class Linker implements Parcelable {
        private String userName;
        private String telphone;

        public String getTelphone() {
            return telphone;
        }

        public String getUserName() {
            // Gives "" for a null name, while getTelphone passes a null phone through unchanged.
            return userName == null ? "" : userName;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public Linker() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.userName);
            dest.writeString(this.telphone);
        }

        protected Linker(Parcel in) {
            this.userName = in.readString();
            this.telphone = in.readString();
        }

        public static final Creator<Linker> CREATOR = new Creator<Linker>() {
            @Override
            public Linker createFromParcel(Parcel source) {
                return new Linker(source);
            }

            @Override
            public Linker[] newArray(int size) {
                return new Linker[size];
            }
        };
    }
}
