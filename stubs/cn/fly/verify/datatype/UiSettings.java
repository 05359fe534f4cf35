package cn.fly.verify.datatype;

import android.graphics.drawable.Drawable;

/** Stand-in (see cn.fly.verify.FlyVerify): the look of the SDK's login page, which never opens here. */
public class UiSettings {
    private UiSettings() {
    }

    public static class Builder {
        public Builder setSwitchAccOffsetY(int offsetY) {
            return this;
        }

        public Builder setLoginBtnImgId(int id) {
            return this;
        }

        public Builder setLoginBtnTextColorId(int id) {
            return this;
        }

        public Builder setCheckboxImgId(Drawable drawable) {
            return this;
        }

        public Builder setAgreementColorId(int id) {
            return this;
        }

        public Builder setAgreementOffsetY(int offsetY) {
            return this;
        }

        public Builder setAgreementTextSize(int size) {
            return this;
        }

        public UiSettings build() {
            return new UiSettings();
        }
    }
}
