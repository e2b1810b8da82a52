/*
 * Maps the chosen photo-source view id to an activity action. The camera id requests camera
 * permission, the upload id opens the gallery, and any other id does nothing.
 */
package com.dravorio.yologinbase.fragment

import listener.ContactListActionListener
import com.dravorio.yologinbase.R
import com.dravorio.yologinbase.activity.YORegisterUserInfoActivity

class PhotoSourceListener(
    private val activity: YORegisterUserInfoActivity,
) : ContactListActionListener {
    override fun onClick(id: Int) {
        if (id == R.id.register_camera_take_photo) {
            activity.requestCameraPermission()
        } else if (id == R.id.register_upload_photo) {
            activity.requestGalleryPermission()
        }
    }
}
