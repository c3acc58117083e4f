/*
 * Holds images_str, a str_text string and an int is_select; is_select is 0 until set, and the
 * class keeps no other state or rules.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

public class BootPageData {

    private String images_str;
    private int is_select;
    private String str_text;

    public String getImages_str() {
        return images_str;
    }

    public void setImages_str(String images_str) {
        this.images_str = images_str;
    }

    public int getIs_select() {
        return is_select;
    }

    public void setIs_select(int is_select) {
        this.is_select = is_select;
    }

    public String getStr_text() {
        return str_text;
    }

    public void setStr_text(String str_text) {
        this.str_text = str_text;
    }
}
