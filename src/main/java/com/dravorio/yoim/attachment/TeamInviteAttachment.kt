/*
 * Attachment inviting a user into a group, holding the inviter id and the group's icon, id and
 * name as strings.
 */
package com.dravorio.yoim.attachment

import com.dravorio.yoim.parser.CustomYOAttachment
import org.json.JSONObject

class TeamInviteAttachment(type: Int) : CustomYOAttachment(type) {
    var fromId: String? = null
    var groupIcon: String? = null
    var groupId: String? = null
    var groupName: String? = null

    override fun packData(): JSONObject {
        val data = JSONObject()
        // Null fields are left out, so an attachment with nothing set packs to an empty object.
        fromId?.let { data.put("fromId",it) }
        groupIcon?.let { data.put("groupIcon",it) }
        groupId?.let { data.put("groupId",it) }
        groupName?.let { data.put("groupName",it) }
        return data
    }

    override fun parseData(data: JSONObject) {
        fromId=getStringFromJson(data,"fromId")
        groupIcon=getStringFromJson(data,"groupIcon")
        groupId=getStringFromJson(data,"groupId")
        groupName=getStringFromJson(data,"groupName")
    }
}
