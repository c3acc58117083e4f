/*
 * Holds images_id, style_id and title_name as strings and select_page as an int.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

public class BootPageNew {

    private String images_id;
    /**
     * An int, so it reads 0 until setSelect_page() is called, while the strings read null until
     * set.
     */
    private int select_page;
    private String style_id;
    private String title_name;

    public String getImages_id() {
        return images_id;
    }

    public void setImages_id(String images_id) {
        this.images_id = images_id;
    }

    public int getSelect_page() {
        return select_page;
    }

    public void setSelect_page(int select_page) {
        this.select_page = select_page;
    }

    public String getStyle_id() {
        return style_id;
    }

    public void setStyle_id(String style_id) {
        this.style_id = style_id;
    }

    public String getTitle_name() {
        return title_name;
    }

    public void setTitle_name(String title_name) {
        this.title_name = title_name;
    }
}
