package cn.finalteam.galleryfinal;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for GalleryFinal's picker options. Only the preselected photos and the maximum count
 * shape the stand-in picker's result; crop, edit, rotate, camera and preview need the picker's
 * screens, so their switches are accepted and have no effect.
 */
public class FunctionConfig {

    final List<String> selected;
    final int maxSize;

    FunctionConfig(Builder builder) {
        selected = builder.selected;
        maxSize = builder.maxSize;
    }

    public static class Builder {
        private List<String> selected = new ArrayList<>();
        private int maxSize = 1;

        public Builder setSelected(ArrayList<String> selected) {
            this.selected = selected;
            return this;
        }

        public Builder setMutiSelectMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder setEnableCrop(boolean enable) {
            return this;
        }

        public Builder setEnableEdit(boolean enable) {
            return this;
        }

        public Builder setCropSquare(boolean square) {
            return this;
        }

        public Builder setCropReplaceSource(boolean replace) {
            return this;
        }

        public Builder setForceCrop(boolean force) {
            return this;
        }

        public Builder setEnableCamera(boolean enable) {
            return this;
        }

        public Builder setEnablePreview(boolean enable) {
            return this;
        }

        public Builder setEnableRotate(boolean enable) {
            return this;
        }

        public Builder setRotateReplaceSource(boolean replace) {
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig(this);
        }
    }
}
