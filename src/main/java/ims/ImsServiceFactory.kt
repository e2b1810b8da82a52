package ims

import app.api.ImsService
import app.ims.ImsManager

/** The socket IM client the app talks to: the Netty one of ImsManager. */
object ImsServiceFactory {
    fun create(): ImsService = ImsManager
}
