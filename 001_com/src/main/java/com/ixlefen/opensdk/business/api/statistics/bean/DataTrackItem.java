/*
 * Carries one click or impression report: the shared device and user fields from BaseTrackItem
 * plus the event, page, book, chapter and ext1 to ext10 values. Callers fill it through the nested
 * Builder, whose setters forward to this class's setters and return the builder for chaining. The
 * action classes then set eType and, for clicks, fOne and fTwo before queuing the item.
 * toPostString flattens the item into one ampersand-separated key=value record: the core keys are
 * always written, and the optional keys appear only when their value is non-empty.
 */
package com.ixlefen.opensdk.business.api.statistics.bean;

import android.text.TextUtils;

/**
 * 属性       描述
 * platform android
 * uaid        QQ的UA里的设备唯一id值，示例：Omgid_ver2#11****A7a
 * brand       操作系统品牌
 * model       操作系统型号
 * os_ver      操作系统版本
 * clientip    客户端公网IP，可区分地域用户
 * guid        登录用户的QQ号
 * fone_c      点击事件上报的上一页面的ID
 * ftwo_c      点击事件上报的当前页面的ID
 * cname       客户端程序名 示例：qqcomic
 * eid         埋点的事件ID，与event_id字段使用一个
 * did         书籍id
 * bookstatus  点击书籍时发给服务端的状态参数0:不可读 1:免费 2:VIP 3:付费
 * chapstatus  非空则为1  0:不可读  1:免费 2:VIP 3:付费  （有值则chapid必存在）
 * chapid      章节id 非空则为1， 必存在
 * sp          性别
 * ext1~10     运营位中自定义上报的参数信息
 * fone_c      点击事件上报的上一页面的ID
 * ftwo_c      点击事件上报的当前页面的ID
 * ptag        渠道号
 */
public class DataTrackItem extends BaseTrackItem {

    /**
     * Defaults to "-1", so fone_c and ftwo_c are still sent when no click has set them, as on an
     * impression report. A click overwrites both with ClickTrackAction's shared page IDs, and a
     * null there ends up as an empty value.
     */
    public String fOne = "-1";// 点击事件上报的上一页面的ID
    public String fTwo = "-1";// 点击事件上报的当前页面的ID

    /**
     * Sent as event_id on every report; ClickTrackAction also takes it as the current page ID when
     * it chains pages.
     */
    public String eventId;// 该行为发生的事件的唯一标识ID
    /**
     * The Builder has no setter for this; the action that runs the item fills it with "click" or
     * "impression".
     */
    public String eType;// 事件类型，点击事件、曝光事件等
    /**
     * Starts at "-1" and, unlike the optional fields below, is always written, under the key
     * caseID.
     */
    public String caseId = "-1";// 区分上报数据是直接从列表页判断还是从详情页判断的标识ID

    public String eId;// 事件的业务ID
    public String clPos;// 艾特发起的落地页位置
    public String uiPos;// UI的业务ID，运营位的业务ID
    public String did;// 运营位对应的对象ID，文章的ID就传did

    /**
     * This field and the ones below have no default, so each stays null and is left out of the
     * post string until a setter gives it a non-empty value.
     */
    public String cbid;
    public String bookStatus;
    public String bookPay;
    public String chapStatus;
    public String chapId;// 点击章节传章节id，其他不传
    public String ext1, ext2, ext3, ext4, ext5, ext6, ext7, ext8, ext9, ext10;
    public String sp;// 当前登录用户性别 0 未设置，1：男，2：女

    /**
     * Wraps a single item that is created in the constructor; every setter writes straight into
     * that item instead of collecting values for later.
     */
    public static final class Builder {
        /**
         * Public, so callers can also reach and change the item directly without calling build.
         */
        public DataTrackItem dataTrackItem;

        /**
         * Creating the item here runs BaseTrackItem's constructor, so the device and user fields
         * are captured when the builder is made, not when build is called.
         */
        public Builder() {
            dataTrackItem = new DataTrackItem();
        }

