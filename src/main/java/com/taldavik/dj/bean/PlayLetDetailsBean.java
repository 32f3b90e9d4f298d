/*
 * Gson reads a series detail into the header fields and into episodesList. Each EpisodesListDTO
 * keeps its numeric flags as ints and exposes them as booleans that test for exactly 1. Setters on
 * likes, isLike and isFavorite let a parsed episode be changed in place, so the boolean getters
 * return the new value at once.
 */
package com.taldavik.dj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A series with all its episodes (video/detail). A locked episode has an empty url.
 */
public class PlayLetDetailsBean {
    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    /**
     * Boxed Integer: when episodes is absent from the JSON it stays null, and unboxing it into an
     * int then throws NullPointerException.
     */
    @SerializedName("episodes")
    private Integer episodes;

    @SerializedName("image")
    private String image;

    @SerializedName("price")
    private String price;

    @SerializedName("episodes_list")
    private List<EpisodesListDTO> episodesList;

    /**
     * Also boxed, so a missing episode_id reads as null rather than 0.
     */
    @SerializedName("episode_id")
    private Integer episodeId;

    /**
     * A primitive int, unlike episodeId, so an absent next_episode_id reads as 0, never null.
     */
    @SerializedName("next_episode_id")
    private int next_episode_id;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Integer getEpisodes() {
        return episodes;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public List<EpisodesListDTO> getEpisodesList() {
        return episodesList;
    }

    public Integer getEpisodeId() {
        return episodeId;
    }

    public int getNext_episode_id() {
        return next_episode_id;
    }

    /**
     * One episode; is_like and is_favorite are 1 for the logged-in user's marks.
     */
    public static class EpisodesListDTO {
        @SerializedName("id")
        private Integer id;

        @SerializedName("vid")
        private Integer vid;

        @SerializedName("name")
        private String name;

        @SerializedName("url")
        private String url;

        @SerializedName("image")
        private String image;

        @SerializedName("price")
        private String price;

        @SerializedName("likes")
        private int likes;

        @SerializedName("is_like")
        private int isLike;

        @SerializedName("is_favorite")
        private int isFavorite;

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

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public int getLikes() {
            return likes;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        /**
         * Tests for exactly 1, so is_like 0, a missing key (which defaults to 0) or any other
         * number all read as false.
         */
        public boolean isLike() {
            return isLike == 1;
        }

        /**
         * Takes the raw int, not a boolean: pass 1 to mark and 0 to clear, because isLike only
         * treats 1 as true.
         */
        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public boolean isFavorite() {
            return isFavorite == 1;
        }

        public void setIsFavorite(int isFavorite) {
            this.isFavorite = isFavorite;
        }
    }
}
