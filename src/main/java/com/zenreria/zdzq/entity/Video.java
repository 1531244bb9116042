/*
 * Video row stored through LitePal and shown as a list item. App.loadVideos fills title, image and
 * resUrl from the bundled asset on first launch.
 */
package com.zenreria.zdzq.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.litepal.LitePalSupport;

public class Video extends LitePalSupport implements MultiItemEntity {
    public static final int TYPE1 = 0;
    public static final int TYPE2 = 1;
    private String title;
    private String image;
    private String resUrl;

    /**
     * Every Video reports TYPE1 (0) as its item type to a multi-type adapter.
     */
    @Override
    public int getItemType() {
        return TYPE1;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getResUrl() {
        return resUrl;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }
}
