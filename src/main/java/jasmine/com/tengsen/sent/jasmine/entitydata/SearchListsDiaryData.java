/*
 * Pairs a message string with a list of entries, each made of cover, id and title strings. The
 * list and every field start null, and getData() returns the stored list itself.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class SearchListsDiaryData {

    private String msg;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so entries can be built on their own, without an enclosing
     * SearchListsDiaryData.
     */
    public static class DataBean {

        private String cover;
        private String id;
        private String title;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
