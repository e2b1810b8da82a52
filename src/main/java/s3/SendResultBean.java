package s3;

/**
 * The outcome of sending one message (or of its check before sending), handed to the chat screen
 * through MsgHelper's send-result LiveData: code 0 sent; -1 check failed; -3 send failed; -6 check
 * pending; -7 sent unchecked and failed (errorCode and msg then make a tip in the session).
 */
public class SendResultBean {
    private int code;
    private String uuid;
    private int msgType;
    private int errorCode;
    private String msg;
    private String sessionId;
    private long time;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
