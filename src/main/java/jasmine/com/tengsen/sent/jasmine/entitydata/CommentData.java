/*
 * Holds a msg string and one DataBean carrying designer_id and foreman_id as ints.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

public class CommentData {

    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both ids are ints, so an unset id reads 0 and cannot be told apart from an id of 0.
         */
        private int designer_id;
        private int foreman_id;

        public int getDesigner_id() {
            return designer_id;
        }

        public void setDesigner_id(int designer_id) {
            this.designer_id = designer_id;
        }

        public int getForeman_id() {
            return foreman_id;
        }

        public void setForeman_id(int foreman_id) {
            this.foreman_id = foreman_id;
        }
    }
}
