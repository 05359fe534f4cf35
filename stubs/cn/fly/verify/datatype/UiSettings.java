package cn.fly.verify.datatype;

import android.graphics.drawable.Drawable;

/** Stand-in (see cn.fly.verify.FlyVerify): the look of the SDK's login page. */
public class UiSettings {
    private final Builder builder;

    private UiSettings(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        private int switchAccOffsetY;
        private int loginBtnImgId;
        private int loginBtnTextColorId;
        private Drawable checkboxImg;
        private int agreementColorId;
        private int agreementOffsetY;
        private int agreementTextSize;

        public Builder setSwitchAccOffsetY(int offsetY) {
            switchAccOffsetY = offsetY;
            return this;
        }

        public Builder setLoginBtnImgId(int id) {
            loginBtnImgId = id;
            return this;
        }

        public Builder setLoginBtnTextColorId(int id) {
            loginBtnTextColorId = id;
            return this;
        }

        public Builder setCheckboxImgId(Drawable drawable) {
            checkboxImg = drawable;
            return this;
        }

        public Builder setAgreementColorId(int id) {
            agreementColorId = id;
            return this;
        }

        public Builder setAgreementOffsetY(int offsetY) {
            agreementOffsetY = offsetY;
            return this;
        }

        public Builder setAgreementTextSize(int size) {
            agreementTextSize = size;
            return this;
        }

        public UiSettings build() {
            return new UiSettings(this);
        }
    }
}
