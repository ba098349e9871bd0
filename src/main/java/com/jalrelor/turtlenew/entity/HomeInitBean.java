/*
 * Home payload decoded by getHomeInit: three ad slots, an exclusive block, a recommendation block
 * and an open-screen entry, each its own nested object. Nothing has setters, so values come only
 * from Gson, and any block missing from the reply stays null. The nested classes are static, so
 * Gson builds them without an enclosing HomeInitBean.
 */
package com.jalrelor.turtlenew.entity;

import com.jalrelor.turtlenew.base.BaseBean;

public class HomeInitBean extends BaseBean {

    /**
     * The three ad slots share the HomeAdBean shape and differ only by JSON key.
     */
    private HomeAdBean homeAd1;
    private HomeAdBean homeAd2;
    private HomeAdBean homeAd3;
    private HomeExclusiveBean homeExclusive;
    private HomeRecommendBean homeRecommend;
    private HaiguiOpenScreenBean haiguiOpenScreen;

    public HomeAdBean getHomeAd1() {
        return homeAd1;
    }

    public HomeAdBean getHomeAd2() {
        return homeAd2;
    }

    public HomeAdBean getHomeAd3() {
        return homeAd3;
    }

    public HomeExclusiveBean getHomeExclusive() {
        return homeExclusive;
    }

    public HomeRecommendBean getHomeRecommend() {
        return homeRecommend;
    }

    public HaiguiOpenScreenBean getHaiguiOpenScreen() {
        return haiguiOpenScreen;
    }

    /**
     * Shape shared by homeAd1 through homeAd3.
     */
    public static class HomeAdBean extends BaseBean {

        private String imgUrl;
        /**
         * The only boolean close flag in this payload; the other isClose fields are strings, so
         * each must be read with its own type.
         */
        private boolean isClose;
        private String isActive;
        private String jumpTitle;
        private String jumpUrl;
        private String adType;

        public String getImgUrl() {
            return imgUrl;
        }

        public boolean getIsClose() {
            return isClose;
        }

        public String getIsActive() {
            return isActive;
        }

        public String getJumpTitle() {
            return jumpTitle;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getAdType() {
            return adType;
        }
    }

    public static class HomeExclusiveBean extends BaseBean {

        private String title;
        private String subTitle;
        /**
         * The line fields are plain strings, not LineBean objects, and their getters return them
         * unparsed.
         */
        private String line1Data;
        private String line2Data;
        private String line3Data;
        private String line4Data;
        /**
         * Null when the reply carries no wxShare object.
         */
        private WxShareBean wxShare;

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getLine1Data() {
            return line1Data;
        }

        public String getLine2Data() {
            return line2Data;
        }

        public String getLine3Data() {
            return line3Data;
        }

        public String getLine4Data() {
            return line4Data;
        }

        public WxShareBean getWxShare() {
            return wxShare;
        }
    }

    /**
     * Field names keep the snake_case of the JSON keys because default Gson naming maps keys to
     * fields one to one.
     */
    public static class WxShareBean extends BaseBean {

        private String img_ico;
        private String title_share;
        private String url_share;

        public String getImg_ico() {
            return img_ico;
        }

        public String getTitle_share() {
            return title_share;
        }

        public String getUrl_share() {
            return url_share;
        }
    }

    /**
     * Has three line fields where HomeExclusiveBean has four, adds more title and link strings,
     * and keeps its close flag as a string.
     */
    public static class HomeRecommendBean extends BaseBean {

        private String isClose;
        private String title;
        private String subTitle;
        private String moreTitle;
        private String moreLink;
        private String line1Data;
        private String line2Data;
        private String line3Data;

        public String getIsClose() {
            return isClose;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getMoreTitle() {
            return moreTitle;
        }

        public String getMoreLink() {
            return moreLink;
        }

        public String getLine1Data() {
            return line1Data;
        }

        public String getLine2Data() {
            return line2Data;
        }

        public String getLine3Data() {
            return line3Data;
        }
    }
}
