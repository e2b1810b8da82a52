/*
 * Callback for page load events: load start, progress, received title, hiding the loader, and
 * completion.
 */
package com.callaro.fswebview;

public interface WebViewListener {
    /**
     * 开始加载
     */
    void onStartLoading();

    /**
     * 进度条
     */
    void onProgressChanged(int progress);

    /**
     * 标题
     */
    void onReceivedTitle(String title);

    /**
     * 加载完成，隐藏加载框
     */
    void onHideLoading();


    /**
     * 加载完成
     */
    void onFinish();

}
