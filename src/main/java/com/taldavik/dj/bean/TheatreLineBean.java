/*
 * Gson maps one list row: id, title, description, cover image, episode count, and the category
 * names as a list of strings. id and episodes are primitives, so absent keys read as 0, while the
 * String fields and categoryTextArr stay null.
 */
package com.taldavik.dj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One series in a list (video/index).
 */
public class TheatreLineBean {
    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("image")
    private String image;

    @SerializedName("episodes")
    private int episodes;

    @SerializedName("category_text_arr")
    private List<String> categoryTextArr;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public int getEpisodes() {
        return episodes;
    }

    public List<String> getCategoryTextArr() {
        return categoryTextArr;
    }
}
