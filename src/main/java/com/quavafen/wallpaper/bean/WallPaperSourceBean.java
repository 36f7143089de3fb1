/*
 * A plain data holder for records from the wallpaper source, with a getter and setter for every
 * field. The string fields start as empty strings, so a read returns a non-null value until a
 * setter stores null.
 */
package com.quavafen.wallpaper.bean;

/**
 * The wallpaper source's answer; {@link RecordsBean} is one wallpaper.
 */
public class WallPaperSourceBean {

    /** One wallpaper: type 1 is a video, 2 a picture. */
    public static class RecordsBean {
        /**
         * 0 until a value is set.
         */
        private long id;
        /**
         * Picks the page kind in LazyWallpaperAdapter: 1 builds a video page, and any other value
         * builds a picture page.
         */
        private int type;
        private String title = "";
        /**
         * Video pages play this address. VideoPlayView compares it to tell whether a record is the
         * one already playing.
         */
        private String sourceUrl = "";
        private String sourceUrlSmall = "";
        private String categoryId = "";
        private String categoryName = "";
        private String relationId = "";
        private String wpEntry = "";

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            // No range check: values other than 1 and 2 are stored as given.
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSourceUrl() {
            return sourceUrl;
        }

        public void setSourceUrl(String sourceUrl) {
            this.sourceUrl = sourceUrl;
        }

        public String getSourceUrlSmall() {
            return sourceUrlSmall;
        }

        public void setSourceUrlSmall(String sourceUrlSmall) {
            this.sourceUrlSmall = sourceUrlSmall;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getRelationId() {
            return relationId;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        public String getWpEntry() {
            return wpEntry;
        }

        public void setWpEntry(String wpEntry) {
            this.wpEntry = wpEntry;
        }
    }
}
