/*
 * Holds a set of message feature switches and a title, reached through getInstance. All thirteen
 * switches start true and title starts null. The setters only assign, so writing the public fields
 * directly has the same effect.
 */
package com.dravorio.message.manager;

public class MessageSettings {

    /**
     * The holder delays creating INSTANCE until getInstance first touches it. JVM class
     * initialization creates it exactly once, even when several threads call getInstance at the
     * same time.
     */
    public abstract static class SettingsHolder {
        public static final MessageSettings INSTANCE = new MessageSettings();
    }

    public static MessageSettings getInstance() {
        return SettingsHolder.INSTANCE;
    }

    public String title;

    public boolean soundEnabled = true;
    public boolean vibrateEnabled = true;
    public boolean popupEnabled = true;
    public boolean previewEnabled = true;
    public boolean readReceiptEnabled = true;
    public boolean typingEnabled = true;
    public boolean autoDownloadEnabled = true;
    public boolean bubbleEnabled = true;
    public boolean emojiEnabled = true;
    public boolean linkPreviewEnabled = true;
    public boolean storyEnabled = true;
    public boolean callAlertEnabled = true;
    public boolean badgeEnabled = true;

    /**
     * Each setter stores the flag and does nothing else: there is no validation, change notice or
     * saving in these methods.
     */
    public void setSoundEnabled(boolean enabled) {
        this.soundEnabled = enabled;
    }

    public void setVibrateEnabled(boolean enabled) {
        this.vibrateEnabled = enabled;
    }

    public void setPopupEnabled(boolean enabled) {
        this.popupEnabled = enabled;
    }

    public void setPreviewEnabled(boolean enabled) {
        this.previewEnabled = enabled;
    }

    public void setReadReceiptEnabled(boolean enabled) {
        this.readReceiptEnabled = enabled;
    }

    public void setTypingEnabled(boolean enabled) {
        this.typingEnabled = enabled;
    }

    public void setAutoDownloadEnabled(boolean enabled) {
        this.autoDownloadEnabled = enabled;
    }

    public void setBubbleEnabled(boolean enabled) {
        this.bubbleEnabled = enabled;
    }

    public void setEmojiEnabled(boolean enabled) {
        this.emojiEnabled = enabled;
    }

    public void setLinkPreviewEnabled(boolean enabled) {
        this.linkPreviewEnabled = enabled;
    }

    public void setStoryEnabled(boolean enabled) {
        this.storyEnabled = enabled;
    }

    public void setCallAlertEnabled(boolean enabled) {
        this.callAlertEnabled = enabled;
    }

    public void setBadgeEnabled(boolean enabled) {
        this.badgeEnabled = enabled;
    }
}
