/* Stand-in for China Mobile one-click log-in (com.cmic.gen.sdk, not served here): the look of the
 * authorization page. The page is never shown here, so the builder keeps only the content view and
 * the listeners; the other settings are accepted and dropped. */
package com.cmic.gen.sdk.view;

import android.view.View;

public class GenAuthThemeConfig {
    private final View contentView;
    private final GenLoginClickListener loginClickListener;
    private final GenCheckBoxListener checkBoxListener;
    private final GenCheckedChangeListener checkedChangeListener;
    private final GenBackPressedListener backPressedListener;

    private GenAuthThemeConfig(Builder b) {
        contentView = b.contentView;
        loginClickListener = b.loginClickListener;
        checkBoxListener = b.checkBoxListener;
        checkedChangeListener = b.checkedChangeListener;
        backPressedListener = b.backPressedListener;
    }

    public View getContentView() {
        return contentView;
    }

    public static class Builder {
        private View contentView;
        private GenLoginClickListener loginClickListener;
        private GenCheckBoxListener checkBoxListener;
        private GenCheckedChangeListener checkedChangeListener;
        private GenBackPressedListener backPressedListener;

        public Builder setAuthContentView(View view) { contentView = view; return this; }
        public Builder setStatusBar(int color, boolean lightText) { return this; }
        public Builder setClauseLayoutResID(int layoutId, String backButtonId) { return this; }
        public Builder setNavTextSize(int size) { return this; }
        public Builder setNavTextColor(int color) { return this; }
        public Builder setNumberSize(int size, boolean bold) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setNumFieldOffsetY_B(int offset) { return this; }
        public Builder setLogBtnImgPath(String image) { return this; }
        public Builder setLogBtnText(String text, int color, int size, boolean bold) { return this; }
        public Builder setLogBtnMargin(int left, int right) { return this; }
        public Builder setLogBtn(int width, int height) { return this; }
        public Builder setLogBtnOffsetY_B(int offset) { return this; }
        public Builder setLogBtnClickListener(GenLoginClickListener l) { loginClickListener = l; return this; }
        public Builder setGenCheckBoxListener(GenCheckBoxListener l) { checkBoxListener = l; return this; }
        public Builder setGenCheckedChangeListener(GenCheckedChangeListener l) { checkedChangeListener = l; return this; }
        public Builder setGenBackPressedListener(GenBackPressedListener l) { backPressedListener = l; return this; }
        public Builder setCheckBoxImgPath(String checked, String unchecked, int width, int height) { return this; }
        public Builder setCheckTipText(String tip) { return this; }
        public Builder setPrivacyState(boolean checked) { return this; }
        public Builder setPrivacyAlignment(String text, String clause1, String url1, String clause2, String url2,
                String clause3, String url3, String clause4, String url4) { return this; }
        public Builder setPrivacyText(int size, int textColor, int clauseColor, boolean center, boolean bookMark) { return this; }
        public Builder setPrivacyMargin(int left, int right) { return this; }
        public Builder setPrivacyOffsetY_B(int offset) { return this; }

        public GenAuthThemeConfig build() {
            return new GenAuthThemeConfig(this);
        }
    }
}
