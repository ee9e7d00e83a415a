/*
 * Carries the inputs of one ad request: ad position, ad kind, category and book IDs, a night-mode
 * flag, a per-instance UUID and optional extra string pairs. It implements Serializable with a
 * fixed serialVersionUID, so Java serialization can write it and read it back.
 */
package com.ixlefen.opensdk.business.api.ad.entitiy;

import java.io.Serializable;
import java.util.Map;
import java.util.UUID;

public class AdRequestParam implements Serializable {

    /**
     * Java serialization compares this value on read. Changing it makes data serialized earlier
     * fail with InvalidClassException.
     */
    public static final long serialVersionUID = 4525960239197795321L;
    /**
     *  广告位ID
     */
    public long adPosition;

    /**
     * 广告类型
     */
    public int adMold;

    /**
     * 分类ID
     */
    public String cateId;

    /**
     * 图书ID
     */
    public String bookId;

    /**
     * 夜间模式
     */
    public boolean isNightModel;

    /**
     * 随机生成的uuid
     */
    public String uuid = UUID.randomUUID().toString();

    /**
     * 扩展参数
     */
    public Map<String,String> extMap;

    public int getAdMold() {
        return adMold;
    }


    /**
     * Every constructor, this one included, gets a new random uuid from the field initializer. Two
     * params with equal fields still differ by uuid.
     */
    public AdRequestParam() {
    }

    public AdRequestParam(long adPosition, int adMold, String cateId, String bookId, boolean isNightModel) {
        super();
        this.adPosition = adPosition;
        this.adMold = adMold;
        this.cateId = cateId;
        this.bookId = bookId;
        this.isNightModel = isNightModel;
    }

    /**
     * isNightModel stays false here.
     */
    public AdRequestParam(long adPosition, int adMold, String cateId, String bookId) {
        super();
        this.adPosition = adPosition;
        this.adMold = adMold;
        this.cateId = cateId;
        this.bookId = bookId;
    }

    public boolean isNightModel() {
        return isNightModel;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAdMold(int adMold) {
        this.adMold = adMold;
    }

    public long getAdPosition() {
        return adPosition;
    }

    /**
     * Null until setExtMap is called; the map is stored and returned without copying.
     */
    public Map<String, String> getExtMap() {
        return extMap;
    }

    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
    }

    public String getCateId() {
        return cateId;
    }

    public String getBookId() {
        return bookId;
    }

    @Override
    public String toString() {
        // uuid, isNightModel and extMap are left out of the text, so two params can print alike
        // yet differ.
        return "AdRequestParam{" +
                "adPosition=" + adPosition +
                ", adMold=" + adMold +
                ", cateId='" + cateId + '\'' +
                ", bookId='" + bookId + '\'' +
                '}';
    }
}
