package menu;

/** One entry of a pop-up menu: its text and its place in the menu. */
public class PopMenuItem {
    private final String text;
    private final int position;

    public PopMenuItem(String text, int position) {
        this.text = text;
        this.position = position;
    }

    public String getText() {
        return text;
    }

    public int getPosition() {
        return position;
    }
}
