/*
 * Holds an int flag and two strings, name and selectName, with plain getters and setters; flag
 * reads 0 and the strings read null until set.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

public class CeshiTitle {

    private int flag;
    private String name;
    private String selectName;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSelectName() {
        return selectName;
    }

    public void setSelectName(String selectName) {
        this.selectName = selectName;
    }
}
