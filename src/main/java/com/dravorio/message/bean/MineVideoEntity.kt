/*
 * Inherits all of MinePictureEntity's members unchanged and adds only the Serializable marker.
 */
package com.dravorio.message.bean

import com.dravorio.mine.http.bean.MinePictureEntity
import java.io.Serializable

class MineVideoEntity : MinePictureEntity(), Serializable {
}