        public Builder setEventId(String eventId) {
            dataTrackItem.setEventId(eventId);
            return this;
        }

        public Builder setDid(String did) {
            dataTrackItem.setDid(did);
            return this;
        }

        public Builder setClPos(String clPos) {
            dataTrackItem.setClPos(clPos);
            return this;
        }

        public Builder setUiPos(String uiPos) {
            dataTrackItem.setUiPos(uiPos);
            return this;
        }

        public Builder setAppId(String appId){
            dataTrackItem.setAppId(appId);
            return this;
        }

        public Builder setCbid(String cbid) {
            dataTrackItem.setCbid(cbid);
            return this;
        }

        public Builder setBookStatus(String bookStatus) {
            dataTrackItem.setBookStatus(bookStatus);
            return this;
        }

        public Builder setChapStatus(String chapStatus) {
            dataTrackItem.setChapStatus(chapStatus);
            return this;
        }

        public Builder setChapId(String chapId) {
            dataTrackItem.setChapId(chapId);
            return this;
        }

        public Builder setSp(String sp) {
            dataTrackItem.setSp(sp);
            return this;
        }

        public Builder setExt1(String ext1) {
            dataTrackItem.setExt1(ext1);
            return this;
        }

        public Builder setExt10(String ext10) {
            dataTrackItem.setExt10(ext10);
            return this;
        }

        public Builder setExt2(String ext2) {
            dataTrackItem.setExt2(ext2);
            return this;
        }

        public Builder setExt3(String ext3) {
            dataTrackItem.setExt3(ext3);
            return this;
        }

        public Builder setExt4(String ext4) {
            dataTrackItem.setExt4(ext4);
            return this;
        }

        public Builder setExt5(String ext5) {
            dataTrackItem.setExt5(ext5);
            return this;
        }

        public Builder setExt6(String ext6) {
            dataTrackItem.setExt6(ext6);
            return this;
        }

        public Builder setExt7(String ext7) {
            dataTrackItem.setExt7(ext7);
            return this;
        }

        public Builder setExt8(String ext8) {
            dataTrackItem.setExt8(ext8);
            return this;
        }

        public Builder setExt9(String ext9) {
            dataTrackItem.setExt9(ext9);
            return this;
        }

        /**
         * Fills the eid key, which is separate from event_id and is written only when non-empty.
         */
        public Builder setEId(String eid) {
            dataTrackItem.seteId(eid);
            return this;
        }

        public Builder setBookPay(String bookPay) {
            dataTrackItem.setBookPay(bookPay);
            return this;
        }

        /**
         * Passing null or an empty string replaces the "-1" default, and caseID is then sent with
         * nothing after the equals sign.
         */
        public Builder setCaseId(String caseId) {
            dataTrackItem.setCaseId(caseId);
            return this;
        }
        /**
         * Returns the builder's own item rather than a copy, so setter calls made after build
         * still change an item that has already been handed out.
         */
        public DataTrackItem build() {
            return dataTrackItem;
        }
    }

    public String getBookPay() {
        return bookPay;
    }

