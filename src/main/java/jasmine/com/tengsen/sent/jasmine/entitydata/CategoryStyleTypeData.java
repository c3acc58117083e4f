/*
 * Holds a msg string and a list of DataBean entries, each with an id, a name and a remark, all
 * strings.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class CategoryStyleTypeData {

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

        /**
         * id is a String, so matching entries by id compares text; for example, "7" and "07"
         * differ.
         */
        private String id;
        private String name;
        private String remark;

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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
