package raindata;

/**
 * One kind of red packet that falls in the red packet rain; the rain cycles through its items.
 */
public class RedPacketItem {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
