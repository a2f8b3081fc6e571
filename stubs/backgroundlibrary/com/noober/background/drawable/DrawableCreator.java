// Stand-in for BackgroundLibrary's DrawableCreator (com.noober.background.drawable): builds a rounded rectangle
// drawable with a fill and an outline.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableCreator {
    private DrawableCreator() {
    }

    public static class Builder {
        private float cornersRadius;
        private Integer solidColor;
        private int strokeColor;
        private float strokeWidth;

        public Builder setCornersRadius(float radius) {
            this.cornersRadius = radius;
            return this;
        }

        public Builder setCornersRadius(int radius) {
            return setCornersRadius((float) radius);
        }

        public Builder setSolidColor(int color) {
            this.solidColor = color;
            return this;
        }

        public Builder setStrokeColor(int color) {
            this.strokeColor = color;
            return this;
        }

        public Builder setStrokeWidth(float width) {
            this.strokeWidth = width;
            return this;
        }

        public Builder setStrokeWidth(int width) {
            return setStrokeWidth((float) width);
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setCornerRadius(cornersRadius);
            if (solidColor != null) {
                drawable.setColor(solidColor);
            }
            if (strokeWidth > 0) {
                drawable.setStroke(Math.round(strokeWidth), strokeColor);
            }
            return drawable;
        }
    }
}
