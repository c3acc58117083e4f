/*
 * Pairs a name string with an int id; the int reads 0 until setName_id is called.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

public class FourAssistandData {

    private String name;
    private int name_id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getName_id() {
        return name_id;
    }

    public void setName_id(int name_id) {
        this.name_id = name_id;
    }
}
