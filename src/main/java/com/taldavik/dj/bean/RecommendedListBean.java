/*
 * Gson parses one feed item. The episode's id, vid, name, url and is_like sit at the top level,
 * and its series sits in the nested VideoDTO with cover, description, episode count, likes and
 * is_favorite. The like mark belongs to the episode, while the follow mark and the likes count
 * belong to the series. Both flags are ints, read as booleans by comparing with 1.
 */
package com.taldavik.dj.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One episode of the recommended feed (video/recommend) with its series.
 */
public class RecommendedListBean {
    @SerializedName("id")
    private Integer id;

    @SerializedName("vid")
    private Integer vid;

    @SerializedName("name")
    private String name;

    @SerializedName("url")
    private String url;

    @SerializedName("is_like")
    private int isLike;

    @SerializedName("video")
    private VideoDTO video;

    public Integer getId() {
        return id;
    }

    public Integer getVid() {
        return vid;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Only 1 counts as true; a missing is_like defaults to 0 and reads false.
     */
    public boolean isLike() {
        return isLike == 1;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public VideoDTO getVideo() {
        return video;
    }

    /**
     * The series; is_favorite is 1 when the logged-in user follows it.
     */
    public static class VideoDTO {
        @SerializedName("title")
        private String title;

        @SerializedName("image")
        private String image;

        @SerializedName("description")
        private String description;

        @SerializedName("episodes")
        private int episodes;

        @SerializedName("likes")
        private int likes;

        @SerializedName("is_favorite")
        private int isFavorite;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getDescription() {
            return description;
        }

        public int getEpisodes() {
            return episodes;
        }

        public int getLikes() {
            return likes;
        }

        /**
         * likes and isFavorite have setters so the parsed series can be updated in place.
         * setIsFavorite(1) makes isFavorite() true and setIsFavorite(0) makes it false.
         */
        public void setLikes(int likes) {
            this.likes = likes;
        }

        public boolean isFavorite() {
            return isFavorite == 1;
        }

        public void setIsFavorite(int isFavorite) {
            this.isFavorite = isFavorite;
        }
    }
}
