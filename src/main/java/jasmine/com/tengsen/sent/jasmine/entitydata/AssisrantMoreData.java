/*
 * Pairs a name with images_url, which is held as an int, not as text; the two stay at their
 * defaults, 0 and null, until set.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

public class AssisrantMoreData {

    private int images_url;
    private String name;

    public int getImages_url() {
        return images_url;
    }

    public void setImages_url(int images_url) {
        this.images_url = images_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
