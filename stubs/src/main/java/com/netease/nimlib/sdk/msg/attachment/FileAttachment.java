/* Stand-in for the NetEase IM SDK (com.netease.nimlib, not served here): works in memory, sends nothing anywhere. */
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/** A local file; there is no server, so url is only kept when one is given. */
public class FileAttachment implements MsgAttachment {
    protected String path;
    protected long size;
    protected String md5;
    protected String url;
    protected String displayName;
    protected String extension;

    public FileAttachment() {
    }

    public FileAttachment(File file) {
        setPath(file.getAbsolutePath());
        size = file.length();
        displayName = file.getName();
        int dot = displayName.lastIndexOf(46);
        extension = dot >= 0 ? displayName.substring(dot + 1) : null;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** Where the file is (kept where it was given: nothing is downloaded). */
    public String getPathForSave() {
        return path;
    }

    public String getThumbPath() {
        return path;
    }

    public String getThumbPathForSave() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** The name of the stored file (its path's last part), else the display name. */
    public String getFileName() {
        return path != null ? new File(path).getName() : displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    protected void save(JSONObject o) throws JSONException {
        o.put("path", path).put("size", size).put("md5", md5).put("url", url).put("name", displayName).put("ext", extension);
    }

    public void fromJson(JSONObject o) {
        path = o.optString("path", null);
        size = o.optLong("size");
        md5 = o.optString("md5", null);
        url = o.optString("url", null);
        displayName = o.optString("name", null);
        extension = o.optString("ext", null);
    }

    @Override
    public String toJson(boolean send) {
        JSONObject o = new JSONObject();
        try {
            save(o);
        } catch (JSONException ignored) {
            // only strings and numbers are put
        }
        return o.toString();
    }
}
