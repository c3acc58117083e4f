/*
 * Holds a two-level structure: a message string and a list of entries, each carrying detail_img,
 * id and title strings, an int is_affirm, and its own list of name and url pairs. Reaching a pair
 * means getData(), then an entry, then getList(), and each list along that path is null when never
 * set.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class SignBlueprintData {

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

    public static class DataBean {

        private String detail_img;
        private String id;
        /**
         * is_affirm is a primitive int defaulting to 0, so an unset value reads the same as an
         * explicit 0.
         */
        private int is_affirm;
        private String title;
        private List<ListBean> list;

        public String getDetail_img() {
            return detail_img;
        }

        public void setDetail_img(String detail_img) {
            this.detail_img = detail_img;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIs_affirm() {
            return is_affirm;
        }

        public void setIs_affirm(int is_affirm) {
            this.is_affirm = is_affirm;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Innermost level; static nested, so ListBean instances need no enclosing DataBean.
         */
        public static class ListBean {

            private String name;
            private String url;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