    public String getBookStatus() {
        return bookStatus;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getCbid() {
        return cbid;
    }

    public String getChapId() {
        return chapId;
    }

    public String getChapStatus() {
        return chapStatus;
    }

    public String getClPos() {
        return clPos;
    }

    public String getDid() {
        return did;
    }

    public String getEventId() {
        return eventId;
    }

    public String getExt1() {
        return ext1;
    }

    public String getExt10() {
        return ext10;
    }

    public String getExt2() {
        return ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public String getExt4() {
        return ext4;
    }

    public String getExt5() {
        return ext5;
    }

    public String getExt6() {
        return ext6;
    }

    public String getExt7() {
        return ext7;
    }

    public String getExt8() {
        return ext8;
    }

    public String getExt9() {
        return ext9;
    }

    public String getSp() {
        return sp;
    }

    public String getUiPos() {
        return uiPos;
    }

    public String geteId() {
        return eId;
    }

    public String geteType() {
        return eType;
    }

    public String getfOne() {
        return fOne;
    }

    public String getfTwo() {
        return fTwo;
    }

    public String getpTag() {
        return pTag;
    }

    public void setBookPay(String bookPay) {
        this.bookPay = bookPay;
    }

    public void setBookStatus(String bookStatus) {
        this.bookStatus = bookStatus;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setCbid(String cbid) {
        this.cbid = cbid;
    }

    public void setChapId(String chapId) {
        this.chapId = chapId;
    }

    public void setChapStatus(String chapStatus) {
        this.chapStatus = chapStatus;
    }

    public void setClPos(String clPos) {
        this.clPos = clPos;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public void setExt10(String ext10) {
        this.ext10 = ext10;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public void setExt4(String ext4) {
        this.ext4 = ext4;
    }

    public void setExt5(String ext5) {
        this.ext5 = ext5;
    }

    public void setExt6(String ext6) {
        this.ext6 = ext6;
    }

    public void setExt7(String ext7) {
        this.ext7 = ext7;
    }

    public void setExt8(String ext8) {
        this.ext8 = ext8;
    }

    public void setExt9(String ext9) {
        this.ext9 = ext9;
    }

    public void setSp(String sp) {
        this.sp = sp;
    }

    public void setUiPos(String uiPos) {
        this.uiPos = uiPos;
    }

    public void seteId(String eId) {
        this.eId = eId;
    }

    public void seteType(String eType) {
        this.eType = eType;
    }

    public void setfOne(String fOne) {
        this.fOne = fOne;
    }

    public void setfTwo(String fTwo) {
        this.fTwo = fTwo;
    }

    public void setpTag(String pTag) {
        this.pTag = pTag;
    }
    /**
     * Maps null and empty alike to "", so a core key is still written, just with an empty value.
     */
    private String checkNullOrEmpty(String param) {
        return TextUtils.isEmpty(param) ? "" : param;
    }
    // 封装 Post请求的数据格式
    @Override
    public String toPostString() {
        // Builds the body by hand in a fixed key order and appends each value unchanged, without
        // any encoding, so a value containing & or = reads as extra keys.
        StringBuilder sb = new StringBuilder();
        // platform comes first and has no leading &; every later key starts with one, so this
        // append must stay first.
        sb.append("platform").append("=").append(checkNullOrEmpty(platform));

        // uaid and guid fall back to "-1" when empty, for example when the constructor's lookup
        // returned null, while the other core keys fall back to an empty value.
        sb.append("&").append("uaid")
                .append("=").append(TextUtils.isEmpty(uaid) ? "-1" : uaid);

        sb.append("&").append("brand")
                .append("=").append(checkNullOrEmpty(brand));

        sb.append("&").append("model")
                .append("=").append(checkNullOrEmpty(model));

        sb.append("&").append("os_ver")
                .append("=").append(checkNullOrEmpty(osVer));

        sb.append("&").append("clientip")
                .append("=").append(checkNullOrEmpty(clientIp));

        // Same "-1" fallback as uaid; openid just below gets "" instead.
        sb.append("&").append("guid")
                .append("=").append(TextUtils.isEmpty(guid) ? "-1" : guid);

        sb.append("&").append("openid")
                .append("=").append(checkNullOrEmpty(openId));

        sb.append("&").append("cname")
                .append("=").append(checkNullOrEmpty(cname));


        // Trace: an impression built with only setEventId("100") writes
        // event_id=100&etype=impression&fone_c=-1&ftwo_c=-1, then ptag and caseID=-1, and no
        // optional keys.
        sb.append("&").append("event_id")
                .append("=").append(checkNullOrEmpty(eventId));

        sb.append("&").append("etype")
                .append("=").append(checkNullOrEmpty(eType));

        // Written as stored: "-1" by default, or the page IDs copied in by ClickTrackAction, where
        // a previous page that is still null comes out empty.
        sb.append("&").append("fone_c")
                .append("=").append(checkNullOrEmpty(fOne));

        sb.append("&").append("ftwo_c")
                .append("=").append(checkNullOrEmpty(fTwo));

        // pTag has no default; it comes from the constructor's lookup or from setpTag, and null is
        // written as an empty value.
        sb.append("&").append("ptag")
                .append("=").append(checkNullOrEmpty(pTag));

        sb.append("&").append("caseID")
                .append("=").append(checkNullOrEmpty(caseId));

        // From here on each key is added only when its value is non-empty, so checkNullOrEmpty
        // inside these branches always passes the value through unchanged.
        if(!TextUtils.isEmpty(eId)){
            sb.append("&").append("eid")
                    .append("=").append(checkNullOrEmpty(eId));
        }

        if(!TextUtils.isEmpty(clPos)){
            sb.append("&").append("cl_pos")
                    .append("=").append(checkNullOrEmpty(clPos));
        }

        if(!TextUtils.isEmpty(uiPos)){
            sb.append("&").append("ui_pos")
                    .append("=").append(checkNullOrEmpty(uiPos));
        }

        if(!TextUtils.isEmpty(did)) {
            sb.append("&").append("did")
                    .append("=").append(checkNullOrEmpty(did));
        }

        if(!TextUtils.isEmpty(cbid)){
            sb.append("&").append("cbid")
                    .append("=").append(checkNullOrEmpty(cbid));
        }

        if(!TextUtils.isEmpty(bookStatus)){
            sb.append("&").append("bookstatus")
                    .append("=").append(checkNullOrEmpty(bookStatus));
        }

        if(!TextUtils.isEmpty(bookPay)) {
            sb.append("&").append("bookpay")
                    .append("=").append(checkNullOrEmpty(bookPay));
        }

        // chapstatus and chapid are checked separately, so either one can be sent without the
        // other if only one was set.
        if(!TextUtils.isEmpty(chapStatus)){
            sb.append("&").append("chapstatus")
                    .append("=").append(checkNullOrEmpty(chapStatus));
        }
        if(!TextUtils.isEmpty(chapId)){
            sb.append("&").append("chapid")
                    .append("=").append(checkNullOrEmpty(chapId));
        }
        if(!TextUtils.isEmpty(sp)){
            sb.append("&").append("sp")
                    .append("=").append(checkNullOrEmpty(sp));
        }

        // ext1 to ext10 follow in numeric order, each only when non-empty; with only ext2 set to
        // "1.0.0" by setVersionName, the tail is "&ext2=1.0.0".
        if (!TextUtils.isEmpty(ext1))
            sb.append("&").append("ext1").append("=").append(checkNullOrEmpty(ext1));
        if (!TextUtils.isEmpty(ext2))
            sb.append("&").append("ext2").append("=").append(checkNullOrEmpty(ext2));
        if (!TextUtils.isEmpty(ext3))
            sb.append("&").append("ext3").append("=").append(checkNullOrEmpty(ext3));
        if (!TextUtils.isEmpty(ext4))
            sb.append("&").append("ext4").append("=").append(checkNullOrEmpty(ext4));
        if (!TextUtils.isEmpty(ext5))
            sb.append("&").append("ext5").append("=").append(checkNullOrEmpty(ext5));
        if (!TextUtils.isEmpty(ext6))
            sb.append("&").append("ext6").append("=").append(checkNullOrEmpty(ext6));
        if (!TextUtils.isEmpty(ext7))
            sb.append("&").append("ext7").append("=").append(checkNullOrEmpty(ext7));
        if (!TextUtils.isEmpty(ext8))
            sb.append("&").append("ext8").append("=").append(checkNullOrEmpty(ext8));
        if (!TextUtils.isEmpty(ext9))
            sb.append("&").append("ext9").append("=").append(checkNullOrEmpty(ext9));
        if (!TextUtils.isEmpty(ext10))
            sb.append("&").append("ext10").append("=").append(checkNullOrEmpty(ext10));
        // Ends the record with a semicolon and a newline, so post strings from several items
        // appended together stay one record per line.
        sb.append(";").append("\n");
        return sb.toString();
    }


}
