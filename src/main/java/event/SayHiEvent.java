package event;

/**
 * Posted on the EventBus after a say-hi to a user went through, so that every list showing that
 * user drops its say-hi button (the user is no longer a first chat).
 */
public class SayHiEvent {
    private String userId;
    private boolean success;
    private int position = -1;

    public SayHiEvent() {
    }

    public SayHiEvent(String userId, boolean success) {
        this.userId = userId;
        this.success = success;
    }

    public String getUserId() {
        return userId;
    }

    public String userId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTargetId(String userId) {
        this.userId = userId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setSayHi(boolean success) {
        this.success = success;
    }

    public void setGreeted(boolean success) {
        this.success = success;
    }

    /** The list position of the user greeted, or -1. */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
