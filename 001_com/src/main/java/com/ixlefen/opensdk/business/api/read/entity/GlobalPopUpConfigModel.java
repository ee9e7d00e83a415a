/*
 * Plain model for the global pop-up configuration. The top-level object holds a uuid, a flag and a
 * Config, and the Config holds a list of GlobalPopUpInfo entries, one for each pop-up. Every field
 * is public and also has a getter and setter, so code can use either form. The setters assign
 * values directly, without checks or copies. The nested classes are static, so they can be created
 * without an outer instance.
 */
package com.ixlefen.opensdk.business.api.read.entity;

import java.util.List;

public class GlobalPopUpConfigModel {

    public Config config;

    public String uuid;

    public boolean flag;

    public Config getConfig() {
        return config;
    }

    public String getUuid(){
        return uuid;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setUuid(String uuid){
        this.uuid = uuid;
    }


    /**
     * getGlobalPopUpInfos returns null until a list is set.
     */
    public static class Config{
        public List<GlobalPopUpInfo> globalPopUpInfos;

        public List<GlobalPopUpInfo> getGlobalPopUpInfos() {
            return globalPopUpInfos;
        }

        public void setGlobalPopUpInfos(List<GlobalPopUpInfo> globalPopUpInfos) {
            this.globalPopUpInfos = globalPopUpInfos;
        }
    }

    /**
     * One pop-up entry. Every field except showPages is a String, so showNumber holds a number as
     * text and has to be parsed before it can be used in arithmetic.
     */
    public static class GlobalPopUpInfo{

        public String contentType;

        public String cbid;

        public String linkUrl;

        public String showType;

        public String bookListModule;

        public String title;

        public String showNumber;

        public String imgUrl;

        /**
         * Page numbers as Integers; null until set.
         */
        public List<Integer> showPages;

        public String getBookListModule() {
            return bookListModule;
        }

        public String getCbid() {
            return cbid;
        }

        public String getContentType() {
            return contentType;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getShowNumber() {
            return showNumber;
        }

        public List<Integer> getShowPages() {
            return showPages;
        }

        public String getShowType() {
            return showType;
        }

        public String getTitle() {
            return title;
        }

        public void setBookListModule(String bookListModule) {
            this.bookListModule = bookListModule;
        }

        public void setCbid(String cbid) {
            this.cbid = cbid;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setShowNumber(String showNumber) {
            this.showNumber = showNumber;
        }

        /**
         * Stores the caller's list object itself, so later changes to that list show up here.
         */
        public void setShowPages(List<Integer> showPages) {
            this.showPages = showPages;
        }

        public void setShowType(String showType) {
            this.showType = showType;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }



}
