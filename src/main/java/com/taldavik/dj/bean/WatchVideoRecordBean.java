/*
 * Gson maps one record. The series id vid and the reached episode id sit at the top level, the
 * series title, cover and episode count sit in VideoDTO, and the reached episode's name sits in
 * EpisodeDTO. vid and episodeId are boxed and may be null, while VideoDTO.episodes reads 0 when
 * absent.
 */
package com.taldavik.dj.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One watched or followed series (video/logList) and the episode reached.
 */
public class WatchVideoRecordBean {
    @SerializedName("vid")
    private Integer vid;

    @SerializedName("episode_id")
    private Integer episodeId;

    @SerializedName("video")
    private VideoDTO video;

    /**
     * episode is null when its key is absent, so getEpisode().getName() needs a null check first.
     */
    @SerializedName("episode")
    private EpisodeDTO episode;

    public Integer getVid() {
        return vid;
    }

    public Integer getEpisodeId() {
        return episodeId;
    }

    public VideoDTO getVideo() {
        return video;
    }

    public EpisodeDTO getEpisode() {
        return episode;
    }

    public static class VideoDTO {
        @SerializedName("title")
        private String title;

        @SerializedName("image")
        private String image;

        @SerializedName("episodes")
        private int episodes;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public int getEpisodes() {
            return episodes;
        }
    }

    public static class EpisodeDTO {
        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }
    }
}
