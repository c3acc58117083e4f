/*
 * Holds one content string, set through the constructor or the setter.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

public class SearchHistorysBeanData {

    private String content;

    public SearchHistorysBeanData() {
    }

    public SearchHistorysBeanData(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns content itself, so after the no-arg constructor with no setter call it returns null
     * rather than a string.
     */
    @Override
    public String toString() {
        return content;
    }
}
