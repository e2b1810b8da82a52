/*
 * Empty before-event callbacks, so subclasses implement only the two success callbacks.
 */
package com.dravorio.yobasecomponet.login;

public abstract class LoginListenerAdapter implements LoginListener {

    @Override
    public void onBeforeLogin() {

    }

    @Override
    public void onBeforeLogout() {

    }
}
