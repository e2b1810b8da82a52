package mainevent;

/** Asks the main screen (on the EventBus) to show a tab or change its badge, by type. */
public class MainTabEvent {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
