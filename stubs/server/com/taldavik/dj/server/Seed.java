package com.taldavik.dj.server;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's API server: the seed data it serves, read from
 * stubs/server/seed.json (categories, series and their episodes, VIP packages, task and
 * withdrawal rules, agreement texts, remote config).
 */
class Seed {
    static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    List<Category> categories;
    List<Series> series;
    List<Vip> vips;
    Map<String, String> vipDesc;
    List<Task> tasks;
    Map<String, String> adRewards;
    List<Rule> withdrawRules;
    Map<String, Agreement> agreements;
    Map<String, String> pages;
    JsonObject config;

    static Seed load(String path) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, Seed.class);
        }
    }

    static class Category {
        int id;
        String name;
        String type;
        Integer style;
        List<Category> children;
    }

    static class Series {
        int id;
        String shortId;
        String title;
        String description;
        String image;
        List<Integer> categoryIds;
        boolean recommend;
        long createtime;
        String price;
        List<Episode> episodes;
    }

    /**
     * A locked episode's url is served only to a user who unlocked it (or a VIP).
     */
    static class Episode {
        int id;
        String name;
        String url;
        String image;
        String price;
        int likes;
        boolean locked;
    }

    static class Vip {
        int id;
        String title;
        String price;
        String originalPrice;
        int defaultText;
        int days;
    }

    static class Task {
        int id;
        String title;
        int num;
        String money;
    }

    /**
     * A withdrawal amount; once marks one that each user may use a single time.
     */
    static class Rule {
        int id;
        String title;
        String money;
        boolean once;
    }

    static class Agreement {
        String title;
        String content;
    }
}
