/*
 * Holds an id and a name as strings plus pages_int, an int that is 0 until set; each getter
 * returns exactly what its setter stored.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

public class BootPageOneData {

    private String id;
    private String name;
    private int pages_int;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPages_int() {
        return pages_int;
    }

    public void setPages_int(int pages_int) {
        this.pages_int = pages_int;
    }
}
