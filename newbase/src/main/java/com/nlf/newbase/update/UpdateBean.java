/*
 * Gson fills these fields from the version-check answer: a status code plus a DataBean. The
 * DataBean holds the update's title, description, download URL, color, background image and
 * channel status.
 */
package com.nlf.newbase.update;

/**
 * Answer of the version check: code 1000 and app_channel_status "2" mean an update is to be shown.
 */
public class UpdateBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Except for app_channel_status, these strings match the five arguments UpdateActivity.jump
     * takes. color must be a string that Color.parseColor accepts once it reaches that screen.
     */
    public static class DataBean {
        private String title;
        private String description;
        private String app_download_url;
        private String color;
        private String background_image;
        private String app_channel_status;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getApp_download_url() {
            return app_download_url;
        }

        public String getColor() {
            return color;
        }

        public String getBackground_image() {
            return background_image;
        }

        public String getApp_channel_status() {
            return app_channel_status;
        }
    }
}
