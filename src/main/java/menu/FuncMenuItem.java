package menu;

/** One entry of a message's long-press menu (copy, take back, report), known by its title. */
public class FuncMenuItem {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The text the menu shows: its title. */
    public String getName() {
        return title;
    }
}
