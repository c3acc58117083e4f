// Stand-in for GalleryPick (not served on Maven Central): only the members this app calls.
package com.yancy.gallerypick.config;

import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.inter.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker settings. The getters read the builder, so a change made later through getBuilder()
 * (for example isOpenCamera(true)) applies to this config as well.
 */
public class GalleryConfig {

    private final Builder builder;

    private GalleryConfig(Builder builder) {
        this.builder = builder;
    }

    public ImageLoader getImageLoader() {
        return builder.imageLoader;
    }

    public boolean isMultiSelect() {
        return builder.multiSelect;
    }

    public int getMaxSize() {
        return builder.maxSize;
    }

    public ArrayList<String> getPathList() {
        return builder.pathList;
    }

    public String getFilePath() {
        return builder.filePath;
    }

    public IHandlerCallBack getIHandlerCallBack() {
        return builder.iHandlerCallBack;
    }

    public Builder getBuilder() {
        return builder;
    }

    public boolean isOpenCamera() {
        return builder.isOpenCamera;
    }

    public int getMaxHeight() {
        return builder.maxHeight;
    }

    public boolean isCrop() {
        return builder.crop;
    }

    public float getAspectRatioX() {
        return builder.aspectRatioX;
    }

    public float getAspectRatioY() {
        return builder.aspectRatioY;
    }

    public int getMaxWidth() {
        return builder.maxWidth;
    }

    public String getProvider() {
        return builder.provider;
    }

    public static class Builder {
        private ImageLoader imageLoader;
        private IHandlerCallBack iHandlerCallBack;
        private String provider;
        private ArrayList<String> pathList = new ArrayList<>();
        private boolean multiSelect;
        private int maxSize = 9;
        private boolean crop;
        private float aspectRatioX = 1;
        private float aspectRatioY = 1;
        private int maxWidth = 500;
        private int maxHeight = 500;
        private boolean isShowCamera;
        private String filePath;
        private boolean isOpenCamera;
        private GalleryConfig config;

        public Builder imageLoader(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

        public Builder iHandlerCallBack(IHandlerCallBack iHandlerCallBack) {
            this.iHandlerCallBack = iHandlerCallBack;
            return this;
        }

        public Builder provider(String provider) {
            this.provider = provider;
            return this;
        }

        /** Keeps its own copy, so the picker's selection does not write into the caller's list. */
        public Builder pathList(List<String> pathList) {
            this.pathList = new ArrayList<>(pathList);
            return this;
        }

        public Builder multiSelect(boolean multiSelect, int maxSize) {
            this.multiSelect = multiSelect;
            this.maxSize = maxSize;
            return this;
        }

        public Builder maxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder crop(boolean crop) {
            this.crop = crop;
            return this;
        }

        public Builder crop(boolean crop, float aspectRatioX, float aspectRatioY, int maxWidth, int maxHeight) {
            this.crop = crop;
            this.aspectRatioX = aspectRatioX;
            this.aspectRatioY = aspectRatioY;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            return this;
        }

        /** Stored only: the stand-in's grid has no camera tile, and every caller passes false. */
        public Builder isShowCamera(boolean isShowCamera) {
            this.isShowCamera = isShowCamera;
            return this;
        }

        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder isOpenCamera(boolean isOpenCamera) {
            this.isOpenCamera = isOpenCamera;
            return this;
        }

        /** Always the same config for one builder. */
        public GalleryConfig build() {
            if (config == null) {
                config = new GalleryConfig(this);
            }
            return config;
        }
    }
}
